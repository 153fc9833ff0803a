// Stand-in for JEI's IIngredients (JEI 4 methods keyed by class, JEI 7 methods keyed by ingredient type).
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients
{
	<T> void setInputLists(Class<T> type, List<List<T>> inputs);

	<T> void setInputs(Class<T> type, List<T> inputs);

	<T> void setOutputs(Class<T> type, List<T> outputs);

	<T> List<List<T>> getInputs(Class<T> type);

	<T> List<T> getOutputs(Class<T> type);

	<T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);

	<T> void setInputs(IIngredientType<T> type, List<? extends T> inputs);

	<T> void setOutput(IIngredientType<T> type, T output);

	<T> void setOutputs(IIngredientType<T> type, List<? extends T> outputs);
}

// Stand-in for JEI 4's IRecipeHandler.
package mezz.jei.api.recipe;

public interface IRecipeHandler<T>
{
	Class<T> getRecipeClass();

	/** The JEI 4.0 form; the per-recipe one below is what JEI asks. */
	default String getRecipeCategoryUid()
	{
		return null;
	}

	String getRecipeCategoryUid(T recipe);

	IRecipeWrapper getRecipeWrapper(T recipe);

	boolean isRecipeValid(T recipe);
}

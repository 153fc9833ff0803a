// Stand-in for JEI 4's BlankRecipeWrapper.
package mezz.jei.api.recipe;

public abstract class BlankRecipeWrapper implements IRecipeWrapper
{
}

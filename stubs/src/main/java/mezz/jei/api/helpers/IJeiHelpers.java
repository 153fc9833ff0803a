// Stand-in for JEI 7's IJeiHelpers.
package mezz.jei.api.helpers;

public interface IJeiHelpers
{
	IGuiHelper getGuiHelper();
}

// Stand-in for JEI 4's BlankModPlugin.
package mezz.jei.api;

public abstract class BlankModPlugin implements IModPlugin
{
}

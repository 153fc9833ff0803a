// Stand-in for JEI 4's Translator: no language files are loaded, so a key translates to itself.
package mezz.jei.util;

public final class Translator
{
	public static String translateToLocal(String key)
	{
		return key;
	}
}

// Stand-in for Minecraft's client I18n: no language files are loaded, so a key formats to itself (with its arguments applied).
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n
{
	public static String func_135052_a(String key, Object... args)
	{
		if (args == null || args.length == 0)
			return key;
		try
		{
			return String.format(key, args);
		}
		catch (IllegalFormatException e)
		{
			return key;
		}
	}
}

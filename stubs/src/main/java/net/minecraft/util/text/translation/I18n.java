// Stand-in for Minecraft's 1.12 server-side I18n: translates keys from the loaded language table (none here, so a key reads as itself).
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

public class I18n {
	/** Loaded translations; empty unless language entries are put in. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public static String func_74838_a(String key) { return LANGUAGE.getOrDefault(key, key); }

	public static String func_74837_a(String key, Object... args) {
		String f = LANGUAGE.get(key);
		if (f == null) return key;
		try { return String.format(f, args); } catch (java.util.IllegalFormatException e) { return "Format error: " + f; }
	}

	public static String func_150826_b(String key) { return func_74838_a(key); }
}

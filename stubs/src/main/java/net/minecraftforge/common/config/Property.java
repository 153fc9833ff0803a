// Stand-in for Forge's 1.12 config Property: one typed value of a Configuration.
package net.minecraftforge.common.config;

public class Property {
	/**
	 * Forge's Property.Type also has STRING, DOUBLE, COLOR and MOD_ID.
	 */
	public enum Type { INTEGER, BOOLEAN }

	final Type type;
	private final String value;

	Property(Type type, String value) {
		this.type = type;
		this.value = value;
	}

	String getString() { return value; }

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean(boolean defaultValue) {
		String v = value.trim();
		return v.equalsIgnoreCase("true") || (!v.equalsIgnoreCase("false") && defaultValue);
	}
}

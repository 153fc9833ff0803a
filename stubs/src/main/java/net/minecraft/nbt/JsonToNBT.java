// Stand-in for Minecraft's JsonToNBT: parses the text form that NBTTagCompound.toString writes.
package net.minecraft.nbt;

public class JsonToNBT {
	private final String s;
	private int p;

	private JsonToNBT(String s) {
		this.s = s;
	}

	public static CompoundNBT func_180713_a(String text) {
		JsonToNBT r = new JsonToNBT(text);
		r.ws();
		CompoundNBT c = r.compound();
		r.ws();
		if (r.p != text.length()) throw r.error("trailing data");
		return c;
	}

	private RuntimeException error(String m) {
		// Bad text throws IllegalArgumentException here, while Minecraft's parser throws its own
		// checked syntax exception.
		return new IllegalArgumentException(m + " at " + p + ": " + s);
	}

	private void ws() {
		while (p < s.length() && Character.isWhitespace(s.charAt(p))) p++;
	}

	private void expect(char c) {
		ws();
		if (p >= s.length() || s.charAt(p) != c) throw error("expected '" + c + "'");
		p++;
	}

	private boolean peek(char c) {
		ws();
		return p < s.length() && s.charAt(p) == c;
	}

	private CompoundNBT compound() {
		expect('{');
		CompoundNBT c = new CompoundNBT();
		if (peek('}')) { p++; return c; }
		do {
			ws();
			String key = peek('"') ? string() : word();
			expect(':');
			c.map.put(key, value());
		} while (comma());
		expect('}');
		return c;
	}

	private boolean comma() {
		if (peek(',')) { p++; return true; }
		return false;
	}

	private Object value() {
		ws();
		if (peek('{')) return compound();
		// Only double quotes start a string here, while Minecraft also accepts strings in single
		// quotes.
		if (peek('"')) return string();
		// Typed arrays such as [I;1,2] are not parsed here and throw, while Minecraft reads them
		// as byte, int or long arrays.
		if (peek('[')) {
			p++;
			NBTTagList l = new NBTTagList();
			if (!peek(']')) do l.addValue(value()); while (comma());
			expect(']');
			return l;
		}
		return number(word());
	}

	private Object number(String w) {
		if (w.equals("true")) return (byte) 1;
		if (w.equals("false")) return (byte) 0;
		char t = Character.toLowerCase(w.charAt(w.length() - 1));
		String n = w.substring(0, w.length() - 1);
		try {
			switch (t) {
				case 'b': return Byte.parseByte(n);
				case 's': return Short.parseShort(n);
				case 'l': return Long.parseLong(n);
				case 'f': return Float.parseFloat(n);
				case 'd': return Double.parseDouble(n);
				default: return w.contains(".") ? (Object) Double.parseDouble(w) : (Object) Integer.parseInt(w);
			}
		} catch (NumberFormatException e) {
			return w;
		}
	}

	private String word() {
		ws();
		int st = p;
		while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || "._+-".indexOf(s.charAt(p)) >= 0)) p++;
		if (st == p) throw error("expected a value");
		return s.substring(st, p);
	}

	private String string() {
		expect('"');
		StringBuilder b = new StringBuilder();
		while (p < s.length() && s.charAt(p) != '"') {
			char c = s.charAt(p++);
			if (c == '\\' && p < s.length()) c = s.charAt(p++);
			b.append(c);
		}
		expect('"');
		return b.toString();
	}
}

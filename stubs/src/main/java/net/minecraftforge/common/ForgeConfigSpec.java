// Stand-in for Forge's 1.16 ForgeConfigSpec: values defined under pushed sections, kept in a small TOML file.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	/** Reads the file if it exists (unreadable or missing values keep their defaults), then writes every value back. */
	public void load(Path file) {
		Map<List<String>, String> raw = new HashMap<>();
		try {
			if (Files.exists(file)) {
				List<String> section = Collections.emptyList();
				for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
					line = line.trim();
					if (line.isEmpty() || line.startsWith("#")) continue;
					if (line.startsWith("[") && line.endsWith("]")) {
						section = splitPath(line.substring(1, line.length() - 1));
						continue;
					}
					int eq = indexOutsideQuotes(line, '=');
					if (eq < 0) continue;
					List<String> path = new ArrayList<>(section);
					path.addAll(splitPath(line.substring(0, eq)));
					raw.put(path, line.substring(eq + 1).trim());
				}
			}
			for (ConfigValue<?> v : values) v.read(raw.get(v.path));
			save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(Path file) throws IOException {
		StringBuilder sb = new StringBuilder();
		List<String> section = null;
		List<ConfigValue<?>> ordered = new ArrayList<>();
		for (ConfigValue<?> v : values) if (v.path.size() == 1) ordered.add(v);
		for (ConfigValue<?> v : values) if (v.path.size() > 1) ordered.add(v);
		for (ConfigValue<?> v : ordered) {
			List<String> sec = v.path.subList(0, v.path.size() - 1);
			if (!sec.equals(section)) {
				section = sec;
				if (!sec.isEmpty()) sb.append(sb.length() > 0 ? "\n" : "").append('[').append(joinPath(sec)).append("]\n");
			}
			sb.append(sec.isEmpty() ? "" : "\t").append(key(v.path.get(v.path.size() - 1))).append(" = ").append(v.write()).append('\n');
		}
		if (file.getParent() != null) Files.createDirectories(file.getParent());
		Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String key(String k) { return k.matches("[A-Za-z0-9_-]+") ? k : quote(k); }

	private static String joinPath(List<String> path) {
		StringBuilder sb = new StringBuilder();
		for (String p : path) sb.append(sb.length() > 0 ? "." : "").append(key(p));
		return sb.toString();
	}

	static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }

	static String unquote(String s) {
		s = s.trim();
		if (s.length() < 2 || !s.startsWith("\"") || !s.endsWith("\"")) return s;
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i < s.length() - 1; i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length() - 1) c = s.charAt(++i);
			sb.append(c);
		}
		return sb.toString();
	}

	private static int indexOutsideQuotes(String s, char ch) {
		boolean q = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && q) i++;
			else if (c == '"') q = !q;
			else if (c == ch && !q) return i;
		}
		return -1;
	}

	private static List<String> splitPath(String s) {
		List<String> out = new ArrayList<>();
		for (int dot; (dot = indexOutsideQuotes(s, '.')) >= 0; s = s.substring(dot + 1)) out.add(unquote(s.substring(0, dot)));
		out.add(unquote(s));
		return out;
	}

	public static class Builder {
		private final List<String> current = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			// Each call adds exactly one section level in this stub, while Forge splits the
			// argument on dots into several levels.
			current.add(path);
			return this;
		}

		public Builder pop() {
			// This stub throws IllegalStateException here, while Forge's own check throws
			// IllegalArgumentException.
			if (current.isEmpty()) throw new IllegalStateException("pop() without push()");
			current.remove(current.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(current);
			// The whole name becomes one path element in this stub, while Forge would split a name
			// such as "a.b" into nested levels.
			full.add(path);
			ConfigValue<T> v = new ConfigValue<>(Collections.unmodifiableList(full), defaultValue);
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}

	/** One config entry: its default until the file is loaded, then the file's value. */
	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		/**
		 * This stub returns the default before anything is loaded, while Forge throws
		 * IllegalStateException until its config is loaded.
		 */
		public T get() { return value; }

		@SuppressWarnings("unchecked")
		void read(String raw) {
			value = defaultValue;
			if (raw == null) return;
			try {
				Object v;
				if (defaultValue instanceof Boolean) {
					if (!raw.equals("true") && !raw.equals("false")) return;
					v = Boolean.valueOf(raw);
				} else if (defaultValue instanceof Integer) v = Integer.valueOf(raw);
				else if (defaultValue instanceof Long) v = Long.valueOf(raw);
				else if (defaultValue instanceof Double) v = Double.valueOf(raw);
				else if (defaultValue instanceof String) {
					if (!raw.startsWith("\"")) return;
					v = unquote(raw);
				} else return;
				value = (T) v;
			} catch (NumberFormatException e) {
				// keeps the default
			}
		}

		String write() { return value instanceof String ? quote((String) value) : String.valueOf(value); }
	}
}

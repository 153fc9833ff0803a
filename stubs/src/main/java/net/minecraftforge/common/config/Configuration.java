// Stand-in for Forge's 1.12 Configuration: categories of typed values kept in a .cfg file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * File layout: {@code category {} blocks holding {@code I:"key"=12} / {@code B:"key"=true} lines. get() returns the
 * file's value, or adds the default when the key is missing; save() writes everything back.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

	public Configuration(File file) { this.file = file; }

	public void load() {
		categories.clear();
		if (!file.exists()) return;
		try {
			String category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				if (line.endsWith("{")) {
					category = unquote(line.substring(0, line.length() - 1).trim());
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
					int eq = line.lastIndexOf('=');
					// Any type letter other than B is read as an integer here, while Forge's
					// Configuration also reads other types such as S: strings and D: doubles.
					Property.Type t = line.charAt(0) == 'B' ? Property.Type.BOOLEAN : Property.Type.INTEGER;
					categories.computeIfAbsent(category, c -> new LinkedHashMap<>())
							.put(unquote(line.substring(2, eq).trim()), new Property(t, line.substring(eq + 1).trim()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		StringBuilder sb = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
			sb.append('\n').append(quote(c.getKey())).append(" {\n");
			for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
				sb.append("    ").append(p.getValue().type == Property.Type.BOOLEAN ? "B:" : "I:").append(quote(p.getKey()))
						.append('=').append(p.getValue().getString()).append('\n');
			}
			sb.append("}\n");
		}
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, Integer.toString(defaultValue), Property.Type.INTEGER);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
	}

	private Property get(String category, String key, String defaultValue, Property.Type type) {
		Map<String, Property> cat = categories.computeIfAbsent(category.toLowerCase(), c -> new LinkedHashMap<>());
		Property p = cat.get(key);
		if (p == null || p.type != type) {
			p = new Property(type, defaultValue);
			cat.put(key, p);
		}
		return p;
	}

	private static String quote(String s) { return s.matches("[A-Za-z0-9_.-]+") ? s : '"' + s + '"'; }

	private static String unquote(String s) { return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s; }
}

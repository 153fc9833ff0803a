// Stand-in for Minecraft 1.16's ITagCollection: tags of one kind, read from data/<ns>/tags/<kind>/*.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {
	private final String kind;
	private final Function<String, T> byName;
	private final Function<T, String> nameOf;

	ITagCollection(String kind, Function<String, T> byName, Function<T, String> nameOf) {
		this.kind = kind;
		this.byName = byName;
		this.nameOf = nameOf;
	}

	/** The tag of this id; it reads its JSON files each time it is asked, so later registrations count. */
	public ITag.INamedTag<T> func_199910_a(ResourceLocation id) {
		return new ITag.INamedTag<T>() {
			@Override
			public ResourceLocation func_230234_a_() {
				return id;
			}

			@Override
			public boolean func_230235_a_(T element) {
				return element != null && names(id, new LinkedHashSet<>()).contains(nameOf.apply(element));
			}

			@Override
			public List<T> func_230236_b_() {
				List<T> l = new ArrayList<>();
				for (String n : names(id, new LinkedHashSet<>())) {
					T t = byName.apply(n);
					// Names with no registered element are dropped without notice here, while
					// Minecraft does not load a tag that has an unresolved required entry.
					if (t != null) l.add(t);
				}
				return l;
			}
		};
	}

	/** Ids of every tag of this kind that holds the element. */
	public List<ResourceLocation> func_199913_a(T element) {
		List<ResourceLocation> out = new ArrayList<>();
		String name = element == null ? null : nameOf.apply(element);
		if (name == null) return out;
		for (String id : allIds())
			if (names(new ResourceLocation(id), new LinkedHashSet<>()).contains(name)) out.add(new ResourceLocation(id));
		return out;
	}

	/** Element names in a tag, following "#tag" references; "replace" is not needed as all files add up. */
	private Set<String> names(ResourceLocation id, Set<String> seen) {
		Set<String> out = new LinkedHashSet<>();
		if (!seen.add(id.toString())) return out;
		if (kind.equals("fluids") && id.toString().equals("minecraft:water")) Collections.addAll(out, "minecraft:water", "minecraft:flowing_water");
		if (kind.equals("fluids") && id.toString().equals("minecraft:lava")) Collections.addAll(out, "minecraft:lava", "minecraft:flowing_lava");
		String path = "data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json";
		try {
			Enumeration<URL> urls = ITagCollection.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					for (JsonElement e : o.getAsJsonArray("values")) {
						// An object entry is taken by its id whatever its "required" flag, while
						// Minecraft skips optional entries that do not resolve.
						String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						// Unlike Minecraft, a file marked "replace": true does not clear entries
						// from other files here.
						if (v.startsWith("#")) out.addAll(names(new ResourceLocation(v.substring(1)), seen));
						else out.add(v.contains(":") ? v : "minecraft:" + v);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("cannot read tag " + path, e);
		}
		return out;
	}

	/** Ids of all tag files of this kind on the classpath. */
	private Set<String> allIds() {
		Set<String> ids = new LinkedHashSet<>();
		try {
			Enumeration<URL> roots = ITagCollection.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URI uri = roots.nextElement().toURI();
				if (uri.getScheme().equals("jar")) {
					try (FileSystem fs = FileSystems.newFileSystem(uri, Collections.emptyMap())) {
						collect(fs.getPath("/data"), ids);
					}
				} else {
					collect(Paths.get(uri), ids);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("cannot list tags", e);
		}
		return ids;
	}

	private void collect(Path data, Set<String> ids) throws IOException {
		if (!Files.isDirectory(data)) return;
		try (Stream<Path> nss = Files.list(data)) {
			for (Path ns : (Iterable<Path>) nss::iterator) {
				Path dir = ns.resolve("tags").resolve(kind);
				if (!Files.isDirectory(dir)) continue;
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(p -> p.toString().endsWith(".json")).forEach(p -> {
						String rel = dir.relativize(p).toString().replace('\\', '/');
						ids.add(ns.getFileName().toString().replace("/", "") + ":" + rel.substring(0, rel.length() - 5));
					});
				}
			}
		}
	}
}

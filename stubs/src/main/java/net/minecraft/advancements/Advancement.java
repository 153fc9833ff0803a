// Stand-in for Minecraft's Advancement (only its builder, used by recipe data generation).
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class Advancement {
	public static class Builder {
		private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

		public static Builder func_200278_a() {
			return new Builder();
		}

		public Builder func_200275_a(String name, ICriterionInstance criterion) {
			criteria.put(name, criterion);
			return this;
		}

		public Map<String, ICriterionInstance> func_200277_c() {
			return criteria;
		}

		public JsonObject func_200273_b() {
			JsonObject json = new JsonObject();
			JsonObject c = new JsonObject();
			for (String name : criteria.keySet()) c.add(name, new JsonObject());
			json.add("criteria", c);
			return json;
		}
	}
}

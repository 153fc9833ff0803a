// Stand-in for Minecraft's Advancement (only its builder, used by recipe data generation).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Advancement {
	public static class Builder {
		private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
		private ResourceLocation parent;
		private AdvancementRewards.Builder rewards;
		private IRequirementsStrategy requirements;

		public static Builder func_200278_a() {
			return new Builder();
		}

		public Builder func_200275_a(String name, ICriterionInstance criterion) {
			criteria.put(name, criterion);
			return this;
		}

		public Builder func_200272_a(ResourceLocation parent) {
			this.parent = parent;
			return this;
		}

		public Builder func_200271_a(AdvancementRewards.Builder rewards) {
			this.rewards = rewards;
			return this;
		}

		public Builder func_200270_a(IRequirementsStrategy requirements) {
			this.requirements = requirements;
			return this;
		}

		public Map<String, ICriterionInstance> func_200277_c() {
			return criteria;
		}

		public JsonObject func_200273_b() {
			JsonObject json = new JsonObject();
			if (parent != null) json.addProperty("parent", parent.toString());
			if (rewards != null) json.add("rewards", rewards.toJson());
			JsonObject c = new JsonObject();
			// This stub writes each criterion as an empty object, unlike Minecraft, which writes
			// its trigger and conditions.
			for (String name : criteria.keySet()) c.add(name, new JsonObject());
			json.add("criteria", c);
			if (requirements != null) {
				JsonArray groups = new JsonArray();
				for (String[] group : requirements.createRequirements(criteria.keySet())) {
					JsonArray names = new JsonArray();
					for (String name : group) names.add(name);
					groups.add(names);
				}
				json.add("requirements", groups);
			}
			return json;
		}
	}
}

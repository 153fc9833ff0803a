/*
 * Collects a cooking recipe's input, output, experience, time and serializer, plus the criteria
 * that unlock it, and emits the finished recipe to a consumer. The static factories choose the
 * serializer, addCriterion fills the shared advancement builder, and the build overloads work out
 * an id before the last one checks for criteria. That overload then completes the advancement and
 * passes a vanilla CookingRecipeBuilder.Result on. The nested Result type holds the same fields
 * and writes group, ingredient, result, experience and cookingtime to JSON.
 */
package com.dorlaro.omegacraft.Utils.Datapacks;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.CookingRecipeSerializer;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class MachineRecipeBuilder {
	private final Item result;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;
	/**
	 * Shared by every addCriterion call and extended again by each build call, so this builder
	 * carries state from one call to the next.
	 */
	private final Advancement.Builder advancementBuilder = Advancement.Builder.func_200278_a();
	/**
	 * Stays null unless assigned; build writes an empty string in its place.
	 */
	private String group;
	private final CookingRecipeSerializer<?> serializer;

	private MachineRecipeBuilder(IItemProvider resultIn, Ingredient ingredientIn, float experienceIn, int cookingTimeIn,
			CookingRecipeSerializer<?> serializer) {
		// Stores the Item from func_199767_j rather than the provider, because the registry
		// lookups and Result take an Item.
		this.result = resultIn.func_199767_j();
		this.ingredient = ingredientIn;
		this.experience = experienceIn;
		this.cookingTime = cookingTimeIn;
		this.serializer = serializer;
	}

	/**
	 * Creates a new builder for a cooking recipe using the given serializer.
	 */
	public static MachineRecipeBuilder cookingRecipe(Ingredient ingredientIn, IItemProvider resultIn,
			float experienceIn, int cookingTimeIn, CookingRecipeSerializer<?> serializer) {
		return new MachineRecipeBuilder(resultIn,
									ingredientIn,
									experienceIn,
									cookingTimeIn,
									serializer);
	}

	/**
	 * Creates a new builder for a recipe using the Blasting Furnace.
	 */
	public static MachineRecipeBuilder blastingRecipe(Ingredient ingredientIn, IItemProvider resultIn,
			float experienceIn, int cookingTimeIn) {
		return cookingRecipe(ingredientIn, resultIn, experienceIn, cookingTimeIn, IRecipeSerializer.field_222172_p);
	}

	/**
	 * Creates a new builder for a recipe using the vanilla Furnace.
	 */
	public static MachineRecipeBuilder smeltingRecipe(Ingredient ingredientIn, IItemProvider resultIn,
			float experienceIn, int cookingTimeIn) {
		return cookingRecipe(ingredientIn, resultIn, experienceIn, cookingTimeIn, IRecipeSerializer.field_222171_o);
	}

	/**
	 * Adds a criterion needed to unlock the recipe.
	 */
	public MachineRecipeBuilder addCriterion(String name, ICriterionInstance criterionIn) {
		// Returning this lets calls chain; all criteria land in the one advancementBuilder.
		this.advancementBuilder.func_200275_a(name, criterionIn);
		return this;
	}

	/**
	 * Builds this recipe into an {@link IFinishedRecipe}.
	 */
	public void build(Consumer<IFinishedRecipe> consumerIn) {
		// The default id is the ResourceLocation that Registry.field_212630_s gives for the result
		// item, so two recipes with the same result need the save overload to get distinct ids.
		this.build(consumerIn, Registry.field_212630_s.func_177774_c(this.result));
	}

	/**
	 * Builds this recipe into an {@link IFinishedRecipe}.
	 */
	public void build(Consumer<IFinishedRecipe> consumerIn, String save) {
		ResourceLocation resourcelocation = Registry.field_212630_s.func_177774_c(this.result);
		ResourceLocation resourcelocation1 = new ResourceLocation(save);
		// An explicit name equal to the default id is rejected because the one-argument overload
		// already yields it; any other string, parsed as a ResourceLocation, becomes the id.
		if (resourcelocation1.equals(resourcelocation)) {
			throw new IllegalStateException("Recipe " + resourcelocation1 + " should remove its 'save' argument");
		} else {
			this.build(consumerIn, resourcelocation1);
		}
	}

	/**
	 * Builds this recipe into an {@link IFinishedRecipe}.
	 */
	public void build(Consumer<IFinishedRecipe> consumerIn, ResourceLocation id) {
		// Must come before the chain below, which adds has_the_recipe; checking afterwards would
		// always find a criterion and never fail.
		this.validate(id);
		// Parents the advancement to recipes/root, adds a has_the_recipe criterion for this id,
		// sets rewards for this id and applies IRequirementsStrategy.field_223215_b_.
		this.advancementBuilder.func_200272_a(new ResourceLocation("recipes/root"))
				.func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id))
				.func_200271_a(AdvancementRewards.Builder.func_200280_c(id))
				.func_200270_a(IRequirementsStrategy.field_223215_b_);
		// The advancement id keeps the recipe's namespace and nests its path under the result's
		// group string: for id omegacraft:steel and group string g it becomes
		// omegacraft:recipes/g/steel. The serializer is cast to the type this constructor takes.
		consumerIn.accept(new CookingRecipeBuilder.Result(id,
															this.group == null ? "" : this.group,
															this.ingredient,
															this.result,
															this.experience,
															this.cookingTime,
															this.advancementBuilder,
															new ResourceLocation(id.func_110624_b(),
																				"recipes/"
																						+ this.result
																								.func_77640_w()
																								.func_200300_c()
																						+ "/" + id.func_110623_a()),
															(IRecipeSerializer<? extends AbstractCookingRecipe>) this.serializer));
	}

	/**
	 * Makes sure that this recipe is valid. Throws an exception if invalid.
	 */
	private void validate(ResourceLocation id) {
		// Throws when func_200277_c of the advancement builder is empty, so a recipe needs at
		// least one criterion before it can be built.
		if (this.advancementBuilder.func_200277_c().isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
	}

	/**
	 * Holds one cooking recipe's fields unchanged after construction and hands them out as JSON,
	 * serializer, id and advancement data.
	 */
	public static class Result implements IFinishedRecipe {
		private final ResourceLocation id;
		private final String group;
		private final Ingredient ingredient;
		private final Item result;
		private final float experience;
		private final int cookingTime;
		private final Advancement.Builder advancementBuilder;
		private final ResourceLocation advancementId;
		private final IRecipeSerializer<? extends AbstractCookingRecipe> serializer;

		public Result(ResourceLocation idIn, String groupIn, Ingredient ingredientIn, Item resultIn,
				float experienceIn, int cookingTimeIn, Advancement.Builder advancementBuilderIn,
				ResourceLocation advancementIdIn,
				IRecipeSerializer<? extends AbstractCookingRecipe> serializerIn) {
			this.id = idIn;
			this.group = groupIn;
			this.ingredient = ingredientIn;
			this.result = resultIn;
			this.experience = experienceIn;
			this.cookingTime = cookingTimeIn;
			this.advancementBuilder = advancementBuilderIn;
			this.advancementId = advancementIdIn;
			this.serializer = serializerIn;
		}

		public void func_218610_a(JsonObject json) {
			// An empty group is left out of the JSON entirely, which is what a null group from the
			// builder turns into.
			if (!this.group.isEmpty()) {
				json.addProperty("group", this.group);
			}

			json.add("ingredient", this.ingredient.func_200304_c());
			// The result is written as the string form of its ResourceLocation from
			// Registry.field_212630_s, not as an object.
			json.addProperty("result", Registry.field_212630_s.func_177774_c(this.result).toString());
			json.addProperty("experience", this.experience);
			json.addProperty("cookingtime", this.cookingTime);
		}

		/**
		 * Gets the serializer for the recipe.
		 */
		public IRecipeSerializer<?> func_218609_c() {
			return this.serializer;
		}

		public ResourceLocation func_200442_b() {
			return this.id;
		}

		/**
		 * Gets the JSON for the advancement that unlocks this recipe.
		 * Null if there is no advancement.
		 */
		@Nullable
		public JsonObject func_200440_c() {
			return this.advancementBuilder.func_200273_b();
		}

		/**
		 * Gets the ID for the advancement associated with this recipe.
		 * Should not be null if {@link #func_200440_c}
		 * is non-null.
		 */
		@Nullable
		public ResourceLocation func_200443_d() {
			return this.advancementId;
		}
	}
}

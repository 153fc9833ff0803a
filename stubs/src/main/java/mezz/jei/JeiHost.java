// Stand-in for JEI's runtime: runs JEI 4 and JEI 7 plugins and keeps what they register; recipe layouts record their slots.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ingredient.IGuiFluidStackGroup;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.gui.ingredient.ITooltipCallback;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

public final class JeiHost implements IModRegistry, IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
		mezz.jei.api.IJeiHelpers, mezz.jei.api.helpers.IJeiHelpers, mezz.jei.api.IGuiHelper, mezz.jei.api.helpers.IGuiHelper, IStackHelper
{
	public static final JeiHost INSTANCE = new JeiHost();

	// JEI 4
	@SuppressWarnings("rawtypes")
	public final List<IRecipeCategory> categories4 = new ArrayList<>();
	@SuppressWarnings("rawtypes")
	public final List<IRecipeHandler> handlers4 = new ArrayList<>();
	public final List<Object> recipes4 = new ArrayList<>();
	// JEI 7
	public final Map<ResourceLocation, mezz.jei.api.recipe.category.IRecipeCategory<?>> categories7 = new LinkedHashMap<>();
	public final Map<ResourceLocation, List<Object>> recipes7 = new LinkedHashMap<>();
	public final Map<ResourceLocation, List<Object>> catalysts7 = new LinkedHashMap<>();

	/** Runs every registration step of a plugin; a plugin of one era leaves the other era's steps empty. */
	public static void run(IModPlugin plugin)
	{
		plugin.register(INSTANCE);
		plugin.registerCategories(INSTANCE);
		plugin.registerRecipes(INSTANCE);
		plugin.registerRecipeCatalysts(INSTANCE);
	}

	/** JEI 4: the handler that takes a recipe, or null. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public IRecipeHandler<Object> handlerFor(Object recipe)
	{
		for (IRecipeHandler h : handlers4)
			if (h.getRecipeClass().isInstance(recipe) && h.isRecipeValid(recipe))
				return h;
		return null;
	}

	/** JEI 4: lays out a recipe in its category as the recipe screen would. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Layout layout(Object recipe)
	{
		IRecipeHandler<Object> h = handlerFor(recipe);
		if (h == null)
			return null;
		String uid = h.getRecipeCategoryUid(recipe);
		for (IRecipeCategory c : categories4)
			if (c.getUid().equals(uid))
			{
				IRecipeWrapper w = h.getRecipeWrapper(recipe);
				Layout l = new Layout();
				Ingredients ing = new Ingredients();
				w.getIngredients(ing);
				c.setRecipe(l, w, ing);
				return l;
			}
		return null;
	}

	/** JEI 7: lays out a recipe registered for a category as the recipe screen would. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Layout layout(ResourceLocation uid, Object recipe)
	{
		mezz.jei.api.recipe.category.IRecipeCategory c = categories7.get(uid);
		Layout l = new Layout();
		Ingredients ing = new Ingredients();
		c.setIngredients(recipe, ing);
		c.setRecipe(l, recipe, ing);
		return l;
	}

	@Override
	public JeiHost getJeiHelpers()
	{
		return this;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory... categories)
	{
		categories4.addAll(Arrays.asList(categories));
	}

	@Override
	public void addRecipeHandlers(IRecipeHandler... handlers)
	{
		handlers4.addAll(Arrays.asList(handlers));
	}

	@Override
	public void addRecipes(List recipes)
	{
		recipes4.addAll(recipes);
	}

	@Override
	public void addRecipeCategoryCraftingItem(ItemStack stack, String... uids)
	{
		// catalysts are only shown by JEI: not kept
	}

	@Override
	public void addRecipeCategories(mezz.jei.api.recipe.category.IRecipeCategory<?>... categories)
	{
		for (mezz.jei.api.recipe.category.IRecipeCategory<?> c : categories)
			categories7.put(c.getUid(), c);
	}

	@Override
	public void addRecipes(Collection<?> recipes, ResourceLocation uid)
	{
		recipes7.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(recipes);
	}

	@Override
	public void addRecipeCatalyst(Object ingredient, ResourceLocation... uids)
	{
		for (ResourceLocation uid : uids)
			catalysts7.computeIfAbsent(uid, k -> new ArrayList<>()).add(ingredient);
	}

	@Override
	public JeiHost getGuiHelper()
	{
		return this;
	}

	@Override
	public IStackHelper getStackHelper()
	{
		return this;
	}

	/**
	 * The u and v offsets are ignored and only the size and texture are kept. Real JEI draws the
	 * region of the texture that starts at (u, v).
	 */
	@Override
	public Drawable createDrawable(ResourceLocation location, int u, int v, int width, int height)
	{
		return new Drawable(location, width, height);
	}

	/**
	 * The timing, start direction and inverted flag are ignored, so nothing animates. The argument
	 * must be a Drawable made by this host or the cast throws, whereas real JEI accepts any static
	 * drawable.
	 */
	@Override
	public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection start, boolean inverted)
	{
		return new Drawable(((Drawable) drawable).location, ((Drawable) drawable).width, ((Drawable) drawable).height);
	}

	/**
	 * The ingredient is ignored, and every result is a 16 by 16 drawable with a null location.
	 * Real JEI draws the ingredient itself.
	 */
	@Override
	public <V> Drawable createDrawableIngredient(V ingredient)
	{
		return new Drawable(null, 16, 16);
	}

	@Override
	public List<ItemStack> toItemStackList(Object o)
	{
		List<ItemStack> out = new ArrayList<>();
		if (o instanceof ItemStack)
			out.add((ItemStack) o);
		else if (o instanceof Item)
			out.add(new ItemStack((Item) o));
		else if (o instanceof Block)
			out.add(new ItemStack((Block) o));
		else if (o instanceof String)
			for (ItemStack s : OreDictionary.getOres((String) o))
				out.add(s);
		else if (o instanceof Object[])
			for (Object e : (Object[]) o)
				out.addAll(toItemStackList(e));
		else if (o instanceof Iterable)
			for (Object e : (Iterable<?>) o)
				out.addAll(toItemStackList(e));
		return out;
	}

	/** A drawable of both eras; it draws nothing. */
	public static final class Drawable implements IDrawableStatic, IDrawableAnimated, mezz.jei.api.gui.drawable.IDrawable
	{
		public final ResourceLocation location;
		public final int width, height;

		Drawable(ResourceLocation location, int width, int height)
		{
			this.location = location;
			this.width = width;
			this.height = height;
		}
	}

	/** Ingredients of both eras, kept per ingredient class (a JEI 7 type maps to its class). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final class Ingredients implements IIngredients
	{
		public final Map<Class<?>, List<List<?>>> inputs = new HashMap<>();
		public final Map<Class<?>, List<?>> outputs = new HashMap<>();

		@Override
		public <T> void setInputLists(Class<T> type, List<List<T>> lists)
		{
			inputs.put(type, (List) new ArrayList<>(lists));
		}

		@Override
		public <T> void setInputs(Class<T> type, List<T> list)
		{
			List<List<?>> lists = new ArrayList<>();
			for (T t : list)
				lists.add(new ArrayList<>(Arrays.asList(t)));
			inputs.put(type, lists);
		}

		@Override
		public <T> void setOutputs(Class<T> type, List<T> list)
		{
			outputs.put(type, new ArrayList<>(list));
		}

		@Override
		public <T> List<List<T>> getInputs(Class<T> type)
		{
			return (List) inputs.getOrDefault(type, new ArrayList<>());
		}

		@Override
		public <T> List<T> getOutputs(Class<T> type)
		{
			return (List) outputs.getOrDefault(type, new ArrayList<>());
		}

		@Override
		public <T> void setInputLists(IIngredientType<T> type, List<List<T>> lists)
		{
			setInputLists((Class) type.getIngredientClass(), (List) lists);
		}

		@Override
		public <T> void setInputs(IIngredientType<T> type, List<? extends T> list)
		{
			setInputs((Class) type.getIngredientClass(), (List) list);
		}

		@Override
		public <T> void setOutput(IIngredientType<T> type, T output)
		{
			setOutputs((Class) type.getIngredientClass(), new ArrayList<>(Arrays.asList(output)));
		}

		@Override
		public <T> void setOutputs(IIngredientType<T> type, List<? extends T> list)
		{
			setOutputs((Class) type.getIngredientClass(), (List) list);
		}
	}

	/** A recipe layout of both eras: slots per group with their input flag, position and shown ingredients. */
	public static final class Layout implements IRecipeLayout
	{
		public final Group<ItemStack> items = new Group<>(ItemStack.class);
		public final Group<FluidStack> fluids = new Group<>(FluidStack.class);

		@Override
		public Group<ItemStack> getItemStacks()
		{
			return items;
		}

		@Override
		public Group<FluidStack> getFluidStacks()
		{
			return fluids;
		}
	}

	public static final class Group<T> implements IGuiItemStackGroup, IGuiFluidStackGroup
	{
		private final Class<T> type;
		public final Map<Integer, Boolean> inputSlots = new TreeMap<>();
		public final Map<Integer, int[]> positions = new TreeMap<>();
		public final Map<Integer, List<?>> contents = new TreeMap<>();

		Group(Class<T> type)
		{
			this.type = type;
		}

		@Override
		public void init(int slot, boolean input, int x, int y)
		{
			inputSlots.put(slot, input);
			positions.put(slot, new int[] {x, y});
		}

		@Override
		public void set(int slot, ItemStack stack)
		{
			contents.put(slot, new ArrayList<>(Arrays.asList(stack)));
		}

		@Override
		public void set(int slot, List<ItemStack> stacks)
		{
			contents.put(slot, stacks);
		}

		/** Fills the input slots in slot order with the inputs, then the output slots with the outputs. */
		@Override
		public void set(IIngredients ingredients)
		{
			Ingredients ing = (Ingredients) ingredients;
			List<List<?>> in = ing.inputs.getOrDefault(type, new ArrayList<>());
			List<?> out = ing.outputs.getOrDefault(type, new ArrayList<>());
			int i = 0, o = 0;
			for (Map.Entry<Integer, Boolean> e : inputSlots.entrySet())
				if (e.getValue() && i < in.size())
					contents.put(e.getKey(), in.get(i++));
				else if (!e.getValue() && o < out.size())
					contents.put(e.getKey(), new ArrayList<>(Arrays.asList(out.get(o++))));
		}

		@Override
		public void addTooltipCallback(ITooltipCallback<FluidStack> callback)
		{
			// tooltips are only shown by JEI: not kept
		}
	}
}

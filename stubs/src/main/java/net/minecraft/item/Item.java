// Stand-in for Minecraft's Item (1.12 and 1.16 members, with Forge's item extensions).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item implements IItemProvider, IForgeRegistryEntry<Item> {
	/** Items by registry name; 1.12-made and 1.16-made items of one name are kept apart. */
	private static final Map<String, List<Item>> BY_NAME = new HashMap<>();
	static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

	final boolean modern;
	private ResourceLocation registryName;
	private int maxStackSize = 64;
	private int maxDamage;
	private Item containerItem;
	private String translationKey;
	private CreativeTabs creativeTab;
	private ItemGroup group;
	Food food;

	public Item() {
		this.modern = false;
	}

	public Item(Item.Properties props) {
		this.modern = true;
		this.maxStackSize = props.maxStackSize;
		this.containerItem = props.containerItem;
		this.group = props.group;
		this.food = props.food;
	}

	// ---- registry names (Forge IForgeRegistryEntry) ----
	@Override
	public Item setRegistryName(ResourceLocation name) {
		// A name can be set again, and each call files the item under the new name as well; Forge
		// throws when a registry name is already set.
		this.registryName = name;
		BY_NAME.computeIfAbsent(name.toString(), k -> new ArrayList<>()).add(this);
		return this;
	}

	public Item setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	public Item setRegistryName(String namespace, String path) {
		return setRegistryName(new ResourceLocation(namespace, path));
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	/** Item by registry name, preferring one made with the API era asked for. */
	static Item byName(String name, boolean modern) {
		List<Item> l = BY_NAME.get(name.contains(":") ? name : "minecraft:" + name);
		if (l == null || l.isEmpty()) return null;
		for (Item i : l) if (i.modern == modern) return i;
		return l.get(0);
	}

	/** Item by registry name, preferring one made with the 1.16 API. */
	public static Item byName(String name) {
		return byName(name, true);
	}

	/** 1.12 getByNameOrId. */
	public static Item func_111206_d(String name) {
		// Looks up by name only, so a numeric id string finds nothing here, where Minecraft 1.12
		// falls back to the numeric id.
		return byName(name, false);
	}

	/** 1.12 getItemFromBlock: the block's item, made on first ask for blocks nobody gave one. */
	public static Item func_150898_a(Block block) {
		// A null block gives null, and a block without an item gets a new ItemBlock; Minecraft
		// 1.12 gives the air item in both cases.
		if (block == null) return null;
		Item i = BY_BLOCK.get(block);
		if (i != null) return i;
		i = new ItemBlock(block);
		ResourceLocation name = block.getRegistryName();
		if (name != null) BY_NAME.computeIfAbsent(name.toString(), k -> new ArrayList<>()).add(i);
		return i;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	// ---- stack size, damage, container item ----
	public Item func_77625_d(int max) {
		this.maxStackSize = max;
		return this;
	}

	public int getItemStackLimit(ItemStack stack) {
		return maxStackSize;
	}

	public Item func_77656_e(int max) {
		this.maxDamage = max;
		return this;
	}

	public Item func_77642_a(Item container) {
		this.containerItem = container;
		return this;
	}

	public boolean func_77634_r() {
		return containerItem != null;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return func_77634_r();
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return containerItem == null ? ItemStack.field_190927_a : new ItemStack(containerItem);
	}

	// ---- names, tabs, subtypes ----
	public Item func_77655_b(String name) {
		this.translationKey = name;
		return this;
	}

	public String func_77658_a() {
		// Without a set key, this uses the registry name with ':' turned into '.', or
		// item.unnamed; Minecraft 1.12 would give item.null.
		if (translationKey != null) return "item." + translationKey;
		return registryName == null ? "item.unnamed" : "item." + registryName.toString().replace(':', '.');
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	protected boolean func_194125_a(CreativeTabs tab) {
		// Matches only the item's own tab; Minecraft 1.12 also counts the search tab for any item
		// that has a tab.
		return tab != null && tab == creativeTab;
	}

	/** Has subtypes: nothing asks, so it is not kept. */
	public Item func_77627_a(boolean subtypes) {
		return this;
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) items.add(new ItemStack(this));
	}

	public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> items) {
		items.add(new ItemStack(item));
	}

	// ---- food ----
	public Food func_219967_s() {
		return food;
	}

	public boolean func_219971_r() {
		return food != null;
	}

	// ---- use (the 1.12 forms fall through to the 1.10 forms that older subclasses override) ----
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return func_180614_a(player.func_184586_b(hand), player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return func_77659_a(player.func_184586_b(hand), world, player, hand);
	}

	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, stack);
	}

	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		return ActionResultType.PASS;
	}

	// ---- tooltip, enchanting, display (1.16 form of addInformation; the 1.12 overrides take a raw List) ----
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	public boolean func_77616_k(ItemStack stack) {
		return maxStackSize == 1 && maxDamage > 0;
	}

	public boolean func_77636_d(ItemStack stack) {
		return stack.func_77948_v();
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return func_77616_k(stack);
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	public boolean showDurabilityBar(ItemStack stack) {
		return stack.func_77952_i() > 0;
	}

	public double getDurabilityForDisplay(ItemStack stack) {
		return maxDamage == 0 ? 0 : (double) stack.func_77952_i() / maxDamage;
	}

	public int getRGBDurabilityForDisplay(ItemStack stack) {
		float f = (float) Math.max(0.0, 1.0 - getDurabilityForDisplay(stack));
		// Color.HSBtoRGB sets the top byte to 0xFF, so full durability (hue 1/3) gives 0xFF00FF00,
		// whereas Minecraft's hsvToRGB leaves that byte zero and gives 0x00FF00.
		return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F);
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || !oldStack.equals(newStack);
	}

	public CompoundNBT getShareTag(ItemStack stack) {
		return stack.func_77978_p();
	}

	@Override
	public String toString() {
		return getRegistryName() != null ? getRegistryName().toString() : super.toString();
	}

	/** 1.16 item properties. */
	public static class Properties {
		int maxStackSize = 64;
		Item containerItem;
		ItemGroup group;
		Food food;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int max) {
			this.maxStackSize = max;
			return this;
		}

		public Properties func_200919_a(Item container) {
			this.containerItem = container;
			return this;
		}

		public Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}
	}

	/** 1.12 tool material; a class (not an enum) so EnumHelper.addToolMaterial can make new ones. */
	public static class ToolMaterial {
		private final int maxUses;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			// Only the use count is kept; the harvest level, efficiency, damage and enchantability
			// that Minecraft's material returns are dropped.
			this.maxUses = maxUses;
		}

		public int func_77997_a() { return maxUses; }
	}
}

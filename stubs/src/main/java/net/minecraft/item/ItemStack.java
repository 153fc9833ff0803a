// Stand-in for Minecraft's ItemStack (1.12 and 1.16 members): item, count, meta, NBT tag and capabilities.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Joins members of the 1.12 and 1.16 ItemStack in one class, so code written for either era can
 * call it.
 */
public final class ItemStack {
	/** The empty stack; never changed. */
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);

	private final Item item;
	/** 1.12 stack size, public as the project reads and writes it; the 1.16 count is this same field. */
	public int field_77994_a;
	private int meta;
	private CompoundNBT tag;
	private List<ICapabilityProvider> providers;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.field_77994_a = count;
		this.meta = Math.max(0, meta);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	private ItemStack(IItemProvider item, int count, int meta) {
		this(item instanceof Block ? Item.func_150898_a((Block) item) : item == null ? null : item.func_199767_j(), count, meta);
	}

	// ---- identity and count ----
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || field_77994_a <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : field_77994_a;
	}

	public void func_190920_e(int count) {
		if (this != field_190927_a) field_77994_a = count;
	}

	public void func_190917_f(int n) {
		func_190920_e(field_77994_a + n);
	}

	public void func_190918_g(int n) {
		func_190917_f(-n);
	}

	public int func_77976_d() {
		return item == null ? 64 : item.getItemStackLimit(this);
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	/** 1.12 metadata (also the damage value). */
	public int func_77960_j() {
		return meta;
	}

	public int func_77952_i() {
		return meta;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack s = new ItemStack(item, field_77994_a, meta);
		if (tag != null) s.tag = tag.func_74737_b();
		return s;
	}

	/** Splits off up to n items into a new stack. */
	public ItemStack func_77979_a(int n) {
		int k = Math.min(n, func_190916_E());
		if (k <= 0) return field_190927_a;
		ItemStack s = func_77946_l();
		s.field_77994_a = k;
		func_190918_g(k);
		return s;
	}

	/** Same item and meta (1.12 isItemEqual). */
	public boolean func_77969_a(ItemStack o) {
		return o != null && func_77973_b() == o.func_77973_b() && meta == o.meta;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a == b || (a != null && b != null && a.func_77969_a(b));
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		// One empty and one non-empty stack count as equal here when their tags match; vanilla
		// returns false, and Forge also compares capabilities.
		if (a.func_190926_b() && b.func_190926_b()) return true;
		return Objects.equals(a.tag, b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		return a.func_190916_E() == b.func_190916_E() && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public static boolean func_185132_d(ItemStack a, ItemStack b) {
		return func_179545_c(a, b) && func_77970_a(a, b);
	}

	// ---- NBT (one setter with the 1.12 type, the getter with the 1.16 type) ----
	public boolean func_77942_o() {
		return tag != null;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null) tag = new CompoundNBT();
		return tag;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		if (this != field_190927_a) tag = CompoundNBT.of(nbt);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = item == null ? null : item.getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		// Counts above 127 are written as an int; vanilla always writes Count as a byte.
		if (func_190916_E() <= Byte.MAX_VALUE) nbt.func_74774_a("Count", (byte) func_190916_E());
		else nbt.func_74768_a("Count", func_190916_E());
		nbt.func_74777_a("Damage", (short) meta);
		if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
		return nbt;
	}

	private ItemStack(NBTTagCompound nbt, boolean modern) {
		this(Item.byName(nbt.func_74779_i("id"), modern), nbt.func_74762_e("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) tag = CompoundNBT.of(nbt.func_74775_l("tag").func_74737_b());
	}

	/** 1.12 stack read from NBT (as func_77955_b writes it). */
	public ItemStack(NBTTagCompound nbt) {
		this(nbt, false);
	}

	private static ItemStack read(NBTTagCompound nbt, boolean modern) {
		ItemStack s = new ItemStack(nbt, modern);
		return s.func_190926_b() ? field_190927_a : s;
	}

	/** 1.12 loadItemStackFromNBT. */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		return read(nbt, false);
	}

	/** 1.16 read. */
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		return read(nbt, true);
	}

	// ---- enchantments ----
	public void func_77966_a(Enchantment ench, int level) {
		CompoundNBT t = func_196082_o();
		NBTTagList list = t.func_150295_c("ench", 10);
		if (!t.func_74764_b("ench")) t.func_74782_a("ench", list);
		NBTTagCompound e = new NBTTagCompound();
		e.func_74777_a("id", (short) ench.id);
		e.func_74777_a("lvl", (short) level);
		list.func_74742_a(e);
	}

	public boolean func_77948_v() {
		return tag != null && tag.func_150295_c("ench", 10).func_74745_c() > 0;
	}

	// ---- names ----
	public String func_77977_a() {
		return func_77973_b().func_77667_c(this);
	}

	public StringTextComponent func_200301_q() {
		// Gives the registry name, or the translation key when unnamed; vanilla gives the custom
		// or translated name.
		ResourceLocation name = item == null ? null : item.getRegistryName();
		return new StringTextComponent(name == null ? func_77977_a() : name.toString());
	}

	// ---- container item (Forge) ----
	public boolean hasContainerItem() {
		return !func_190926_b() && item.hasContainerItem(this);
	}

	public ItemStack getContainerItem() {
		return func_190926_b() ? field_190927_a : item.getContainerItem(this);
	}

	// ---- capabilities: providers attached through AttachCapabilitiesEvent when first asked ----
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (func_190926_b()) return LazyOptional.empty();
		// Capabilities are gathered on the first request; Forge attaches them when the stack is
		// built.
		if (providers == null) {
			providers = new ArrayList<>();
			AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
			MinecraftForge.EVENT_BUS.post(event);
			providers.addAll(event.getCapabilities().values());
		}
		for (ICapabilityProvider p : providers) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o != null && o.isPresent()) return o;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, (Direction) null);
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + func_77973_b() + (meta != 0 ? "@" + meta : "");
	}
}

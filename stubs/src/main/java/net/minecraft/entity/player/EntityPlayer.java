// Stand-in for Minecraft 1.12's EntityPlayer. One player line serves both eras: EntityPlayer > PlayerEntity > ServerPlayerEntity > EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.HandSide;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by;
	/** The player's own inventory container. */
	public final Container field_71069_bz;
	/** The container open now (the player's own one when none is open). */
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** Status lines sent to this player, in order. */
	public final List<ITextComponent> messages = new ArrayList<>();
	private final String name;
	private int windowIds;

	EntityPlayer(World world, String name) {
		// There is no entity type, so max health falls back to the attribute default of 20;
		// Minecraft passes the player type.
		super(null, world);
		this.name = name;
		this.field_71071_by = new PlayerInventory((PlayerEntity) this);
		this.field_71069_bz = new Container() {
			{
				for (int i = 0; i < field_71071_by.func_70302_i_(); i++) func_75146_a(new net.minecraft.inventory.Slot(field_71071_by, i, 0, 0));
			}

			@Override
			public boolean func_75145_c(EntityPlayer player) {
				return true;
			}
		};
		this.field_71070_bA = field_71069_bz;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.OFF_HAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.func_70448_g();
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.OFF_HAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	/**
	 * Always false here; Minecraft checks the game mode.
	 */
	public boolean func_175149_v() {
		return false;
	}

	/** 1.12 openGui: the mod's IGuiHandler gives the server container (now open) and the client screen (now shown). */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		Object server = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, world, x, y, z);
		// Window ids here only count up from 1, while Minecraft's cycle from 1 to 100.
		if (server instanceof Container) {
			((Container) server).field_75152_c = ++windowIds;
			field_71070_bA = (Container) server;
		}
		Object client = NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, world, x, y, z);
		if (client instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) client);
	}

	/** Closes the open container. */
	public void func_71053_j() {
		// Only the reference changes: the open container's close handler is not called, unlike
		// Minecraft.
		field_71070_bA = field_71069_bz;

	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return field_71071_by.field_70460_b;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND: return field_71071_by.func_70448_g();
			case OFFHAND: return field_71071_by.field_184439_c.get(0);
			default: return field_71071_by.field_70460_b.get(Arrays.asList(EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD).indexOf(slot));
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
			case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
			default: field_71071_by.field_70460_b.set(Arrays.asList(EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD).indexOf(slot), stack);
		}
	}

	@Override
	public HandSide func_184591_cq() {
		// Always right here; Minecraft reads the player's main-hand setting.
		return HandSide.RIGHT;
	}
}

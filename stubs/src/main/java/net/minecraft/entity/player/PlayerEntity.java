// Stand-in for Minecraft 1.16's PlayerEntity (a subclass of 1.12's EntityPlayer, so one object serves both eras).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends EntityPlayer {
	public PlayerEntity(World world, String name) {
		super(world, name);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184586_b(hand == Hand.OFF_HAND ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND);
	}

	/** 1.16 sendStatusMessage: recorded in messages (action-bar lines too). */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message);
	}
}

/*
 * Single wrench item that forwards block clicks to blocks implementing IWrenchable and can
 * remember one linked block position with a type number under the "omega:wrench" tag entry.
 * writePositionToStack sets or clears that link, getWrenchNbt reads it back, and the tooltip and
 * func_77636_d both depend on whether it is present. The wrench is also returned as a container
 * item, so recipes that use it leave one behind.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WrenchItem extends BasicItem {
	
	public WrenchItem(EItems item) {
		super(item, new Item.Properties().func_200917_a(1).func_200916_a(MainClass.tab1));
	}
	
	@Override
	public boolean hasContainerItem(ItemStack stack) {
		return true;
	}
	
	@Override
	public ItemStack getContainerItem(ItemStack itemStack) {
		// Returns a new wrench rather than the given stack, so any stored link is not carried into
		// the leftover.
		return new ItemStack(this);
	}
	
	@Override
	public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		Block block = world.func_180495_p(pos).func_177230_c();
		// Only IWrenchable blocks react; SUCCESS ends the click there, while PASS lets the usual
		// item and block handling continue.
		if(block instanceof IWrenchable) {
			IWrenchable wrenchable = (IWrenchable)block;
			wrenchable.onWrench(world, pos, context.func_195999_j(), stack, context.func_195999_j().func_213453_ef());
			return ActionResultType.SUCCESS;
		}
		return ActionResultType.PASS;
	}
	
	public static void writePositionToStack(ItemStack stack, BlockPos pos, int type) {
		CompoundNBT nbt = stack.func_196082_o();
		// A null position removes any stored link; otherwise a new link replaces the old one
		// entirely.
		if(pos == null) {
			if(nbt.func_74764_b("omega:wrench"))
				nbt.func_82580_o("omega:wrench");
		}else {
			CompoundNBT wrenchTag = new CompoundNBT();
			wrenchTag.func_74768_a("link_x", pos.func_177958_n());
			wrenchTag.func_74768_a("link_y", pos.func_177956_o());
			wrenchTag.func_74768_a("link_z", pos.func_177952_p());
			wrenchTag.func_74768_a("link_type", type);
			nbt.func_218657_a("omega:wrench", wrenchTag);
		}			
		stack.func_77982_d(nbt);
	}
	
	public static CompoundNBT getWrenchNbt(ItemStack stack) {
		CompoundNBT nbt = stack.func_196082_o();
		if(nbt.func_74764_b("omega:wrench"))
			return nbt.func_74775_l("omega:wrench");
		// Null means no link is stored.
		return null;
	}
	
	@OnlyIn(Dist.CLIENT)
   @Override
   public boolean func_77636_d(ItemStack stack) {
      // True only while a link is stored.
      return getWrenchNbt(stack) != null;
   }
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// This line is added for every wrench, linked or not.
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.wrench.function")));
		CompoundNBT nbt = getWrenchNbt(stack);
		if(nbt != null) {
			int x = nbt.func_74762_e("link_x");
			int y = nbt.func_74762_e("link_y");
			int z = nbt.func_74762_e("link_z");
			int type = nbt.func_74762_e("link_type");
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.link")));
			// The type number picks the translation key, e.g. type 2 reads "tooltip.link_type.2".
			tooltip.add(new StringTextComponent(I18n.func_135052_a(ModHelper.concat("tooltip.link_type.", type))));
			tooltip.add(new StringTextComponent(ModHelper.concat("§6X: §r", x)));
			tooltip.add(new StringTextComponent(ModHelper.concat("§6Y: §r", y)));
			tooltip.add(new StringTextComponent(ModHelper.concat("§6Z: §r", z)));
		}
	}
}

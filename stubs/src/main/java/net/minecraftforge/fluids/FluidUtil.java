// Stand-in for Forge's 1.12 FluidUtil: a player's bucket empties into / fills from a block's fluid handler.
package net.minecraftforge.fluids;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidUtil {
	/** Water bucket: 1000 mB go in and the bucket comes back empty; empty bucket: 1000 mB of water come out. */
	public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, World world, BlockPos pos, EnumFacing side) {
		TileEntity te = world.func_175625_s(pos);
		if (te == null || !te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side)) return false;
		IFluidHandler handler = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side);
		ItemStack held = player.func_184586_b(hand);
		if (handler == null || held.func_190926_b()) return false;
		// Only vanilla water and empty buckets are handled, and the whole held stack becomes one
		// bucket, unlike Forge, which works through any item's fluid capability and stows extra
		// containers.
		if (held.func_77973_b() == Items.field_151131_as) {
			FluidStack water = new FluidStack(FluidRegistry.WATER, 1000);
			if (handler.fill(water, false) != 1000) return false;
			handler.fill(water, true);
			player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
			return true;
		}
		if (held.func_77973_b() == Items.field_151133_ar) {
			FluidStack out = handler.drain(new FluidStack(FluidRegistry.WATER, 1000), false);
			if (out == null || out.amount != 1000) return false;
			handler.drain(new FluidStack(FluidRegistry.WATER, 1000), true);
			player.func_184611_a(hand, new ItemStack(Items.field_151131_as));
			return true;
		}
		return false;
	}
}

// Stand-in for Minecraft's 1.12 ItemSeeds: seeds that plant their crop on a block that sustains it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class ItemSeeds extends Item implements IPlantable {
	private final Block crops;

	public ItemSeeds(Block crops) { this.crops = crops; }

	/** onItemUse: on the top of a block that sustains the crop, with air above, plants it and uses one seed. */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		IBlockState soil = world.func_180495_p(pos);
		BlockPos up = pos.func_177984_a();
		if (facing != EnumFacing.UP || world.func_180495_p(up).func_177230_c() != net.minecraft.init.Blocks.field_150350_a
				|| !soil.func_177230_c().canSustainPlant(soil, world, pos, EnumFacing.UP, this)) return EnumActionResult.FAIL;
		world.func_175656_a(up, crops.func_176223_P());
		player.func_184586_b(hand).func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}

	@Override public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) { return EnumPlantType.Crop; }

	@Override public IBlockState getPlant(IBlockAccess world, BlockPos pos) { return crops.func_176223_P(); }
}

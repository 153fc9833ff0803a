/*
 * A farmland-shaped block whose tile entity, created by func_149915_a, is a soilTE with an empty
 * 32000-unit energy store that does the powered growing. This block supplies the shape and the
 * plant rules: crop, plains, nether, desert and water types are always accepted, and every other
 * type is decided by the parent transparentBlock.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PoweredSoil;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.transparentBlock;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class soilBlock extends transparentBlock implements ITileEntityProvider {
	
   /**
    * The box covers the full block footprint but is only 0.9375 high, one sixteenth short of a
    * full block, and func_185496_a returns it for every state.
    */
   protected static final AxisAlignedBB FARMLAND_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.9375D, 1.0D);

    public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos)
    {
        return FARMLAND_AABB;
    }

	public soilBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
	public TileEntity func_149915_a(World worldIn, int meta)
    {
		soilTE te = new soilTE();
		// pylonTE passes its (maxEnergy, maxTrans, energy) arguments to createEnergyStorage in
		// this same order, so this gives 32000 capacity, 32000 transfer and a store that starts at
		// 0.
		te.createEnergyStorage(32000, 32000, 0);
        return te;
    }
	
	@Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction,
                                   IPlantable plantable) {
		plantable.getPlant(world, pos.func_177972_a(direction));
		
		EnumPlantType plantType = plantable.getPlantType(world, pos.func_177972_a(direction));
		
		// The five listed types return true directly, so any other type, such as Cave or Beach,
		// gets whatever the parent check answers.
		switch (plantType) {
			case Crop:
				return true;
			case Plains:
				return true;
			case Nether:
				return true;
			case Desert:
				return true;
			case Water:
				return true;
			default:
				return super.canSustainPlant(state, world, pos, direction, plantable);
		}
	}

}

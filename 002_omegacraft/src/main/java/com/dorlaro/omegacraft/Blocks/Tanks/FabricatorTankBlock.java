/*
 * Tank block variant whose tooltip shows a capacity of Integer.MAX_VALUE and whose placed block
 * entity is a FabricatorTankTE instead of a plain TankTE.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import com.dorlaro.omegacraft.Blocks.EBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class FabricatorTankBlock extends TankBlock {

   public FabricatorTankBlock(EBlocks block) {
      super(block, Integer.MAX_VALUE);
   }

   @Nullable
   @Override
   public TileEntity createTileEntity(BlockState state, IBlockReader world) {
      return new FabricatorTankTE();
   }
}

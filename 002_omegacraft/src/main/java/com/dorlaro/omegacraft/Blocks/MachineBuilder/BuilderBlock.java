/*
 * Block whose createTileEntity always returns a new BuilderTE, which holds the builder's item
 * slots and menu; the EBlocks entry goes straight to TEBlock.
 */
package com.dorlaro.omegacraft.Blocks.MachineBuilder;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TEBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class BuilderBlock extends TEBlock {

    public BuilderBlock(EBlocks block) {
        super(block);
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new BuilderTE();
    }
}

/*
 * Block whose only added behaviour is to attach a new ForceFieldTE to every placed instance.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TEBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class ForceFieldBlock extends TEBlock {

    public ForceFieldBlock(EBlocks block) {
        super(block);
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ForceFieldTE();
    }

}

/*
 * Defines the polymerization plant block by inheriting its block behaviour from CrackingBlock,
 * including the FACING property the tile entity reads, and changing only the tile entity it
 * creates and its tooltip.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CrackingBlock;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;

public class PolymerizationPlantBlock extends CrackingBlock {

    public PolymerizationPlantBlock(EBlocks parent) {
        super(parent);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each placed block gets its own plant tile entity, which holds the tanks, energy,
        // inventory and progress.
        return new PolymerizationPlantTE();
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Keeps the parent's tooltip lines and appends one translated line after them.
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.polymeriztion_plant", new Object[0])));
    }
}

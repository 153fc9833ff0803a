/*
 * Block for the coal generator. Right-clicking opens its GUI through the inherited openGui, and
 * each placed block gets a fresh coalTE as its tile.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.basicMachine;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class coalBlock extends basicMachine {
    @Override
    public int getID() {
        return 7;
    }

    /**
     * Each of the five constructors passes its arguments unchanged to the basicMachine constructor
     * with the same parameter list.
     */
    public coalBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
    }

    public coalBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    public coalBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
    }

    public coalBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
    }

    public coalBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
        super(block, tool, miningLevel, hardness, light, resistance);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The hand, held item and hit position are ignored. The block coordinates, the player and
        // the side's func_176745_a index are forwarded, and openGui's result becomes the click
        // result.
        return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // The meta argument is ignored, so every block state gets the same tile type.
        return new coalTE();
    }

}

/*
 * Makes a basicBlock that every beacon accepts as part of its base, whatever world, position or
 * beacon it is asked about. Each constructor only forwards to the matching basicBlock constructor,
 * so building one registers it the same way as any other block.
 */
package com.dorlaro.omegacraft.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Used for all beacon extension blocks.
 * Tells the beacon that it can be included in beacon pyramids.
 */
public class BeaconBlock extends basicBlock {
    public BeaconBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material) {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, material);
    }

    public BeaconBlock(EBlocks block, Object[] registerData) {
        super(block, registerData);
    }

    public BeaconBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material, SoundType soundType) {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, material, soundType);
    }

    public BeaconBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, SoundType soundType) {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, soundType);
    }

    public BeaconBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance) {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
    }

    @Override
    public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) {
        // The arguments are ignored, so this block counts at every layer and every distance from
        // the beacon.
        return true;
    }
}

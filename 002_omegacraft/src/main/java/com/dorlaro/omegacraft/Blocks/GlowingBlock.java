/*
 * A transparentBlock subclass that adds no behaviour of its own: each of its five constructors
 * passes its arguments unchanged to the matching transparentBlock constructor, so a block's
 * settings come entirely from those arguments and the parent class.
 */
package com.dorlaro.omegacraft.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class GlowingBlock extends transparentBlock {

    public GlowingBlock(EBlocks block, String toolType, int toolRequired, float hardness, float light, float resistance, Material material) {
        super(block, toolType, toolRequired, hardness, light, resistance, material);
    }

    /**
     * Hands the stats array to transparentBlock as given, so how its entries are read and what
     * order they need is decided there.
     */
    public GlowingBlock(EBlocks block, Object[] stats) {
        super(block, stats);
    }

    public GlowingBlock(EBlocks block, String toolType, int toolRequired, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, toolType, toolRequired, hardness, light, resistance, material, stepSound);
    }

    public GlowingBlock(EBlocks block, String toolType, int toolRequired, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, toolType, toolRequired, hardness, light, resistance, stepSound);
    }

    public GlowingBlock(EBlocks block, String toolType, int toolRequired, float hardness, float light, float resistance) {
        super(block, toolType, toolRequired, hardness, light, resistance);
    }
}

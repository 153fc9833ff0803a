/*
 * A basicBlock whose constructors each reset func_149713_g to 0 after basicBlock's setup has set
 * 255. Its overrides return false for func_176214_u, func_149662_c and func_149686_d, true for
 * func_149710_n, and CUTOUT for the client-only render layer, so every block of this class and of
 * fluxTransBlock shares these answers.
 */
package com.dorlaro.omegacraft.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class transparentBlock extends basicBlock {
    public transparentBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material) {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, material);
        // Must come after super, since commonSetup sets 255 during the super call and would
        // otherwise win.
        this.func_149713_g(0);
    }

    public transparentBlock(EBlocks block, Object[] registerData)
    {
        super(block, registerData);
        this.func_149713_g(0);
    }

    public transparentBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material, SoundType soundType)
    {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, material, soundType);
        this.func_149713_g(0);
    }

    public transparentBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, SoundType soundType)
    {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, soundType);
        this.func_149713_g(0);
    }

    public transparentBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance)
    {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
        this.func_149713_g(0);
    }

    public boolean func_176214_u()
    {
        return false;
    }

    /**
     * The state argument is ignored, so every state of a subclass, such as either value of
     * fluxTransBlock's LONG, gets the same answer.
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @SideOnly(Side.CLIENT)

    public BlockRenderLayer func_180664_k()
    {
        // CUTOUT is returned on the client only; the method carries SideOnly, so server code must
        // not call it.
        return BlockRenderLayer.CUTOUT;
    }

    public boolean func_149710_n(IBlockState state)
    {
        return true;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
}

/*
 * A transparent block with a boolean LONG state kept in metadata (true as 0, false as 1) and a
 * tile entity chosen by name: a name containing "transformer" gets flux_transTE, any other name
 * gets flux_invertTE. Every constructor lets transparentBlock and basicBlock register the block
 * first and then sets the default state to LONG true. A right click flips the tile entity's
 * convert_to_long flag on both sides; only where worldIn.field_72995_K is false does it also flip
 * LONG in the world, push a block update and pass along the tile entity.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Blocks.Machines.flux_invertTE;
import com.dorlaro.omegacraft.Blocks.Machines.flux_transTE;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class fluxTransBlock extends transparentBlock implements ITileEntityProvider {
    /**
     * The only property of this block, so its state space holds exactly two states.
     */
    public static final PropertyBool LONG = PropertyBool.func_177716_a("long");

    public fluxTransBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material) {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, material);
        // Runs after basicBlock has already registered the block, so registration sees the state
        // the container starts with and only then gets LONG true as default.
        this.func_180632_j(this.func_176223_P().func_177226_a(LONG, true));
    }

    public fluxTransBlock(EBlocks block, Object[] registerData)
    {
        super(block, registerData);
        this.func_180632_j(this.func_176223_P().func_177226_a(LONG, true));
    }

    public fluxTransBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material, SoundType soundType)
    {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, material, soundType);
        this.func_180632_j(this.func_176223_P().func_177226_a(LONG, true));
    }

    public fluxTransBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, SoundType soundType)
    {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance, soundType);
        this.func_180632_j(this.func_176223_P().func_177226_a(LONG, true));
    }

    public fluxTransBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance)
    {
        super(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
        this.func_180632_j(this.func_176223_P().func_177226_a(LONG, true));
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // FLUX_TRANSFORMER, named flux_transformerb, contains "transformer" and gets flux_transTE;
        // FLUX_INVERTER, named flux_inverterb, and any other block built from this class get
        // flux_invertTE.
        if(this.func_149739_a().contains("transformer")) {
            return new flux_transTE();
        }else{
            return new flux_invertTE();
        }
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{LONG});
    }

    /**
     * Returns the default state, LONG true, whatever state is passed in.
     */
    public IBlockState getStateForEntityRender(IBlockState state) {
        return this.func_176223_P();
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Only meta 1 gives LONG false; 0 and any other value fall back to the default, LONG true.
        if(meta == 1)
        {
            return this.func_176223_P().func_177226_a(LONG, false);
        }else{
            return this.func_176223_P();
        }
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // The inverse of func_176203_a: true gives 0 and false gives 1, so both states survive a
        // save and reload unchanged.
        if ((Boolean) state.func_177229_b(LONG))
        {
            return 0;
        }else
        {
            return 1;
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The block at pos must hold a flux_transTE here and a flux_invertTE in the other branch;
        // the two branches differ only in that type.
        if(this.func_149739_a().contains("transformer")) {
            flux_transTE te = (flux_transTE) worldIn.func_175625_s(pos);
            // Flipped on both sides before the side check, so the client's copy changes at once
            // without waiting for the update.
            te.convert_to_long = !te.convert_to_long;
            if (!worldIn.field_72995_K) {
                // Reads the current LONG and stores its negation, so the state and the tile
                // entity's flag change together; if they ever start out of step, they stay out of
                // step.
                worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(LONG, !((Boolean) worldIn.func_180495_p(pos).func_177229_b(LONG))));
                // Passes the state just written as both old and new with flag 3 to announce the
                // change.
                worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
                worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
            }
            // True on both sides, so the click counts as handled and goes no further.
            return true;
        }else{
            flux_invertTE te = (flux_invertTE)worldIn.func_175625_s(pos);
            te.convert_to_long = !te.convert_to_long;
            if (!worldIn.field_72995_K) {
                worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(LONG, !((Boolean) worldIn.func_180495_p(pos).func_177229_b(LONG))));
                worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
                worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
            }
            return true;
        }
    }
}

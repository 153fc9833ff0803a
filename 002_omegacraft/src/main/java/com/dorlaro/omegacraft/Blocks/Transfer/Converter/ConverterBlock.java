/*
 * Defines a converter block with one boolean LONG state, kept in metadata. A right-click on the
 * server flips that state and copies it into the block's ConverterTE as toLong, which decides the
 * direction the entity pushes energy.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Converter;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TransparentBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ConverterBlock extends TransparentBlock implements ITileEntityProvider {
    /**
     * True selects the long output, and the default state sets it to true.
     */
    public static PropertyBool LONG = PropertyBool.func_177716_a("long");

    public ConverterBlock(EBlocks block) {
        super(block, CommonValues.BLOCKPRESETS.MACHINE);
        func_180632_j(func_176223_P().func_177226_a(LONG, true));
    }

    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        // Rotation is refused, so the state only changes by right-click.
        return false;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{LONG});
    }

    public IBlockState getStateForEntityRender(IBlockState state) {
        // Ignores the passed state and always renders with LONG true.
        return func_176223_P().func_177226_a(LONG, true);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta 0 reads as LONG true and any other value reads as false, matching
        // getMetaFromState's 0 for true and 1 for false.
        return func_176223_P().func_177226_a(LONG, meta == 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(LONG) ? 0 : 1);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new ConverterTE();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K) {
            // Reads the current world state rather than the passed state, inverts LONG and writes
            // it back. It then sets toLong to the same value so the tick logic agrees with the
            // block state.
            boolean newState = !worldIn.func_180495_p(pos).func_177229_b(LONG);
            worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(LONG, newState));
            ((ConverterTE) worldIn.func_175625_s(pos)).toLong = newState;
            // Notifies a block update at this position so the new state is sent out to clients.
            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
        }
        // Returns true on both sides, so the click counts as handled on the client too.
        return true;
    }
}

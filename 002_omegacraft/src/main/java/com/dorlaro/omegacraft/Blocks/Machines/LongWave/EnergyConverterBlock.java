/*
 * Defines a machine block with one boolean state property, LONG, which starts true and is inverted
 * each time a player uses the block. Its tile entity is an EnergyConverterTE, which reads LONG on
 * every check to decide which way energy and long-wave connections flow.
 */
package com.dorlaro.omegacraft.Blocks.Machines.LongWave;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Utils.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class EnergyConverterBlock extends TEBlock {

    /**
     * This is the only property registered in the builder. EnergyConverterTE.isLong reads it to
     * choose between its two transfer modes.
     */
    public static final BooleanProperty LONG = BooleanProperty.func_177716_a("long");

    public EnergyConverterBlock(EBlocks block) {
        super(block, CommonValues.MACHINE_PROPERTIES.get());
        // The default state has LONG set to true. A newly placed block therefore starts in the
        // mode where EnergyConverterTE does not push energy on its server tick.
        this.func_180632_j(this.func_176223_P().func_206870_a(LONG, true));
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new EnergyConverterTE();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // LONG has to be registered here before the constructor and the use handler can read or
        // set it on this block's states.
        builder.func_206894_a(LONG);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        player.func_184586_b(handIn);

        // LONG is toggled only when field_72995_K is false. The new state is built from the
        // default state with the inverted value: a block at LONG true becomes LONG false, and the
        // next use turns it back to true. The new state is then written at pos with flag 3.
        // SUCCESS is returned either way.
        if (!worldIn.field_72995_K) {
            boolean value = (boolean) state.func_177229_b(LONG);
            value = !value;
            BlockState state2 = this.func_176223_P().func_206870_a(LONG, value);
            worldIn.func_180501_a(pos, state2, 3);
            worldIn.func_184138_a(pos, state, state2, 3);
        }

        return ActionResultType.SUCCESS;
    }
}

/*
 * Defines a directional energy-distributor block. Its facing is stored in the block state, is
 * chosen from the placement context, and is carried through rotation and mirroring. The facing
 * selects one of six precomputed shapes and is read by the EnergyDistributorTE the block creates;
 * that tile entity receives this block's tier. Using the block sends the player one "dr" message
 * per position the tile entity last linked, and no container is opened as TEBlock would do.
 */
package com.dorlaro.omegacraft.Blocks.EnergyDistributor;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Utils.CommonValues;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class DistributorBlock extends TEBlock {
    /**
     * Scales the 64000 base capacity of each tile entity this block creates. The constructor
     * overwrites the default of 1; tier 3, for example, gives 192000.
     */
    public int tier = 1;

    /**
     * Picks the shape for the current facing. UP and any value not listed fall to the default
     * branch, so upShape is also the fallback.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch(state.func_177229_b(FACING)) {
            case DOWN:
                return downShape;
            case NORTH:
                return northShape;
            case SOUTH:
                return southShape;
            case WEST:
                return westShape;
            case EAST:
                return eastShape;
            default:
                return upShape;
        }
    }

    /**
     * Uses the same mapping as the method above, so both shape queries return identical geometry
     * for a given facing.
     */
    public VoxelShape func_199600_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
        switch(state.func_177229_b(FACING)) {
            case DOWN:
                return downShape;
            case NORTH:
                return northShape;
            case SOUTH:
                return southShape;
            case WEST:
                return westShape;
            case EAST:
                return eastShape;
            default:
                return upShape;
        }
    }

    /**
     * This is the block's only state property, registered in the builder method below. The shape
     * switches, rotation, mirroring and the tile entity's scan all read it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

    /**
     * The tier is stored here and read later in createTileEntity, so every tile entity from this
     * block shares it.
     */
    public DistributorBlock(EBlocks block, int tier) { super(block, CommonValues.MACHINE_PROPERTIES.get()); this.tier = tier; }

    /**
     * Maps the stored facing through the rotation, so a rotated distributor keeps pointing the
     * same way relative to its surroundings.
     */
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING))); }

    /**
     * Mirroring goes through the mirror's mapping of the current facing instead of writing FACING
     * directly.
     */
    @Override @SuppressWarnings("deprecation")
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING))); }

    /**
     * Without this registration, reading or setting FACING on this block's states would fail.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING); }

    /**
     * The initial facing comes straight from the use context, so placement decides which way the
     * tile entity scans.
     */
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) { return this.func_176223_P().func_206870_a(FACING, context.func_196000_l()); }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Capacity becomes 64000 * tier; tier 2, for example, gives 128000.
        return new EnergyDistributorTE(tier);
    }

    /**
     * Overrides TEBlock's container-opening use without calling it, so this block never opens a
     * GUI.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The messages are sent only where func_201670_d is false; both sides still return
        // SUCCESS.
        if(!worldIn.func_201670_d()) {
            String posString = ModHelper.flatten(pos);

            // linkedPos holds the receivers found by the tile entity's last scan that ran while it
            // held energy.
            EnergyDistributorTE te = (EnergyDistributorTE)worldIn.func_175625_s(pos);
            // Each linked position becomes one "dr" message carrying both flattened positions, so
            // an empty list sends nothing.
            for(BlockPos p : te.linkedPos)
                ModHelper.dataToPlayer((ServerPlayerEntity) player, "dr", posString, ModHelper.flatten(p));
        }
        return ActionResultType.SUCCESS;
    }


    @Override
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
        // Added after the parent's lines, so the translated distributor text comes last.
        tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.energy_distributor", new Object[0])));
    }

    /**
     * Three boxes on a 0–16 grid are combined with field_223244_o_: a 4x2x4 pad spanning 6–10,
     * plus two crossed bars 7 long, 3 wide and 1 thick, all resting on y=0.
     */
    private final VoxelShape upShape = VoxelShapes.func_197882_b(
            VoxelShapes.func_197882_b(
                    Block.func_208617_a((6.00D), (0.00D), (6.00D), (10.), (2.), (10.)),
                    Block.func_208617_a((4.50D), (0.00D), (6.50D), (11.5), (1.), (9.5)),
                    IBooleanFunction.field_223244_o_
            ),
                    Block.func_208617_a((6.50D), (0.00D), (4.50D), (9.5), (1.), (11.5)),
                    IBooleanFunction.field_223244_o_
            );
    /**
     * The same pattern moved to the top face at y 14–16, so each shape lies against the side
     * opposite its facing.
     */
    private final VoxelShape downShape = VoxelShapes.func_197882_b(
            VoxelShapes.func_197882_b(
                    Block.func_208617_a((6.00D), (14.00D), (6.00D), (10.), (16.), (10.)),
                    Block.func_208617_a((4.50D), (15.00D), (6.50D), (11.5), (16.), (9.5)),
                    IBooleanFunction.field_223244_o_
            ),
                    Block.func_208617_a((6.50D), (15.00D), (4.50D), (9.5), (16.), (11.5)),
                    IBooleanFunction.field_223244_o_
            );
    /**
     * The SOUTH variant lies against z=0; its pad spans z 0–2.
     */
    private final VoxelShape southShape = VoxelShapes.func_197882_b(
            VoxelShapes.func_197882_b(
                    Block.func_208617_a((6.00D), (6.00D), (0.00D), (10.), (10.), (2.)),
                    Block.func_208617_a((4.50D), (6.50D), (0.00D), (11.5), (9.5), (1.)),
                    IBooleanFunction.field_223244_o_
            ),
                    Block.func_208617_a((6.50D), (4.50D), (0.00D), (9.5), (11.5), (1.)),
                    IBooleanFunction.field_223244_o_
            );
    /**
     * The NORTH variant lies against z=16; its pad spans z 14–16.
     */
    private final VoxelShape northShape = VoxelShapes.func_197882_b(
            VoxelShapes.func_197882_b(
                    Block.func_208617_a((6.00D), (6.00D), (14.00D), (10.), (10.), (16.)),
                    Block.func_208617_a((4.50D), (6.50D), (15.00D), (11.5), (9.5), (16.)),
                    IBooleanFunction.field_223244_o_
            ),
                    Block.func_208617_a((6.50D), (4.50D), (15.00D), (9.5), (11.5), (16.)),
                    IBooleanFunction.field_223244_o_
            );
    /**
     * The EAST variant lies against x=0; its pad spans x 0–2.
     */
    private final VoxelShape eastShape = VoxelShapes.func_197882_b(
            VoxelShapes.func_197882_b(
                    Block.func_208617_a((0.00D), (6.00D), (6.00D), (2.), (10.), (10.)),
                    Block.func_208617_a((0.00D), (6.50D), (4.50D), (1.), (9.5), (11.5)),
                    IBooleanFunction.field_223244_o_
            ),
                    Block.func_208617_a((0.00D), (4.50D), (6.50D), (1.), (11.5), (9.5)),
                    IBooleanFunction.field_223244_o_
            );
    /**
     * The WEST variant lies against x=16; its pad spans x 14–16.
     */
    private final VoxelShape westShape = VoxelShapes.func_197882_b(
            VoxelShapes.func_197882_b(
                    Block.func_208617_a((14.00D), (6.00D), (6.00D), (16.), (10.), (10.)),
                    Block.func_208617_a((15.00D), (6.50D), (4.50D), (16.), (9.5), (11.5)),
                    IBooleanFunction.field_223244_o_
            ),
                    Block.func_208617_a((15.00D), (4.50D), (6.50D), (16.), (11.5), (9.5)),
                    IBooleanFunction.field_223244_o_
            );
}

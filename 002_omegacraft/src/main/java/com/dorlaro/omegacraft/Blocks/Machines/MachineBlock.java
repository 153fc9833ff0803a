/*
 * Defines a machine block that faces horizontally and has a lit flag; its tile entity class is
 * passed in at construction and created by reflection. Its item stacks carry machine settings in
 * an "omega:machine" NBT compound. When the block is broken, getDropStacks copies the tile's
 * capacity level, slot tier, redstone flag and auto in/out flags into that compound, and the
 * tooltip reads them back. A wrench rotates the block, or with sneaking breaks it into those
 * drops. Side tint colours come from the tile's SideConfigModule.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.BasicBlock;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.EnergyBlock;
import com.dorlaro.omegacraft.Blocks.IColoredBlock;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.CommonValues;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class MachineBlock extends EnergyBlock implements IColoredBlock, IWrenchable {
    /**
     * Tile entity class that createTileEntity instantiates; it needs an accessible no-argument
     * constructor, or no tile entity is made.
     */
    public Class<? extends TileEntity> te;
    public int chassisLevel = 0;

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty LIT = RedstoneTorchBlock.field_196528_a;

    public MachineBlock(EBlocks block, Class<? extends MachineTE> te, int chassisLevel) {
        super(block, 32000, CommonValues.MACHINE_PROPERTIES.get());
        // New blocks start facing north and unlit; placement then replaces the facing.
        func_180632_j(func_176223_P()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(LIT, false));
        this.te = te;
        this.chassisLevel = chassisLevel;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        try {
            return te.getDeclaredConstructor().newInstance();
        } catch(Exception e) {
            // Any reflective failure, such as a missing or inaccessible constructor, yields no
            // tile entity instead of an exception.
            return null;
        }
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Only FACING is turned; for example, CLOCKWISE_90 maps NORTH to EAST, which is what
        // onWrench relies on.
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is converted into the rotation it applies to the current facing, and that
        // rotation is then applied to the state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the default state set in the constructor
        // could not hold them.
        builder.func_206894_a(FACING, LIT);
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The machine faces opposite the player's horizontal look direction, so its front points
        // back at the player; LIT stays false.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public int getColor(BlockState state, IBlockReader world, @Nullable BlockPos pos, int layer) {
        // Item rendering passes no position, so the first IO colour is used; the same colour is
        // the fallback when there is no side module.
        if(pos == null) return ColorHelper.io_colors[0];
        TileEntity te = world.func_175625_s(pos);
        if(te != null && te instanceof OmegaTileEntity) {
            SideConfigModule module = ((OmegaTileEntity) te).getModule(SideConfigModule.class);
            if (module != null) {
                // The tint layer selects the side by ordinal, so the layer must lie within ESide's
                // range or the array lookup throws.
                return SideConfigModule.getColorForType(module.getSide(ESide.values()[layer]));
            }
        }
        return ColorHelper.io_colors[0];
    }

    /**
     * Writes default settings (level 0, slot tier 0, all flags off) under "omega:machine",
     * replacing any existing compound.
     */
    public static void initMachineStack(ItemStack stack) {
        CompoundNBT nbt = stack.func_196082_o();
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("caplevel", 0);
        tag.func_74768_a("slots", 0);
        tag.func_74757_a("redstone", false);
        tag.func_74757_a("in", false);
        tag.func_74757_a("out", false);
        nbt.func_218657_a("omega:machine", tag);
        stack.func_77982_d(nbt);
    }
    public static CompoundNBT getMachineTag(ItemStack stack) {
        // Reading through this method adds the default compound to stacks that lack it, so even a
        // read modifies the stack.
        if(!stack.func_196082_o().func_74764_b("omega:machine")) {
            initMachineStack(stack);
        }
        return stack.func_77978_p().func_74775_l("omega:machine");
    }
    /**
     * Overwrites all five settings, creating the compound first if the stack has none.
     */
    public static void createMachineTag(ItemStack stack, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
        CompoundNBT nbt = stack.func_196082_o();
        CompoundNBT tag = getMachineTag(stack);
        tag.func_74768_a("caplevel", capLevel);
        tag.func_74768_a("slots", slots);
        tag.func_74757_a("redstone", redstone);
        tag.func_74757_a("in", in);
        tag.func_74757_a("out", out);
        nbt.func_218657_a("omega:machine", tag);
        stack.func_77982_d(nbt);
    }

    @Override
    public void onWrench(World world, BlockPos position, PlayerEntity playerEntity, ItemStack stack, boolean sneaking) {
        BasicBlock block = this;
        // Only the server changes the world; a call on the client does nothing.
        if (!world.field_72995_K) {
            if(sneaking) {
                // Drops are built while the tile entity still exists, because getDropStacks reads
                // the machine settings from it.
                List<ItemStack> stacks = block.getDropStacks(world.func_180495_p(position), world,
                        new Vector3d(position.func_177958_n(), position.func_177956_o(), position.func_177952_p()), ItemStack.field_190927_a);
                BlockState s1 = world.func_180495_p(position);
                BlockState s2 = Blocks.field_150350_a.func_176223_P();
                world.func_175656_a(position, s2);
                world.func_184138_a(position, s1, s2, 3);

                double x = position.func_177958_n();
                double y = position.func_177956_o();
                double z = position.func_177952_p();
                // Drops spawn at the block's centre rather than its corner.
                x += 0.5D;
                y += 0.5D;
                z += 0.5D;

                for(ItemStack stack1 : stacks) {
                    InventoryHelper.func_180173_a(world, x, y, z, stack1);
                }
            } else {
                BlockState s1 = world.func_180495_p(position);
                // A plain wrench use turns the machine a quarter turn clockwise; for example,
                // north becomes east.
                BlockState s2 = block.func_185499_a(s1, Rotation.CLOCKWISE_90);
                world.func_175656_a(position, s2);
                world.func_184138_a(position, s1, s2, 3);
            }
        }
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
        // This may add the default compound to an unconfigured stack, which then shows auto in and
        // auto out as off.
        CompoundNBT nbt = getMachineTag(stack);
        int slots = nbt.func_74762_e("slots");
        boolean redstone = nbt.func_74767_n("redstone");
        boolean in = nbt.func_74767_n("in");
        boolean out = nbt.func_74767_n("out");
        // Tier 0 adds no line, tier 1 means dual slots, and tier 2 or more means quad slots,
        // matching the 2^slots rows that MachineContainer builds.
        if(slots > 0) {
            if(slots > 1) {
                tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.quad_slot")));
            } else {
                tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.dual_slot")));
            }
        }
        // Redstone control is listed only when it is on, while auto input and auto output always
        // get an on or off line.
        if(redstone) {
            tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.redstone_control_on")));
        }
        if(in) {
            tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.auto_in_on")));
        } else {
            tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.auto_in_off")));
        }
        if(out) {
            tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.auto_out_on")));
        } else {
            tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.auto_out_off")));
        }
    }

    @Override
    public List<ItemStack> getDropStacks(BlockState state, World worldIn, Vector3d pos, ItemStack stack) {
        List<ItemStack> stacks = super.getDropStacks(state, worldIn, pos, stack);
        if(stacks.isEmpty()) return stacks;
        // The first drop is taken to be the machine item itself.
        ItemStack machine = stacks.get(0);
        // The vector position is turned back into a block position to find the tile; if no
        // MachineTE is there, the drops are returned unchanged.
        TileEntity tile = worldIn.func_175625_s(new BlockPos(pos));
        if(!(tile instanceof MachineTE)) return stacks;
        MachineTE te = (MachineTE) tile;
        CompoundNBT tag = getMachineTag(machine);
        tag.func_74768_a("caplevel", te.capLevel);
        tag.func_74768_a("slots", te.slots);
        tag.func_74757_a("redstone", te.redstoneControlled);
        tag.func_74757_a("in", te.in);
        tag.func_74757_a("out", te.out);
        // Stores the filled compound on the machine item, so the dropped item carries the tile's
        // settings.
        machine.func_196082_o().func_218657_a("omega:machine", tag);
        return stacks;
    }
}

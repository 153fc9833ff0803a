/*
 * Defines the directional transfer block shared by the energy, long, item and fluid variants. The
 * placed face sets a FACING property stored as metadata, and substrings of the registered name
 * pick which block entity is created. Item variants open a GUI on right-click unless a cave wrench
 * is held. The tooltip range depends on whether the name contains long, and breaking is handed to
 * ModHelper.onMachineBroken.
 */
package com.dorlaro.omegacraft.Blocks.Transfer;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Transfer.Energy.EnergyConnectorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Energy.EnergyReceptorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Energy.EnergyTransferTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Fluid.FluidConnectorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Fluid.FluidReceptorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Fluid.FluidTransferTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ItemConnectorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ItemReceptorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ItemTransferTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Long.LongConnectorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Long.LongReceptorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Long.LongTransferTE;
import com.dorlaro.omegacraft.Blocks.TransparentBlock;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Utilities.CommonValues;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class TransBlock extends TransparentBlock implements ITileEntityProvider {
    /**
     * The direction the block faces, stored in metadata as the facing's enum index 0 to 5, with
     * DOWN as the default.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

    public TransBlock(EBlocks block) {
        super(block, CommonValues.BLOCKPRESETS.MACHINE);
        func_180632_j(func_176223_P().func_177226_a(FACING, EnumFacing.DOWN));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }

    /**
     * Ignores the passed state and always returns the DOWN default, so entity rendering uses one
     * fixed orientation.
     */
    public IBlockState getStateForEntityRender(IBlockState state) {
        return func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(FACING, getFacing(meta));
    }

    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        // Refuses rotation, so FACING only changes through placement.
        return false;
    }

    public static EnumFacing getFacing(int meta) {
        // Maps metadata to a facing by enum index, the inverse of getMetaFromState; meta must lie
        // from 0 to 5. For example, 0 gives DOWN and 1 gives UP.
        return EnumFacing.values()[meta];
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Faces the block opposite the clicked face. Clicking the top of a block gives facing UP,
        // so FACING becomes DOWN, pointing back into that block.
        return func_176223_P().func_177226_a(FACING, facing.func_176734_d());
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Tests the name for energy, long, item and fluid, in that order, then push, connect and
        // receptor; the first match wins. A name containing both energy and long therefore makes
        // an energy entity. Energy and long entities also get 32000, and every entity gets the
        // facing decoded from meta.
        if (func_149739_a().contains("energy")) {
            if (func_149739_a().contains("push"))
                return new EnergyTransferTE(32000, getFacing(meta));
            else if (func_149739_a().contains("connect"))
                return new EnergyConnectorTE(32000, getFacing(meta));
            else if (func_149739_a().contains("receptor"))
                return new EnergyReceptorTE(32000, getFacing(meta));
        } else if (func_149739_a().contains("long")) {
            if (func_149739_a().contains("push"))
                return new LongTransferTE(32000, getFacing(meta));
            else if (func_149739_a().contains("connect"))
                return new LongConnectorTE(32000, getFacing(meta));
            else if (func_149739_a().contains("receptor"))
                return new LongReceptorTE(32000, getFacing(meta));
        } else if (func_149739_a().contains("item")) {
            if (func_149739_a().contains("push"))
                return new ItemTransferTE(getFacing(meta));
            else if (func_149739_a().contains("connect"))
                return new ItemConnectorTE(getFacing(meta));
            else if (func_149739_a().contains("receptor"))
                return new ItemReceptorTE(getFacing(meta));
        } else if (func_149739_a().contains("fluid")) {
            if (func_149739_a().contains("push"))
                return new FluidTransferTE(getFacing(meta));
            else if (func_149739_a().contains("connect"))
                return new FluidConnectorTE(getFacing(meta));
            else if (func_149739_a().contains("receptor"))
                return new FluidReceptorTE(getFacing(meta));
        }
        // A name that matches no branch gets no block entity.
        return null;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only item variants handle clicks here; all other variants fall to the superclass.
        if (func_149739_a().contains("item")) {
            // With a cave wrench in hand the click returns true without opening a GUI. Otherwise a
            // name containing pusher opens GUI 14 and any other item variant opens GUI 15.
            if (!playerIn.func_184586_b(hand).func_190926_b() && playerIn.func_184586_b(hand).func_77973_b().equals(EItems.CAVE_WRENCH.getItem()))
                return true; // Pass on click if they click with a wrench
            else if (func_149739_a().contains("pusher"))
                return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, 14);
            else
                return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, 15);
        }
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Opens the GUI only on the server but returns true on both sides, so the click counts as
     * handled everywhere.
     */
    public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int id) {
        if (!world.field_72995_K) { // NOT REMOTE
            entityPlayer.openGui(OmegaCraft.instance, id, world, x, y, z);
        }
        return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Shrinks the inherited box by 0.05 on every side. A full cube becomes 0.05 to 0.95 on
        // each axis.
        return super.func_185496_a(state, source, pos).func_186664_h(0.05);
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, player, tooltip, advanced);
        // The range text follows the name alone: a name containing long shows 120 blocks and all
        // others show 12.
        if (func_149739_a().contains("long"))
            tooltip.add("Range: 120 Blocks");
        else
            tooltip.add("Range: 12 Blocks");
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        // Hands the breaking of the block to ModHelper.onMachineBroken in place of the inherited
        // handling.
        ModHelper.onMachineBroken(world, pos);
    }
}

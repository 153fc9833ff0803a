/*
 * Battery block whose single FACING property marks the output side and is stored in metadata as
 * the facing's index. Placing the block sets FACING from where the placer stands, and the tile
 * entity is built as a batteryTE with that facing and the block's tier. Clicking with the
 * CAVE_WRENCH moves the output to the clicked face in both the block state and the tile entity;
 * any other click opens GUI 10. Breaking tries to drop the tile's inventory before removing the
 * tile entity.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Battery;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.OmegaCraft;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class batteryBlock extends transparentBlock implements ITileEntityProvider {
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
    /**
     * Passed to each new batteryTE, where it selects the storage size.
     */
    private int tier = 0;

    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        // Returns false without changing FACING.
        return false;
    }

    public batteryBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int tier) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
        this.tier = tier;
    }

    public batteryBlock(EBlocks block, Object[] preset, int tier) {
        super(block, preset);
        this.tier = tier;
    }

    public batteryBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int tier) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
        this.tier = tier;
    }

    public batteryBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int tier) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
        this.tier = tier;
    }

    public batteryBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int tier) {
        super(block, tool, miningLevel, hardness, light, resistance);
        this.tier = tier;
    }

    /**
     * Used as the GUI id in openGui.
     */
    public int getID() {
        return 10;
    }

    public TileEntity func_149915_a(World worldIn, int meta) {
        // The facing is read back from the metadata through func_176203_a, so the new tile entity
        // matches the block's state.
        batteryTE te = new batteryTE((EnumFacing) this.func_176203_a(meta).func_177229_b(FACING), this.tier);
        return te;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // An empty hand or any item other than the CAVE_WRENCH opens the GUI.
        if (heldItem == null || !heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
            return this.openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
        } else {
            // Wrench turns the output side to the clicked face
            if (!worldIn.field_72995_K) {
                // Both the block state and the tile entity's facing field are set, because
                // batteryTE uses its own field when choosing where to push energy and which side
                // may extract.
                worldIn.func_175656_a(pos, state.func_177226_a(FACING, side));
                batteryTE te = (batteryTE) worldIn.func_175625_s(pos);
                te.facing = side;
                worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
                worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
            }

            return true;
        }
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        TileEntity te = world.func_175625_s(pos);

        // If the cast to IInventory or the drop throws, the exception is ignored and removal
        // continues.
        try {
            InventoryHelper.func_180175_a(world, pos, (IInventory) te);
        } catch (Exception e) {
        }

        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }

    public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side) {
        // The GUI is only opened when field_72995_K is clear, yet true is returned either way, so
        // the click counts as handled.
        if (!world.field_72995_K) {
            entityPlayer.openGui(OmegaCraft.instance, this.getID(), world, x, y, z);
        }

        return true;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }

    public IBlockState getStateForEntityRender(IBlockState state) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH);
    }

    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, getFacing(meta));
    }

    public static EnumFacing getFacing(int meta) {
        // Metadata above 5 falls back to NORTH; 0 to 5 index EnumFacing.values() directly.
        return meta > 5 ? EnumFacing.NORTH : EnumFacing.values()[meta];
    }

    public int func_176201_c(IBlockState state) {
        // Inverse of getFacing: stores the facing's index, 0 to 5.
        return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
        return this.func_176223_P().func_177226_a(FACING, getFacingFromEntity(worldIn, pos, placer));
    }

    public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn) {
        // A vertical facing is only considered when the placer is within 2 blocks of the clicked
        // block on both horizontal axes. An eye height more than 2 above the block gives UP, and
        // an eye below the block's y gives DOWN: an eye at y 66.6 placing at y 64 gives UP.
        if (MathHelper.func_76135_e((float) entityIn.field_70165_t - (float) clickedBlock.func_177958_n()) < 2.0F && MathHelper.func_76135_e((float) entityIn.field_70161_v - (float) clickedBlock.func_177952_p()) < 2.0F) {
            double d0 = entityIn.field_70163_u + (double) entityIn.func_70047_e();
            if (d0 - (double) clickedBlock.func_177956_o() > 2.0D) {
                return EnumFacing.UP;
            }

            if ((double) clickedBlock.func_177956_o() - d0 > 0.0D) {
                return EnumFacing.DOWN;
            }
        }

        // Otherwise the facing comes from the entity's own direction through func_174811_aO and
        // func_176734_d.
        return entityIn.func_174811_aO().func_176734_d();
    }
}

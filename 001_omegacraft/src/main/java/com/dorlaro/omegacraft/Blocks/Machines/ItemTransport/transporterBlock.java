/*
 * Shared base for directional item-transport blocks: it keeps a facing property in the block
 * state, maps it to and from metadata, sizes the hit box by facing and opens a GUI chosen by the
 * subclass's getID. On placement the block faces away from the face that was clicked, and
 * subclasses read the same metadata to give their tile entity its facing.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.OmegaCraft;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class transporterBlock extends transparentBlock implements ITileEntityProvider {

    //Bounding boxes per facing
    protected static final AxisAlignedBB UP_AABB = new AxisAlignedBB(0.05D, 0.3D, 0.05D, 0.95D, 1D, 0.95D);
    /**
     * Each box spans 0.7 of the block along the facing axis, flush with the side the block faces,
     * and is inset 0.05 on the other two axes; e.g. DOWN covers y from 0 to 0.7.
     */
    protected static final AxisAlignedBB DOWN_AABB = new AxisAlignedBB(0.05D, 0F, 0.05D, 0.95D, 0.7D, 0.95D);
    protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.05D, 0.05D, 0F, 0.95D, 0.95D, 0.7D);
    protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.05D, 0.05D, 0.3D, 0.95D, 0.95D, 1D);
    protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0F, 0.05D, 0.05D, 0.7D, 0.95D, 0.95D);
    protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.3D, 0.05D, 0.05D, 1D, 0.95D, 0.95D);

    /**
     * Id handed to the player's openGui call; each subclass returns its own.
     */
    public abstract int getID();

    /**
     * Opens the GUI on the server only and returns true on both sides; the side argument is not
     * used.
     */
    public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side) {
        if (!world.field_72995_K) {
            entityPlayer.openGui(OmegaCraft.instance, this.getID(), world, x, y, z);
        }
        return true;
    }

    /**
     * Hit box for the state's facing; DOWN_AABB is also the starting value.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        AxisAlignedBB aabb = DOWN_AABB;

        switch ((EnumFacing) state.func_177229_b(FACING)) {
            case NORTH:
                aabb = NORTH_AABB;
                break;

            case SOUTH:
                aabb = SOUTH_AABB;
                break;

            case WEST:
                aabb = WEST_AABB;
                break;

            case EAST:
                aabb = EAST_AABB;
                break;

            case UP:
                aabb = UP_AABB;
                break;

            case DOWN:
                aabb = DOWN_AABB;
                break;
        }

        return aabb;
    }

    //Direction property of the block
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

    public transporterBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
        common();
    }

    public transporterBlock(EBlocks block, Object[] preset) {
        super(block, preset);
        common();
    }

    public transporterBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
        common();
    }

    public transporterBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
        common();
    }

    public transporterBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
        super(block, tool, miningLevel, hardness, light, resistance);
        common();
    }

    /**
     * Run by every constructor so the default state faces DOWN.
     */
    public void common() {
        func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.DOWN));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    /**
     * Ignores the given state and always returns the DOWN-facing default.
     */
    public IBlockState getStateForEntityRender(IBlockState state) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, getFacing(meta));
    } 

    /**
     * EnumFacing.values() runs DOWN, UP, NORTH, SOUTH, WEST, EAST, matching the index written by
     * the metadata method below, so meta 2 round-trips to NORTH; values outside 0–5 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static EnumFacing getFacing(int meta) {
        return EnumFacing.values()[meta];
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }

    /**
     * The state faces opposite to the clicked face: placing against the top of a block (UP) gives
     * DOWN, pointing back into that block.
     */
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
        return this.func_176223_P().func_177226_a(FACING, facing.func_176734_d());
    }
}

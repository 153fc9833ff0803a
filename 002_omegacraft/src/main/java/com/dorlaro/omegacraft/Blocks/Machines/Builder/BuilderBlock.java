/*
 * Defines a block whose tile entity is a BuilderTE, opens GUI 0x1b for a player who activates it,
 * and drops the tile entity's inventory when it is broken. Activation goes from func_180639_a into
 * openGui, which acts only on the server. Breaking runs func_180663_b, which empties the inventory
 * into the world before removing the tile entity.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Builder;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.OmegaCraft;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BuilderBlock extends transparentBlock implements ITileEntityProvider {

    public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
    }

    public BuilderBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
    }

    public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
    }

    public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
        super(block, tool, miningLevel, hardness, light, resistance);
    }

    /**
     * Each placed block gets a fresh BuilderTE, and the meta value is ignored.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new BuilderTE();
    }

	/**
	 * Only the server asks the player to open the GUI at this block's coordinates, but both sides
	 * return true so the click counts as handled.
	 */
	public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side) {

        if (!world.field_72995_K) {
            entityPlayer.openGui(OmegaCraft.instance, 0x1b, world, x, y, z);
        }
        return true;
    }

	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        TileEntity te = world.func_175625_s(pos);
        // Any exception from the cast or the drop is swallowed, so the tile entity is still
        // removed when it is missing or not an IInventory.
        try {
            InventoryHelper.func_180175_a(world, pos, (IInventory) te);
        } catch (Exception ex) {
        }
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, facing.func_176745_a());
    }

}

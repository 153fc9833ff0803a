/*
 * Defines the shared block for generators: it faces away from whoever places it, opens the
 * generator's GUI when right-clicked and drops the contents of its inventory when broken. The
 * facing is the only block-state property and is packed into metadata as the facing's index minus
 * 2. Subclasses supply getID, which picks the GUI screen to open.
 */
package com.dorlaro.omegacraft.Blocks.Generators;

import com.dorlaro.omegacraft.Blocks.BasicBlock;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class GeneratorBlock extends BasicBlock implements ITileEntityProvider
{
	/**
	 * Horizontal facing property, which defaults to NORTH in the constructor.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	public GeneratorBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
		this.func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH));
	}
	
	public abstract int getID();
	
	/**
	 * Ignores the world and position and returns the opposite of the entity's facing, so the
	 * block's front points back at the placer.
	 */
	public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn) {
		return entityIn.func_174811_aO().func_176734_d();
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
			EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		
		// Passes the clicked side's index through as the side, though openGui does not use it.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, facing.func_176745_a());
		
	}
	
	/**
	 * The GUI is opened only on the server side, but true is returned on both sides so the click
	 * counts as handled everywhere.
	 */
	public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side) {
		if (!world.field_72995_K) {

			entityPlayer.openGui(OmegaCraft.instance, this.getID(), world, x, y, z);

		}
		return true;
	}
					
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
	
	/**
	 * Always gives the NORTH state, whatever state is passed in.
	 */
	public IBlockState getStateForEntityRender(IBlockState state) {
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH);
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(FACING, getFacing(meta));
	}
	
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
		return false;
	}
	
	/**
	 * Metadata 0 to 3 maps to EnumFacing entries 2 to 5 (NORTH, SOUTH, WEST, EAST), which are the
	 * horizontal facings; this is the inverse of the metadata method below.
	 */
	public static EnumFacing getFacing(int meta) {
		return EnumFacing.values()[meta + 2];
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// Subtracts 2 from the facing's index, so NORTH is stored as 0; only horizontal facings
		// fit in the 0 to 3 range.
		return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a() - 2;
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return this.func_176223_P().func_177226_a(FACING, getFacingFromEntity(world, pos, placer));
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        TileEntity te = world.func_175625_s(pos);
        
        if (te != null) {
            if(te instanceof IInventory)
            	for(int i = 0; i < ((IInventory)te).func_70302_i_(); i++)
            		{
	            		ItemStack itemstack = ((IInventory)te).func_70301_a(i);
	
	                    if (itemstack != ItemStack.field_190927_a)
	                        InventoryHelper.func_180173_a(te.func_145831_w(), (double)te.func_174877_v().func_177958_n(), (double)te.func_174877_v().func_177956_o(), (double)te.func_174877_v().func_177952_p(), itemstack);
	                    
                 	}
            
            world.func_175713_t(pos);
        }
	}
	
}

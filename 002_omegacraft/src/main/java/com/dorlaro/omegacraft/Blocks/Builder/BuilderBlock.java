/*
 * Defines a block that owns a BuilderTE tile entity, opens GUI id 8 when activated, and in
 * func_180663_b passes its inventory contents to InventoryHelper. func_149915_a supplies the tile
 * entity, and func_180639_a routes activation through openGui. func_180663_b reads that same tile
 * entity back from the world to hand out its slots, then calls func_175713_t.
 */
package com.dorlaro.omegacraft.Blocks.Builder;

import com.dorlaro.omegacraft.Blocks.BasicBlock;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.OmegaCraft;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BuilderBlock extends BasicBlock implements ITileEntityProvider{

	/**
	 * Every constructor forwards its arguments unchanged to the matching BasicBlock constructor,
	 * and none adds state of its own.
	 */
	public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
	}
	
	
	public BuilderBlock(EBlocks block, Object[] preset) {
		super(block,preset);
	}
	
	public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material,stepSound);
	}
	
	public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance,SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance,stepSound);
	}

	public BuilderBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
	}
	


    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // A fresh BuilderTE is returned for any meta value, so each call yields a separate
        // inventory.
        return new BuilderTE();
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
      // Unpacks pos into plain coordinates and turns facing into its func_176745_a index, although
      // openGui never reads that index.
      return openGui(worldIn,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),playerIn,facing.func_176745_a());
    }
    
    public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer,int side) {
        // The GUI is opened only where world.field_72995_K is false, yet true is returned on both
        // sides.
        if (!world.field_72995_K) 
            entityPlayer.openGui(OmegaCraft.instance, 8, world, x, y, z);
        return true;
    }
    
    
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate)
    {
        TileEntity te = world.func_175625_s(pos);
        if (te != null)
        {
            if (te instanceof IInventory)
            {
                for (int i = 0; i < ((IInventory) te).func_70302_i_(); i++)
                {
                    ItemStack itemstack = ((IInventory) te).func_70301_a(i);
                    // Skips only the shared ItemStack.field_190927_a instance, and every other
                    // stack is passed along with the tile entity's own coordinates.
                    if (itemstack != ItemStack.field_190927_a)
                    {
                        InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
                    }
                }
            }
            // Runs whenever a tile entity was found, whether or not it holds an inventory.
            world.func_175713_t(pos);
        }
    }

}

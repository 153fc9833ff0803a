/*
 * A transparent block with a lowered hitbox that holds a ProjectorTE and opens GUI 17 when
 * clicked. On removal it clears to air every position recorded in the tile entity's placements
 * that still holds a FORCE block. It then notifies the world once for each affected chunk, drops
 * every non-empty stack from the tile entity's inventory, and removes the tile entity.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Projector;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TransparentBlock;
import com.dorlaro.omegacraft.OmegaCraft;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ProjectorBlock extends TransparentBlock implements ITileEntityProvider{

	public ProjectorBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // The box is inset 0.05 on each horizontal side and is 0.525 high, just over half a block.
        return new AxisAlignedBB(0.05, 0, 0.05, 0.95, 0.525, 0.95);
    }
	
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta)
    {
    	return new ProjectorTE();
    }

	public int getID() {
		// Passed as the GUI id to openGui.
		return 17;
	}
	
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
    		EnumFacing facing, float hitX, float hitY, float hitZ){
    	return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, facing.func_176745_a());
    }
    
    public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side){
    	
    	// The GUI opens only when the world is not remote, but true is returned on both sides so
    	// the click counts as handled.
    	if(!world.field_72995_K)
    		entityPlayer.openGui(OmegaCraft.instance, getID(), world, x, y, z);
    		
    	return true;
    }
    
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
        TileEntity t = worldIn.func_175625_s(pos);
        
        if(t != null){
        	ProjectorTE te = (ProjectorTE) t;
            // Collects distinct chunks so that each one is updated once, even when several force
            // blocks share it.
            List<Chunk> toUpdate = new ArrayList<Chunk>();
            for(BlockPos p : te.placements)
            	if(te.func_145831_w().func_180495_p(p).func_177230_c().equals(EBlocks.FORCE.getBlock())){
            		te.func_145831_w().func_175656_a(p, Blocks.field_150350_a.func_176223_P());
            		Chunk c = te.func_145831_w().func_175726_f(p);
            		if(!toUpdate.contains(c)) toUpdate.add(c);
            	}
            
            // Each chunk is notified through its corner position (offset 0, 0, 0), together with
            // whatever tile entity sits there.
            for(int i = 0; i < toUpdate.size(); i++)
        		te.func_145831_w().func_175646_b(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0), te.func_145831_w().func_175625_s(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0)));
            
            for (int i = 0; i < te.func_70302_i_(); ++i){
                ItemStack itemstack = te.func_70301_a(i);

                // Empty stacks are skipped; the others are spawned at the projector's position.
                if (!itemstack.func_190926_b()){
                    InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
                }
            }
            
            // The tile entity is removed only after its placements and inventory have been read.
            worldIn.func_175713_t(pos);
        }
    }

}

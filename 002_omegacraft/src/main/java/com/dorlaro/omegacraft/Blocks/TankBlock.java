/*
 * Block that holds a TankTE and lets players fill or empty it by right-clicking with fluid
 * containers. It is not a full cube, and its box is inset on the horizontal sides. On the server,
 * a click with an item goes to FluidUtil.interactWithFluidHandler when the tile is a TankTE. A
 * successful exchange is then pushed to the player's inventory view.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Blocks.Machines.TankTE;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidUtil;

public class TankBlock extends transparentBlock implements ITileEntityProvider {
	

	
    public TankBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		
	} 
	
    public TankBlock(EBlocks block, Object[] preset) {
		super(block, preset);
		
	}
    
	public TankBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		
	}

	
	public TankBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		
	}

	public TankBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
		
	}
    
    @Override
    public boolean func_149686_d(IBlockState state) {
    	// Not a full cube, since the box below leaves the edges open.
    	return false;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Inset 0.15 on each horizontal side, so the box is 0.7 blocks wide and a full block tall.
        return new AxisAlignedBB(0.15f, 0, 0.15f, 0.85f, 1, 0.85f);
    }
	
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // Every tank block gets its own new TankTE.
        return new TankTE();
    }
    
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // The client side answers without touching the tank: false when holding an ItemBlock, so
        // the block can be placed against the tank, and true otherwise.
        if (world.field_72995_K)
        {
        	if(player.func_184586_b(hand) != ItemStack.field_190927_a &&  (Object) player.func_184586_b(hand).func_77973_b() instanceof ItemBlock)
        		return false;
            return true;
        }

        // An empty hand, or a tile that is not a TankTE, falls back to the parent's handling.
        if (player.func_184586_b(hand).func_190926_b())
            return super.func_180639_a(world, pos, state, player, hand, side, hitX, hitY, hitZ);

        TileEntity tile = world.func_175625_s(pos);
        
        if (!(tile instanceof TankTE))
            return super.func_180639_a(world, pos, state, player, hand, side, hitX, hitY, hitZ);

        // The clicked side is passed on, so the tank's handler for that face decides what fills or
        // drains.
        if (FluidUtil.interactWithFluidHandler(player, hand, world, pos, side))
        {
            // Syncs the changed held container to the client.
            player.field_71069_bz.func_75142_b();
            return true;
        }

        return super.func_180639_a(world, pos, state, player, hand, side, hitX, hitY, hitZ);
    }
}

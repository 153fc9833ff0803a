/*
 * Abstract block base for machines whose block state holds a horizontal facing and an on/off flag,
 * packed into one integer as a facing index plus 6 when on. Each constructor hands its arguments
 * to the parent and then sets the default state to north and off. Subclasses supply the GUI id
 * that openGui passes on. Placement turns the block away from the placer's func_174811_aO()
 * direction. Removal tries to drop any inventory held by the tile entity before clearing it.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.OmegaCraft;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class basicMachine extends transparentBlock implements ITileEntityProvider{

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	/**
	 * Both properties are registered in the state container built below, since a property left out
	 * there could not be set on the default state.
	 */
	public static final PropertyBool ON = PropertyBool.func_177716_a("on");
	
	public basicMachine(EBlocks block, String toolClass, int harvestLevel, float hardness, float light, float resistance, Material material) {
		super(block, toolClass, harvestLevel, hardness, light, resistance, material);	
		// The default state is reset after the parent constructor, so every instance starts facing
		// north and off; the same step ends each constructor.
		func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ON, false));
	}
	
	public basicMachine(EBlocks block, Object[] parms){
		super(block,parms);
		func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ON, false));
	}

	public basicMachine(EBlocks block, String toolClass, int harvestLevel, float hardness, float light, float resistance, Material material, SoundType soundType) {
		super(block, toolClass, harvestLevel, hardness, light, resistance, material, soundType);	
		func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ON, false));
		
	}
	
	public basicMachine(EBlocks block, String toolClass, int harvestLevel, float hardness, float light, float resistance, SoundType soundType) {
		super(block, toolClass, harvestLevel, hardness, light, resistance, soundType);	
		func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ON, false));

	}

	public basicMachine(EBlocks block, String toolClass, int harvestLevel, float hardness, float light, float resistance) {
		super(block, toolClass, harvestLevel, hardness, light, resistance);	
		func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ON, false));
	}
	
	/**
	 * The GUI is opened only when world.field_72995_K is false, using the subclass id, and the
	 * method returns true on both sides.
	 */
	public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side){
		if(!world.field_72995_K)
			entityPlayer.openGui( OmegaCraft.instance, getID(), world, x, y, z );
		return true;
	}
	
	public abstract int getID();

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING, ON});
	}
	
	/**
	 * The argument is ignored, so the result is always the north-facing off state.
	 */
	public IBlockState getStateForEntityRender(IBlockState state) {
	    return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ON, false);	
	}
	
    /**
     * Values above 5 carry the on flag: meta 9 becomes 3 with ON true, and meta 6 becomes 0, which
     * getFacing turns into NORTH.
     */
    public IBlockState func_176203_a(int meta)
    {
    	if(meta>5){
    		meta-=6;
    		return this.func_176223_P().func_177226_a(FACING, getFacing(meta)).func_177226_a(ON, true);
    	}
    	return this.func_176223_P().func_177226_a(FACING, getFacing(meta)).func_177226_a(ON, false);
    	
    }
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
		// Rotation requests are always refused, so facing changes only through placement or state
		// decoding.
		return false;
	}
	/**
	 * Only indices 2 to 5 are looked up in EnumFacing.values(); 0, 1, negatives and anything above
	 * 5 fall back to NORTH.
	 */
	public static EnumFacing getFacing(int meta){
		if(meta<2||meta>5)
			return EnumFacing.NORTH;
		return EnumFacing.values()[meta];
	}
    /**
     * This is the inverse of the decoder above: an index of 3 with ON set gives 9, which decodes
     * back to index 3 and on.
     */
    public int func_176201_c(IBlockState state)
    {
        int num =  (int) state.func_177229_b(FACING).func_176745_a();
        if((Boolean) state.func_177229_b(ON))
        	num+=6;
        return num;
    }
    
    
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){
		// The parent's result is discarded, and the returned state sets only FACING, so ON keeps
		// the default false.
		super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
		return this.func_176223_P().func_177226_a(FACING, getFacingFromEntity(worldIn, pos, placer));
	}

	/**
	 * The world and position arguments are unused, and the result is the opposite of the placer's
	 * func_174811_aO() direction.
	 */
	public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn)
	{
		return entityIn.func_174811_aO().func_176734_d();
	}
	
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        TileEntity te = world.func_175625_s(pos);
        // A tile entity that is not an IInventory makes the cast throw; the empty catch swallows
        // that and any other exception so removal still goes on.
        try{
			InventoryHelper.func_180175_a(world, pos, ((IInventory) te));
		}catch(Exception e){}
        // The tile entity at pos is cleared after the drop attempt, whether or not the drop
        // succeeded.
        world.func_175713_t(pos);
        Item.func_150898_a(this);
        
	}

}

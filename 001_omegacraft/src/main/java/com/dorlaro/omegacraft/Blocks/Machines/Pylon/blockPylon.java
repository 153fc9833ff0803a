/*
 * A pylon block: a small centred cube with six boolean side flags. Its tile entity is a pylonTE
 * with 400 capacity and transfer, or 1600 when func_149739_a() contains "advanced". Right-clicking
 * with the cave wrench links pylons in two clicks. The first click stores this pylon's position in
 * the wrench's tag. A click on a second pylon makes the stored source point here, either through a
 * pylonTE's linkedBlock or by adding to a distributorTE's linkedBlocks. Metadata carries none of
 * the flags.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pylon;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Distributor.distributorTE;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.Wrench;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class blockPylon extends transparentBlock implements ITileEntityProvider {

	/**
	 * These are six connection flags. commonState sets all of them to false in the default state.
	 */
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	
	public blockPylon(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		
		commonState();
	}

	public blockPylon(EBlocks block, Object[] preset) {
		super(block, preset);
		
		commonState();
	}

	public blockPylon(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		
		commonState();
	}

	public blockPylon(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		
		commonState();
	}

	public blockPylon(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
		
		commonState();
	}

	@Override
    public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // The hitbox runs from 0.3 to 0.7 on each axis, a 0.4-wide cube centred in the block
        // space, and a new box is built on each call.
        return new AxisAlignedBB(0.3f, 0.3f, 0.3f, 0.7f, 0.7f, 0.7f);
    }
	
	/**
	 * Every constructor calls this after super, so the default state always has all six flags
	 * false. This relies on the container from func_180661_e already listing them.
	 */
	private void commonState() {
		this.func_180632_j(this.func_176223_P().func_177226_a(NORTH, false).func_177226_a(SOUTH, false).func_177226_a(WEST, false).func_177226_a(EAST, false).func_177226_a(UP, false).func_177226_a(DOWN, false));
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {NORTH, SOUTH, WEST, EAST, UP, DOWN});
	}
	
    public IBlockState getStateForEntityRender(IBlockState state) {
		return this.func_176223_P();
    }
	
	/**
	 * Any meta gives the default state, and func_176201_c writes 0 for every state, so the flags
	 * never survive a round trip through metadata.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P();
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	/**
	 * This method handles wrench clicks. It returns false for an empty hand, for any item other
	 * than the cave wrench, and for links refused on distance, on a duplicate, or because the
	 * stored position holds no pylonTE or distributorTE. Saving and self-link clicks return true,
	 * except the first save on an untagged wrench, which returns the parent's result. Chat
	 * messages go out only when field_72995_K is false, but tag and link changes run either way.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			@Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		
		List<ITextComponent> toSend = new ArrayList<ITextComponent>();
		String text = "";
		
		if(heldItem == null) {
			return false;
		}
		
		if(heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
			// A wrench with no tag has no stored source yet, so this pylon becomes the source.
			if(!heldItem.func_77942_o()) {
				Wrench.setPosition(heldItem, pos);
				
				if(!worldIn.field_72995_K) {
					text = "Saving pylon data to wrench";
					toSend.add(new TextComponentString(text));
				    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
				}
				
			    return super.func_180639_a(worldIn, pos, state, playerIn, hand, heldItem, side, hitX, hitY, hitZ);
			}else {
				NBTTagCompound tag = heldItem.func_77978_p();
				
				// A tag whose y is -10 counts as an empty wrench, which is also the y of pylonTE's
				// default linkedBlock. Such a wrench is overwritten with this pylon.
				if(tag.func_74762_e("y") == -10) {
					Wrench.setPosition(heldItem, pos);
					
					if(!worldIn.field_72995_K) {
						text = "Saving pylon data to wrench";
						toSend.add(new TextComponentString(text));
					    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
					}
					return true;
				}
				
				int x = tag.func_74762_e("x");
				int y = tag.func_74762_e("y");
				int z = tag.func_74762_e("z");
				
				// The stored source is this same pylon, so the link is refused with a message
				// instead of being made.
				if(x == pos.func_177958_n() && y == pos.func_177956_o() && z == pos.func_177952_p()) {
					if (!worldIn.field_72995_K) {
				    	text = "Pylon cannot link to self";
						toSend.add(new TextComponentString(text));
					    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
					}
					return true;
				}
				
				// The link runs from the tile entity at the stored position toward this pylon, not
				// the other way round.
				if(worldIn.func_175625_s(new BlockPos(x,y,z)) != null) {
					if(worldIn.func_175625_s(new BlockPos(x,y,z)) instanceof pylonTE){
						// Both link kinds check the func_177954_c value against the same limit of
						// 100.
						if(pos.func_177954_c((double)x,(double)y,(double)z) <= 100){
							((pylonTE)worldIn.func_175625_s(new BlockPos(x,y,z))).linkedBlock = pos;
							// Wrench.setupNBTTag runs only after a successful link. After any
							// refusal the tag stays as it was, so the same source can be tried
							// again.
							Wrench.setupNBTTag(heldItem);
							
							if(!worldIn.field_72995_K) {
								text = "Pylon link successful";
								toSend.add(new TextComponentString(text));
							    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
							}
							return true;
						}else {
							if(!worldIn.field_72995_K) {
								text = "Distance is too large";
								toSend.add(new TextComponentString(text));
							    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
							}
						}
					}else if(worldIn.func_175625_s(new BlockPos(x,y,z)) instanceof distributorTE) {
						if(pos.func_177954_c((double)x,(double)y,(double)z) <= 100) {
							
							// A distributor can hold many pylons, but each position is added at
							// most once. A repeat only sends a message and falls through to false.
							if(!((distributorTE)worldIn.func_175625_s(new BlockPos(x,y,z))).linkedBlocks.contains(pos)) {
								((distributorTE)worldIn.func_175625_s(new BlockPos(x,y,z))).linkedBlocks.add(pos);
								Wrench.setupNBTTag(heldItem);
								
								if(!worldIn.field_72995_K) {
									text = "Distributor link successful";
									toSend.add(new TextComponentString(text));
								    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
								}
								return true;
							}else {
								if(!worldIn.field_72995_K) {
							    	text = "Distributor already linked to this pylon";
									toSend.add(new TextComponentString(text));
								    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
								}
							}
						}else {
							if(!worldIn.field_72995_K) {
								text = "Distance is too large";
								toSend.add(new TextComponentString(text));
							    ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
							}
						}
					}
				}
			}
		}
		// This is reached for non-wrench items and for every refused link except the self-link,
		// which returns true earlier.
		return false;
	}
	
	@Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
		// The tier is chosen by substring. Any name containing "advanced" gets four times the 400
		// capacity and transfer, and both tiers start with 0 energy.
		if(!this.func_149739_a().contains("advanced")) {
			return new pylonTE(400, 400, 0);
		}else {
			return new pylonTE(1600, 1600, 0);
		}
    }
}

/*
 * Defines a small centered block that creates a distributorTE and uses a wrench item to record
 * links. A first wrench click stores this block's position in the wrench. A click on a second
 * block then makes the stored block point at the second one, if the stored block is a pylonTE or
 * distributorTE in range, and calls Wrench.setupNBTTag on the wrench. Link state changes whatever
 * field_72995_K is, but chat messages are sent only when it is false.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Distributor;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.pylonTE;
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

public class blockDistributor extends transparentBlock implements ITileEntityProvider {
	public blockDistributor(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
	}

	public blockDistributor(EBlocks block, Object[] preset) {
		super(block, preset);
	}

	public blockDistributor(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
	}
	
	public blockDistributor(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
	}

	public blockDistributor(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The bounds span 0.3 to 0.7 on each axis, a cube 0.4 wide centered in the block space.
		return new AxisAlignedBB(0.3f, 0.3f, 0.3f, 0.7f, 0.7f, 0.7f);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		List<ITextComponent> toSend = new ArrayList<>();
		String text = "";
		if (heldItem != null && heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
			// A wrench with no tag from func_77942_o stores this position, and the click is then
			// passed to the parent handler.
			if (!heldItem.func_77942_o()) {
				Wrench.setPosition(heldItem, pos);
				if (!worldIn.field_72995_K) {
					text = "Saving distributor data to wrench";
					toSend.add(new TextComponentString(text));
					ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
				}
				return super.func_180639_a(worldIn, pos, state, playerIn, hand, heldItem, side, hitX, hitY, hitZ);
			}
			NBTTagCompound tag = heldItem.func_77978_p();
			// A stored y of -10 is treated like an empty wrench, so this block becomes the new
			// stored position.
			if (tag.func_74762_e("y") == -10) {
				Wrench.setPosition(heldItem, pos);
				if (!worldIn.field_72995_K) {
					text = "Saving distributor data to wrench";
					toSend.add(new TextComponentString(text));
					ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
				}
				return true;

			}
			int x = tag.func_74762_e("x");
			int y = tag.func_74762_e("y");
			int z = tag.func_74762_e("z");
			// Clicking the same block that was stored is refused, so a block never links to
			// itself.
			if (x == pos.func_177958_n() && y == pos.func_177956_o() && z == pos.func_177952_p()) {
				if (!worldIn.field_72995_K) {
					text = "Distributor cannot link to self";
					toSend.add(new TextComponentString(text));
					ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
				}
				return true;
			}
			// The tile entity at the stored position is the one changed; the clicked block is only
			// recorded as its target.
			if (worldIn.func_175625_s(new BlockPos(x, y, z)) != null) {
				if (worldIn.func_175625_s(new BlockPos(x, y, z)) instanceof pylonTE) {

					// The func_177954_c result must be at most 100 (10 * 10); a failed check falls
					// through to return false. A pylonTE holds a single linkedBlock, so a new link
					// replaces the old one.
					if (pos.func_177954_c(x, y, z) <= 10 * 10) {
						((pylonTE) worldIn.func_175625_s(new BlockPos(x, y, z))).linkedBlock = pos;
						Wrench.setupNBTTag(heldItem);
						if (!worldIn.field_72995_K) {
							text = "Pylon link successful";
							toSend.add(new TextComponentString(text));
							ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
						}
						return true;
					} else {
						if (!worldIn.field_72995_K) {
							text = "Distance is too large";
							toSend.add(new TextComponentString(text));
							ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
						}
					}
				} else if (worldIn.func_175625_s(new BlockPos(x, y, z)) instanceof distributorTE) {
					// A distributorTE keeps a list, so a position already present is reported
					// rather than added twice.
					if (!((distributorTE) worldIn.func_175625_s(new BlockPos(x, y, z))).linkedBlocks.contains(pos)) {
						if (pos.func_177954_c(x, y, z) <= 10 * 10) {
							((distributorTE) worldIn.func_175625_s(new BlockPos(x, y, z))).linkedBlocks.add(pos);
							Wrench.setupNBTTag(heldItem);
							if (!worldIn.field_72995_K) {
								text = "Distributor link successful";
								toSend.add(new TextComponentString(text));
								ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
							}
							return true;
						} else {
							if (!worldIn.field_72995_K) {
								text = "Distance is too large";
								toSend.add(new TextComponentString(text));
								ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
							}
						}
					} else {
						if (!worldIn.field_72995_K) {
							text = "Distributor already linked to this distributor";
							toSend.add(new TextComponentString(text));
							ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
						}
					}
				}

			}
		}
		// False is returned for non-wrench items, a stored position with no tile entity or another
		// type, an out-of-range link and a duplicate link.
		return false;
	}
	
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Blocks whose func_149739_a contains "advanced" get 12800 for both energy limits instead
		// of 3200; both kinds start with 0 energy.
		if(!this.func_149739_a().contains("advanced")) {
			return new distributorTE(3200, 3200, 0);
		}else{
			return new distributorTE(12800, 12800, 0);
		}
	}
}

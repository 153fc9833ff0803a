/*
 * Defines the pusher block, which creates a pusherTE facing the way its metadata gives and calls
 * its init once placed. A right-click with the cave wrench reads a position stored in the wrench's
 * NBT. If that position holds a connectorTE or receptorTE within 10 blocks and is not the pusher
 * itself, the position is copied into the pusherTE's linkedBlock and the wrench tag is handed to
 * Wrench.setupNBTTag. Any other click opens the block's GUI. Breaking the block drops the
 * inventory and removes the tile entity.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.Wrench;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class pusherBlock extends transporterBlock {

    @Override
    public int getID() {
        return 21;
    }

    /**
     * The constructors only forward their arguments to transporterBlock.
     */
    public pusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
    }

    public pusherBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    public pusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
    }

    public pusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
    }

    public pusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
        super(block, tool, miningLevel, hardness, light, resistance);
    }
	/**
	 * The wrench branch links the pusher or reports a problem, while other items and an empty hand
	 * open the GUI using the clicked side's index.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        List<net.minecraft.util.text.ITextComponent> toSend = new java.util.ArrayList<net.minecraft.util.text.ITextComponent>();
        String text = "";
		if (heldItem != null) {
			if (heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
				// A wrench with no tag, or with a tag lacking item_y, is only passed to
				// Wrench.setupNBTTag and no link is tried.
				if (heldItem.func_77942_o()) {
					NBTTagCompound tag = heldItem.func_77978_p();
					if (tag.func_74764_b("item_y")) {
						// A stored y of -10 is treated as no recorded position, and the click then
						// does nothing.
						if (tag.func_74762_e("item_y") != -10) {
							pusherTE te = (pusherTE)worldIn.func_175625_s(pos);
							BlockPos pos1 = new BlockPos(tag.func_74762_e("item_x"), tag.func_74762_e("item_y"), tag.func_74762_e("item_z"));
							if (!pos.equals(pos1)) {
								// If no tile entity is at the stored position, or it is neither a
								// connector nor a receptor, the click ends silently.
								if (worldIn.func_175625_s(pos1) != null) {
									// Uses the same limit as connectorTE.hasOutput: a squared
									// distance of at most 100, which is 10 blocks.
									if (pos1.func_177951_i(pos) <= Math.pow(10, 2)) {
										if (worldIn.func_175625_s(pos1) instanceof connectorTE) {
											// Chat messages are sent from the server only, while
											// the link and the wrench update run on both sides.
											if (!worldIn.field_72995_K) {
												text = "Connector location data transferred";
												toSend.add(new net.minecraft.util.text.TextComponentString(text));
												ChatUtil.sendNoSpam(playerIn, toSend.toArray(new net.minecraft.util.text.ITextComponent[toSend.size()]));
											}
											Wrench.setupNBTTag(heldItem);
											te.linkedBlock = pos1;
										}  else if (worldIn.func_175625_s(pos1) instanceof com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.receptorTE) {
                                            if (!worldIn.field_72995_K) {
                                                text = "Receptor location data transferred";
                                                toSend.add(new net.minecraft.util.text.TextComponentString(text));
                                                ChatUtil.sendNoSpam(playerIn, toSend.toArray(new net.minecraft.util.text.ITextComponent[toSend.size()]));
                                            }
                                            Wrench.setupNBTTag(heldItem);
                                            te.linkedBlock = pos1;
                                        }
									} else {
										if (!worldIn.field_72995_K) {
											text = "Connections are too far apart";
											toSend.add(new net.minecraft.util.text.TextComponentString(text));
											ChatUtil.sendNoSpam(playerIn, toSend.toArray(new net.minecraft.util.text.ITextComponent[toSend.size()]));
										}
									}
								}
							} else {
								text = "Cannot link to self";
								toSend.add(new net.minecraft.util.text.TextComponentString(text));
								ChatUtil.sendNoSpam(playerIn, toSend.toArray(new net.minecraft.util.text.ITextComponent[toSend.size()]));
							}
						}
					} else {
						Wrench.setupNBTTag(heldItem);
					}
				} else {
					Wrench.setupNBTTag(heldItem);
				}
			} else {
				openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
			}
		} else {
			openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
		}
		// Every branch returns true, so the click always counts as handled.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// The facing for the new tile entity comes from the metadata through getFacing.
		return new pusherTE(this.getFacing(meta));
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);
		// init runs only once the tile entity exists at the placed position.
		if (worldIn.func_175625_s(pos) != null) {
			((pusherTE)worldIn.func_175625_s(pos)).init();
		}
	}

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        // An exception while dropping the contents is ignored, so the tile entity is still
        // removed.
        IInventory te = (IInventory)world.func_175625_s(pos);
        try {
            InventoryHelper.func_180175_a(world, pos, te);
        } catch (Exception e) {}

        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}

/*
 * Handles a transport connector block. Right-clicking with the cave wrench either stores this
 * block's position on the wrench or, if the wrench already holds a position, links this block's
 * connectorTE to the connector or receptor stored there. Any other right-click opens the block's
 * GUI. The block creates a connectorTE for itself and calls its init once the block is added. When
 * broken, it drops that tile entity's inventory before removing it. The link is kept in the tile
 * entity's linkedBlock field, which the connector GUI reads to prefill its coordinate fields.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.Wrench;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import java.util.ArrayList;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class connectorBlock extends transporterBlock {

    @Override
    public int getID(){
        return 22;
    }

    /**
     * Each constructor forwards its arguments unchanged to the matching transporterBlock
     * constructor and adds no state of its own.
     */
    public connectorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
    }

    public connectorBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    public connectorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
    }

    public connectorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
    }

    public connectorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
        super(block, tool, miningLevel, hardness, light, resistance);
    }

    /**
     * Linking with the wrench takes two clicks. The first click (no tag, no item_y key, or item_y
     * of -10) records this block's position on the wrench. A later click on a different block
     * reads item_x/y/z back as pos1 and links to it. Every branch returns true, so the click is
     * always consumed.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        List<ITextComponent> toSend = new ArrayList<ITextComponent>();
        String text = "";
        // A null held stack, or any item other than the cave wrench, falls through to openGui with
        // the clicked side's index.
        if (heldItem!=null) {
            if (heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
                if (heldItem.func_77942_o()) {
                    NBTTagCompound tag = heldItem.func_77978_p();
                    if (tag.func_74764_b("item_y")) {
                        // A value of -10 in item_y marks a wrench with no stored position; any
                        // other value is read as a real coordinate.
                        if (tag.func_74762_e("item_y") != -10) {
                            // te belongs to the block being clicked now and receives the link;
                            // pos1 is the block whose position was stored on the wrench earlier.
                            connectorTE te = (connectorTE) worldIn.func_175625_s(pos);
                            BlockPos pos1 = new BlockPos(tag.func_74762_e("item_x"), tag.func_74762_e("item_y"), tag.func_74762_e("item_z"));
                            if (!pos1.equals(pos)) {
                                if (worldIn.func_175625_s(pos1) != null) {
                                    // This compares squared distance, so the limit is 10 blocks.
                                    // Stored (6,0,8) against clicked (0,0,0) gives 36+64 = 100 and
                                    // passes, while (6,0,9) gives 117 and gets the too-far
                                    // message.
                                    if (pos1.func_177951_i(pos) <= 100) {
                                        // Connectors and receptors get the same link. A tile
                                        // entity of any other type at pos1, or no tile entity at
                                        // all, leaves everything unchanged and sends no message.
                                        if(worldIn.func_175625_s(pos1)instanceof connectorTE) {
                                            // Chat is sent only where field_72995_K is false, but
                                            // the tag reset and the link below run on both sides.
                                            if (!worldIn.field_72995_K) {
                                                text = "Connector location data transferred";
                                                toSend.add(new TextComponentString(text));
                                                ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                                            }
                                            // Wrench.setupNBTTag runs on the held stack after each
                                            // successful link, before linkedBlock is written.
                                            Wrench.setupNBTTag(heldItem);
                                            te.linkedBlock = pos1;
                                        }else if(worldIn.func_175625_s(pos1)instanceof receptorTE) {
                                            if (!worldIn.field_72995_K) {
                                                text = "Receptor location data transferred";
                                                toSend.add(new TextComponentString(text));
                                                ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                                            }
                                            Wrench.setupNBTTag(heldItem);
                                            te.linkedBlock = pos1;
                                        }
                                    } else {
                                        if (!worldIn.field_72995_K) {
                                            text = "Connections are too far apart";
                                            toSend.add(new TextComponentString(text));
                                            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                                        }
                                    }
                                }
                            } else {
                                // Clicking the same block twice never links it to itself, and the
                                // stored position stays on the wrench.
                                text = "Cannot link to self";
                                toSend.add(new TextComponentString(text));
                                ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                            }
                        } else {
                            if (!worldIn.field_72995_K) {
                                text = "Location data stored";
                                toSend.add(new TextComponentString(text));
                                ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                            }
                            // Records this block as the wrench's pending endpoint for the next
                            // click.
                            Wrench.setItemPosition(heldItem, pos);
                        }
                    } else {
                        if (!worldIn.field_72995_K) {
                            text = "Location data stored";
                            toSend.add(new TextComponentString(text));
                            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                        }
                        Wrench.setItemPosition(heldItem, pos);
                    }
                } else {
                    if (!worldIn.field_72995_K) {
                        text = "Location data stored";
                        toSend.add(new TextComponentString(text));
                        ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                    }
                    Wrench.setItemPosition(heldItem, pos);
                }
            }else{
                openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
            }
        }else {
            openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
        }
        return true;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new connectorTE();
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
        super.func_176213_c(worldIn, pos, state);
        // init runs only if a tile entity exists at pos after the parent class has handled the
        // addition.
        if(worldIn.func_175625_s(pos)!=null) {
            ((connectorTE) worldIn.func_175625_s(pos)).init();
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        // The tile entity is cast to IInventory so that its stacks can be dropped at pos.
        IInventory te = (IInventory)world.func_175625_s(pos);
        try {
            InventoryHelper.func_180175_a(world, pos, te);
        }catch(Exception e){

        }


        // The tile entity is removed only after the drop, so its inventory is read while it still
        // exists.
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}

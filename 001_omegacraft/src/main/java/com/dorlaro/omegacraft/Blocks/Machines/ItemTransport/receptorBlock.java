/*
 * Block for the receptor, a transporter that holds nine items and pushes them out of its facing
 * side. A right-click with the cave wrench records this block's position on the wrench, while any
 * other click opens the receptor GUI through the inherited openGui. Placement metadata becomes the
 * facing handed to the new receptorTE, and breaking the block drops the stored items before the
 * tile entity is removed.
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

public class receptorBlock extends transporterBlock {

    /**
     * GUI id that transporterBlock.openGui passes to the player's openGui call, so the receptor
     * screens are chosen by this value.
     */
    @Override
    public int getID() {
        return 23;
    }

    /**
     * Each constructor only forwards to transporterBlock, whose constructors set the default
     * facing to DOWN.
     */
    public receptorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
        super(block, tool, miningLevel, hardness, light, resistance, material);
    }

    public receptorBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    public receptorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
    }

    public receptorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound);
    }

    public receptorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
        super(block, tool, miningLevel, hardness, light, resistance);
    }

    /**
     * Right-click handler; it always returns true, so the click is consumed whether the wrench
     * path or the GUI path runs.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        List<ITextComponent> toSend = new ArrayList<>();
        String text = "";
        // A held cave wrench takes the position path; any other item, or an empty hand, opens the
        // GUI.
        if (heldItem != null) {
            if (heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
                // All three tag cases below act alike: the chat message is sent on the server
                // only, and the block position is written to the wrench on both client and server.
                if (heldItem.func_77942_o()) {
                    NBTTagCompound tag = heldItem.func_77978_p();
                    if (tag.func_74764_b("item_y")) {
                        if (!worldIn.field_72995_K) {
                            text = "Location data stored";
                            toSend.add(new TextComponentString(text));
                            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
                        }
                        Wrench.setItemPosition(heldItem, pos);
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
            } else {
                // The clicked side's index is passed on, though openGui does not use it.
                openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
            }
        } else {
            openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
        }
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new receptorTE(getFacing(meta));
    }

    /**
     * When the block is broken, the inventory at this position is spilled into the world; any
     * exception while dropping, such as from a missing tile entity, is caught so the removal below
     * still runs.
     */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        IInventory te = (IInventory)world.func_175625_s(pos);
        try {
            InventoryHelper.func_180175_a(world, pos, te);
        } catch (Exception e) {

        }
        world.func_175713_t(pos); //removes the TileEntity after its contents have been dropped
        Item.func_150898_a(this);
    }
}

/*
 * Opens GUI 0 for the player when the guide item is used, after giving an untagged stack an owner
 * tag. The GUI opens only for the OMEGA_GUIDE item and only while worldIn.field_72995_K is true.
 * Every other use returns FAIL with the same stack.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.OmegaCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class bookItem extends containerItem
{

    public bookItem(EItems item) {
        super(item);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand)
    {
        // The player's three fields are rounded to the nearest whole number and passed as
        // openGui's position arguments.
        int posX = (int) Math.round(playerIn.field_70165_t);
        int posY = (int) Math.round(playerIn.field_70163_u);
        int posZ = (int) Math.round(playerIn.field_70161_v);

        // The tag is written only when the stack has none, so an existing tag, with or without an
        // owner, is left as it is. The owner is the string form of func_110124_au().
        if(!itemStackIn.func_77942_o())
        {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("owner", playerIn.func_110124_au().toString());
            itemStackIn.func_77982_d(tag);
        }

        if(itemStackIn.func_77973_b().equals(EItems.OMEGA_GUIDE.getItem()) && worldIn.field_72995_K)
        {
            int guiID = 0;
            playerIn.openGui(OmegaCraft.instance, guiID, worldIn, posX, posY, posZ);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStackIn);
        }
        else
        {
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStackIn);
        }
    }

}

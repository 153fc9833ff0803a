/*
 * On use, opens GUI id 0 through OmegaCraft.instance, the mod object CommonProxy registers
 * GuiHandler under, then returns the superclass's result.
 */
package com.dorlaro.omegacraft.Items.Guide;

import com.dorlaro.omegacraft.Items.ContainerItem;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.OmegaCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class GuideItem extends ContainerItem {

    public GuideItem(EItems item) {
        super(item);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Each of the three fields is rounded to a whole number. Math.round rounds halves upward,
        // so 10.5 gives 11 and -10.5 gives -10.
        int i = (int) Math.round(playerIn.field_70165_t);
        int j = (int) Math.round(playerIn.field_70163_u);
        int k = (int) Math.round(playerIn.field_70161_v);
        playerIn.openGui(OmegaCraft.instance, 0, worldIn, i, j, k);
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}

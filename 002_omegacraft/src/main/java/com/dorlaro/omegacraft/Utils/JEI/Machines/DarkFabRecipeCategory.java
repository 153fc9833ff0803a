/*
 * Builds the JEI category for DARK_FAB recipes, with one slot at (29,34) and one at (131,34). It
 * has its own tech background and its own central graphic.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.dorlaro.omegacraft.Utils.SlotStructure;
import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class DarkFabRecipeCategory extends MachineRecipeCategory<MachineRecipe> {
    public DarkFabRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, "dark_fab", ERecipeTypes.DARK_FAB, new ItemStack(EBlocks.DARK_FAB.getBlock()), new SlotStructure(0,29,34, 1, false), new SlotStructure(1, 131, 34, 5, false, false));
        // Replaces the tech background with dark.png; with classic GUI on, the inherited classic
        // background is still used. Setting dark makes draw pick the DARK palette when classic GUI
        // is off.
        this.backgroundTech = guiHelper.createDrawable(new ResourceLocation("omegacraft", "textures/gui/dark.png"), 0, 0, 176, 80);
        this.dark = true;
    }

    /**
     * Draws from the common0 texture that draw binds first. It draws a 16x16 tile whose source row
     * moves 16 pixels per palette ordinal, the recipe-type icon from 10-pixel columns, and a 78x78
     * region at (49,3).
     */
    @Override
    public void drawMachineCore(MatrixStack stack, Screen screen, EPalette palette) {
        int yOff = palette.ordinal() * 16;
        screen.func_238474_b_(stack,29,14,68, 32 + yOff, 16, 16);
        screen.func_238474_b_(stack,33,18, 1 + recipeType.ordinal() * 10,247, 8, 8);
        screen.func_238474_b_(stack,49,3,104, 66, 78, 78);
    }
}

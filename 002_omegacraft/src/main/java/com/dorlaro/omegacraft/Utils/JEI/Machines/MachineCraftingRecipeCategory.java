/*
 * Shows MachineBuilderRecipe entries in JEI for the MACHINE_BUILDER block. setIngredients turns
 * each recipe into three input lists (io, module, and a shared capacitor list) plus one output.
 * setRecipe registers JEI slots for the structures not marked -1, in list order. draw paints every
 * slot frame, the -1 ones included, with the CLASSIC palette. The background is always
 * classic.png, whatever the config says.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.SlotStructure;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class MachineCraftingRecipeCategory<T extends MachineBuilderRecipe> implements IRecipeCategory<T> {
    private final IDrawable ico;
    protected IDrawable background;
    private final String name;
    private final ResourceLocation id;
    protected final IGuiHelper guiHelper;
    private List<SlotStructure> slotStructures;
    /**
     * Capacitor choices shared by every instance. The list is filled on the first construction
     * with the BAT_LV, BAT_MV and BAT_HV items and reused afterwards.
     */
    private static List<ItemStack> capacitors = null;
    public MachineCraftingRecipeCategory(IGuiHelper guiHelper)
    {
        if (capacitors == null) {
            capacitors = ModHelper.wrap(new ItemStack(EItems.BAT_LV.getItem()),new ItemStack(EItems.BAT_MV.getItem()),new ItemStack(EItems.BAT_HV.getItem()));
        }
        String name = "machine_builder";
        this.id = new ResourceLocation("omegacraft", name);
        this.background = guiHelper.createDrawable(new ResourceLocation("omegacraft", "textures/gui/classic.png"), 0,0,176,80);
        this.guiHelper = guiHelper;
        this.slotStructures = new ArrayList<>();
        // The first three structures become JEI slots 0, 1 and 2, matching the three input lists.
        // The four -1 structures are only drawn. The last structure becomes slot 3, for the
        // output.
        this.slotStructures.add(new SlotStructure(0, 80,35, 0, false));
        this.slotStructures.add(new SlotStructure(1,80,7, 0, false));
        this.slotStructures.add(new SlotStructure(2, 80,63, 0, false));
        this.slotStructures.add(new SlotStructure(-1, 56, 11, 0, false));
        this.slotStructures.add(new SlotStructure(-1, 56, 59, 4, false));
        this.slotStructures.add(new SlotStructure(-1, 104, 59, 8, false));
        this.slotStructures.add(new SlotStructure(-1, 104, 11, 0, false));
        this.slotStructures.add(new SlotStructure(3,132,35, 5, false, true));
        // The title is the translation of omegacraft.jei.machine_builder.
        this.name = I18n.func_135052_a(ModHelper.concat("omegacraft.jei.", name), new Object[0]);
        ItemStack stack = new ItemStack(EBlocks.MACHINE_BUILDER.getBlock());
        this.ico = guiHelper.createDrawableIngredient(stack);
    }

    public ResourceLocation getUid() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public Class getRecipeClass() {
        return MachineBuilderRecipe.class;
    }

    @Override
    public IDrawable getIcon() {
        return this.ico;
    }

    @Override
    public void setIngredients(T o, IIngredients iIngredients) {
        List<List<ItemStack>> inputs = new ArrayList<>();
        inputs.add(ModHelper.wrap(o.io));
        inputs.add(ModHelper.wrap(o.module));
        // Every recipe gets this same list as its third input, so its slot offers all three
        // capacitor items.
        inputs.add(capacitors);
        iIngredients.setInputLists(VanillaTypes.ITEM, inputs);
        iIngredients.setOutput(VanillaTypes.ITEM, o.output);
    }

    @Override
    public void setRecipe(IRecipeLayout iRecipeLayout, T t, IIngredients iIngredients) {
        IGuiItemStackGroup guiStacks = iRecipeLayout.getItemStacks();
        int i = 0;
        for (SlotStructure s : this.slotStructures) {
            // Slot numbers rise only for structures not marked -1, so the order of slotStructures
            // decides which ingredient lands in which slot.
            if (s.index != -1) {
                guiStacks.init(i, s.input, s.x - 1, s.y - 1);
                i++;
            }
        }
        guiStacks.set(iIngredients);
    }

    @Override
    public void draw(T recipe, MatrixStack stack, double mouseX, double mouseY) {
        EPalette palette = EPalette.CLASSIC;
        Minecraft minecraft = Minecraft.func_71410_x();
        Screen screen = minecraft.field_71462_r;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
        for (SlotStructure s : this.slotStructures) {
            int offset = 3;
            // Big slots use a 7-pixel margin instead of 3, and the frame is drawn up and left of
            // the item position by that margin.
            if (s.big) {
                offset += 4;
            }
            SlotElement.drawSlot(stack, screen, s.x - offset, s.y - offset,s.big, palette, s.cIndex, true);
        }
    }

}

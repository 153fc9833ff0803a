/*
 * Base for JEI categories of MachineRecipe; subclasses pass a name, recipe type, icon stack and
 * slot structures. setIngredients turns a recipe's inputs and outputs into JEI lists. setRecipe
 * registers JEI slots for the structures not marked -1, in the given order. draw paints an
 * optional chance label, the machine core graphic and all slot frames.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.dorlaro.omegacraft.Utils.SlotStructure;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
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
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public abstract class MachineRecipeCategory<T extends MachineRecipe> implements IRecipeCategory<T> {
    private final IDrawable ico;
    protected IDrawable backgroundTech;
    protected IDrawable backgroundClassic;
    private final String name;
    private final ResourceLocation id;
    protected final IGuiHelper guiHelper;
    private List<SlotStructure> slotStructures;
    protected ERecipeTypes recipeType;
    protected boolean dark;
    public MachineRecipeCategory(IGuiHelper guiHelper, String name, ERecipeTypes recipeType, ItemStack stack, SlotStructure... structures)
    {
        this.id = new ResourceLocation("omegacraft", name);
        this.backgroundTech = guiHelper.createDrawable(new ResourceLocation("omegacraft", "textures/gui/tech.png"), 0,0,176,80);
        this.backgroundClassic = guiHelper.createDrawable(new ResourceLocation("omegacraft", "textures/gui/classic.png"), 0,0,176,80);
        this.guiHelper = guiHelper;
        this.recipeType = recipeType;
        this.slotStructures = ModHelper.wrap(structures);
        this.name = I18n.func_135052_a(ModHelper.concat("omegacraft.jei.", name), new Object[0]);
        // func_77982_d(null) is applied to the caller's own stack before that stack becomes the
        // icon.
        stack.func_77982_d(null);
        this.ico = guiHelper.createDrawableIngredient(stack);
        this.dark = false;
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
        // The classicGui setting is read on every call, so changing the config switches
        // backgrounds without rebuilding the category.
        if (MainConfig.MAIN.classicGui.get())
            return this.backgroundClassic;
        return this.backgroundTech;
    }

    @Override
    public Class getRecipeClass() {
        return MachineRecipe.class;
    }

    @Override
    public IDrawable getIcon() {
        return this.ico;
    }

    @Override
    public void setIngredients(T o, IIngredients iIngredients) {
        List<List<ItemStack>> inputs = new ArrayList<>();
        List<ItemStack> outputs = new ArrayList<>();
        int index = 0;
        for (Object in : o.inputs) {
            Ingredient i = ModHelper.getIngredient(in);
            // Each input becomes the list of stacks its Ingredient matches, each set to that
            // input's count from inputsSizes. Counts are matched to inputs by position, so
            // inputsSizes needs an entry for every input. For example, an input with count 4 whose
            // ingredient matches two items yields two stacks of 4.
            List<ItemStack> stacks = ModHelper.wrap(i.func_193365_a());
            int size = o.inputsSizes.get(index);
            for (int j = 0; j < stacks.size(); j++) {
                ItemStack stk = stacks.get(j).func_77946_l();
                stk.func_190920_e(size);
                stacks.set(j, stk);
            }
            inputs.add(stacks);
            index++;
        }
        // Outputs are passed on in the recipe's own order, which decides the output slot each one
        // fills.
        for (ItemStack i : o.outputs) {
            outputs.add(i);
        }
        iIngredients.setInputLists(VanillaTypes.ITEM, inputs);
        iIngredients.setOutputs(VanillaTypes.ITEM, outputs);
    }

    @Override
    public void setRecipe(IRecipeLayout iRecipeLayout, T t, IIngredients iIngredients) {
        IGuiItemStackGroup guiStacks = iRecipeLayout.getItemStacks();
        int i = 0;
        for (SlotStructure s : this.slotStructures) {
            // JEI slot numbers count only structures not marked -1, in varargs order. For
            // ThreeSlotRecipeCategory, the first structure is skipped and the other three become
            // slots 0, 1 and 2.
            if (s.index != -1) {
                guiStacks.init(i, s.input, s.x - 1, s.y - 1);
                i++;
            }
        }
        guiStacks.set(iIngredients);
    }

    @Override
    public void draw(T recipe, MatrixStack stack, double mouseX, double mouseY) {
        Color c = Color.ORANGE;
        EPalette palette = EPalette.TECH;
        // Classic GUI takes priority over dark: a dark subclass still gets the CLASSIC palette
        // when classicGui is on.
        if (MainConfig.MAIN.classicGui.get()) {
            palette = EPalette.CLASSIC;
            c = Color.RED;
        }
        else if (this.dark)
            palette = EPalette.DARK;
        Minecraft minecraft = Minecraft.func_71410_x();
        // The chance text is shown only for values other than 0 and 100, at (146,22), in orange or
        // in red under classic GUI. For example, a chance of 25 reads 25%.
        if (recipe.secondChance != 0 && recipe.secondChance != 100) {
            String s = ModHelper.concat(recipe.secondChance, "%");
            FontRenderer fontRenderer = minecraft.field_71466_p;

            fontRenderer.func_238421_b_(stack,s,146,22, c.getRGB());
        }
        Screen screen = minecraft.field_71462_r;
        // common0.png is bound before drawMachineCore, so both the default core and subclass
        // overrides read their regions from it.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
        drawMachineCore(stack, screen, palette);
        for (SlotStructure s : this.slotStructures) {
            // Big slots use a 7-pixel margin instead of 3; a big slot at (116,35) gets its frame
            // drawn at (109,28).
            int offset = 3;
            if (s.big) {
                offset += 4;
            }
            SlotElement.drawSlot(stack, screen, s.x - offset, s.y - offset,s.big, palette, s.cIndex, true);
        }
    }

    /**
     * The 16x16 tile's source row moves 16 pixels per palette ordinal, so ordinal 2 reads y 64.
     * The 8x8 type icon comes from x 1 + 10 × type ordinal, for example 31 for ordinal 3. The
     * 26x16 piece at (82,35) also shifts with the palette.
     */
    public void drawMachineCore(MatrixStack stack, Screen screen, EPalette palette) {
        int yOff = palette.ordinal() * 16;
        screen.func_238474_b_(stack,62,35,68, 32 + yOff, 16, 16);
        screen.func_238474_b_(stack,66,39,1 + recipeType.ordinal() * 10,247, 8, 8);
        screen.func_238474_b_(stack,82,35,44, 198 + yOff, 26, 16);
    }
}

/*
 * Serves as the shared JEI category for fluid machines: a subclass passes a name, an icon stack
 * and fixed item-slot and tank positions, which are kept as lists. setIngredients reports a
 * FluidMachineRecipe's item and fluid inputs and outputs. setRecipe creates JEI slots at the
 * stored positions and fills them from those ingredients, and draw paints a sprite, slot frames
 * and tanks. Background and palette follow MainConfig's classicGui flag, checked on each call.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid;

import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.FluidStructure;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.SlotStructure;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiFluidStackGroup;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fluids.FluidStack;

public class FluidMachineRecipeCategory<T extends FluidMachineRecipe> implements IRecipeCategory<T> {
    private final IDrawable ico;
    protected IDrawable backgroundTech;
    protected IDrawable backgroundClassic;
    private final String name;
    private final ResourceLocation id;
    protected final IGuiHelper guiHelper;

    /**
     * Entries whose index is -1 still get a frame in draw but no JEI slot in setRecipe.
     */
    private List<SlotStructure> slotStructures;
    private List<FluidStructure> fluidStructures;

    public FluidMachineRecipeCategory(IGuiHelper guiHelper, String name, ItemStack stack, SlotStructure[] slotStructures, FluidStructure[] fluidStructures) {
        // The uid is omegacraft:<name>, so CatalyticCategory gets omegacraft:catalytic.
        this.id = new ResourceLocation("omegacraft", name);
        // Both backgrounds use the 176x80 region at 0,0 of their texture, and getBackground picks
        // one of them.
        this.backgroundTech = guiHelper.createDrawable(new ResourceLocation("omegacraft", "textures/gui/tech.png"), 0, 0, 176, 80);
        this.backgroundClassic = guiHelper.createDrawable(new ResourceLocation("omegacraft", "textures/gui/classic.png"), 0, 0, 176, 80);

        this.guiHelper = guiHelper;

        this.slotStructures = ModHelper.wrap(slotStructures);

        this.fluidStructures = ModHelper.wrap(fluidStructures);

        // The title is the I18n translation of omegacraft.jei.<name>, looked up once here.
        this.name = I18n.func_135052_a(ModHelper.concat("omegacraft.jei.", name), new Object[0]);

        this.ico = guiHelper.createDrawableIngredient(stack);

    }

    @Override
    public ResourceLocation getUid() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    @Override
    public IDrawable getBackground() {
        // The flag is read on every call rather than cached, so a changed config shows on the next
        // draw.
        if (MainConfig.MAIN.classicGui.get()) {
            return this.backgroundClassic;
        } else {
            return this.backgroundTech;
        }
    }

    @Override
    public Class getRecipeClass() {
        return FluidMachineRecipe.class;
    }

    @Override
    public IDrawable getIcon() {
        return this.ico;
    }

    @Override
    public void setIngredients(T o, IIngredients iIngredients) {
        // Each Ingredient becomes one inner list of stacks, the alternatives JEI shows for that
        // input; when itemInputs is null the list stays empty and is still set.
        List<List<ItemStack>> inputs = new ArrayList<>();
        if (o.itemInputs != null) {
            for (Ingredient i : o.itemInputs) {
                inputs.add(ModHelper.wrap(i.func_193365_a()));
            }
        }

        iIngredients.setInputLists(VanillaTypes.ITEM, inputs);

        iIngredients.setInputs(VanillaTypes.FLUID, o.fluidInputs);
        // Null outputs become empty lists, so both output types are always set.
        if (o.itemOuts == null)
            iIngredients.setOutputs(VanillaTypes.ITEM, new ArrayList<ItemStack>());
        else
            iIngredients.setOutputs(VanillaTypes.ITEM, o.itemOuts);
        if (o.fluidOuts == null)
            iIngredients.setOutputs(VanillaTypes.FLUID, new ArrayList<FluidStack>());
        else
            iIngredients.setOutputs(VanillaTypes.FLUID, o.fluidOuts);
    }

    @Override
    public void setRecipe(IRecipeLayout iRecipeLayout, T t, IIngredients iIngredients) {
        IGuiItemStackGroup guiStacks = iRecipeLayout.getItemStacks();
        IGuiFluidStackGroup fStacks = iRecipeLayout.getFluidStacks();

        // Slot ids count only initialized structures, so they stay consecutive from 0. With three
        // structures where only the first has a non -1 index, only id 0 exists.
        int i = 0;
        for (SlotStructure s : this.slotStructures) {
            if (s.index != -1) {
                // Item slots sit one pixel up and left of the stored position, while tanks sit one
                // pixel down and right. draw uses the stored position with its own offsets.
                guiStacks.init(i, s.input, s.x - 1, s.y - 1);
                i++;
            }
        }

        i = 0;
        for (FluidStructure s : this.fluidStructures) {
            if (s.index != -1) {
                fStacks.init(i, s.input, s.x + 1, s.y + 1);
                i++;
            }
        }

        // This must follow every init call, since set fills the slots created above from the
        // ingredients built in setIngredients.
        guiStacks.set(iIngredients);
        fStacks.set(iIngredients);

        // Every fluid slot's tooltip gains a line with the stack amount and the unit mB.
        fStacks.addTooltipCallback((slotIndex, isInput, ingredient, tooltip) -> {
            tooltip.add(new StringTextComponent(ModHelper.concat(((FluidStack) ingredient).getAmount(), "mB")));
        });

    }

    @Override
    public void draw(T recipe, MatrixStack stack, double mouseX, double mouseY) {
        EPalette palette = EPalette.TECH;
        if (MainConfig.MAIN.classicGui.get()) {
            palette = EPalette.CLASSIC;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        Screen screen = minecraft.field_71462_r;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
        // Each palette uses a 16-pixel row of the sheet: ordinal n reads from v = 198 + 16n, so
        // ordinal 1 gives 214.
        int yOff = palette.ordinal() * 16;
        screen.func_238474_b_(stack, 112, 35, 44, 198 + yOff, 26, 16);

        for (SlotStructure s : this.slotStructures) {
            // Frames start 3 pixels up and left of the stored position, or 7 for big slots. A slot
            // at 80,34 is framed at 77,31, or at 73,27 when big.
            int offset = 3;
            if (s.big) {
                offset += 4;
            }
            SlotElement.drawSlot(stack, screen, s.x - offset, s.y - offset, s.big, palette, s.cIndex, true);
        }

        for (FluidStructure f : this.fluidStructures) {
            FluidBar.drawColoredTank(stack, screen, f.x, f.y, f.cIndex);
        }
    }
}

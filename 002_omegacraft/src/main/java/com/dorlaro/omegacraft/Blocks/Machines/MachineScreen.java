/*
 * Base client screen for machines: it builds a Configuration tab of side, redstone and splitting
 * buttons, a Recipes tab holding a paged 7 by 7 grid of recipe selection elements, an energy bar
 * and progress bars, and it draws a palette-dependent background. Initialisation rebuilds all of
 * this state, and each draw first copies energy and per-component progress from the tile entity's
 * modules. Recipe paging works on one flat index across every recipe type the machine offers, with
 * 49 recipes per page. Choosing a recipe previews its items in the slot positions that subclasses
 * list through getInputSlots and getOutputSlots.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator.DarkFabricatorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceTE;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Processing.ProcessingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.FabricatorProgressBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.ProgressBar;
import com.dorlaro.omegacraft.Utils.Containers.RecipeSelectionElement;
import com.dorlaro.omegacraft.Utils.Containers.RedstoneControlButton;
import com.dorlaro.omegacraft.Utils.Containers.SideConfigButton;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.SplittingControlButton;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class MachineScreen<T extends MachineContainer> extends OmegaScreen<T>{
    /**
     * Indexed by palette ordinal when the background is drawn, so this order must match the
     * palette enum.
     */
    public static final ResourceLocation[] BG = {
            new ResourceLocation("omegacraft", "textures/gui/tech.png"),
            new ResourceLocation("omegacraft", "textures/gui/dark.png"),
            new ResourceLocation("omegacraft", "textures/gui/classic.png")
    };
    protected Tab t;
    protected Tab t2;
    protected EnergyBar eBar;
    protected int maxRecipeIndex;
    protected int recipePage;
    protected boolean hasMorePages;
    private MachineRecipe recipe;
    private List<RecipeSelectionElement> rse;
    private List<ProgressBar> pBars;
    public MachineScreen(T container, int width, int height) {
        super(container, width, height);
        ERecipeTypes[] types = ((MachineTE)container.te).getRecipeTypes();
        for(ERecipeTypes type : types){
            maxRecipeIndex += MachineRecipe.getRecipeCount(type);
        }
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks){
        // Progress bar i mirrors processing component i, so there must be at least as many
        // components as bars, and pBars only exists once initialisation has run.
        this.eBar.setEnergyStore(((MachineContainer)this.field_147002_h).te.getModule(EnergyHandlerModule.class));
        ProcessingModule pModule = ((MachineContainer)this.field_147002_h).te.getModule(ProcessingModule.class);
        for(int i = 0; i < pBars.size(); i++){
            this.pBars.get(i).setProg(pModule.components.get(i).prog);
        }
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231160_c_(){
        super.func_231160_c_();
        this.recipe = null;
        this.maxRecipeIndex = 0;
        this.recipePage = 0;
        this.hasMorePages = true;
        this.rse = new ArrayList<>();
        this.pBars = new ArrayList<>();
        MachineTE te = (MachineTE)((MachineContainer)this.field_147002_h).te;
        this.eBar = new EnergyBar(this, 7, 7, palette);
        this.t = new Tab(this, palette, 78, 78, "Configuration", new ResourceLocation("omegacraft", "textures/items/motor.png"));
        if(!(te instanceof FurnaceTE)) {
            this.t2 = new Tab(this, palette, 148, 148, "Recipes", new ResourceLocation("minecraft", "textures/item/knowledge_book.png"));
        }
        new SideConfigButton(this, 30, 10, palette, ESide.TOP, te).setTab(t);
        new SideConfigButton(this, 10, 30, palette, ESide.LEFT, te).setTab(t);
        new SideConfigButton(this, 30, 30, palette, ESide.FRONT, te).setTab(t);
        new SideConfigButton(this, 50, 30, palette, ESide.RIGHT, te).setTab(t);
        new SideConfigButton(this, 10, 50, palette, ESide.BACK, te).setTab(t);
        new SideConfigButton(this, 30, 50, palette, ESide.BOTTOM, te).setTab(t);
        if(te.redstoneControlled) {
            new RedstoneControlButton(this, 10, 10, palette, te).setTab(t);
        }
        if(te.slots > 0) {
            new SplittingControlButton(this, 50, 50, palette, te).setTab(t);
        }
        // Runs before the recipe types are read, since getRecipeTypes can depend on upgrades
        // (AlloyTE checks its upgrade set).
        te.applyUpgrades();
        ERecipeTypes[] recipes = te.getRecipeTypes();
        int maxRecipes = 0;
        for(ERecipeTypes type : recipes){
            maxRecipes += MachineRecipe.getRecipeCount(type);
        }
        // Creates at most 49 elements, row by row. With 10 recipes, row 0 gets indices 0 to 6 and
        // row 1 gets 7 to 9; index 10 breaks out and clears hasMorePages, and no third row starts
        // because 14 is not below 10.
        for(int i = 0; i < 7 && i*7 < maxRecipes; i++){
            for(int j = 0; j < 7; j++){
                int index = i*7+j;
                if(index >= maxRecipes){
                    this.hasMorePages = false;
                    break;
                }
                RecipeSelectionElement e = new RecipeSelectionElement(this, 3 + j*18, 20 + i*18, palette);
                e.setTab(this.t2);
                this.rse.add(e);
                this.setRecipeForElement(e, recipes, index);
            }
        }
        // paging needs a full grid of selection elements
        if(this.rse.size() < 49){
            this.hasMorePages = false;
        }
        if(te instanceof DarkFabricatorTE){
            pBars.add(new FabricatorProgressBar(this, 49, 3, palette, te.getMaxProg()));
        }else{
            if(te.slots == 0){
                pBars.add(new ProgressBar(this, 82, 35, palette, te.getMaxProg()));
            }else{
                // One bar per combination of split slots: slots = 2 gives 4 bars, stacked 18
                // pixels apart from y = 8 at the container's slotOffset.
                int multi = (int) Math.pow(2, te.slots);
                for(int i = 0; i < multi; i++){
                    pBars.add(new ProgressBar(this, ((MachineContainer)field_147002_h).slotOffset, 8 + i*18, palette, te.getMaxProg()));
                }
            }
        }
    }

    /**
     * Draws the palette background texture, then, from common sheet 0, a 94 by 22 chassis strip
     * whose texture row moves 22 pixels per palette ordinal. A chassis level of 1 also gets two 16
     * by 16 icons placed 23 pixels apart.
     */
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY){
        RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(BG[palette.ordinal()]);
        func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);
        currentSheet = 0;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common" + currentSheet + ".png"));
        int chassis = ((MachineTE)((MachineContainer)this.field_147002_h).te).chassisLevel;
        if(chassis > 0){
            int xOff = 41;
            int yOff = 162;
            func_238474_b_(stack, x + xOff, y + yOff, 132, 22*palette.ordinal(), 94, 22);
            if(chassis < 2){
                for(int i = 0; i < 2; i++){
                    func_238474_b_(stack, x + xOff+ 52 + 23*i, y + yOff + 3, 227, 1, 16, 16);
                }
            }
        }
        this.drawElements(stack, mouseX, mouseY);
    }

    public void nextRecipePage(){
        if(this.hasMorePages){
            this.hasMorePages = setRecipePage(recipePage+1);
        }
    }

    /**
     * Going back recomputes hasMorePages from the page now shown, so a full earlier page makes
     * moving forward possible again.
     */
    public void prevRecipePage(){
        if(recipePage > 0){
            this.hasMorePages = setRecipePage(recipePage-1);
        }
    }

    /**
     * Fills all 49 elements from flat index index + 49 * page, and after the first lookup that
     * finds no recipe it clears every remaining element. With 60 recipes, page 1 fills elements 0
     * to 10 with recipes 49 to 59; element 11 fails, so false is returned. It needs rse to hold 49
     * elements, which nextRecipePage ensures through hasMorePages.
     */
    public boolean setRecipePage(int value){
        boolean gotMore = true;
        this.recipePage = value;
        ERecipeTypes[] types = ((MachineTE)((MachineContainer)this.field_147002_h).te).getRecipeTypes();
        for(int i = 0; i < 7; i++){
            for(int j = 0; j < 7; j++){
                int index = i*7+j;
                if(gotMore) {
                    gotMore = setRecipeForElement(this.rse.get(index), types, index + 49 * recipePage);
                }else{
                    nullRecipeForElement(this.rse.get(index));
                }
            }
        }
        return gotMore;
    }

    /**
     * Finds the type whose cumulative count range holds the flat index, and the position inside
     * that type. With counts 5 and 8, index 7 skips the first type (size becomes 5) and picks
     * recipe 2 of the second. An index of 13 or more sets no recipe and returns false.
     */
    public boolean setRecipeForElement(RecipeSelectionElement e, ERecipeTypes[] types, int index){
        ERecipeTypes type = null;
        int size = 0;
        for(ERecipeTypes t : types){
            int count = MachineRecipe.getRecipeCount(t);
            int sz = count + size;
            if(index < sz){
                type = t;
                break;
            }else{
                size = sz;
            }
        }
        if(type == null){
            e.setRecipe(null);
            return false;
        }
        e.setRecipe(MachineRecipe.recipeList.get(type).get(index-size));
        return true;
    }

    public void nullRecipeForElement(RecipeSelectionElement e){
        e.setRecipe(null);
    }

    public void setRecipe(MachineRecipe recipe) {
        // Only a changed recipe redraws the preview. Every slot element is cleared first, then
        // recipe input i goes to slot element getInputSlots()[i] and output i to
        // getOutputSlots()[i]; an entry that fails, for instance when there are more inputs than
        // listed slots, just gets no preview.
        if(this.recipe != recipe){
            this.recipe = recipe;
            for(SlotElement s : this.slotElements){
                s.setRecipeItem(null, 0);
            }
            if(this.recipe != null){
                for(int i = 0; i < recipe.inputs.size(); i++){
                    try{
                        this.slotElements.get(this.getInputSlots()[i]).setRecipeItem(recipe.inputs.get(i), recipe.inputsSizes.get(i));
                    }catch(Exception e){}
                }
                for(int i = 0; i < recipe.outputs.size(); i++){
                    try{
                        ItemStack stack = recipe.outputs.get(i);
                        this.slotElements.get(this.getOutputSlots()[i]).setRecipeItem(stack, stack.func_190916_E());
                    }catch(Exception e){}
                }
            }
        }
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton){
        // Any click clears the previewed recipe before the superclass handles it.
        this.setRecipe(null);
        return super.func_231044_a_(mouseX, mouseY, mouseButton);
    }

    /**
     * Indices into slotElements, in the order of the recipe's inputs.
     */
    public abstract int[] getInputSlots();

    public abstract int[] getOutputSlots();

    @Override
    public EPalette getPaletteForTE(OmegaTileEntity te){
        MachineTE t = (MachineTE)te;
        // Chassis levels below 3 use TECH and all others DARK, so this method never picks CLASSIC.
        return t.chassisLevel < 3 ? EPalette.TECH : EPalette.DARK;
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double scrollDelta){
        // t2 is never set for a FurnaceTE. When openHover on the Recipes tab is true, a negative
        // delta moves to the next page and any other delta moves back. The event is always passed
        // on to the superclass.
        boolean flag = t2 != null && this.t2.openHover(mouseX, mouseY);
        if(flag){
            if(scrollDelta < 0){
                this.nextRecipePage();
            }else{
                this.prevRecipePage();
            }
        }
        return super.func_231043_a_(mouseX, mouseY, scrollDelta);
    }
}

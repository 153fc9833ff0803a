/*
 * Client screen for the hydro machine. It adds a fluid bar for the water tank and a machine core
 * for the HYDRO recipe type, reports slot 0 as input and slots 1 and 2 as outputs, and overlays a
 * faded bucket icon on the bucket slot.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.MachineCore;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class HydroScreen extends MachineScreen<HydroContainer> {
    private static final int[] inputSlots = new int[]{0};
    private static final int[] outputSlots = new int[]{1 ,2};

    private FluidBar fBar;

    public HydroScreen(HydroContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        // HydroTE's getFluidTank ignores its direction, so null still reaches the single tank.
        fBar = new FluidBar(this, 151, 7, palette, field_147002_h.te.getFluidTank(null));

        int xPos = 62;
        // Uses x 152, the column HydroContainer moves slot 3 into, whenever the tile entity's
        // slots is non-zero.
        if (((HydroTE) field_147002_h.te).slots != 0)
            xPos = 152;
        new MachineCore(this, xPos, 35, palette, ERecipeTypes.HYDRO);
    }

    @Override
    public int[] getInputSlots() {
        // Returns the shared static array, so writing into it would affect every screen.
        return inputSlots;
    }

    @Override
    public int[] getOutputSlots() {
        return outputSlots;
    }

    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        super.func_230450_a_(stack, partialTicks, mouseX, mouseY);

        field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("minecraft", "textures/item/bucket.png"));
        RenderCore.enableBlend();
        // Alpha 0.25 with blending makes the icon a faint hint; colour and blend are reset
        // afterwards so later drawing stays opaque.
        RenderCore.color4f(1, 1, 1, 0.25f);
        drawScaledRect(x + 134, y + 8, 16, 16);
        RenderCore.color4f(1, 1, 1, 1);
        RenderCore.disableBlend();
    }
}

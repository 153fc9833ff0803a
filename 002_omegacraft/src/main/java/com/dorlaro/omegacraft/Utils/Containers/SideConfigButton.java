/*
 * Draws an 18×18 button showing the device's texture for one block side, with an I/O overlay
 * tinted by that side's current type. Clicking cycles the type and sends it to the server. The
 * texture path is built from the four name tables. They are indexed first by the device's config
 * type ordinal and then by the device's machine index for this side. Draw, click, tooltip and
 * hover all fetch the SideConfigModule by casting the device to OmegaTileEntity, so the device
 * must be one.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.Machines.ISideConfiguredDevice;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class SideConfigButton extends GuiElement implements IClickable {
    /**
     * Rows follow the ESideConfigType ordinal order and columns follow the machine index. For
     * example, config ordinal 1 with index 2 gives "esd_ultimate_front".
     */
    public static final String[][] mainNames = new String[][]{ { "furnace_front", "crusher_front", "plate_front", "alloy_front", "compactor_front", "combiner_front", "hydro_front", "dark_fab_front" }, { "esd_basic_front", "esd_advanced_front", "esd_ultimate_front" }, { "fractioning_plant_front" }, { "thermal_cracker_front" }, { "catalytic_cracker_front" }, { "polymerization_plant_front" }, { "vsd_front" }};
    /**
     * In the first row (the MACHINES case in draw) the entries are suffixes appended to a fixed
     * prefix rather than whole names. For example, index 1 gives "machine_side_adv".
     */
    public static final String[][] sideNames = new String[][] { { "", "_adv", "_ult", "_dark" }, { "esd_basic_side", "esd_advanced_side", "esd_ultimate_side" }, { "machine_side" }, { "machine_side" }, { "machine_side" }, { "machine_side" }, { "vsd_side" }};
    public static final String[][] botNames = new String[][] { { "", "_adv", "_ult", "_dark" }, { "esd_basic_side", "esd_advanced_side", "esd_ultimate_side" }, { "machine_bot" }, { "machine_bot" }, { "machine_bot" }, { "machine_bot" }, { "vsd_side" }};
    public static final String[][] topNames = new String[][] { { "", "_adv", "_ult", "_dark" }, { "esd_basic_side", "esd_advanced_side", "esd_ultimate_side" }, { "fractioning_plant_top" }, { "thermal_cracker_top" }, { "catalytic_cracker_top" }, { "polymerization_plant_top" }, { "vsd_side" }};
    /**
     * Suffix picked in draw: entry 1 adds the dark variant to a MACHINES front texture.
     */
    public static final String[] dark = { "", "_dark" };
    private ISideConfiguredDevice machine;
    private ESide side;
    private final int hoverColor;
    /**
     * ARGB fill derived from the palette and painted behind the texture as a one-pixel border.
     */
    private int color = 0x00000000;

    public SideConfigButton(OmegaScreen container, int x, int y, EPalette palette, ESide side, ISideConfiguredDevice machine) {
        super(container, x, y, 0);
        this.side = side;
        this.machine = machine;
        this.hoverColor = ColorHelper.hoverColour;

        this.color = ColorHelper.getColorForPalette(palette).getRGB();
    }

    @Override
    public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
        this.container.func_238467_a_(stack, x, y, x + this.getWidth(), y + this.getHeight(), color);

        RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);

        // Column into the name tables. It must lie within the row for the current config type, or
        // the array lookup throws.
        int v = this.machine.getMachineIndex(side);
        String tex = "";

        ESideConfigType type = this.machine.getConfigType();
        String[] mName = SideConfigButton.mainNames[this.machine.getConfigType().ordinal()];
        String[] sName = SideConfigButton.sideNames[this.machine.getConfigType().ordinal()];
        String[] bName = SideConfigButton.botNames[this.machine.getConfigType().ordinal()];
        String[] tName = SideConfigButton.topNames[this.machine.getConfigType().ordinal()];

        switch (side) {
            case FRONT:
                // For MACHINES the dark suffix is added only when this index is not 7 and the BACK
                // side's index is 3. For example, v=2 gives "plate_front_dark.png", while v=7
                // stays "dark_fab_front.png".
                if (!type.equals(ESideConfigType.MACHINES))
                    tex = "textures/blocks/" + mName[v] + ".png";
                else
                    tex = "textures/blocks/" + mName[v] + SideConfigButton.dark[v != 7 && this.machine.getMachineIndex(ESide.BACK) == 3 ? 1 : 0] + ".png";
                break;
            case BACK:
            case LEFT:
            case RIGHT:
                // Other types use the table entry as the whole file name. MACHINES prepends
                // "machine_side", so v=0 gives "machine_side.png" and v=3 gives
                // "machine_side_dark.png".
                if (!type.equals(ESideConfigType.MACHINES))
                    tex = "textures/blocks/" + sName[v] + ".png";
                else
                    tex = "textures/blocks/" + "machine_side" + sName[v] + ".png";
                break;
            case TOP:
                if (!type.equals(ESideConfigType.MACHINES))
                    tex = "textures/blocks/" + tName[v] + ".png";
                else
                    tex = "textures/blocks/" + "machine_top" + tName[v] + ".png";
                break;
            case BOTTOM:
                if (!type.equals(ESideConfigType.MACHINES))
                    tex = "textures/blocks/" + bName[v] + ".png";
                else
                    tex = "textures/blocks/" + "machine_bot" + bName[v] + ".png";
                break;
        }

        // Binds the chosen texture and draws it inset by one pixel, so the palette fill stays
        // visible as a frame.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", tex));
        this.container.drawScaledRect(x + 1, y + 1, this.getWidth() - 2, this.getHeight() - 2);

        SideConfigModule module = ((OmegaTileEntity)this.machine).getModule(SideConfigModule.class);
        // Only sides the module lets the player change get the tinted I/O overlay.
        if (module.getModifiableSides().contains(side)) {
            Color c = new Color(SideConfigModule.getColorForType(module.getSide(side)));
            // Converts 0–255 channels to the 0–1 floats color4f expects, so 255 becomes 1.0 and
            // 128 becomes about 0.5.
            float r = c.getRed(), g = c.getGreen(), b = c.getBlue();
            r /= 255.0f;
            g /= 255.0f;
            b /= 255.0f;
            RenderCore.color4f(r, g, b, 1.0f);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/blocks/io.png"));
            this.container.drawScaledRect(x + 1, y + 1, 16, 16);
            // Resets the tint so later draws in the same frame are not coloured.
            RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        }

        if (this.hovering(mouseX, mouseY)) {
            AbstractGui.func_238467_a_(stack, x, y, x + this.getWidth(), y + this.getHeight(), hoverColor);
            RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        }

        return this.setupSpriteSheet();
    }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton) {
        if (this.hovering(mouseX, mouseY)) {
            SideConfigModule module = ((OmegaTileEntity)machine).getModule(SideConfigModule.class);
            ESideType t;
            // Left button (0) steps to the next type in the module's list and any other button
            // steps back. Both start from the side's current type.
            if (mouseButton == 0) {
                t = ModHelper.next(module.getTypes(), module.getSide(side));
            } else {
                t = ModHelper.prev(module.getTypes(), module.getSide(side));
            }

            // Sends only the side and type ordinals as strings under "ms". Nothing changes
            // locally, so the overlay updates only once the module's state changes.
            ModHelper.dataToServer("ms", "" + side.ordinal(), t.ordinal() + "");
        }
    }

    @Override public int getHeight() { return 18; }
    @Override public int getWidth() { return 18; }

    @Override
    public List<IReorderingProcessor> getTooltip() {
        SideConfigModule module = ((OmegaTileEntity)machine).getModule(SideConfigModule.class);
        ESideConfigType type = this.machine.getConfigType();
        String s = "";

        switch (type) {
            // Picks the translation-key prefix, which is joined to the side type's name. For
            // example, ESD with a type named "input" looks up "esd.io.input".
            case ESD: s = "esd.io."; break;
            case FRACTIONING: s = "fraction.io."; break;
            case THERMAL_CRACKER: s = "tcrack.io."; break;
            case CATALYTIC_CRACKER: s = "ccrack.io."; break;
            case POLYMERIZATION: s = "polymerization.io."; break;
            case VSD: s = "vsd.io."; break;
            default: s = "machine.io."; break;
        }

        return ModHelper.wrap(new StringTextComponent(I18n.func_135052_a(ModHelper.concat(s, module.getSide(side).getName()))).func_241878_f());
    }

    @Override
    public boolean hovering(double mouseX, double mouseY) {
        SideConfigModule module = ((OmegaTileEntity)machine).getModule(SideConfigModule.class);

        // Also requires the side to be modifiable, so fixed sides get neither the hover highlight
        // nor click handling.
        return this.getElement().canDraw() && ModHelper.mouseInArea(mouseX, mouseY, this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight()) && module.getModifiableSides().contains(side);
    }
}

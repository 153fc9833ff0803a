/*
 * Base container screen that lays out custom GUI elements, slot frames and per-frame animations
 * for an OmegaContainer. Initialisation picks the palette, centres the GUI and rebuilds the slot
 * frames from the container's registered MachineSlots. Each render first runs the queued animation
 * callbacks, then performs the inherited rendering. Elements are drawn in insertion order, and the
 * current sprite-sheet index is passed from one element to the next. Mouse clicks go to the first
 * hovered clickable element before default slot handling, and tooltips from every hovered element
 * are merged into one.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.ISlottedContainer;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.ITickingModule;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

public abstract class OmegaScreen<T extends OmegaContainer> extends ContainerScreen<T>
{
    protected List<GuiElement> elements;
    protected List<Tab> tabs;
    protected int currentSheet;
    protected EPalette palette;
    public int x;
    public int y;
    /**
     * Incremented once per render call, so it counts frames, not game ticks.
     */
    public int time = 0;
    /**
     * Callbacks run once per frame. A callback may remove itself through cancelAnimation while it
     * is running.
     */
    public List<Runnable> animations = new ArrayList<>();
    protected List<SlotElement> slotElements;

    public OmegaScreen(T container, int width, int height)
    {
        super(container, container.playerInventory, new StringTextComponent(""));
        this.field_146999_f = width;
        this.field_147000_g = height;
        this.elements = new ArrayList<>();
        this.tabs = new ArrayList<>();
    }

    @Override
    public void func_231160_c_()
    {
        super.func_231160_c_();
        // When the classic-GUI config option is on, it overrides the per-tile-entity palette.
        this.palette=MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : this.getPaletteForTE(field_147002_h.te);
        // Centres the GUI. A 400-pixel-wide screen with a 176-pixel GUI gives x = 112.
        this.x=(this.field_230708_k_-this.field_146999_f)/2;
        this.y=(this.field_230709_l_-this.field_147000_g)/2;
        // These lists are cleared because initialisation can run more than once on the same screen
        // object, and entries would otherwise pile up.
        this.elements.clear();
        this.tabs.clear();
        this.animations.clear();
        this.slotElements=new ArrayList<>();
        if (this.field_147002_h instanceof ISlottedContainer)
        {
            for(MachineSlot s : ((ISlottedContainer)this.field_147002_h).getMSlots())
            {
                // Slot frames sit 3 pixels outside a normal slot and 7 pixels outside a big one,
                // so their top-left corner is offset back by that amount.
                int offset = 3;
                if (s.big)
                {
                    offset=7;
                }
                this.slotElements.add(new SlotElement(this,s.field_75223_e-offset,s.field_75221_f-offset,this.palette,s.cIndex,s.big,s.border));
            }
        }
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks)
    {
        time++;
        synchronized(animations)
        {
            // When a callback removes itself, the next callback shifts down into index i, and i is
            // stepped back so it is not skipped. With [a, b, c], if a cancels itself, get(0)
            // becomes b, i goes to -1, and the loop resumes at 0 to run b.
            for(int i = 0;i<animations.size();i++)
            {
                Runnable r = animations.get(i);
                r.run();
                if (i>=animations.size() || animations.get(i)!=r)
                {
                    i--;
                }
            }
        }
        this.func_230446_a_(stack);
        super.func_230430_a_(stack,mouseX, mouseY, partialTicks);
        this.func_230459_a_(stack,mouseX, mouseY);
        // Reset after every frame, so the next frame starts with no sheet recorded as current.
        this.currentSheet=-1;
    }

    public void addElement(GuiElement e)
    {
        this.elements.add(e);
    }

    public void drawElements(MatrixStack stack,int mouseX,int mouseY)
    {
        for(GuiElement g : elements)
        {
            // Elements that are also ticking modules are ticked here, once per draw pass, before
            // being drawn.
            if (g instanceof ITickingModule)
            {
                ((ITickingModule)g).onTick();
            }
            if (g.canDraw())
            {
                // Each element's returned sheet index is fed to the next element, so the order of
                // addElement calls affects the sheet state each element sees.
                this.currentSheet=g.draw(stack,currentSheet,mouseX,mouseY);
            }
        }
    }

    public void drawTooltips(MatrixStack stack,int mouseX,int mouseY)
    {
        List<IReorderingProcessor> lines = new ArrayList<>();
        for(GuiElement g : elements)
        {
            // Every hovered element adds its lines, so overlapping elements produce one combined
            // tooltip. Null or empty lists are skipped.
            if ((g instanceof IHoverable) && ((IHoverable)g).hovering(mouseX,mouseY))
            {
                List<IReorderingProcessor> list = ((IHoverable)g).getTooltip();
                if ((list!=null)&&!list.isEmpty())
                {
                    lines.addAll(list);
                }
            }
        }
        if (!lines.isEmpty())
        {
            // This runs in the foreground pass, whose drawing is offset to the GUI's corner, so
            // the screen origin is subtracted from the mouse position.
            this.renderToolTip(stack,lines,mouseX-this.x-4, mouseY-this.y,this.field_230712_o_);
        }
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton)
    {
        for(GuiElement g : elements)
        {
            // Only the first hovered clickable in insertion order receives the click, and the
            // click is consumed there. Slots underneath never see it.
            if ((g instanceof IClickable) && ((IClickable)g).hovering(mouseX,mouseY))
            {
                ((IClickable)g).onClick(mouseX,mouseY,mouseButton);
                return true;
            }
        }
        return super.func_231044_a_(mouseX,mouseY,mouseButton);
    }

    public void addAnimation(Runnable r)
    {
        this.animations.add(r);
    }

    public void cancelAnimation(Runnable r)
    {
        // A null argument is ignored. Removal uses equals, so a lambda must be cancelled using the
        // same instance that was added.
        if (r==null)
        {
            return;
        }
        this.animations.remove(r);
    }
    
    public float getZLevel()
    {
        return 0.0f;
    }

    /**
     * Stretches the whole bound texture, with UVs from 0 to 1, over the given rectangle as one
     * quad at getZLevel. The vertices go clockwise from the bottom-left.
     */
    public void drawScaledRect(int x, int y, int width, int height)
    {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        RenderCore.addVertex(bufferbuilder, x, y+height, this.getZLevel() , 0.0f, 1.0f);
        RenderCore.addVertex(bufferbuilder, x+width, y+height, this.getZLevel(), 1.0f, 1.0f);
        RenderCore.addVertex(bufferbuilder, x+width, y, this.getZLevel(), 1.0f, 0.0f);
        RenderCore.addVertex(bufferbuilder, x, y, this.getZLevel(), 0.0f, 0.0f);
        tessellator.func_78381_a();
    }
    
    /**
     * Default palette when the classic option is off. Subclasses can override this per tile
     * entity.
     */
    public EPalette getPaletteForTE(OmegaTileEntity te)
    {
        return EPalette.TECH;
    }
    
    @Override
    protected void func_230451_b_(MatrixStack stack, int mouseX, int mouseY)
    {
        this.drawTooltips(stack,mouseX,mouseY);
    }
}

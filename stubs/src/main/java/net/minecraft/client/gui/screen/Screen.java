// Stand-in for Minecraft's 1.16 Screen: size, Minecraft and font set on open, then init; input handlers answer "not handled".
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui
{
	protected Minecraft field_230706_i_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected FontRenderer field_230712_o_;

	protected Screen(ITextComponent title)
	{
	}

	public static boolean func_231173_s_()
	{
		return Minecraft.shiftDown;
	}

	public final void func_231158_b_(Minecraft mc, int width, int height)
	{
		this.field_230706_i_ = mc;
		this.field_230712_o_ = mc.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.func_231160_c_();
	}

	public void func_231160_c_() {}

	public Minecraft getMinecraft()
	{
		return field_230706_i_;
	}

	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {}

	public void func_230446_a_(MatrixStack stack) {}

	public void renderToolTip(MatrixStack stack, List<? extends IReorderingProcessor> lines, int x, int y, FontRenderer font) {}

	/**
	 * Minecraft passes clicks, scrolls and chars on to the screen's child widgets; this stub has
	 * none and answers false.
	 */
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		return false;
	}

	public boolean func_231043_a_(double mouseX, double mouseY, double delta)
	{
		return false;
	}

	public boolean func_231042_a_(char codePoint, int modifiers)
	{
		return false;
	}

	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// Escape closes here without asking shouldCloseOnEsc, and Tab focus moving is absent,
		// unlike Minecraft.
		if (keyCode == 256 && field_230706_i_ != null)
		{
			field_230706_i_.func_147108_a((Screen) null);
			return true;
		}
		return false;
	}
}

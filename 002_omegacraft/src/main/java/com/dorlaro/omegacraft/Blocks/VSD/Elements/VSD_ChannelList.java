/*
 * Scrollable list of channels from ClientData.vsdData, shown on page 0 five rows at a time. Each
 * draw walks every group and channel and skips hidden channels, channels whose personal flag
 * differs from the screen's private/public mode, and personal channels the player neither owns nor
 * uses. For each channel it lists, it records the group and the in-group position in
 * index1s/index2s. onClick maps a clicked row back through those lists to set the container's
 * channel1 and channel2, and the arrow areas move screen.channelOffset. Clicks therefore rely on
 * the lists built by the last draw.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;
import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Client.ClientData;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.GuiElement;
import com.dorlaro.omegacraft.Utils.Containers.IClickable;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IReorderingProcessor;

public class VSD_ChannelList extends GuiElement implements IClickable {
	/**
	 * Number of channels listed in the last draw, whether on screen or scrolled out; canMoveDown
	 * and the click loop both depend on it.
	 */
	public int visibleIndexs = 0;
	/**
	 * Parallel lists where entry i holds the group and the in-group index of the i-th listed
	 * channel.
	 */
	public List<Integer> index1s = new ArrayList<>();
	public List<Integer> index2s = new ArrayList<>();
	
	public VSD_ChannelList(VSDScreen container, int x, int y) {
		super(container, x, y, 1, null);
	}

	@Override
	public int draw(MatrixStack pMatrixStack, int mode, int mouseX, int mouseY) {
		int val = super.draw(pMatrixStack, mode, mouseX, mouseY);
		VSDScreen screen = (VSDScreen) container;
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String id = player.func_110124_au().toString();

		container.func_238474_b_(pMatrixStack, x, y, 18, 70, 142, 58);
		VsdSavedData data = ClientData.vsdData;
		index1s.clear();
		index2s.clear();
		// index counts listed channels across all groups, and group is the position in the outer
		// list.
		int index = 0;
		int group = -1;
		for (List<Channel> channels : data.channels) {
			group++;
			// channelIndex starts again in each group and counts hidden channels too, so it is the
			// channel's place in its own group, as getChannel reads it.
			int channelIndex = -1;
			for (Channel c : channels) {
				channelIndex++;
				if (c.hidden) {
					continue;
				}
				// Personal channels are matched by comparing the player's UUID string against
				// ownerID and the users list.
				if (screen.privateChannels != c.personal || (c.personal && !c.ownerID.equals(id) && !c.users.contains(id))) {
					continue;
				}
				// Ordinal 2 selects the highlight palette entry for the container's current
				// channel, and every other listed channel uses entry 1.
				int ordinal = 1;
				if (screen.getChannel1() == group && screen.getChannel2() == channelIndex) {
					ordinal = 2;
				}
				int xPos = x + 3;
				// one text row plus a 1px gap per channel
				int yPos = y + 3 + (index - screen.channelOffset) * (font.field_78288_b + 1);
				// Only rows from channelOffset to channelOffset+4 are drawn, but rows outside that
				// range are still counted. For example, with offset 2, index 4 sits in row 2 at
				// y+3+2*(fontHeight+1).
				if (index >= screen.channelOffset && index - screen.channelOffset < 5) {
					if (screen.getSelectedChannel1() == group && screen.getSelectedChannel2() == channelIndex) {
						AbstractGui.func_238467_a_(pMatrixStack, x + 3, yPos, x + 129, yPos + 9, Color.BLACK.getRGB());
					}
					int color;
					if (ModHelper.mouseInArea(mouseX, mouseY, xPos, yPos, xPos + 126, yPos + font.field_78288_b)) {
						color = ColorHelper.paletteColors2[ordinal].getRGB();
					} else {
						color = ColorHelper.paletteColors[ordinal].getRGB();
					}
					font.func_238405_a_(pMatrixStack, c.name, xPos, yPos, color);
				}
				index++;
				index1s.add(group);
				index2s.add(channelIndex);
			}
		}
		this.visibleIndexs = index;
		GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
		setupSpriteSheet();
		// Highlights one arrow button when it can scroll and the mouse is over it.
		if (canMoveUp() && ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 2, x + 140, y + 13)) {
			container.func_238474_b_(pMatrixStack, x + 129, y + 2, 54, 135, 11, 11);
		} else if (canMoveDown() && ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 45, x + 140, y + 56)) {
			container.func_238474_b_(pMatrixStack, x + 129, y + 45, 54, 135, 11, 11);
		}
		// A half tint greys out an arrow that cannot scroll. The down arrow sets its tint in both
		// branches because the up arrow may have left the tint at half.
		if (!canMoveUp()) {
			GlStateManager.func_227702_d_(0.5F, 0.5F, 0.5F, 0.5F);
		}
		container.func_238474_b_(pMatrixStack, x + 131, y + 5, 54, 128, 7, 5);
		if (!canMoveDown()) {
			GlStateManager.func_227702_d_(0.5F, 0.5F, 0.5F, 0.5F);
		} else {
			GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
		}
		container.func_238474_b_(pMatrixStack, x + 131, y + 48, 61, 128, 7, 5);
		GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
		return val;
	}

	public boolean canMoveDown() {
		VSDScreen screen = (VSDScreen) container;
		// True while more than five listed channels lie at or after the offset. For example, 7
		// channels with offset 2 leave 5, so no further scroll is allowed.
		return (visibleIndexs - screen.channelOffset) > 5;
	}

	public boolean canMoveUp() {
		VSDScreen screen = (VSDScreen) container;
		return screen.channelOffset > 0;
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == 0;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return Collections.emptyList();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		VSDScreen screen = (VSDScreen) container;
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// Arrow clicks return early so the row check does not also run.
		if (ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 2, x + 140, y + 13)) {
			this.moveUp();
			return;
		} else if (ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 45, x + 140, y + 56)) {
			this.moveDown();
			return;
		}
		// Tests only on-screen rows, using the same row layout as draw.
		for (int i = 0; i < visibleIndexs; i++) {
			int xPos = x + 3;
			int yPos = y + 3 + (i - screen.channelOffset) * (font.field_78288_b + 1);
			if (i >= screen.channelOffset && i - screen.channelOffset < 5
					&& ModHelper.mouseInArea(mouseX, mouseY, xPos, yPos, xPos + 126, yPos + font.field_78288_b)) {
				((VSDContainer) screen.func_212873_a_()).channel1=index1s.get(i);
				((VSDContainer) screen.func_212873_a_()).channel2=index2s.get(i);
			}
		}

	}

	public void moveDown() {
		if (canMoveDown()) {
			VSDScreen screen = (VSDScreen) container;
			screen.channelOffset++;
		}
	}

	public void moveUp() {
		if (canMoveUp()) {
			VSDScreen screen = (VSDScreen) container;
			screen.channelOffset--;
		}
	}

	@Override
	public int getHeight() {
		return 58;
	}

	@Override
	public int getWidth() {
		return 142;
	}

}

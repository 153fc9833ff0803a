/*
 * Scrollable five-row list of known players, shown on page 1 of the VSDScreen only for a personal
 * channel. draw walks ClientData.vsdData.players, skips the local player, marks members of the
 * selected channel with a black bar and rebuilds indexs. onClick then maps the clicked row through
 * indexs and sends a vsdu message. The scroll position is the screen's userOffset, shared by draw,
 * onClick and the arrow methods.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Client.ClientData;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.GuiElement;
import com.dorlaro.omegacraft.Utils.Containers.IClickable;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Pair;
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

public class VSD_UserList extends GuiElement implements IClickable {
	/**
	 * Number of listed players from the last draw, local player excluded, including rows scrolled
	 * out of view.
	 */
	public int visibleIndexs = 0;
	/**
	 * For each listed row, that player's position in data.players; with players [A, local, B] it
	 * becomes [0, 2]. It is only filled by draw.
	 */
	public List<Integer> indexs = new ArrayList<>();

	public VSD_UserList(VSDScreen container, int x, int y) {
		super(container, x, y, 1, null);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		VSDScreen screen = (VSDScreen) container;
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String id = player.func_110124_au().toString();
		container.func_238474_b_(stack, x, y, 18, 70, 142, 58);
		VsdSavedData data = ClientData.vsdData;
		indexs.clear();
		int index = 0;
		int ind = -1;
		Channel c = screen.getSelectedChannel();
		for (Pair<String, String> players : data.players) {
			ind++;
			if (players.getKey().equals(id)) continue;
			int xPos = x + 3, baseY = y + 3, row = index - screen.userOffset;
			// Rows are 10 pixels apart, 9 for the text plus a 1-pixel gap; with userOffset 2,
			// listed player 3 draws at y + 13.
			int yPos = baseY + (row * (9 + 1));
			// Only rows userOffset through userOffset + 4 are drawn, but every listed player is
			// still counted and recorded.
			if (index >= screen.userOffset && index - screen.userOffset < 5) {
				if (c.users.contains(players.getKey())) {
					int left = x + 3, right = x + 129;
					AbstractGui.func_238467_a_(stack, left, yPos, right, yPos + 9, Color.BLACK.getRGB());
				}
				int color;
				if (ModHelper.mouseInArea(mouseX, mouseY, xPos, yPos, xPos + 126, yPos + 9)) color = ColorHelper.paletteColors2[1].getRGB();
				else color = ColorHelper.paletteColors[1].getRGB();

				font.func_238405_a_(stack, players.getValue(), xPos, yPos, color);
			}
			index++;
			indexs.add(ind);
		}
		visibleIndexs = index;
		GlStateManager.func_227702_d_(1f, 1f, 1f, 1f);
		setupSpriteSheet();
		if (canMoveUp() && ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 2, x + 140, y + 13)) {
			container.func_238474_b_(stack, x + 129, y + 2, 54, 135, 11, 11);
		} else if (canMoveDown() && ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 45, x + 140, y + 56)) {
			container.func_238474_b_(stack, x + 129, y + 45, 54, 135, 11, 11);
		}
		// An arrow that cannot scroll is drawn at half tint, and the tint is reset before the down
		// arrow when scrolling down is possible.
		if (!canMoveUp()) GlStateManager.func_227702_d_(0.5F, 0.5F, 0.5F, 0.5F);
		container.func_238474_b_(stack, x + 131, y + 5, 54, 128, 7, 5);
		if (!canMoveDown()) GlStateManager.func_227702_d_(0.5F, 0.5F, 0.5F, 0.5F);
		else GlStateManager.func_227702_d_(1F, 1F, 1F, 1F);
		container.func_238474_b_(stack, x + 131, y + 48, 61, 128, 7, 5);
		GlStateManager.func_227702_d_(1f, 1f, 1f, 1f);
		return val;
	}

	public boolean canMoveDown() {
		VSDScreen screen = (VSDScreen) container;
		// Allowed while more than five listed rows remain from the offset: 7 players at offset 2
		// leaves 5, so no further scroll.
		return visibleIndexs - screen.userOffset > 5;
	}

	public boolean canMoveUp() {
		VSDScreen screen = (VSDScreen) container;
		return screen.userOffset > 0;
	}

	@Override
	public boolean canDraw() {
		// A selected channel is required on page 1, since its personal flag decides visibility.
		boolean flag = ((VSDScreen) container).page == 1;
		if (flag) {
			VSDScreen screen = (VSDScreen) container;
			Channel c = screen.getSelectedChannel();
			return c.personal;
		}
		return false;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		VSDScreen screen = (VSDScreen) container;
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		VsdSavedData data = ClientData.vsdData;
		// Arrow regions are checked first and consume the click even when no scroll happens.
		if (ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 2, x + 140, y + 13)) {
			moveUp();
			return;
		} else if (ModHelper.mouseInArea(mouseX, mouseY, x + 129, y + 45, x + 140, y + 56)) {
			moveDown();
			return;
		}
		for (int i = 0; i < visibleIndexs; i++) {
			// only the five rows currently shown can be clicked
			if (i < screen.userOffset || i - screen.userOffset >= 5) continue;
			int xPos = x + 3, baseY = y + 3, row = i - screen.userOffset;
			int yPos = baseY + (row * (9 + 1));
			if (ModHelper.mouseInArea(mouseX, mouseY, xPos, yPos, xPos + 126, yPos + 9)) {
				Channel channel = screen.getSelectedChannel();
				// Only the owner of a personal channel sends the update, carrying both
				// selected-channel values and the player's position in data.players taken from
				// indexs, not the row number.
				if (channel.personal && channel.ownerID.equals(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString())) {
					ModHelper.dataToServer("vsdu", screen.getSelectedChannel1(), screen.getSelectedChannel2(), indexs.get(i));
				}
			}
		}
	}

	public void moveDown() {
		if (canMoveDown()) {
			VSDScreen screen = (VSDScreen) container;
			screen.userOffset++;
		}
	}

	public void moveUp() {
		if (canMoveUp()) {
			VSDScreen screen = (VSDScreen) container;
			screen.userOffset--;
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

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return Collections.EMPTY_LIST;
	}

}

// Stand-in for Minecraft's client class (1.12 and 1.16 members): one instance holding the player, world, current screen, font and texture manager.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

public class Minecraft implements IThreadListener
{
	/** Scaled window size that screens are opened with. */
	public static final int WIDTH = 427, HEIGHT = 240;
	/** Whether a shift key is held (the simulated keyboard). */
	public static boolean shiftDown;
	private static final Minecraft INSTANCE = new Minecraft();

	public ClientPlayerEntity field_71439_g;
	public World field_71441_e;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public Screen field_71462_r;
	public final GuiIngame field_71456_v = new GuiIngame();
	/** The open 1.12 screen. */
	public GuiScreen currentGuiScreen;
	private final TextureMap textureMap = new TextureMap();
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	/** Runs the task at once: the simulated client has a single thread. */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		task.run();
		return Futures.immediateFuture(null);
	}

	/**
	 * Minecraft tells the old screen it is closing and turns a null screen with no world into the
	 * main menu; this stub does neither and only stores the screen and runs its init.
	 */
	public void func_147108_a(Screen screen)
	{
		this.field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, WIDTH, HEIGHT);
	}

	/**
	 * The 1.12 form differs from Minecraft in the same ways: the old screen gets no onGuiClosed,
	 * and null without a world stays null.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		this.currentGuiScreen = screen;
		if (screen != null)
			screen.func_146280_a(this, WIDTH, HEIGHT);
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public TextureMap func_147117_R()
	{
		return textureMap;
	}

	public EntityRendererManager func_175598_ae()
	{
		return renderManager;
	}

	public ItemRenderer func_175599_af()
	{
		return itemRenderer;
	}

	public BlockColors func_184125_al()
	{
		return blockColors;
	}

	public ItemColors getItemColors()
	{
		return itemColors;
	}
}

// Stand-in for FML's ClientRegistry: tile entity renderers bound by class (1.12) or by type (1.16); nothing is drawn.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	public static final Map<Class<?>, TileEntitySpecialRenderer<?>> SPECIAL_RENDERERS = new LinkedHashMap<>();
	public static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> RENDERER_FACTORIES = new LinkedHashMap<>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer) {
		SPECIAL_RENDERERS.put(tileEntityClass, renderer);
	}

	public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
		// Only stores the factory without calling it, unlike Forge, which calls it at once and
		// installs the returned renderer.
		RENDERER_FACTORIES.put(type, rendererFactory);
	}
}

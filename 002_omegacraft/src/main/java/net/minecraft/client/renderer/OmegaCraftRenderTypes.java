package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * OmegaCraft's own render types. The class sits in Minecraft's package to reach RenderType's
 * constructor.
 */
public class OmegaCraftRenderTypes extends RenderType {
	private static final Map<ResourceLocation, RenderType> ENTITY_TRANSLUCENT = new HashMap<>();

	private OmegaCraftRenderTypes(String name, Runnable setup, Runnable clear) {
		super(name, DefaultVertexFormats.field_227849_i_, GL11.GL_QUADS, 256, true, true, setup, clear);
	}

	/**
	 * Entity quads with the given texture, alpha blended and drawn from both sides, so the far
	 * half of a see-through force field still shows. One type is made per texture.
	 */
	public static RenderType getEntityTranslucent(ResourceLocation texture) {
		return ENTITY_TRANSLUCENT.computeIfAbsent(texture, t -> new OmegaCraftRenderTypes("omegacraft_entity_translucent", () -> {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(t);
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			RenderSystem.disableCull();
		}, () -> {
			RenderSystem.enableCull();
			RenderSystem.disableBlend();
		}));
	}
}

// Stand-in for Minecraft's 1.16 OverlayTexture (only the packed "no overlay" coordinate).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int field_229196_a_ = 10 << 16;
}

// Stand-in for Minecraft's 1.16 RedstoneParticleData (coloured dust particles).
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
	public static final RedstoneParticleData field_197564_a = new RedstoneParticleData(1.0F, 0.0F, 0.0F, 1.0F);
	private final float red, green, blue, alpha;

	/**
	 * Unclamped alpha; Minecraft clamps it to 0.01–4.0.
	 */
	public RedstoneParticleData(float red, float green, float blue, float alpha) { this.red = red; this.green = green; this.blue = blue; this.alpha = alpha; }
}

// Stand-in for Forge's 1.16 BakedQuadBuilder: collects four vertices' elements and packs them into a BakedQuad.
package net.minecraftforge.client.model.pipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;

public class BakedQuadBuilder {
	private final TextureAtlasSprite texture;
	private final List<Integer> data = new ArrayList<>();
	private Direction orientation;

	public BakedQuadBuilder(TextureAtlasSprite texture) { this.texture = texture; }

	public void setQuadOrientation(Direction orientation) { this.orientation = orientation; }

	/** One vertex element (position, colour, uv, lightmap, normal, padding), stored as float bits. */
	public void put(int element, float... data) {
		for (float f : data) this.data.add(Float.floatToRawIntBits(f));
	}

	public BakedQuad build() {
		int[] packed = new int[data.size()];
		for (int i = 0; i < packed.length; i++) packed[i] = data.get(i);
		return new BakedQuad(packed, texture);
	}
}

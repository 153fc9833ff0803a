// Stand-in for Forge's 1.16 ForgeHooksClient: the still and flowing sprites of a fluid (named after its textures).
package net.minecraftforge.client;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidAttributes;

public class ForgeHooksClient {
	public static TextureAtlasSprite[] getFluidSprites(Object world, BlockPos pos, FluidState fluidState) {
		FluidAttributes a = fluidState.func_206886_c().getAttributes();
		return new TextureAtlasSprite[] {new TextureAtlasSprite(String.valueOf(a.getStillTexture())), new TextureAtlasSprite(String.valueOf(a.getFlowingTexture()))};
	}
}

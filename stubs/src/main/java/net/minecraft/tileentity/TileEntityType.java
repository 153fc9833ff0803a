// Stand-in for Minecraft's 1.16 TileEntityType: names one kind of tile entity (the blocks make their tile entities themselves).
package net.minecraft.tileentity;

import java.util.function.Supplier;
import net.minecraft.block.Block;

public class TileEntityType<T extends TileEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<TileEntityType<?>> {
	public static final class Builder<T extends TileEntity> {
		/** The factory and blocks are not kept: nothing asks a type to make its tile entity. */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) { return new Builder<>(); }

		public TileEntityType<T> func_206865_a(Object dataFixer) { return new TileEntityType<>(); }
	}
}

// Stand-in for Minecraft's 1.16 TileEntityType: a factory for a tile entity and the blocks it belongs to.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;

public class TileEntityType<T extends TileEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Object dataFixer) { this.factory = factory; this.validBlocks = validBlocks; }

	public T func_200968_a() { return factory.get(); }

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.blocks = blocks; }

		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) { return new Builder<>(factory, new HashSet<>(Arrays.asList(blocks))); }

		public TileEntityType<T> func_206865_a(Object dataFixer) { return new TileEntityType<>(factory, blocks, dataFixer); }
	}
}

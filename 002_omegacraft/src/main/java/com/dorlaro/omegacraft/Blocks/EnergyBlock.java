package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Items.Energy.EnergyItemBlock;
import com.dorlaro.omegacraft.Items.Energy.EnergyItemProvider;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Tile entity block whose item keeps the stored energy: its item is an EnergyItemBlock of the
 * given capacity, and a wrenched block carries its tile entity's energy into the dropped stack.
 */
public abstract class EnergyBlock extends TEBlock {
	protected int capacity;

	public EnergyBlock(EBlocks block, int capacity, AbstractBlock.Properties properties) {
		super(block, properties);
		this.capacity = capacity;
	}

	@Override
	public Item getBlockItem() {
		return new EnergyItemBlock(this, capacity);
	}

	@Override
	public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d pos, ItemStack tool) {
		List<ItemStack> stacks = super.getDropStacks(state, world, pos, tool);
		TileEntity te = world.func_175625_s(new BlockPos(pos));
		if(te instanceof OmegaTileEntity) {
			EnergyHandlerModule energy = ((OmegaTileEntity) te).getModule(EnergyHandlerModule.class);
			if(energy != null) {
				EnergyItemProvider.putStoreInStack(stacks.get(0), energy);
			}
		}
		return stacks;
	}
}

package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utils.CommonValues;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Plain block of the mod. Building it names it omegacraft:<EBlocks name>, links it to its EBlocks
 * constant and queues it in MainClass.registeredBlocks, so build each constant's block once.
 */
public class BasicBlock extends Block implements IOmegaBlock {

	public BasicBlock(EBlocks block) {
		this(block, CommonValues.MACHINE_PROPERTIES.get());
	}

	public BasicBlock(EBlocks block, AbstractBlock.Properties properties) {
		super(properties);
		setRegistryName("omegacraft", block.getName());
		block.setBlock(this);
		MainClass.registeredBlocks.add(this);
	}

	@Override
	public Item getBlockItem() {
		return new BlockItem(this, new Item.Properties().func_200916_a(MainClass.tab1));
	}

	/**
	 * What the block drops when wrenched: the block itself first, which subclasses may extend.
	 */
	public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d pos, ItemStack tool) {
		List<ItemStack> stacks = new ArrayList<>();
		stacks.add(new ItemStack(this));
		return stacks;
	}
}

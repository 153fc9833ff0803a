/*
 * Gives blocks a default wrench action. On the server, a sneaking wrench use removes the block and
 * spawns its drops. A non-sneaking use, or any call on the client, does nothing. The default casts
 * this to BasicBlock, so only BasicBlock subclasses can use it without overriding it.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.BasicBlock;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public interface IWrenchable {
    public default void onWrench(World world, BlockPos position, PlayerEntity playerEntity, ItemStack stack, boolean sneaking) {
        BasicBlock block = (BasicBlock)this;
        // Sneak-wrenching on the server removes the block and drops it as items
        if (!world.field_72995_K && sneaking) {
            // Drops are gathered before the block becomes air, so getDropStacks can still read the
            // state and any tile entity at this position.
            List<ItemStack> stacks = block.getDropStacks(world.func_180495_p(position), world,
                    new Vector3d(position.func_177958_n(), position.func_177956_o(), position.func_177952_p()), ItemStack.field_190927_a);
            BlockState s1 = world.func_180495_p(position);
            BlockState s2 = Blocks.field_150350_a.func_176223_P();
            world.func_175656_a(position, s2);
            world.func_184138_a(position, s1, s2, 3);

            double x = position.func_177958_n();
            double y = position.func_177956_o();
            double z = position.func_177952_p();
            // Items spawn at the block's centre; for example, block 10,64,-3 gives 10.5,64.5,-2.5.
            x += 0.5D;
            y += 0.5D;
            z += 0.5D;

            for(ItemStack stack1 : stacks) {
                InventoryHelper.func_180173_a(world, x, y, z, stack1);
            }
        }
    }
}

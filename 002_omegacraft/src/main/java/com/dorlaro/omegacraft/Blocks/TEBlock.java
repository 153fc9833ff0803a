/*
 * Base block for blocks backed by tile entities; every state reports a tile entity. On placement,
 * a tile entity implementing INeedsInitFromStack reads the placing stack, and the client is told
 * about it. Using the block opens a container when the tile entity provides one. When a different
 * block replaces it, an OmegaTileEntity's ItemHandlerModule contents are dropped before the
 * parent's removal logic runs.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/** Class for basic TE blocks. **/
public abstract class TEBlock extends BasicBlock implements ICutoutBlock {

    public TEBlock(EBlocks block) {
        super(block);
    }

    public TEBlock(EBlocks block, AbstractBlock.Properties properties) {
        super(block, properties);
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // A state change that keeps the same block skips everything here, so changing a property
        // such as a facing does not spill the inventory.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if(tileEntity instanceof OmegaTileEntity) {
                ItemHandlerModule inventory = ((OmegaTileEntity)tileEntity).getModule(ItemHandlerModule.class);
                // A tile entity without an item module drops nothing, but func_195593_d is still
                // called.
                if (inventory != null)
                    InventoryHelper.func_219961_a(world, pos, inventory.getInventory());
                world.func_195593_d(pos, this);
            }
            // The parent runs after the tile entity has been read and its contents dropped.
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) { return true; }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Only the side where field_72995_K is false initialises; the client learns of it through
        // ModHelper.tellClientInitFromStack with the same stack.
        if(!(worldIn).field_72995_K) {
            TileEntity t = worldIn.func_175625_s(pos);
            if(t instanceof INeedsInitFromStack) {
                ((INeedsInitFromStack)t).initFromStack(stack);
                // Called after initFromStack and before the client is told, so both steps follow
                // the initialised state.
                t.func_70296_d();
                ModHelper.tellClientInitFromStack(worldIn, pos, stack);
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        player.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            INamedContainerProvider inamedcontainerprovider = this.func_220052_b(state, worldIn, pos);
            if (inamedcontainerprovider != null) {
                // The position is written into the extra buffer sent with the GUI request, so the
                // opened container can locate the block.
                NetworkHooks.openGui((ServerPlayerEntity)player, inamedcontainerprovider, (buf) -> {
                    buf.func_179255_a(pos);
                });
            }
        }
        return ActionResultType.SUCCESS;
    }
    @Nullable
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        TileEntity tileentity = world.func_175625_s(pos);
        return tileentity instanceof INamedContainerProvider ? (INamedContainerProvider)tileentity : null;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return super.func_149645_b(state);
    }
}

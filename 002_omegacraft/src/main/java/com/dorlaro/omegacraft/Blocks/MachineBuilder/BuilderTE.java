/*
 * Block entity for the machine builder: initFromStack sets up the seven-slot ItemHandlerModule,
 * and createMenu opens a BuilderContainer over this entity.
 */
package com.dorlaro.omegacraft.Blocks.MachineBuilder;

import com.dorlaro.omegacraft.Blocks.INeedsInitFromStack;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityType;

public class BuilderTE extends OmegaTileEntity implements INeedsInitFromStack, IOmegaNamedContainerProvider {

    public BuilderTE(TileEntityType<?> type) {
        super(type);
    }

    /**
     * The no-argument form binds TileEntities.BUILDER_TE; BuilderBlock.createTileEntity uses it.
     */
    public BuilderTE() {
        this(TileEntities.BUILDER_TE);
    }

    @Override
    public void initFromStack(ItemStack stack) {
        // The 7 matches slot indices 0–6 used by BuilderContainer; this class keeps no reference
        // to the module.
        new ItemHandlerModule(this, 7);
    }

    @Nullable
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new BuilderContainer(syncId, playerInventory, this);
    }
}

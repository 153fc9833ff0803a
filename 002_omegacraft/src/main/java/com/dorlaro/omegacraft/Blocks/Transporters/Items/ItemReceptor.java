/*
 * Runs an 18-slot item block that empties its first nine slots into adjacent blocks exposing
 * Forge's item-handler capability, and opens the shared item-transfer menu. pushOut calls the
 * transfer once per neighbour in Direction order, using the same nine-slot source each time, so
 * later neighbours only see what earlier transfers left behind.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.SelectedItemHandlerWrapper;
import com.dorlaro.omegacraft.Blocks.Transporters.ReceptorTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ItemReceptor extends ReceptorTE implements INamedContainerProvider {

    public ItemReceptor() {
        super(TileEntities.RECEPTOR_ITEM_TE);

        // Slots are held by the module, not by a field; getModule finds it again in pushOut.
        new ItemHandlerModule(this, 18);

        field_200663_e = 1;
    }

    public void pushOut() {
        ItemHandlerModule module = getModule(ItemHandlerModule.class);

        for (Direction dir : Direction.values()) {
            // Looks up the tile entity in the block next to this one; positions without one give
            // null and are skipped.
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
            if (te != null) {
                LazyOptional<IItemHandler> optional = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir.func_176734_d());
                // isPresent guards the orElse(null) below, so storage is non-null when it is
                // passed to ModHelper.
                if (optional.isPresent()) {
                    IItemHandler storage = optional.orElse(null);

                    ModHelper.transferStacksToFrom(storage, new SelectedItemHandlerWrapper(module, 0, 9));
                }
            }
        }
    }
    
	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("");
	}

	@Nullable
	@Override
	public Container createMenu(int i, PlayerInventory playerInventory, PlayerEntity playerEntity) {
		return new ItemTransferContainer(i, playerInventory, this);
	}

}

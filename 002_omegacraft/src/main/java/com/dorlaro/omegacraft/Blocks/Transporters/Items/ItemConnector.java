/*
 * Runs an 18-slot item block that moves its stored items into a linked receptor block and opens
 * the shared item-transfer menu. attemptTransmit looks up the receptor, fetches both blocks' item
 * modules and hands their first nine slots to ModHelper, so both ends must carry an
 * ItemHandlerModule.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.SelectedItemHandlerWrapper;
import com.dorlaro.omegacraft.Blocks.Transporters.ConnectorTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemConnector extends ConnectorTE implements INamedContainerProvider {

    public ItemConnector() {
        super(TileEntities.CONNECTOR_ITEM_TE);

        // The module is not stored in a field; later code finds it again through
        // getModule(ItemHandlerModule.class).
        new ItemHandlerModule(this, 18);

        field_200663_e = 1;
    }

    public void attemptTransmit() {
        TileEntity te = getReceptor();
        if (te != null) {
            ItemHandlerModule module = getModule(ItemHandlerModule.class);
            // The cast assumes getReceptor returns an OmegaTileEntity; the receptor's slots go
            // first in the transfer call and this block's own slots second.
            ItemHandlerModule other = ((OmegaTileEntity) te).getModule(ItemHandlerModule.class);

            ModHelper.transferStacksToFrom(new SelectedItemHandlerWrapper(other, 0, 9), new SelectedItemHandlerWrapper(module, 0, 9));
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

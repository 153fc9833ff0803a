/*
 * Energy receptor tile entity that keeps one EnergyHandlerModule. In pushOut it hands that module
 * to ModHelper.provideEnergy, with this tile entity as the first argument. Its menu is the same
 * EnergyTransferContainer that the connector and transmitter open.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Energy;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.ReceptorTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class EnergyReceptor extends ReceptorTE implements INamedContainerProvider
{
    public EnergyReceptor()
    {
        super(TileEntities.RECEPTOR_ENERGY_TE);
        // The module is not stored in a field; pushOut gets it back through
        // getModule(EnergyHandlerModule.class).
        new EnergyHandlerModule(this,16000);
        field_200663_e=0;
    }

    @Override
    public void pushOut()
    {
        EnergyHandlerModule module = getModule(EnergyHandlerModule.class);
        // The predicate e -> true returns true for any argument, so this class adds no filtering
        // of its own.
        ModHelper.provideEnergy(this,module, e->true);
    }

    public ITextComponent func_145748_c_()
    {
        return new StringTextComponent("");
    }

    @Nullable
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new EnergyTransferContainer(syncId, playerInventory,this);
    }
}

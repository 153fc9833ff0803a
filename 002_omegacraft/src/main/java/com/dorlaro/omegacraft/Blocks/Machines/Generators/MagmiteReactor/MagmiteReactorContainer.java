/*
 * Menu for a MagmiteReactorTE. It binds seven slots of the reactor's item handler module plus the
 * player's inventory. It stays valid only while a tile entity still exists at the reactor's
 * position and the player is close enough.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.tileentity.TileEntity;

public class MagmiteReactorContainer extends OmegaContainer<MagmiteReactorTE> {
	
	public MagmiteReactorContainer(int syncId, PlayerInventory playerInventory, MagmiteReactorTE te) {
		super(Containers.MAGMITE_REACTOR_CONTAINER, syncId, playerInventory, te);
		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
		
		// Six fuel rod slots in three rows of two
		for (int i = 0; i < 3; i++) {
	      int off = i * 2;
	      int y = 15 + i * 20;
	      this.func_75146_a(new OmegaSlotItemHandler(this, module, off, 34, y));
	      this.func_75146_a(new OmegaSlotItemHandler(this, module, off + 1, 54, y));
	    }
		// Index 6 is the slot that MagmiteReactorTE.process reads for ice to remove heat.
		this.func_75146_a(new OmegaSlotItemHandler(this, module, 6, 104, 35));

	    this.addPlayerInventory(8, 84);
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		TileEntity te = playerIn.func_130014_f_().func_175625_s(this.te.func_174877_v());
      	// The menu stays open while a tile entity exists at the reactor's position and the player is within reach.
      	return te == null ? false : playerIn.func_70092_e(this.te.func_174877_v().func_177958_n() + 0.5D, this.te.func_174877_v().func_177956_o() + 0.5D, this.te.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
	}

}

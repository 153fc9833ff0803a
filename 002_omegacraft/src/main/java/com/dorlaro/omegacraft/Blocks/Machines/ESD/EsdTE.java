/*
 * Holds the storage block's state: an energy buffer, one charging slot, a side configuration, and
 * the capacity level, which is synced under "cap_level". initMachine builds all three modules and
 * must run before other methods fetch them. initFromStack calls it with the placed block's level,
 * then restores any energy saved on the stack. Each server tick charges the slot item, pushes
 * energy out of OUTPUT1 sides when redstone allows, then calls func_175666_e for this position.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ESD;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.INeedsInitFromStack;
import com.dorlaro.omegacraft.Blocks.Machines.ISideConfiguredDevice;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Blocks.RedstoneControlledTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Items.Energy.EnergyItemProvider;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;

public class EsdTE extends RedstoneControlledTE implements IOmegaNamedContainerProvider, ISideConfiguredDevice, INeedsInitFromStack{

	public int capLevel = 0;
	
	public EsdTE() {
		super(TileEntities.ESD_TE);
	}
	
	public void initMachine( int capLevel ) {
		int energy = 3072000;
		
		// Capacity follows the same formula as ESDBlock, 3072000 times 8^capLevel: capLevel 1
		// gives 24576000.
		energy *= Math.pow(8, capLevel);
		
		// The modules are not kept in fields; later code reaches each one through getModule.
		new ItemHandlerModule( this, 1 );
		new EnergyHandlerModule( this, energy );
		
		SideConfigModule module = new SideConfigModule( this, 3, 1 );
		
		this.capLevel = capLevel;
		
		// The front is the only energy output, and every other face starts as an input.
		module.setSide( ESide.FRONT, ESideType.OUTPUT1 );
		module.setSide( ESide.BACK, ESideType.INPUT1 );
		module.setSide( ESide.TOP, ESideType.INPUT1 );
		module.setSide( ESide.BOTTOM, ESideType.INPUT1 );
		module.setSide( ESide.LEFT, ESideType.INPUT1 );
		module.setSide( ESide.RIGHT, ESideType.INPUT1 );
	}
	
	@Override
	public Direction getFacing() {
		// Falls back to NORTH when there is no world yet or the state lacks MachineBlock.FACING.
		if( field_145850_b != null ) {
			BlockState state = field_145850_b.func_180495_p( field_174879_c );

			if( state.func_235901_b_( MachineBlock.FACING ) )
				return state.func_177229_b( MachineBlock.FACING);
		}
		
		return Direction.NORTH;
	}
	
	@Override
	public CompoundNBT writeSynced( CompoundNBT in ) {
		in = super.writeSynced( in );
		
		in.func_74768_a("cap_level", this.capLevel);
		return in;
	}

	@Override
	public void readSynced( CompoundNBT in ) {
		super.readSynced( in );
		
		this.capLevel = in.func_74762_e("cap_level");
	}
	
	@Override
	public int getMachineIndex( ESide side ) {
		if( side == ESide.FRONT ) return this.capLevel;
		return this.capLevel;
	}
	
	@Override
	public boolean canInsertEnergy( Direction side ) {
		SideConfigModule module = this.getModule( SideConfigModule.class );
		// A null side is always accepted; otherwise only faces set to INPUT1 accept energy.
		return side == null || module.getSide(side) == ESideType.INPUT1;
	}
	
	@Override
	public boolean canExtractEnergy( Direction side ) {
		SideConfigModule module = this.getModule( SideConfigModule.class );
		return module.getSide(side) == ESideType.OUTPUT1;
	}
	
	@Override
	public void onServerTick() {
		super.onServerTick();
		
		EnergyHandlerModule module = this.getModule( EnergyHandlerModule.class );
		ItemHandlerModule itemModule = this.getModule( ItemHandlerModule.class );
		
		ItemStack stack = itemModule.getStackInSlot( 0 );
		
		// Charging the slot item runs on every tick, before the redstone check and regardless of
		// its result.
		ModHelper.transferPowerToStack( module, stack );
		
		if( canRun( this.field_145850_b, this.field_174879_c ) ) {
			SideConfigModule sides = this.getModule( SideConfigModule.class );
			// Only neighbours on faces configured as OUTPUT1 are offered energy.
			ModHelper.provideEnergy( this, module, e -> sides.getSide(e) == ESideType.OUTPUT1 );
		}
		
		this.field_145850_b.func_175666_e(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177230_c());
	}
	
	@Nullable
	@Override
	public Container createMenu( int syncId, PlayerInventory playerInventory, PlayerEntity player ) {
		return new ESDContainer( syncId, playerInventory, this );
	}

	@Override
	public void initFromStack( ItemStack stack ) {
		// The casts assume the stack's item is a BlockItem whose block is an ESDBlock.
		ESDBlock b = (ESDBlock) ((BlockItem)stack.func_77973_b()).func_179223_d();
		
		this.initMachine( b.capLevel );
		
		// This must follow initMachine, which creates the energy module. A null tag leaves the new
		// buffer in whatever state EnergyHandlerModule starts it.
		CompoundNBT tag = EnergyItemProvider.getEnergyTag( stack );
		
		if(tag != null) {
			this.getModule( EnergyHandlerModule.class ).deserializeEnergy( tag );
		}
	}

	@Override
	public ESideConfigType getConfigType() {
		return ESideConfigType.ESD;
	}
	
	@Override
	public boolean isItemValid(int slot, ItemStack stack){
		// Only slot 0 exists; it takes whatever ModHelper.canGoInChargeSlot allows, and any other
		// index returns true.
		if(slot == 0){
			return ModHelper.canGoInChargeSlot(stack);
		}
		
		return true;
	}

}

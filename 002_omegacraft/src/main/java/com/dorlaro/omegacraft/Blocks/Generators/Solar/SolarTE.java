/*
 * Generates energy on the server each tick according to keywords in the name of the block at its
 * own position, then pushes the store out to neighbouring energy receivers. Every side except the
 * top exposes an ESDFront wrapping the store, and that wrapper is rebuilt when a load replaces the
 * store.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Solar;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Utilities.ESDFront;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class SolarTE extends EnergyTE implements ITickable
{
	public SolarTE()
	{
		super(32000);
		this.outFace = new ESDFront(this.energyStorage);
	}

	private ESDFront outFace = null;

	public void func_73660_a()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			Block b = this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
			// Base rate is 4 per tick; a name containing both quad and adv yields 4*4*8 = 128
			// before the mode branch.
			int gen = 4;

			if ((b.func_149739_a().contains("quad")))
			{
				gen *= 4;
			}

			if ((b.func_149739_a().contains("adv")))
			{
				gen *= 8;
			}

			// Only the first matching keyword among solar, lunar, glow, dark and rain sets the
			// mode. Lunar repeats the solar checks but needs func_72935_r false, and rain needs
			// func_72896_J true, the flag the other two require false.
			boolean didGen = false;
			if ((b.func_149739_a().contains("solar")))
			{
				if ((this.field_145850_b.func_72935_r()) && (this.field_145850_b.field_73011_w.func_76569_d()) && (this.field_145850_b.func_175678_i(this.field_174879_c.func_177984_a())) && (!this.field_145850_b.func_72896_J()))
				{
					didGen = true;
				}
			} else if ((b.func_149739_a().contains("lunar")))
			{
				if ((!this.field_145850_b.func_72935_r()) && (this.field_145850_b.field_73011_w.func_76569_d()) && (!this.field_145850_b.func_72896_J()) && (this.field_145850_b.func_175678_i(this.field_174879_c.func_177984_a())))
				{
					didGen = true;
				}
			} else if ((b.func_149739_a().contains("glow")))
			{
				gen /= 4;
				if (this.field_145850_b.func_180495_p(this.field_174879_c.func_177984_a()).func_177230_c().equals(Blocks.field_150426_aN))
				{
					didGen = true;
				}
			} else if ((b.func_149739_a().contains("dark")))
			{
				// Generates every tick with no condition: 256 at the base rate.
				gen *= 64;
				didGen = true;
			} else if ((b.func_149739_a().contains("rain")))
			{
				gen *= 2;
				if (this.field_145850_b.func_72896_J())
				{
					didGen = true;
				}
			}

			if (didGen)
			{
				this.energyStorage.receiveEnergy(gen, false);
			}
			// Runs whether or not anything was generated, so stored energy still drains to
			// neighbours.
			pushOutEnergy();
		}
	}

	// Splits the stored energy evenly across accepting neighbours (all sides but the top)
	public void pushOutEnergy()
	{
		List<IEnergyStorage> stores = new ArrayList<IEnergyStorage>();

		for (EnumFacing f : EnumFacing.values())
		{
			if (!f.equals(EnumFacing.UP))
			{
				TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(f));
				if ((te != null) && (te.hasCapability(CapabilityEnergy.ENERGY, f.func_176734_d())))
				{
					IEnergyStorage e = te.getCapability(CapabilityEnergy.ENERGY, f.func_176734_d());
					// A simulated receive of 1 drops neighbours that are full or refuse input.
					if ((e != null) && (e.receiveEnergy(1, true) != 0))
					{
						stores.add(e);
					}
				}
			}
		}

		if (stores.isEmpty())
		{
			return;
		}
		if (this.energyStorage.getEnergyStored() == 0)
		{
			return;
		}

		int toGo = stores.size();
		for (IEnergyStorage energy : stores)
		{
			// Dividing by the count still waiting passes leftovers on: with 100 stored and three
			// stores that take all they are offered, the shares are 33, 33 and 34.
			int energyPush = this.energyStorage.getEnergyStored() / toGo;
			this.energyStorage.extractEnergy(energy.receiveEnergy(energyPush, false), false);

			toGo--;
		}
	}

	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		if ((capability.equals(CapabilityEnergy.ENERGY)) && (facing != EnumFacing.UP))
		{
			return (T)this.outFace;
		}
		return super.getCapability(capability, facing);
	}

	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		if (capability.equals(CapabilityEnergy.ENERGY))
		{
			return facing != EnumFacing.UP;
		}
		return super.hasCapability(capability, facing);
	}

	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// EnergyTE's read replaces energyStorage, so the wrapper must be rebuilt here or it would
		// keep feeding the discarded store.
		this.outFace = new ESDFront(this.energyStorage);
	}
}

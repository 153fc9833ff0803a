/*
 * Accumulates energy for a solar generator. Each tick that meets its mode's condition advances a
 * counter, and every 20 such ticks the generator adds its output amount to storage. The output,
 * the counter and the mode are written alongside the parent's state, both to NBT saves and to sync
 * messages, so a reload or a client update resumes mid-cycle.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Solar;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.generatorTE;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class solarTE extends generatorTE {

	public int generate = 0;
	public int solar = 0; // 0 = standard, 1 = lunar, 2 = glowstone

	private int delay = 20;
	private int num = 0;

	@Override
	public void func_73660_a() {
		// Mode 2 only needs glowstone in the block above. Mode 0 needs day and mode 1 needs night,
		// and both also need open sky and no rain.
		if ((solar == 2 && func_145831_w().func_180495_p(field_174879_c.func_177972_a(EnumFacing.UP)).func_177230_c().equals(Blocks.field_150426_aN))
				|| ((solar == 0 && func_145831_w().func_72935_r()) || (solar == 1 && !func_145831_w().func_72935_r()))
						&& func_145831_w().func_175710_j(field_174879_c) && !func_145831_w().func_72896_J()) num++;
		if (num >= delay) {
			// Output is clipped to the free space: an output of 3 at 2999 of 3000 adds 1.
			setEnergy(getEnergy() + Math.min(generate, getMaxEnergy() - getEnergy()));
			num = 0;
		}
		super.func_73660_a();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74768_a("generate", generate);
		nbt.func_74768_a("num", num);
		nbt.func_74768_a("solar", solar);
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		generate = nbt.func_74762_e("generate");
		num = nbt.func_74762_e("num");
		solar = nbt.func_74762_e("solar");
	}

	@Override
	public void synced(NBTTagCompound message) {
		super.synced(message);
		generate = message.func_74762_e("generate");
		num = message.func_74762_e("num");
		solar = message.func_74762_e("solar");
	}

	@Override
	public void writeSynced(NBTTagCompound message) {
		super.writeSynced(message);
		message.func_74768_a("generate", generate);
		message.func_74768_a("num", num);
		message.func_74768_a("solar", solar);
	}

	@Override
	public boolean canExtractFrom(EnumFacing side) {
		// Energy can be extracted from every side except the top.
		return !side.equals(EnumFacing.UP);
	}

}

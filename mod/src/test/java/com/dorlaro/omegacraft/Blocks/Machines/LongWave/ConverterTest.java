/*
 * Checks that the energy converter changes direction when clicked. In long mode it takes energy
 * from a fuel generator below and gives it to the long-wave transmitter above. In short mode it
 * gives its store to an energy store below and passes nothing on to the transmitter. Energy is
 * read with stored, which goes to the energy module directly, so the readings hold whichever faces
 * are open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.LongWave;

import static com.dorlaro.omegacraft.Blocks.Machines.Generators.GeneratorsTest.*;
import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;

import org.junit.Test;

public class ConverterTest extends ModTest
{
	static int stored(BlockPos pos)
	{
		// Goes to the tile entity's energy module instead of a sided capability, so a face that
		// refuses energy does not hide what is stored.
		return ((OmegaTileEntity) host.world.func_175625_s(pos)).getModule(EnergyHandlerModule.class).getEnergyStored();
	}

	@Test
	public void converterTakesForgeEnergyBelowToTheLongWaveAboveAndBackWhenSwitched()
	{
		BlockPos conv = place(EBlocks.ENERGY_CONVERTER.getBlock(), 3300, 64, 0);
		BlockPos gen = place(EBlocks.GEN_FUEL.getBlock(), 3300, 63, 0), wave = place(EBlocks.LONG_TRANSMITTER.getBlock(), 3300, 65, 0);
		cap(gen, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).insertItem(0, new ItemStack(Items.field_151044_h), false);
		tick(10);
		// long mode: the generator below feeds it, the long-wave transmitter on top draws from it
		assertTrue(stored(wave) > 0);
		// One piece of fuel gives 675 in all, and after ten ticks that total must be split between
		// the transmitter and the converter with nothing lost.
		assertEquals(675, stored(wave) + stored(conv));
		// In long mode the bottom face gives nothing out.
		assertEquals(0, cap(conv, CapabilityEnergy.ENERGY, Direction.DOWN).extractEnergy(100, false));
		int left = stored(conv), sent = stored(wave);

		// a click switches it to short mode: the bottom gives to the store below, the top no longer gives
		host.world.func_175698_g(gen);
		BlockPos esd = place(EBlocks.ESD_BASIC.getBlock(), 3300, 63, 0);
		BlockState s = host.world.func_180495_p(conv);
		// A right-click on the top face flips the converter's LONG state, which the next line
		// asserts.
		s.func_177230_c().func_225533_a_(s, host.world, conv, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, conv, false));
		assertFalse(host.world.func_180495_p(conv).func_177229_b(EnergyConverterBlock.LONG));
		tick(2);
		// Two ticks move the converter's whole remainder into the store below, while the
		// transmitter keeps exactly what it had.
		assertEquals(left, energy(esd));
		assertEquals(sent, stored(wave));
		// In short mode the bottom face takes nothing in.
		assertEquals(0, cap(conv, CapabilityEnergy.ENERGY, Direction.DOWN).receiveEnergy(100, false));
	}
}

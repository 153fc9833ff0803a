/*
 * Checks the short-range energy, item and fluid transmitters and receptors, the long-wave pair
 * between converters, and the wrench's linking rules. Most tests place their blocks along their
 * own z, link a receptor to a transmitter with two wrench uses (receptor first, then transmitter),
 * tick the world and read the store at the far end. Links are checked by the link_x key in a saved
 * tile entity and by the tag left on the wrench. Item filter buttons are pressed with
 * ModHelper.dataToServer, after open has made the transmitter's container the player's open one.
 */
package com.dorlaro.omegacraft.Blocks.Transporters;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.ESD.ESDBlock;
import com.dorlaro.omegacraft.Blocks.Machines.LongWave.EnergyConverterBlock;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitter;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.WrenchItem;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IBlockReader;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.Test;

public class TransportersTest extends ModTest
{
	static BlockPos place(EBlocks b, int x, int z)
	{
		// Overloads that leave out y place the block at y 64.
		return place(b.getBlock().func_176223_P(), x, z);
	}

	static BlockPos place(EBlocks b, int x, int y, int z)
	{
		return place(b.getBlock().func_176223_P(), x, y, z);
	}

	static BlockPos place(BlockState state, int x, int z)
	{
		return place(state, x, 64, z);
	}

	static BlockPos place(BlockState state, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		host.world.func_175656_a(pos, state);
		// After the state is set, the block's placement hook is called with its own item, as a
		// player placing it would.
		state.func_177230_c().func_180633_a(host.world, pos, state, (LivingEntity) host.player, new ItemStack(state.func_177230_c()));
		return pos;
	}

	static void wrench(ItemStack wrench, BlockPos pos, boolean sneaking)
	{
		// The sneaking flag is set only for this one wrench use and cleared straight after, so
		// later uses are plain ones; a sneaking use unlinks.
		host.player.func_70095_a(sneaking);
		wrench.func_77973_b().onItemUseFirst(wrench, new ItemUseContext(host.world, host.player, Hand.MAIN_HAND, wrench, pos, Direction.UP));
		host.player.func_70095_a(false);
	}

	static void tick(int n)
	{
		for (int i = 0; i < n; i++) host.world.func_72835_b();
	}

	static <T> T cap(BlockPos pos, net.minecraftforge.common.capabilities.Capability<T> cap, Direction side)
	{
		// Gives null instead of failing when that side has no such capability.
		return host.world.func_175625_s(pos).getCapability(cap, side).orElse(null);
	}

	/** Opens the block's screen as the player's right click would, so C2S button messages reach its tile entity. */
	static void open(BlockPos pos)
	{
		BlockState s = host.world.func_180495_p(pos);
		s.func_177230_c().func_225533_a_(s, host.world, pos, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
	}

	@Test
	public void energyGoesFromStoreThroughLinkedTransmitterToReceptorAndOnIntoStore()
	{
		// Both stores face east: the source at 4000 and the sink at 4011, with the transmitter at
		// 4001 and the receptor at 4010 between them.
		BlockState esd = EBlocks.ESD_BASIC.getBlock().func_176223_P().func_206870_a(ESDBlock.FACING, Direction.EAST);
		BlockPos source = place(esd, 4000, 0), tx = place(EBlocks.ENERGY_TRANSMITTER, 4001, 0);
		BlockPos rx = place(EBlocks.ENERGY_RECEPTOR, 4010, 0), sink = place(esd, 4011, 0);
		// 50000 go into the source through its west face.
		cap(source, CapabilityEnergy.ENERGY, Direction.WEST).receiveEnergy(50000, false);
		ItemStack wrench = new ItemStack(EItems.WRENCH.getItem());
		// Receptor first, then transmitter: the wrench carries the receptor's position to the
		// transmitter.
		wrench(wrench, rx, false);
		wrench(wrench, tx, false);
		tick(20);
		IEnergyStorage in = cap(sink, CapabilityEnergy.ENERGY, null);
		assertTrue(in.getEnergyStored() > 0);
		// No energy is lost or made: after 20 ticks, source, transmitter, receptor and sink still
		// hold all 50000 between them.
		assertEquals(50000, in.getEnergyStored() + cap(source, CapabilityEnergy.ENERGY, null).getEnergyStored() + stored(tx) + stored(rx));
	}

	@Test
	public void itemsPassTheTransmitterFilterSetByItsButtonsAndReachTheReceptor()
	{
		// An anonymous block that reports power 15 on every side. It is placed beside the
		// transmitter at 4001 but not beside the one at 4002.
		Block redstone = new Block(Material.field_151576_e) { @Override public int func_180656_a(BlockState s, IBlockReader w, BlockPos p, Direction d) { return 15; } };
		host.world.func_175656_a(new BlockPos(4000, 64, 20), redstone.func_176223_P());
		// a powered transmitter does not pull, so it serves here as a plain chest beside the one under test
		BlockPos chest = place(EBlocks.ITEM_TRANSMITTER, 4001, 20), tx = place(EBlocks.ITEM_TRANSMITTER, 4002, 20), rx = place(EBlocks.ITEM_RECEPTOR, 4012, 20);
		IItemHandler in = cap(chest, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
		in.insertItem(0, new ItemStack(Blocks.field_150348_b, 8), false);
		in.insertItem(1, new ItemStack(Blocks.field_150347_e, 4), false);
		ItemStack wrench = new ItemStack(EItems.WRENCH.getItem());
		wrench(wrench, rx, false);
		wrench(wrench, tx, false);
		open(tx);
		// Container slot 9 of the open transmitter is its filter slot. One stone there under the
		// starting blacklist lets the 4 other items through and holds back all 8 stone.
		host.player.field_71070_bA.func_75139_a(9).func_75215_d(new ItemStack(Blocks.field_150348_b));
		tick(5);
		IItemHandler out = cap(rx, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
		assertEquals(4, count(out, Blocks.field_150347_e));
		assertEquals(0, count(out, Blocks.field_150348_b)); // blacklisted
		// The "ibw" message switches to whitelist, so the 8 stone pass on the next ticks.
		ModHelper.dataToServer("ibw"); // whitelist now: stone passes
		tick(5);
		assertEquals(8, count(out, Blocks.field_150348_b));
		assertFalse(((ItemTransmitter) host.world.func_175625_s(tx)).blackList);
		// The filter's stone is counted through the item capability and stays at one, so the
		// filter slot belongs to the handler but its item is not sent on.
		assertEquals(1, count(cap(tx, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP), Blocks.field_150348_b)); // the filter copy stays
		in.insertItem(0, new ItemStack(Blocks.field_150347_e, 2), false);
		ModHelper.dataToServer("itr", 1); // the filter acts only while powered, and the transmitter is not
		tick(5);
		// Only stone is whitelisted, yet the 2 new items pass, making 4 + 2 = 6, because the
		// filter is off while the transmitter is unpowered.
		assertEquals(6, count(out, Blocks.field_150347_e));
		CompoundNBT saved = host.world.saveTileEntity(tx);
		// Both the filter's redstone setting and the link to the receptor at x 4012 are in the
		// saved compound.
		assertEquals(1, saved.func_74762_e("filter:redstone"));
		assertEquals(4012, saved.func_74762_e("link_x"));
	}

	@Test
	public void fluidGoesFromTankThroughLinkedTransmitterToReceptorAndOnIntoTank()
	{
		BlockPos source = place(EBlocks.FABRICATOR_TANK, 4000, 40), tx = place(EBlocks.FLUID_TRANSMITTER, 4001, 40);
		BlockPos rx = place(EBlocks.FLUID_RECEPTOR, 4010, 40), sink = place(EBlocks.BASIC_TANK, 4011, 40);
		ItemStack wrench = new ItemStack(EItems.WRENCH.getItem());
		wrench(wrench, rx, false);
		wrench(wrench, tx, false);
		tick(10);
		// The fabricator tank is never filled here, yet after 10 ticks the sink holds water from
		// it.
		FluidStack got = cap(sink, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).getFluidInTank(0);
		assertSame(Fluids.field_204546_a, got.getFluid());
		assertTrue(got.getAmount() > 0);
	}

	@Test
	public void longWaveCarriesEnergyBetweenConvertersBeyondTheShortRange()
	{
		Block converter = EBlocks.ENERGY_CONVERTER.getBlock();
		// The input converter in long mode sits at y 64 under the long transmitter. At x 4100, the
		// short-mode converter sits between the long receptor above and a store below at y 63. The
		// two ends are 100 blocks apart, well past the 40 blocks at which a short link is refused
		// further down.
		BlockPos in = place(converter.func_176223_P().func_206870_a(EnergyConverterBlock.LONG, true), 4000, 50);
		BlockPos tx = place(EBlocks.LONG_TRANSMITTER, 4000, 65, 50), rx = place(EBlocks.LONG_RECEPTOR, 4100, 65, 50);
		place(converter.func_176223_P().func_206870_a(EnergyConverterBlock.LONG, false), 4100, 50);
		BlockPos sink = place(EBlocks.ESD_BASIC.getBlock().func_176223_P(), 4100, 63, 50);
		// All 20000 go in through the input converter's bottom face.
		assertEquals(20000, cap(in, CapabilityEnergy.ENERGY, Direction.DOWN).receiveEnergy(20000, false));
		ItemStack wrench = new ItemStack(EItems.WRENCH.getItem());
		wrench(wrench, rx, false);
		wrench(wrench, tx, false);
		tick(10);
		assertTrue(cap(sink, CapabilityEnergy.ENERGY, null).getEnergyStored() > 0);
	}

	@Test
	public void wrenchLinksChainThroughConnectorsAndRefusesFarOrMismatchedEnds()
	{
		// The connector is 10 blocks from the receptor and the transmitter 20. The far transmitter
		// is 40 away, and the item transmitter at 4005 is near but of the wrong kind.
		BlockPos rx = place(EBlocks.ENERGY_RECEPTOR, 4000, 60), con = place(EBlocks.ENERGY_CONNECTOR, 4010, 60), tx = place(EBlocks.ENERGY_TRANSMITTER, 4020, 60);
		BlockPos far = place(EBlocks.ENERGY_TRANSMITTER, 4040, 60), other = place(EBlocks.ITEM_TRANSMITTER, 4005, 60);
		ItemStack wrench = new ItemStack(EItems.WRENCH.getItem());
		wrench(wrench, rx, false);
		wrench(wrench, far, false); // 40 blocks: out of range, the stored end stays on the wrench
		assertFalse(host.world.saveTileEntity(far).func_74764_b("link_x"));
		assertEquals(4000, WrenchItem.getWrenchNbt(wrench).func_74762_e("link_x"));
		wrench(wrench, other, false); // items against energy: refused, and the wrench forgets the end
		assertFalse(host.world.saveTileEntity(other).func_74764_b("link_x"));
		assertNull(WrenchItem.getWrenchNbt(wrench));
		wrench(wrench, rx, false);
		wrench(wrench, con, false); // the connector links and hands itself on
		wrench(wrench, tx, false);
		// The connector holds the receptor's position and the transmitter holds the connector's,
		// and the wrench tag is cleared once the transmitter is linked.
		assertEquals(4000, host.world.saveTileEntity(con).func_74762_e("link_x"));
		assertEquals(4010, host.world.saveTileEntity(tx).func_74762_e("link_x"));
		assertNull(WrenchItem.getWrenchNbt(wrench));
		wrench(wrench, tx, true); // sneaking unlinks
		assertFalse(host.world.saveTileEntity(tx).func_74764_b("link_x"));
	}

	static int count(IItemHandler h, Block b)
	{
		int n = 0;
		// Adds up the stack sizes of every slot whose item is the block's item; empty slots and
		// other items add nothing.
		for (int i = 0; i < h.getSlots(); i++) if (h.getStackInSlot(i).func_77973_b() == Item.func_150898_a(b)) n += h.getStackInSlot(i).func_190916_E();
		return n;
	}

	static int stored(BlockPos pos)
	{
		// Goes to the energy module directly, so the count does not depend on which faces expose
		// energy.
		return ((OmegaTileEntity) host.world.func_175625_s(pos)).getModule(EnergyHandlerModule.class).getEnergyStored();
	}
}

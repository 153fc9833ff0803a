package com.dorlaro.omegacraft.Blocks.Machines.Generators;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorTE;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.Test;

public class GeneratorsTest extends ModTest
{
	/** Places the block as its block item would when used on the given face. */
	public static BlockPos place(Block b, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		ItemStack stack = new ItemStack(b);
		BlockState state = b.func_196258_a(new BlockItemUseContext(host.world, host.player, Hand.MAIN_HAND, stack, pos, Direction.UP));
		host.world.func_175656_a(pos, state);
		b.func_180633_a(host.world, pos, state, (LivingEntity) host.player, stack);
		return pos;
	}

	public static BlockPos place(EBlocks b, int x, int z)
	{
		return place(b.getBlock(), x, 64, z);
	}

	public static void tick(int n)
	{
		for (int i = 0; i < n; i++) host.world.func_72835_b();
	}

	public static <T> T cap(BlockPos pos, Capability<T> cap, Direction side)
	{
		return host.world.func_175625_s(pos).getCapability(cap, side).orElse(null);
	}

	public static int energy(BlockPos pos)
	{
		return cap(pos, CapabilityEnergy.ENERGY, null).getEnergyStored();
	}

	static IItemHandler items(BlockPos pos)
	{
		return cap(pos, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
	}

	@Test
	public void coalGeneratorBurnsCoalAndFeedsItsNeighbour()
	{
		// GEN_FUEL is the solid-fuel generator (named crosswise with GEN_COMBUST on purpose)
		BlockPos gen = place(EBlocks.GEN_FUEL, 3000, 0), esd = place(EBlocks.ESD_BASIC, 3000, -1);
		assertTrue(items(gen).insertItem(0, new ItemStack(Items.field_151044_h), false).func_190926_b());
		tick(10);
		assertTrue(items(gen).getStackInSlot(0).func_190926_b());
		// coal burns 1600 / 5 ticks at the configured 75 FE/t; the generator hands it on to the store beside it
		assertEquals(750, energy(gen) + energy(esd));
		assertEquals(675, energy(esd));
	}

	@Test
	public void burnGeneratorsTakeOnlyTheirOwnFuel()
	{
		BlockPos catalyst = place(EBlocks.GEN_CATALYST, 3010, 0), food = place(EBlocks.GEN_FOOD, 3012, 0);
		BlockPos lava = place(EBlocks.GEN_LAVA, 3014, 0), fuel = place(EBlocks.GEN_COMBUST, 3016, 0);
		items(catalyst).insertItem(0, new ItemStack(Items.field_151044_h), false);
		items(food).insertItem(0, new ItemStack(Items.field_151078_bh), false);
		items(lava).insertItem(0, new ItemStack(Items.field_151129_at), false);
		assertEquals(4000, cap(fuel, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).fill(new FluidStack(EFluid.PETROL.asFluid(), 5000), FluidAction.EXECUTE));
		assertEquals(0, cap(fuel, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).fill(new FluidStack(Fluids.field_204546_a, 1000), FluidAction.EXECUTE));
		// the charge slot takes only what can be charged
		assertFalse(items(catalyst).insertItem(1, new ItemStack(Items.field_151102_aT), false).func_190926_b());
		tick(2);
		// coal is no catalyst; rotten flesh (4 food, 0.1 saturation) gives 3 FE/t; lava 75 FE/t; petrol 150 FE/t
		assertEquals(1, items(catalyst).getStackInSlot(0).func_190916_E());
		assertEquals(0, energy(catalyst));
		assertTrue(items(food).getStackInSlot(0).func_190926_b());
		assertEquals(6, energy(food));
		assertSame(Items.field_151133_ar, items(lava).getStackInSlot(0).func_77973_b());
		assertEquals(990, cap(lava, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).getFluidInTank(0).getAmount());
		assertEquals(150, energy(lava));
		assertEquals(3990, cap(fuel, CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).getFluidInTank(0).getAmount());
		assertEquals(300, energy(fuel));
		// sugar is the weakest catalyst: 40 ticks, then the generator goes idle
		items(catalyst).extractItem(0, 1, false);
		items(catalyst).insertItem(0, new ItemStack(Items.field_151102_aT), false);
		tick(50);
		assertEquals(40 * 75, energy(catalyst));
		// comparator output follows the stored share of 32000
		BlockState s = host.world.func_180495_p(catalyst);
		assertEquals(1, s.func_177230_c().func_180641_l(s, host.world, catalyst));
	}

	@Test
	public void magmiteReactorBurnsRodsIntoEnergyAndHeat()
	{
		BlockPos reactor = place(EBlocks.MAGMITE_REACTOR, 3030, 0);
		items(reactor).insertItem(0, new ItemStack(EItems.FUEL_ROD_MAGMITE.getItem()), false);
		tick(1);
		assertSame(EItems.FUEL_ROD_EMPTY.getItem(), items(reactor).getStackInSlot(0).func_77973_b());
		// cold core: (500 + 0) / 2 * 10
		assertEquals(2500, energy(reactor));
		tick(99);
		MagmiteReactorTE te = (MagmiteReactorTE) host.world.func_175625_s(reactor);
		assertEquals(0, te.fuelLevel);
		assertEquals(100 * 40 - 99, te.heat);
	}

	@Test
	public void reactorRulesIceCaveRodsAndOverheating()
	{
		BlockPos reactor = place(EBlocks.MAGMITE_REACTOR, 3040, 0);
		IItemHandler in = items(reactor);
		in.insertItem(0, new ItemStack(EItems.FUEL_ROD_CAVE_MAGMITE.getItem()), false);
		in.insertItem(1, new ItemStack(EItems.FUEL_ROD_MAGMITE.getItem()), false);
		tick(30);
		// cave and plain rods never mix: the plain rod waits until the core is empty
		assertSame(EItems.FUEL_ROD_MAGMITE.getItem(), in.getStackInSlot(1).func_77973_b());
		MagmiteReactorTE te = (MagmiteReactorTE) host.world.func_175625_s(reactor);
		assertTrue(te.isCave);
		int heat = te.heat;
		in.insertItem(6, new ItemStack(Blocks.field_150432_aD), false);
		tick(1);
		// above 1000 heat one ice takes 1000 off, burning adds 40 and cooling 1
		assertEquals(heat - 1000 - 1 + 40, te.heat);
		assertTrue(in.getStackInSlot(6).func_190926_b());

		// a full load of rods without ice heats the core to its limit: it blows up and takes its surroundings with it
		// (inside an obsidian shell, which keeps the blast small)
		BlockPos boom = place(EBlocks.MAGMITE_REACTOR, 3750, 0), near = boom.func_177982_a(1, 0, 0);
		for (int x = -2; x <= 2; x++) for (int y = -2; y <= 2; y++) for (int z = -2; z <= 2; z++)
			if (Math.max(Math.abs(x), Math.max(Math.abs(y), Math.abs(z))) == 2) host.world.func_175656_a(boom.func_177982_a(x, y, z), Blocks.field_150343_Z.func_176223_P());
		host.world.func_175656_a(near, Blocks.field_150348_b.func_176223_P());
		for (int i = 0; i < 6; i++) items(boom).insertItem(i, new ItemStack(EItems.FUEL_ROD_MAGMITE.getItem()), false);
		MagmiteReactorTE hot = (MagmiteReactorTE) host.world.func_175625_s(boom);
		for (int i = 0; i < 600 && host.world.func_175625_s(boom) == hot; i++) tick(1);
		assertTrue(hot.heat >= MagmiteReactorTE.maxHeat);
		assertTrue(host.world.func_180495_p(boom).isAir(host.world, boom));
		assertNull(host.world.func_175625_s(boom));
		assertTrue(host.world.func_180495_p(near).isAir(host.world, near));
	}

	@Test
	public void panelsFollowDayNightRainAndSky()
	{
		BlockPos solar = place(EBlocks.SOLAR, 3050, 0), lunar = place(EBlocks.LUNAR, 3052, 0);
		BlockPos glow = place(EBlocks.GLOW, 3054, 0), dark = place(EBlocks.DARK_QUAD, 3056, 0);
		BlockPos roofed = place(EBlocks.SOLAR_ADV_QUAD, 3058, 0), rain = place(EBlocks.RAIN, 3060, 0);
		host.world.func_175656_a(roofed.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
		host.world.func_175656_a(glow.func_177984_a(), Blocks.field_150426_aN.func_176223_P());
		boolean day = host.world.func_72935_r();
		tick(5);
		// one of sun and moon is up (checked before the ticks; 5 ticks rarely cross dusk or dawn)
		assertEquals(20, energy(solar) + energy(lunar));
		assertEquals(day ? 20 : 0, energy(solar));
		assertEquals(10, energy(glow));
		assertEquals(5 * 128 * 4, energy(dark));
		assertEquals(0, energy(roofed));
		assertEquals(0, energy(rain));
		host.world.setRaining(true);
		try {
			tick(5);
		} finally {
			host.world.setRaining(false);
		}
		assertEquals(5 * 16, energy(rain));
		assertEquals(20, energy(solar) + energy(lunar));
		// energy leaves a panel on every side but the top
		assertEquals(0, cap(dark, CapabilityEnergy.ENERGY, Direction.UP).extractEnergy(100, false));
		assertEquals(100, cap(dark, CapabilityEnergy.ENERGY, Direction.DOWN).extractEnergy(100, false));
	}
}

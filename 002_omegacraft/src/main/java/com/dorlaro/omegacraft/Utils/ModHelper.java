/*
 * Static helpers for a Forge mod: number formatting, cyclic list stepping, "~"-joined strings sent
 * as packets, item stack matching and splitting, item, fluid and energy transfer between
 * neighbouring capability handlers, block breaking, and generator fuel lookup. The network helpers
 * build one string from a handle and values through flatten and concat, then pass it to
 * PacketHandler, so the receiver must split on "~" in the same order. Most transfer helpers follow
 * one sequence: simulate how much the target accepts, take that much from the source, then commit
 * it to the target. rand and slashes are mutable public statics shared by every caller.
 */
package com.dorlaro.omegacraft.Utils;

import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.CatalystGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.EGenerator;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.OmegaEnergyStore;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Network.CustomC2SMessage;
import com.dorlaro.omegacraft.Utils.Network.CustomS2CMessage;
import com.dorlaro.omegacraft.Utils.Network.PacketHandler;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.IItemHandler;

public class ModHelper {


	/**
	 * Shared random source, created without a fixed seed, so sequences differ between runs.
	 */
	public static Random rand = new Random();
	
	/**
	 * Starts as a single backslash; the static block switches it to "/" when the lowercased
	 * os.name does not contain "win", e.g. "linux" gets "/" while "windows 10" keeps the
	 * backslash.
	 */
	public static String slashes = "\\";
	
	static {
		String nom = System.getProperty("os.name").toLowerCase();
		if(!nom.contains("win")){
			slashes = "/";
		}
	}

	public static String e2String(int energy){
		return e2String((long) energy);
	}
	
	/**
	 * Walks the decimal string from its last digit and prepends each character, adding a comma
	 * before every third digit counted from the right (vir is that distance, and zero is skipped
	 * so there is no trailing comma). Example: 1234567 gives "1,234,567" and 999 gives "999".
	 */
	public static String e2String(long energy){
		String temp = ""+energy;

		String toReturn = "";
		for(int i =temp.length()-1; i>=0; i--){
			int vir = temp.length()-1-i;
			if(vir%3==0 && vir!=0){
				toReturn = concat(",",toReturn);
			}
			toReturn = concat(temp.charAt(i),toReturn);
		}

		return toReturn;
	}

	/**
	 * Half-open test: x1 and y1 count as inside, x2 and y2 do not.
	 */
	public static boolean mouseInArea(double mouseX, double mouseY, int x1, int y1, int x2, int y2){
		return mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2;
	}


	/**
	 * Builds a new ArrayList each call, so the caller can add to or remove from the result.
	 */
	public static <T> List<T> wrap(T... objects){
		List<T> list = new ArrayList<>();
		Collections.addAll(list, objects);
		return list;
	}


	/**
	 * Cyclic successor of t. If t is the last element it wraps to index 0; if t is absent, indexOf
	 * gives -1, so the first element is returned. An empty list throws.
	 */
	public static <T> T next(List<T> list, T t){
		int x = list.indexOf(t)+1;
		if(x<list.size()){
			return list.get(x);
		}
		return list.get(0);
	}
	/**
	 * Cyclic predecessor of t, wrapping from the first element to the last. An absent t gives -2
	 * and also returns the last element; an empty list throws because get(-1) is called.
	 */
	public static <T> T prev(List<T> list, T t){
		int x = list.indexOf(t)-1;
		if(x>=0){
			return list.get(x);
		}
		return list.get(list.size()-1);
	}

	/**
	 * True only for a non-null world whose field_72995_K flag is false; destroyBlock checks the
	 * same flag.
	 */
	public static boolean isServerWorld(World world){
		return world != null && !world.field_72995_K;
	}



	/**
	 * Example: dataToServer("x", 1, 2) sends "x~1~2". With no data, flatten returns null, so the
	 * message becomes "x~null".
	 */
	public static void dataToServer(String handle, Object... data){
		PacketHandler.send(PacketDistributor.SERVER.noArg(), new CustomC2SMessage(concat(handle, "~", flatten(data))));
	}





	/**
	 * Goes to every player in the world's dimension, in the same handle~data format as
	 * dataToServer.
	 */
	public static void dataToDimension(World world, String handle, Object... data){
		PacketHandler.send(PacketDistributor.DIMENSION.with(world::func_234923_W_), new CustomS2CMessage(concat(handle, "~", flatten(data))));
	}

	/**
	 * A null pos flattens to "", which gives "handle~~data".
	 */
	public static void dataToDimension(World world, String handle, BlockPos pos, Object... data){
		// flatten(pos) and flatten(data) are appended with a "~" between them.
		PacketHandler.send(PacketDistributor.DIMENSION.with(world::func_234923_W_), new CustomS2CMessage(concat(handle, "~", flatten(pos), "~", flatten(data))));
	}

	/**
	 * Same format as the other senders, but only the given player receives it.
	 */
	public static void dataToPlayer(ServerPlayerEntity player, String handle, Object... data){
		PacketHandler.send(PacketDistributor.PLAYER.with(() -> player), new CustomS2CMessage(concat(handle, "~", flatten(data))));
	}

	/**
	 * No separate handle argument: "stk" takes that place, so the message reads "stk~x~y~z~"
	 * followed by the stack's NBT text.
	 */
	public static void tellClientInitFromStack(World world, BlockPos pos, ItemStack stack){
		PacketHandler.send(PacketDistributor.DIMENSION.with(world::func_234923_W_), new CustomS2CMessage(flatten("stk", flatten(pos), stack.func_77955_b(new CompoundNBT()).toString())));
	}

	/**
	 * Does nothing if the module is empty, the stack is empty, or the stack has no energy
	 * capability; otherwise the module's transferEnergyToOther sets the amount.
	 */
	public static void transferPowerToStack(EnergyHandlerModule module, ItemStack stack){
		if(module.getEnergyStored() > 0 && !stack.func_190926_b()){
			LazyOptional<IEnergyStorage> capability = stack.getCapability(CapabilityEnergy.ENERGY);
			if(capability.isPresent()){
				module.transferEnergyToOther(capability.orElse(null));
			}
		}
	}

	/**
	 * text is used as a translation key, not as literal text.
	 */
	public static void actionBarMessage(PlayerEntity player, String text){
		player.func_146105_b(new TranslationTextComponent(text), true);

	}

	/**
	 * Simulates a full extraction to learn what the store can give, lets the module take what
	 * fits, then extracts for real only what the module accepted. Example: the store offers 1000
	 * but the module has room for 300, so 300 leaves the store.
	 */
	public static void moveEnergyFromStoreToModule(IEnergyStorage store, EnergyHandlerModule module){
		int extracted = store.extractEnergy(store.getEnergyStored(), true);
		store.extractEnergy(module.receiveEnergy(extracted, false), false);
	}
	
	/**
	 * Same three steps as the overload above, for an OmegaEnergyStore target.
	 */
	public static void moveEnergyFromStoreToModule(IEnergyStorage store, OmegaEnergyStore module){
		int extracted = store.extractEnergy(store.getEnergyStored(), true);
		store.extractEnergy(module.receiveEnergy(extracted, false), false);
	}














	/**
	 * Joins every value with "~" and cuts the trailing separator. Example: flatten("a", 1, true)
	 * gives "a~1~true". One value returns its own toString. Null values among several become
	 * "null". Zero values, or a single null, throw inside the try block and return null.
	 */
	public static String flatten(Object... strs){
		try {
			if(strs.length==1){
				return strs[0].toString();
			}

			StringBuilder strBuilder = new StringBuilder();
			for(Object s : strs){
				strBuilder.append(s);
				strBuilder.append("~");
			}

			return strBuilder.substring(0, strBuilder.length()-1);
		} catch (Exception e){
			return null;
		}
	}

	/**
	 * Joins the three coordinate getters with "~", e.g. "10~64~-3". A null position gives an empty
	 * string.
	 */
	public static String flatten(BlockPos p){
		if(p==null){
			return "";
		}
		return concat(p.func_177958_n(),"~", p.func_177956_o(), "~", p.func_177952_p());
	}


	/**
	 * Two empty stacks match; exactly one empty does not. Otherwise the items must be equal and
	 * the tags must both be null or equal. Counts are never compared.
	 */
	public static boolean matchStacks(ItemStack stack1, ItemStack stack2){
		if(stack1.func_190926_b()){
			if(stack2.func_190926_b()){
				return true;
			}
			return false;
		}


		if(stack2.func_190926_b()){
			return false;
		}

		if(!stack1.func_77973_b().equals(stack2.func_77973_b())){
			return false;
		}

		return (stack1.func_77978_p() == null && stack2.func_77978_p() == null) || (stack1.func_77978_p() != null && stack1.func_77978_p().equals(stack2.func_77978_p()));
	}

	/**
	 * A String is read as the path of a "forge" item tag, so "ingots/iron" means
	 * forge:ingots/iron. An Ingredient is returned as is. Any other type, or null, gives null.
	 */
	public static Ingredient getIngredient(Object o){
		if(o instanceof ItemStack){
			return Ingredient.func_193369_a((ItemStack)o);
		}
		if(o instanceof String){
			return Ingredient.func_199805_a(ItemTags.func_199903_a().func_199910_a(new ResourceLocation("forge", (String)o)));
		}
		if(o instanceof Ingredient){
			return (Ingredient)o;
		}
		return null;
	}

	/**
	 * Linear scan with matchStacks, so counts are ignored but tags must agree.
	 */
	public static boolean containsStack(ItemStack stack, List<ItemStack> stacks){
		for(ItemStack s : stacks){
			if(ModHelper.matchStacks(stack, s)){
				return true;
			}
		}
		return false;
	}


	/**
	 * StringBuilder.append writes a null element as "null".
	 */
	public static String concat(Object... o){
		StringBuilder b = new StringBuilder();
		for(Object o1 : o){
			b.append(o1);
		}
		return b.toString();
	}


	/**
	 * Steps within 0..max and jumps to the opposite end on overflow, without carrying the
	 * overshoot. Examples with max 5: base 5 plus 1 gives 0; base 4 plus 3 gives 0, not 1; base 0
	 * minus 1 gives 5.
	 */
	public static int shiftInt(int base, int max, int amount){
		int val = base + amount;
		if(val > max){
			val = 0;
		} else if (val < 0){
			val = max;
		}
		return val;

	}


	public static void updateBlock(World world, BlockPos pos){
		// Passes air as the previous state and the current state at pos as the new one, with flags
		// 3.
		world.func_184138_a(pos, Blocks.field_150350_a.func_176223_P(), world.func_180495_p(pos), 3);
	}

	/**
	 * Shares the combined count of two stacks of the same item between two stacks: index 1 gets
	 * the floor half, index 0 gets the rest. Examples: 5 and 2 give 4 and 3; 5 and empty give 3
	 * and 2. The originals come back unchanged in the list when compareStacks rejects the pair or
	 * the total is 0.
	 */
	public static List<ItemStack> splitStacks(ItemStack s1, ItemStack s2){
		List<ItemStack> toReturn = new ArrayList<>();
		toReturn.add(s1);
		toReturn.add(s2);

		int count = 0;
		ItemStack toUse = null;

		if(s1.func_190926_b()){
			count = s2.func_190916_E();
			toUse = s2.func_77946_l();
		} else if(s2.func_190926_b()){
			count = s1.func_190916_E();
			toUse = s1.func_77946_l();
		} else {
			if(!compareStacks(s1, s2)){
				return toReturn;
			}
			count = s1.func_190916_E()+s2.func_190916_E();
			toUse = s1.func_77946_l();
		}

		if(count==0){
			return toReturn;
		}

		toUse.func_190920_e(count/2);
		toReturn.set(1, toUse.func_77946_l());

		if(count%2!=0){
			toUse.func_190920_e(toUse.func_190916_E()+1);
		}

		toReturn.set(0, toUse.func_77946_l());

		return toReturn;



	}

	/**
	 * Two nulls match; one null does not. If either stack is empty, they match only when they are
	 * the same object, so two distinct empty stacks fail here but pass matchStacks. Otherwise only
	 * the items are compared; counts and NBT are ignored.
	 */
	public static boolean compareStacks(ItemStack stack1, ItemStack stack2){
		if(stack1 == null || stack2 == null){
			return stack1 == stack2;
		}

		if(stack1.func_190926_b() || stack2.func_190926_b()){
			return stack1 == stack2;
		}


		if(stack1.func_77973_b().equals(stack2.func_77973_b())){
			return true;
		}

		return false;
	}

	public static boolean isStackItem(ItemStack stack, String val){
		// Checks two lowercased text forms of the stack. val itself is not lowercased, so it must
		// be passed in lowercase to match anything.
		return stack.func_77977_a().toLowerCase().contains(val) || stack.func_200301_q().getString().toLowerCase().contains(val);
	}

	/**
	 * Moves items into handler1 from handler2. For each source slot it tries every destination
	 * slot: a simulated insert gives the leftover, the source count minus the leftover is
	 * extracted, and that is inserted for real. Example: 64 items, slot accepts 40, leftover 24,
	 * so 40 move. The slot is re-read on each pass, and the loop breaks to the next source slot
	 * once it is empty.
	 */
	public static void transferStacksToFrom(IItemHandler handler1, IItemHandler handler2){
		int iMax = handler2.getSlots();
		int jMax = handler1.getSlots();

		for(int i = 0; i < iMax; i++){
			for(int j = 0; j < jMax; j++){
				ItemStack handler2Stack = handler2.getStackInSlot(i);
				if(handler2Stack.func_190926_b()){
					break;
				}

				handler1.insertItem(j, handler2.extractItem(i, handler2Stack.func_190916_E()-handler1.insertItem(j, handler2Stack, true).func_190916_E(), false), false);
			}
		}
	}

	/**
	 * Same slot-by-slot transfer, but only source stacks that pass matchFilter move.
	 */
	public static void transferStacksToFromWithFilter(IItemHandler handler1, IItemHandler handler2, IItemHandler filter, boolean blackList, boolean oreDict, boolean matchNbt, boolean active){
		int iMax = handler2.getSlots();
		int jMax = handler1.getSlots();

		for(int i = 0; i < iMax; i++){
			for(int j = 0; j < jMax; j++){
				ItemStack handler2Stack = handler2.getStackInSlot(i);
				if(handler2Stack.func_190926_b()){
					break;
				}

				if(matchFilter(handler2Stack, filter, blackList, oreDict, matchNbt, active)){
					handler1.insertItem(j, handler2.extractItem(i, handler2Stack.func_190916_E()-handler1.insertItem(j, handler2Stack, true).func_190916_E(), false), false);
				}

			}
		}
	}

	/**
	 * Reads only tank 0 of handler2. A simulated fill tells how much handler1 accepts, that amount
	 * is drained for real, and the drained stack is then filled into handler1.
	 */
	public static void transferFluidToFrom(IFluidHandler handler1, IFluidHandler handler2){
		if(handler2 == null || handler2.getTanks() <= 0 || handler2.getFluidInTank(0).isEmpty()){
			return;
		}

		handler1.fill(handler2.drain(handler1.fill(handler2.getFluidInTank(0), FluidAction.SIMULATE), FluidAction.EXECUTE), FluidAction.EXECUTE);
	}


	/**
	 * An inactive filter passes everything. Otherwise the filter slots are searched for a
	 * matchStack hit: a whitelist passes on a hit, a blacklist passes when there is none.
	 */
	public static boolean matchFilter(ItemStack stack, IItemHandler filter, boolean blackList, boolean oreDict, boolean matchNbt, boolean active){
		if(!active){
			return true;
		}

		boolean foundMatch = false;
		int max = filter.getSlots();
		for(int i = 0; i < max; i++){
			boolean flag = matchStack(stack, filter.getStackInSlot(i), oreDict, matchNbt);
			if(flag){
				foundMatch = true;
				break;
			}
		}

		return (foundMatch && !blackList) || (blackList && !foundMatch);
	}

	/**
	 * First requires the same item, and when matchNbt is set also equal tags (a null tag matches
	 * only null). If that fails and oreDict is set, the result is instead whether the two items
	 * share any item tag, without checking NBT.
	 */
	public static boolean matchStack(ItemStack stack, ItemStack match, boolean oreDict, boolean matchNbt){
		boolean flag = compareStacks(stack, match);

		if(flag && matchNbt){
			CompoundNBT nbt1 = stack.func_77978_p();
			CompoundNBT nbt2 = match.func_77978_p();
			if(nbt1 == null){
				flag = nbt2 == null;
			} else {
				flag = nbt1.equals(nbt2);
			}
		}

		if(!flag && oreDict){
			List<ResourceLocation> stackTags = (List<ResourceLocation>) ItemTags.func_199903_a().func_199913_a(stack.func_77973_b());
			List<ResourceLocation> matchTags = (List<ResourceLocation>) ItemTags.func_199903_a().func_199913_a(match.func_77973_b());
			boolean foundMatch = false;

			for(ResourceLocation rl : stackTags){
				for(ResourceLocation rlMatch : matchTags){
					if(rl.equals(rlMatch)){
						foundMatch = true;
						break;
					}
				}
				if(foundMatch){
					break;
				}
			}

			return foundMatch;
		}

		return flag;
	}

	/**
	 * For each direction, the neighbour's fluid capability is asked for on the side facing back
	 * toward te. The neighbour fills with tank 0's current fluid, and tank drains exactly what was
	 * filled. The method returns at the first direction where tank 0 is empty; a handler with no
	 * tanks skips every direction.
	 */
	public static void pushFluid(TileEntity te, IFluidHandler tank, Direction... dirs){
		for(Direction d : dirs){
			if(tank.getTanks() <= 0){
				continue;
			}

			FluidStack stk = tank.getFluidInTank(0);
			if(stk.isEmpty()){
				return;
			}


			TileEntity otherTE = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(d));
			if(otherTE != null){
				LazyOptional<IFluidHandler> fluidHandler = otherTE.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, d.func_176734_d());
				if(fluidHandler.isPresent()){
					IFluidHandler otherTank = fluidHandler.orElse(null);

					tank.drain(otherTank.fill(stk, FluidAction.EXECUTE), FluidAction.EXECUTE);
				}
			}
		}
	}






	/**
	 * Looks up the tile's EnergyHandlerModule and delegates to the overload below.
	 */
	public static void chargeFromSlot(OmegaTileEntity te, ItemStack stack){
		chargeFromSlot(te.getModule(EnergyHandlerModule.class), stack);
	}
	public static void chargeFromSlot(EnergyHandlerModule module, ItemStack stack){
		if(stack.func_190926_b()){
			return;
		}

		// This item is consumed one at a time, and only when all REDSTONE_ENERGY fits. Example
		// with a capacity of 100000: at 92000 it is taken, at 92001 it is refused.
		if(stack.func_77973_b() == Items.field_151137_ax){
			if(module.getEnergyStored() + REDSTONE_ENERGY <= module.getMaxEnergyStored()){
				module.receiveEnergy(REDSTONE_ENERGY, false);
				stack.func_190918_g(1);
			}

			return;
		}

		// Any other stack is drained through its energy capability, if it has one.
		LazyOptional<IEnergyStorage> eStorage = stack.getCapability(CapabilityEnergy.ENERGY);
		if(eStorage.isPresent()){
			moveEnergyFromStoreToModule(eStorage.orElse(null), module);
		}
	}

	/**
	 * Energy gained from one consumed item in chargeFromSlot; it is also the free space that
	 * method requires.
	 */
	public static final int REDSTONE_ENERGY = 8000;


	/**
	 * On a client world this returns true and does nothing. It returns false and leaves the block
	 * in place when its harvest level is above level or its hardness is -1, and returns true at
	 * once for air. Otherwise it may play event 2001, spawns the drops at dropLocation, sets air
	 * with flags 3 and returns the result of that set.
	 */
	public static boolean destroyBlock(ServerWorld world, BlockPos pos, BlockPos dropLocation, boolean dropBlock, int fortune, boolean playSound, int level){
		if(!world.field_72995_K){

			BlockState iblockstate = world.func_180495_p(pos);
			Block block = iblockstate.func_177230_c();


			if (block.getHarvestLevel(iblockstate) > level){
				return false;
			}

			if(iblockstate.func_185887_b(world, pos) == -1F){ 
				return false;
			}

			if(block.isAir(iblockstate, world, pos)){
				return true;
			}

			if(playSound){
				world.func_217379_c(2001, pos, Block.func_196246_j(iblockstate));
			}


			if(dropBlock){
				// The drop list is built from the tile entity at pos, so it has to run before the
				// block is replaced with air.
				List<ItemStack> stacks = Block.func_220070_a(iblockstate, world, pos, world.func_175625_s(pos));

				for(ItemStack i : stacks){
					ItemEntity iE = new ItemEntity(world, dropLocation.func_177958_n(), dropLocation.func_177956_o(), dropLocation.func_177952_p(), i);
					world.func_217376_c(iE);
				}

				block.func_220062_a(iblockstate, world, dropLocation, ItemStack.field_190927_a);
			}

			boolean stat = world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			world.func_195593_d(pos, Blocks.field_150350_a);
			world.func_184138_a(pos, world.func_180495_p(pos), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_175646_b(pos, world.func_175625_s(pos));

			return stat;
		}

		return true;
	}


	/**
	 * True when the fluid carries forge:oil or forge:crude_oil.
	 */
	public static boolean isOil(@Nonnull FluidStack stack){
		return isFluid("oil", stack) || isFluid("crude_oil", stack);
	}

	public static boolean isOil(@Nonnull Fluid fluid){
		return isFluid("oil", fluid) || isFluid("crude_oil", fluid);
	}

	/**
	 * A null or empty stack is treated as a null fluid, which matches only the string "null".
	 */
	public static boolean isFluid(String s, FluidStack f){
		if(f==null || f.isEmpty()){
			return isFluid(s, (Fluid)null);
		}
		return isFluid(s, f.getFluid());
	}

	/**
	 * Path and namespace must both match exactly: "oil" matches forge:oil but not forge:crude_oil.
	 */
	public static boolean isFluid(String s, Fluid f){
		if(f==null){
			return s.equals("null");
		}
		Collection<ResourceLocation> tags = FluidTags.func_226157_a_().func_199913_a(f);
		for(ResourceLocation r : tags){
			if(r.func_110624_b().equals("forge"))
				if(r.func_110623_a().equals(s)){
					return true;
				}
		}

		return false;
	}


	/**
	 * The first inputs*2 positions hold ingredient and count pairs. An ItemStack becomes an
	 * Ingredient plus its own count and advances j twice, since it fills both positions. An
	 * IItemProvider becomes an Ingredient, and the next object is expected to be its count.
	 * Example with 2 inputs: (stackA x3, itemB, 2, output) becomes (ingA, 3, ingB, 2, output).
	 */
	public static void addRecipe(ERecipeTypes type, Object... objects){
		int inputs = type.inputs;
		List<Object> toPass = new ArrayList<>();

		int j = 0;
		for(int i = 0; i < objects.length; i++){
			Object o = objects[i];
			if(j < inputs*2){

				if(o instanceof ItemStack){ 
					ItemStack stk = (ItemStack)o;
					toPass.add(Ingredient.func_193369_a(stk));
					toPass.add(stk.func_190916_E());
					j++;

				} else if(o instanceof IItemProvider){
					toPass.add(Ingredient.func_199804_a((IItemProvider)o));

				} else {
					toPass.add(o);

				}
			} else {
				toPass.add(o);
			}

			j++;
		}

		new MachineRecipe(type, toPass.toArray(new Object[toPass.size()]));

	}


	/**
	 * Returns {duration, rate}, or null when the stack is empty, the item is not fuel for this
	 * generator, or the generator type is not handled.
	 */
	public static int[] getBurnTime(EGenerator gen, ItemStack stack){
		if(stack.func_190926_b()){
			return null;
		}

		int burnTime = 0;
		Item i = stack.func_77973_b();

		switch (gen) {
		case COAL:
			// Skipped when the item's func_77634_r check is true. Furnace burn time is divided by
			// 5, so 1600 becomes 320.
			if(!stack.func_77973_b().func_77634_r()){
				Map<Item, Integer> map = FurnaceTileEntity.func_214001_f();
				if(map.containsKey(i)){
					burnTime = map.get(i);
				}
				if(burnTime != 0){

					return new int[]{burnTime/5, MainConfig.MAIN.furnaceFE.get()};
				}
			}
			break;
		case CATALYST:
			Map<Item, Integer> map = CatalystGenTE.burnTimes;
			if(map.containsKey(i)){
				burnTime = map.get(i);
			}
			if(burnTime != 0){
				return new int[]{burnTime, MainConfig.MAIN.catalystFE.get()};
			}

			break;
		case FOOD:
			if(i.func_219971_r()){
				Food f = i.func_219967_s();
				// Example: func_221466_a gives 4 and func_221469_b gives 0.3, so the result is
				// {96, 9}; the cast truncates 9.6.
				return new int[]{f.func_221466_a()*24, (int)(f.func_221469_b()*32F)};
			}
			break;
		default:

		}



		return null;

	}

	/**
	 * Needs at least 10 units of fluid. Every match returns a fixed duration of 40 with a rate
	 * from MainConfig; below 10 units or on an unmatched fluid the result is null.
	 */
	public static int[] getBurnTime(EGenerator generator, FluidComponent component){
		if(component.getFluidAmount() >= 10){
			FluidStack stack = component.getFluid();

			switch (generator) {
			case LAVA:
				if(stack.getFluid().equals(Fluids.field_204547_b)){
					return new int[]{40, MainConfig.MAIN.lavaFE.get()};
				}
				break;
			case FUEL:
				if(stack.getFluid().equals(EFluid.OIL.asFluid())){
					return new int[]{40, MainConfig.MAIN.oilFE.get()};
				}
				if(stack.getFluid().equals(EFluid.LPG.asFluid())){
					return new int[]{40, MainConfig.MAIN.lpgFE.get()};
				}
				if(stack.getFluid().equals(EFluid.PETROL.asFluid())){
					return new int[]{40, MainConfig.MAIN.petrolFE.get()};
				}
				if(stack.getFluid().equals(EFluid.REFINED_PETROL.asFluid())){
					return new int[]{40, MainConfig.MAIN.refined_petrolFE.get()};
				}
				break;
			default:

			}
		}

		return null;
	}



	/**
	 * Empty stacks, the item compared in the next line, one specific registry name, and any stack
	 * with an energy capability are accepted.
	 */
	public static boolean canGoInChargeSlot(ItemStack stack){
		if(stack.func_190926_b()){
			return true;
		}

		if(stack.func_77973_b() == Items.field_151137_ax || stack.func_77973_b().getRegistryName().equals(new ResourceLocation("lordcraft", "void_crystal"))){
			return true;
		}

		LazyOptional<IEnergyStorage> optional = stack.getCapability(CapabilityEnergy.ENERGY);
		return optional.isPresent();
	}


	/**
	 * Uses the tile's own EnergyHandlerModule and all six directions.
	 */
	public static void provideEnergy(OmegaTileEntity te, Predicate<Direction> filter){
		provideEnergy(te, te.getModule(EnergyHandlerModule.class), filter);
	}

	/**
	 * For each direction the filter accepts, the neighbour's energy capability is asked for on the
	 * side facing te, and moveEnergyFromStoreToModule sets the amount.
	 */
	public static void pullInEnergy(OmegaTileEntity te, EnergyHandlerModule module, Predicate<Direction> filter){
		for(Direction dir : Direction.values()){
			if(filter.test(dir)){
				TileEntity otherTe = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(dir));
				if(otherTe != null){
					LazyOptional<IEnergyStorage> optional = otherTe.getCapability(CapabilityEnergy.ENERGY, dir.func_176734_d());
					if(optional.isPresent()){
						IEnergyStorage storage = optional.orElse(null);
						moveEnergyFromStoreToModule(storage, module);
					}
				}
			}
		}
	}
	
	public static void pullInEnergy(OmegaTileEntity te, OmegaEnergyStore module, Predicate<Direction> filter){
		for(Direction dir : Direction.values()){
			if(filter.test(dir)){
				TileEntity otherTe = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(dir));
				if(otherTe != null){
					LazyOptional<IEnergyStorage> optional = otherTe.getCapability(CapabilityEnergy.ENERGY, dir.func_176734_d());
					if(optional.isPresent()){
						IEnergyStorage storage = optional.orElse(null);
						moveEnergyFromStoreToModule(storage, module);
					}
				}
			}
		}
	}

	/**
	 * Only neighbours whose storage reports canReceive are counted. Each share is recomputed from
	 * the current stored energy divided by the neighbours left, capped by getMaxExtract, so energy
	 * one neighbour refuses goes to later ones. Example: 900 stored and 3 neighbours, first
	 * offered 300 and takes 100; then 800/2 = 400 is offered, then 400/1 = 400.
	 */
	public static void provideEnergy(OmegaTileEntity te, EnergyHandlerModule module, Predicate<Direction> filter, Direction... dirs){

		int ourEnergy = module.getEnergyStored();
		if(ourEnergy == 0){
			return;
		}

		List<IEnergyStorage> stores = new LinkedList<IEnergyStorage>();
		for(Direction d : dirs){
			if(filter.test(d)){
				TileEntity otherTe = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(d));
				if(otherTe != null){
					LazyOptional<IEnergyStorage> optional = otherTe.getCapability(CapabilityEnergy.ENERGY, d.func_176734_d());
					if(optional.isPresent()){
						IEnergyStorage store = optional.orElse(null);
						if(store.canReceive()){
							stores.add(store);
						}
					}
				}
			}
		}

		int size = stores.size();

		if(size == 0){
			return;
		}

		for(IEnergyStorage store : stores){
			int transfer = Math.min(module.getEnergyStored() / size, module.getMaxExtract());
			module.extractEnergy(store.receiveEnergy(transfer, false), false);
			size--;
		}

	}


	/**
	 * Uses all six directions.
	 */
	public static void provideEnergy(OmegaTileEntity te, EnergyHandlerModule module, Predicate<Direction> filter){
		provideEnergy(te, module, filter, Direction.values());
	}

	public static void provideEnergy(OmegaTileEntity te, OmegaEnergyStore module, Predicate<Direction> filter){
		provideEnergy(te, module, filter, Direction.values());
	}
	/**
	 * Same sharing as the EnergyHandlerModule version, but each share is capped by
	 * getMaxEnergyStored instead of getMaxExtract.
	 */
	public static void provideEnergy(OmegaTileEntity te, OmegaEnergyStore module, Predicate<Direction> filter, Direction... dirs){
		int ourEnergy = module.getEnergyStored();
		if(ourEnergy == 0){
			return;
		}

		List<IEnergyStorage> stores = new LinkedList<IEnergyStorage>();
		for(Direction d : dirs){
			if(filter.test(d)){
				TileEntity otherTe = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(d));
				if(otherTe != null){
					LazyOptional<IEnergyStorage> optional = otherTe.getCapability(CapabilityEnergy.ENERGY, d.func_176734_d());
					if(optional.isPresent()){
						IEnergyStorage store = optional.orElse(null);
						if(store.canReceive()){
							stores.add(store);
						}
					}
				}
			}
		}

		int size = stores.size();

		if(size == 0){
			return;
		}

		for(IEnergyStorage store : stores){
			int transfer = Math.min(module.getEnergyStored() / size, module.getMaxEnergyStored());
			module.extractEnergy(store.receiveEnergy(transfer, false), false);
			size--;
		}
	}
}

/*
 * Keeps a five-slot item inventory for a machine-assembly block, and can turn a chassis plus parts
 * into a finished machine item or split a machine item back into parts. Slot 0 holds the chassis
 * or machine, and slots 1 to 4, listed in modIndexes, hold parts. The inventory is saved as a tag
 * list of slot-tagged stacks plus a "slots" size entry. writeSynced puts the same layout into the
 * update packet, and synced reads it back through onDataPacket. buildMachine and unbuildMachine
 * read and write only through func_70301_a and func_70299_a, so the 64-item cap and the
 * empty-stack rule apply to every change they make.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Builder;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroBlock;
import com.dorlaro.omegacraft.Blocks.Machines.IGenerator;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateBlock;
import com.dorlaro.omegacraft.Blocks.Machines.basicMachine;
import com.dorlaro.omegacraft.Blocks.Machines.chassisBlock;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.capacitorItem;
import com.dorlaro.omegacraft.Items.moduleItem;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BuilderTE extends TileEntity implements IInventory {
	
	/**
	 * Replaced as a whole on load and on sync, with a length taken from the stored "slots" value,
	 * so it is not always five slots long.
	 */
	public ItemStack[] inventory = ModHelper.newInventory(5);
	public int chassisIndex = 0;
	/**
	 * The part slots. buildMachine takes one item from each of them after a successful build, and
	 * unbuildMachine runs only when all of them are empty.
	 */
	public int[] modIndexes = new int[] {1,2,3,4};

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
			
		// The superclass writes its own entries first, and the slot list is added to that same
		// compound.
		super.func_189515_b(compound);
		NBTTagList tagList = new NBTTagList();
		
		for (int currentIndex = 0; currentIndex < this.inventory.length; ++currentIndex){
			// A stack that throws while being written is left out of the list instead of stopping
			// the save.
			try{
				// Empty slots are skipped, so the list holds only occupied slots, and each entry
				// keeps its index in a "Slot" byte. For example, an inventory with only slot 2
				// filled writes one entry tagged 2.
				if (func_70301_a(currentIndex) != ItemStack.field_190927_a){
					NBTTagCompound tagCompound = new NBTTagCompound();
					tagCompound.func_74774_a("Slot", (byte)currentIndex);
					func_70301_a(currentIndex).func_77955_b(tagCompound);
					tagList.func_74742_a(tagCompound);
				}
			}catch (Exception e){/*skip*/}
		}
		// The slot count is stored so the reader can size the array before filling it. A five-slot
		// inventory with only slot 2 filled therefore reloads as five slots.
		compound.func_74768_a("slots", this.inventory.length);
		compound.func_74782_a("Items", tagList);
		
		return compound;
	}
	
	public void func_145839_a(NBTTagCompound compound){
			
		super.func_145839_a(compound);
		int invSize = compound.func_74762_e("slots");
		// The array is rebuilt at the stored size before any entry is placed. An entry whose index
		// lies outside it is then ignored by the bounds check in func_70299_a.
		inventory = ModHelper.newInventory(invSize);
		NBTTagList tagList = compound.func_150295_c("Items", 10);
		
		for (int i = 0; i < tagList.func_74745_c(); ++i){
			try{
				NBTTagCompound tagCompound = tagList.func_150305_b(i);
				byte slotIndex = tagCompound.func_74771_c("Slot");
				// The "Slot" byte is masked with 255 so it reads as 0 to 255 rather than as a
				// negative number. For example, a stored -1 becomes 255, which lies past the end
				// and is dropped.
				func_70299_a(slotIndex & 255, new ItemStack(tagCompound));
			}catch (Exception e){/*skip*/}
		}
		this.func_70296_d();
	}
	
	/**
	 * Does the same rebuild as func_145839_a, but without the superclass read or the final
	 * func_70296_d call. It is fed the packet compound by onDataPacket.
	 */
	public void synced(NBTTagCompound compound){

		int invSize = compound.func_74762_e("slots");
		inventory = ModHelper.newInventory(invSize);
		NBTTagList tagList = compound.func_150295_c("Items", 10);
		
		for (int i = 0; i < tagList.func_74745_c(); ++i){
			try{
				NBTTagCompound tagCompound = tagList.func_150305_b(i);
				byte slotIndex = tagCompound.func_74771_c("Slot");
				func_70299_a(slotIndex & 255, new ItemStack(tagCompound));
			}catch (Exception e){/*skip*/}
		}
	}
	/**
	 * Writes the same slot list and size as func_189515_b, but without the superclass entries.
	 * func_189518_D_ uses it to refresh getTileData() before a packet is built.
	 */
	public void writeSynced(NBTTagCompound compound){	
		NBTTagList tagList = new NBTTagList();
		
		for (int currentIndex = 0; currentIndex < this.inventory.length; ++currentIndex){
			try{
				if (func_70301_a(currentIndex) != ItemStack.field_190927_a){
					NBTTagCompound tagCompound = new NBTTagCompound();
					tagCompound.func_74774_a("Slot", (byte)currentIndex);
					func_70301_a(currentIndex).func_77955_b(tagCompound);
					tagList.func_74742_a(tagCompound);
				}
			}catch (Exception e){/*skip*/}
		}
		compound.func_74768_a("slots", this.inventory.length);
		compound.func_74782_a("Items", tagList);
	}

	@Override
	public int func_70302_i_() {
		// Follows the current array, so after a load or sync this can differ from five.
		return this.inventory.length;
	}

	@Override
	public boolean func_191420_l() {
		return false;
	}

	@Nullable
	@Override
	public ItemStack func_70301_a(int index) {
		// An out-of-range index returns the shared empty stack instead of throwing, so the build
		// code can read any slot without its own bounds checks.
		if (index >= 0 && index < this.func_70302_i_()) {
			return this.inventory[index];
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Nullable
	@Override
	public ItemStack func_70298_a(int index, int count)
    {
		if (this.func_70301_a(index) != ItemStack.field_190927_a)
        {
            // When the request covers the whole stack, the stored stack itself is returned and the
            // slot is emptied. For example, 3 items with count 5 returns all 3.
            if (this.func_70301_a(index).func_190916_E() <= count)
            {
            	ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, ItemStack.field_190927_a);
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                // Otherwise func_77979_a splits count items off the stored stack: 10 items with
                // count 4 returns 4 and leaves 6. The remainder is written back through
                // func_70299_a, so the cap and empty rules apply to it again.
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

                if (this.func_70301_a(index).func_190916_E() <= 0) this.func_70299_a(index, ItemStack.field_190927_a);
                 else this.func_70299_a(index, this.func_70301_a(index));
                this.func_70296_d();
                return itemstack;
            }
        }
        else return ItemStack.field_190927_a;
    }

	@Nullable
	@Override
	public ItemStack func_70304_b(int index) {
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack){
		if (index >= 0 && index < this.func_70302_i_()) {
			// A stack over the 64 from func_70297_j_ has its own count lowered, so a caller
			// passing 70 finds that same stack object now holds 64.
			if (stack != null && stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_());
			// A zero count is stored as the shared empty stack. This keeps the reference
			// comparisons with field_190927_a used throughout this class consistent. A null stack
			// passes both checks unchanged.
			if (stack != null && stack.func_190916_E() == 0) stack = ItemStack.field_190927_a;
			this.inventory[index] = stack; 
			this.func_70296_d();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the one the world returns for its position, and
		// while func_174818_b to the position offset by 0.5 on each axis is at most 64.
		return this.func_145831_w().func_175625_s(this.func_174877_v()) != this ? false : player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}


	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Any item is accepted in any slot. Whether the parts form a valid set is checked only
		// when buildMachine runs.
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Clears through func_70299_a, so each slot is set to the empty stack and func_70296_d
		// runs once per slot.
		for (int i=0; i < this.func_70302_i_(); i++) this.func_70299_a(i, ItemStack.field_190927_a);
	}
	
	@Override
	public String func_70005_c_() {
		return "";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}
	
	public NBTTagCompound func_189517_E_(){
		// Passes the superclass result through func_189515_b, so the returned compound also holds
		// the full slot list.
		return this.func_189515_b(super.func_189517_E_());
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_(){
		// The superclass result is discarded. The packet is built from getTileData() after
		// writeSynced has refreshed the slot entries in it.
		super.func_189518_D_();
		this.writeSynced(this.getTileData());
		return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
	}
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState){
		// The object is kept when the state changes but the block stays the same, so the inventory
		// survives. Only a change of block replaces it.
		return (oldState.func_177230_c() != newState.func_177230_c());
	}
	
	@Override
	public void onDataPacket(NetworkManager netMan, SPacketUpdateTileEntity packet){
		this.synced(packet.func_148857_g());
	}
	
	/**
	 * Slot 0 must hold a chassisBlock item. Slots 1 to 4 may hold at most one each of: magmite
	 * plate, module, capacitor and monitor. A duplicate or any other item makes the set invalid. A
	 * module and a capacitor are both required. Slot 0 must hold exactly one chassis. On success it
	 * becomes one machine item, and one item is taken from each part slot.
	 */
	public void buildMachine(){
		if (func_70301_a(0) != ItemStack.field_190927_a && func_70301_a(0).func_190916_E() == 1 && func_70301_a(0).func_77973_b() instanceof ItemBlock && ((ItemBlock) func_70301_a(0).func_77973_b()).func_179223_d() instanceof chassisBlock){
			recipeTypes mod = recipeTypes.NONE;
			// The chassis level picks the output. Level 1 gives electric, 2 gives magmite and any
			// other level gives ultimate, and the dual modules need exactly level 3.
			int tier = ((chassisBlock) ((ItemBlock) func_70301_a(0).func_77973_b()).func_179223_d()).level;
			boolean valid = true;
			// A level of 0 stands for "no capacitor seen yet", so the required-capacitor test
			// below is batteryLevel != 0.
			int batteryLevel = 0;
			boolean blastproof = false;
			boolean monitor = false;
			// Walks the array itself from index 1 rather than modIndexes, so any slots beyond the
			// fifth, left by a larger saved size, are checked too.
			for (int i=1; i < this.inventory.length; i++){
				ItemStack compare = this.inventory[i];
				if (compare != ItemStack.field_190927_a){
					if (compare.func_77973_b().equals(EItems.PLATE_CAVE_MAGMITE.getItem())){
						if (blastproof){
							valid=false;
							break;
						}
						else blastproof = true;
					}
					else if (compare.func_77973_b() instanceof moduleItem){
						if (mod != recipeTypes.NONE){
							valid=false;
							break;
						}
						else mod = ((moduleItem) compare.func_77973_b()).type;
					}
					else if (compare.func_77973_b() instanceof capacitorItem){
						if (batteryLevel != 0){
							valid=false;
							break;
						}
						else batteryLevel = ((capacitorItem) compare.func_77973_b()).level;
					}
					else if (compare.func_77973_b().equals(EItems.MONITOR.getItem())){
						if (monitor){
							valid=false;
							break;
						}
						else monitor = true;
					}
					else{
						// An unknown item marks the set invalid without breaking the loop. The
						// outcome is the same, because valid is never set back to true.
						valid=false;
					}
				}
			}
			// For example, a level 2 chassis with a module, a level 1 capacitor and a monitor but
			// no plate passes here. Slots holding only a plate and a monitor leave batteryLevel at
			// 0, and nothing changes.
			if (valid && batteryLevel != 0 && !mod.equals(recipeTypes.NONE)){
				// A dual module on a chassis of any level other than 3 returns here, leaving every
				// slot untouched.
				if ((mod == recipeTypes.DUAL_CRUSHER || mod == recipeTypes.DUAL_FURNACE) && tier != 3) return;
				if (mod == recipeTypes.DUAL_CRUSHER || mod == recipeTypes.DUAL_FURNACE){
					if (mod == recipeTypes.DUAL_FURNACE){
						ItemStack output = new ItemStack(EBlocks.ELECTRIC_FURNACE_MK2.getBlock());
						// The plate, monitor and capacitor choices are the values unbuildMachine
						// later queries from the item's tag with isBlastProof, hasGui and
						// getCapacitorLevel.
						basicMachine.writeToStack(output, blastproof, monitor, batteryLevel);
						func_70299_a(0, output);
						// Slot 0 is overwritten, which consumes the single chassis. func_70298_a
						// then takes one item from each part slot and returns the empty stack for
						// slots that are already empty.
						for (int i : modIndexes) func_70298_a(i, 1);
						return;
					}
					else{
						ItemStack output = new ItemStack(EBlocks.ELECTRIC_CRUSHER_MK2.getBlock());
						basicMachine.writeToStack(output, blastproof, monitor, batteryLevel);
						func_70299_a(0, output);
						for (int i : modIndexes) func_70298_a(i, 1);
						return;
					}
				}
				else{
					// The machine is looked up by name. Tier 1 gives "omegacraft:electric_" +
					// mod.getKey() + "b", tier 2 uses "magmite_", and any other tier uses
					// "ultimate_".
					ItemStack output = new ItemStack(Item.func_111206_d("omegacraft:"+(tier == 1 ? "electric_" : (tier == 2 ? "magmite_" : "ultimate_"))+mod.getKey()+"b"));
					basicMachine.writeToStack(output, blastproof, monitor, batteryLevel);
					func_70299_a(0, output);
					for (int i : modIndexes) func_70298_a(i, 1);
					return;
				}
			}
			return;
		}
	}
	
	/**
	 * Runs only when slots 1 to 4 are all empty, so restored parts never overwrite items, and only
	 * for a single basicMachine item in slot 0.
	 */
	public void unbuildMachine(){
		// save becomes true if any part slot holds an item. That blocks the whole operation, so
		// nothing already in slots 1 to 4 is overwritten.
		boolean save = false;
		for (int i : modIndexes){
			if (func_70301_a(i) != ItemStack.field_190927_a){
				save = true;
				break;
			}
		}			
		if (!save && func_70301_a(0) != ItemStack.field_190927_a && func_70301_a(0).func_190916_E() == 1 && func_70301_a(0).func_77973_b() instanceof ItemBlock && ((ItemBlock) func_70301_a(0).func_77973_b()).func_179223_d() instanceof basicMachine){
			// A machine item with a tag gets its parts from the tag values. One without a tag
			// falls back to defaults chosen from the block's name in the branch below.
			if (func_70301_a(0).func_77942_o()){
				basicMachine machine = (basicMachine)((ItemBlock) func_70301_a(0).func_77973_b()).func_179223_d();
				// A tagged machine whose block implements IGenerator is left in slot 0 unchanged.
				if (!(machine instanceof IGenerator)){
					if (machine instanceof furnaceBlock) func_70299_a(1, new ItemStack(EItems.MODULE_FURNACE.getItem()));
					else if (machine instanceof crusherBlock) func_70299_a(1, new ItemStack(EItems.MODULE_CRUSHER.getItem()));
					else if (machine instanceof plateBlock) func_70299_a(1, new ItemStack(EItems.MODULE_PLATE.getItem()));
					else if (machine instanceof compactorBlock) func_70299_a(1, new ItemStack(EItems.MODULE_COMPACTOR.getItem()));
					else if (machine instanceof alloyBlock) func_70299_a(1, new ItemStack(EItems.MODULE_ALLOY.getItem()));
					else if (machine instanceof hydroBlock) func_70299_a(1, new ItemStack(EItems.MODULE_HYDRO.getItem()));
					else if (machine instanceof combinerBlock) func_70299_a(1, new ItemStack(EItems.MODULE_COMBINER.getItem()));
					else if (machine instanceof crusherDoubleBlock) func_70299_a(1, new ItemStack(EItems.MODULE_DUAL_CRUSHER.getItem()));
					else if (machine instanceof furnaceDoubleBlock) func_70299_a(1, new ItemStack(EItems.MODULE_DUAL_FURNACE.getItem()));
					
					// Slot 2 gets a magmite plate only when isBlastProof is true for the tag.
					// Otherwise it is set to the empty stack.
					func_70299_a(2, (basicMachine.isBlastProof(func_70301_a(0).func_77978_p()) ? new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()) : ItemStack.field_190927_a));
					// A capacitor level of 1 gives a basic battery and 2 gives an advanced one.
					// Any other value, 0 included, gives an ultimate battery.
					func_70299_a(3, (basicMachine.getCapacitorLevel(func_70301_a(0).func_77978_p()) == 1 ? new ItemStack(EItems.BATTERY_BASIC.getItem()) : (basicMachine.getCapacitorLevel(func_70301_a(0).func_77978_p()) == 2 ? new ItemStack(EItems.BATTERY_ADVANCED.getItem()) : new ItemStack(EItems.BATTERY_ULTIMATE.getItem()))));
					func_70299_a(4, (basicMachine.hasGui(func_70301_a(0).func_77978_p()) ? new ItemStack(EItems.MONITOR.getItem()) : ItemStack.field_190927_a));
					
					// Dual machines always return the ultimate chassis; others by tier in the item name
					if (!func_70301_a(1).func_77973_b().equals(EItems.MODULE_DUAL_FURNACE.getItem()) && !func_70301_a(1).func_77973_b().equals(EItems.MODULE_DUAL_CRUSHER.getItem())){
						// The name tests run in order, so a name containing both "electric" and
						// "magmite" yields the basic chassis.
						if (func_70301_a(0).func_77973_b().func_77658_a().contains("electric")) func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO.getBlock()));
						else if (func_70301_a(0).func_77973_b().func_77658_a().contains("magmite")) func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()));
						else if (func_70301_a(0).func_77973_b().func_77658_a().contains("ultimate")) func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()));
					}
					else func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()));
				}
			}
			else{
				// An untagged machine never returns a plate, and every matched name returns a
				// monitor in slot 4. The battery and chassis come from func_149739_a. An
				// "electric" name containing "adv", like an "ultimate" name, gives the ultimate
				// battery and chassis. A "magmite" name gives the advanced ones, and any other
				// "electric" name gives the basic ones.
				basicMachine machine = (basicMachine)((ItemBlock) func_70301_a(0).func_77973_b()).func_179223_d();
				if (machine instanceof furnaceBlock) func_70299_a(1, new ItemStack(EItems.MODULE_FURNACE.getItem()));
				else if (machine instanceof crusherBlock) func_70299_a(1, new ItemStack(EItems.MODULE_CRUSHER.getItem()));
				else if (machine instanceof plateBlock) func_70299_a(1, new ItemStack(EItems.MODULE_PLATE.getItem()));
				else if (machine instanceof compactorBlock) func_70299_a(1, new ItemStack(EItems.MODULE_COMPACTOR.getItem()));
				else if (machine instanceof alloyBlock) func_70299_a(1, new ItemStack(EItems.MODULE_ALLOY.getItem()));
				else if (machine instanceof hydroBlock) func_70299_a(1, new ItemStack(EItems.MODULE_HYDRO.getItem()));
				else if (machine instanceof combinerBlock) func_70299_a(1, new ItemStack(EItems.MODULE_COMBINER.getItem()));
				else if (machine instanceof crusherDoubleBlock) func_70299_a(1, new ItemStack(EItems.MODULE_DUAL_CRUSHER.getItem()));
				else if (machine instanceof furnaceDoubleBlock) func_70299_a(1, new ItemStack(EItems.MODULE_DUAL_FURNACE.getItem()));
				if (machine.func_149739_a().contains("electric")){
					if (!machine.func_149739_a().contains("adv")){
						func_70299_a(3, new ItemStack(EItems.BATTERY_BASIC.getItem()));
						func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO.getBlock()));
						func_70299_a(4, new ItemStack(EItems.MONITOR.getItem()));
					}
					else{
						func_70299_a(3, new ItemStack(EItems.BATTERY_ULTIMATE.getItem()));
						func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()));
						func_70299_a(4, new ItemStack(EItems.MONITOR.getItem()));
					}
				}
				else if (machine.func_149739_a().contains("magmite")){
					func_70299_a(3, new ItemStack(EItems.BATTERY_ADVANCED.getItem()));
					func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()));
					func_70299_a(4, new ItemStack(EItems.MONITOR.getItem()));
				}
				else if (machine.func_149739_a().contains("ultimate")){
					func_70299_a(3, new ItemStack(EItems.BATTERY_ULTIMATE.getItem()));
					func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()));
					func_70299_a(4, new ItemStack(EItems.MONITOR.getItem()));
				}
			}
		}
	}
}

/*
 * Moves items from the inventory beside this block, on its `facing` side, into a buffer, and from
 * there into a linked connectorTE or receptorTE. The buffer has 18 slots: slots 0–8 hold items in
 * transit, and slots 9–17 act as a filter. Each tick, while the world's field_72995_K is false,
 * func_73660_a first pulls from the neighbour into slots 0–8 and then pushes those slots into the
 * first nine slots of linkedBlock. Pulls and pushes pass func_180462_a's filter, func_70299_a's
 * count clamp and func_70298_a's partial takes. linkedBlock, facing and both filter flags go into
 * saved NBT and into the update packet; the inventory goes only into saved NBT.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class pusherTE extends TileEntity implements ISidedInventory, ITickable {

	/**
	 * Entries may be null; func_145839_a replaces this array with one sized by the saved "slots"
	 * value, anywhere from 0 to 256.
	 */
	public ItemStack[] inventory = new ItemStack[18];
	
	/**
	 * The only side whose slots func_180463_a exposes and the only direction func_180462_a
	 * accepts; the no-arg constructor leaves it at DOWN.
	 */
	public EnumFacing facing = EnumFacing.DOWN;
	public BlockPos linkedBlock =  new BlockPos(0, -10, 0);
	// linked block must be within 10 blocks (squared distance) and be a connector or receptor
	public boolean hasOutput()
	{
		// The distance test runs before any world lookup; with the squared-distance reading, an
		// offset of 6 and 8 gives 36+64=100 and passes, while 7 and 8 gives 113 and fails.
		if(linkedBlock.func_177951_i(func_174877_v()) <= 100)
			if(func_145831_w().func_175625_s(linkedBlock) != null)
				if(func_145831_w().func_175625_s(linkedBlock) instanceof connectorTE || func_145831_w().func_175625_s(linkedBlock) instanceof receptorTE)
					return true;
		// Reached when the link is too far, nothing is at linkedBlock, or it is some other type.
		return false;
	}
	/**
	 * True means a match in slots 9–17 refuses an item; false means only matched items are
	 * accepted.
	 */
	public boolean blacklist =  true;
	/**
	 * When true, ModHelper.oreMatches counts as a match alongside the exact
	 * MainClass.compareItemStacks test.
	 */
	public boolean oreDict =  false;

	public pusherTE(EnumFacing facing)
	{
		// linkedBlock keeps its default until init() or loading sets it.
		this.facing = facing;
	}

	public void init()
	{
		// Points the link at this block's own position from func_174877_v().
		linkedBlock = this.func_174877_v();
	}

	public pusherTE()
	{

	}

	public int func_70302_i_() {
		// 18 unless loading resized the array.
		return inventory.length;
	}

	@Nullable
	public ItemStack func_70301_a(int index) {
		// Out-of-range indices give null instead of throwing.
		if(index >= 0 && index < func_70302_i_())
		{
			return inventory[index];
		}
		else
			return null;
	}

	@Nullable
	public ItemStack func_70298_a(int index, int count)
	{
		// An empty or out-of-range slot gives null.
		if(func_70301_a(index) != null)
		{

		// When count covers the whole stack, the slot's own object is returned and the slot is
		// cleared.
		if(func_70301_a(index).field_77994_a <= count)
		{

			ItemStack itemstack = func_70301_a(index);
			func_70299_a(index, null);
			func_70296_d();
			return itemstack;
		}

		// Otherwise func_77979_a(count) supplies the returned part; for a slot of 40 and count 16,
		// the slot is left with 24.
		ItemStack itemstack = func_70301_a(index).func_77979_a(count);

		// A split that leaves nothing clears the slot.
		if (func_70301_a(index).field_77994_a <= 0)
		{
          func_70299_a(index, null);
		}
		else
		{
			// Re-stores the same object so the clamp in func_70299_a runs again.
			func_70299_a(index, func_70301_a(index));
		}
		func_70296_d();
		return itemstack;
	}
		return null;
	}

	@Nullable
	public ItemStack func_70304_b(int index) {

		return null;
	}

	/**
	 * Writes outside 0..func_70302_i_() are dropped without error, and func_70296_d is only called
	 * for in-range writes.
	 */
	public void func_70299_a(int index, ItemStack stack) {

		if(index >= 0 && index < func_70302_i_())
		{
			// A stack of 70 is cut to 64 in place, which changes the caller's own object.
			boolean potato = stack != null && stack.field_77994_a > func_70297_j_();

			if(potato)
				stack.field_77994_a = func_70297_j_();
			// A zero count is stored as null, so later null checks treat the slot as free.
			if(stack != null)
			if(stack.field_77994_a == 0)
				stack = null;
          inventory[index] = stack;
		func_70296_d();
		}

	}

	public int func_70297_j_() {

		return 64;
	}

	/**
	 * True only while the world still maps this position to this very object and func_174818_b to
	 * the block centre (position plus 0.5 on each axis) is at most 64.0.
	 */
	public boolean func_70300_a(EntityPlayer player) {

		return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	public void func_174889_b(EntityPlayer player) {


	}

	public void func_174886_c(EntityPlayer player) {


	}

	/**
	 * Every slot passes here; the real filtering is in func_180462_a.
	 */
	public boolean func_94041_b(int index, ItemStack stack) {

		return true;
	}

	public int func_174887_a_(int id) {

		return 0;
	}

	public void func_174885_b(int id, int value) {


	}

	public int func_174890_g() {

		return 0;
	}

	public void func_174888_l() {

		// Clears through func_70299_a, so each cleared slot also gets func_70296_d.
		for(int i = 0; i < func_70302_i_(); i++)
		{
          func_70299_a(i, null);
		}
	}

	public String func_70005_c_() {

		return "";
	}

	public boolean func_145818_k_() {

		return false;
	}

	public int[] func_180463_a(EnumFacing side) {

		// Only slots 0–8 are exposed, and only on the facing side, so the filter slots 9–17 are
		// never offered; every other side gets an empty array.
		if(side.equals(facing))
		return new int[]{0,1,2,3,4,5,6,7,8};
		else
		return new int[]{};
	}

	public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction)
	{
		// Only transit slots and only the facing side qualify; anything else is refused before the
		// filter is read.
		boolean flag = index < 9 && direction.equals(facing);

		if(flag)
		{
         // Blacklist: the first matching filter stack refuses the item, and an empty filter
         // accepts everything.
         if(blacklist)
         {
		for(int i = 9; i < 18; i++)
		{
			ItemStack stack = func_70301_a(i);
			if(stack != null)
			if(MainClass.compareItemStacks(itemStackIn, stack)|| (oreDict && ModHelper.oreMatches(stack, itemStackIn)))
			{
				flag = false;
		    return flag;
			}
		}
            return flag;
         }
		else
		{
			// Whitelist: at least one filter stack must match, so an empty filter accepts nothing;
			// with item A in slot 12, A is accepted and any other item is refused.
			boolean value = false;
			for(int i = 9; i < 18; i++)
			{
				ItemStack stack = func_70301_a(i);
				if(stack != null)
				if(MainClass.compareItemStacks(itemStackIn, stack) || (oreDict && ModHelper.oreMatches(stack, itemStackIn)))
				{
					value = true;
					break;
				}
			}
            flag = value;
            return flag;
		}
		}
		return flag;
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {

		return false;
	}

	public void func_73660_a()
	{

		// Pulling runs before pushing, so items pulled this tick can also be pushed this tick.
		if(!func_145831_w().field_72995_K)
		{

			   if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(facing)) instanceof IInventory)
			   {
					  if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(facing)) instanceof ISidedInventory)
					  {
						  // Only slots the neighbour lists for facing.func_176734_d() are read,
						  // and only those it lets out via func_180461_b.
						  ISidedInventory te = (ISidedInventory)func_145831_w().func_175625_s(field_174879_c.func_177972_a(facing));
						  int[] slots = te.func_180463_a(facing.func_176734_d());
					      for(int i = 0; i < slots.length; i++)
					      {
					    	  if(te.func_70301_a(slots[i]) != null)
					    	  if(te.func_180461_b(slots[i], te.func_70301_a(slots[i]), facing.func_176734_d()))
					    	  {
						  // Transit slots are tried in order 0–8; the side passed is always
						  // facing, so only the filter can refuse.
						  for(int j = 0; j < 9; j++)
						  {
							  if(this.func_180462_a(j, te.func_70301_a(slots[i]), facing))
							  {
								  if(this.func_70301_a(j) == null)
								  {
								  // This slot takes the neighbour's stack object itself, so the
								  // neighbour's slot is cleared right after.
								  this.func_70299_a(j, te.func_70301_a(slots[i]));
								  te.func_70299_a(slots[i], null);
						          // These four world calls, func_184138_a with flag 3 and
						          // func_175646_b for this position and again for the neighbour,
						          // follow every change in both loops.
						          func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						          func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
						          func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), 3);
								  func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(this.facing)));
								  break;
								  }
								  else if(MainClass.compareItemStacks(this.func_70301_a(j), te.func_70301_a(slots[i])) && this.func_70301_a(j).field_77994_a < this.func_70301_a(j).func_77976_d())
								  {
									  ItemStack stack = this.func_70301_a(j);
									  if(this.func_70301_a(j).field_77994_a + te.func_70301_a(slots[i]).field_77994_a <= this.func_70301_a(j).func_77976_d())
									  {
										  stack.field_77994_a += te.func_70301_a(slots[i]).field_77994_a;
										  this.func_70299_a(j, stack);
									  te.func_70299_a(slots[i], null);
							          func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
							          func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
							          func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), 3);
									  func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(this.facing)));
									  break;
									  }
									  else
									  {
										  // Fill to the cap and take only the difference: a 50
										  // here with a cap of 64 and a source of 20 takes 14,
										  // leaving 6 in the source.
										  int num = stack.func_77976_d() - stack.field_77994_a;
										  // No break follows this branch, so the source's
										  // remainder goes on to the next transit slot.
										  te.func_70298_a(slots[i], num);
										  stack.field_77994_a = stack.func_77976_d();
										  this.func_70299_a(j, stack);
								          func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
								          func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
								          func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), 3);
										  func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(this.facing)));
									  }
								  }
							  }
						  }
				    	  }
					      }
					  }
					  else
					  {
						  // Without side rules, every slot of the neighbour is scanned, with the
						  // same three cases as above.
						  IInventory te = (IInventory)func_145831_w().func_175625_s(field_174879_c.func_177972_a(facing));
						  for(int i = 0; i < te.func_70302_i_(); i++)
						  {
							  if(te.func_70301_a(i) != null)
							  for(int j = 0; j < 9; j++)
							  {
								  if(this.func_180462_a(j, te.func_70301_a(i), facing))
								  {
									  if(this.func_70301_a(j) == null)
									  {
									  this.func_70299_a(j, te.func_70301_a(i));
									  te.func_70299_a(i, null);
							          func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
							          func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
							          func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), 3);
									  func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(this.facing)));
									  break;
									  }
									  else if(MainClass.compareItemStacks(this.func_70301_a(j), te.func_70301_a(i)) && this.func_70301_a(j).field_77994_a < this.func_70301_a(j).func_77976_d())
									  {
										  ItemStack stack = this.func_70301_a(j);
										  if(this.func_70301_a(j).field_77994_a + te.func_70301_a(i).field_77994_a <= this.func_70301_a(j).func_77976_d())
										  {
											  stack.field_77994_a += te.func_70301_a(i).field_77994_a;
											  this.func_70299_a(j, stack);
										  te.func_70299_a(i, null);
								          func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
								          func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
								          func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), 3);
										  func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(this.facing)));
										  break;
										  }
										  else
										  {
											  int num = stack.func_77976_d() - stack.field_77994_a;
											  te.func_70298_a(i, num);
											  stack.field_77994_a = stack.func_77976_d();
											  this.func_70299_a(j, stack);
									          func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
									          func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
									          func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(this.facing)), 3);
											  func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(this.facing), func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(this.facing)));
										  }
									  }
								  }
							  }
						  }

					  }
			   }

			   // The cast assumes both linked types implement IInventory.
			   if(hasOutput())
			   {
				   IInventory te = (IInventory)func_145831_w().func_175625_s(linkedBlock);
				   // Each transit slot is offered to the target's slots 0–8 in order.
				   for(int j = 0; j < 9; j++)
				   {
					   if(this.func_70301_a(j) != null)
				for(int i = 0; i < 9; i++)
				{
					if(te.func_70301_a(i) == null)
					{
				        // The target gets func_77946_l() of the stack, then the own slot is
				        // cleared.
				        te.func_70299_a(i, this.func_70301_a(j).func_77946_l());
				        this.func_70299_a(j, null);
				        func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				        func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
				        func_145831_w().func_184138_a(linkedBlock, func_145831_w().func_180495_p(linkedBlock), func_145831_w().func_180495_p(linkedBlock), 3);
						func_145831_w().func_175646_b(linkedBlock, func_145831_w().func_175625_s(linkedBlock));
				        break;
					}
					else if(MainClass.compareItemStacks(te.func_70301_a(i), this.func_70301_a(j)) && te.func_70301_a(i).field_77994_a < te.func_70301_a(i).func_77976_d())
					{
						ItemStack stack = te.func_70301_a(i);

						// The sum is checked against this slot's cap; the items match, so it is
						// the same cap.
						if(te.func_70301_a(i).field_77994_a + this.func_70301_a(j).field_77994_a <= this.func_70301_a(j).func_77976_d())
						{
						 stack.field_77994_a += this.func_70301_a(j).field_77994_a;
                         this.func_70299_a(j, null);
				         te.func_70299_a(i, stack);
				        func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				        func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
				        func_145831_w().func_184138_a(linkedBlock, func_145831_w().func_180495_p(linkedBlock), func_145831_w().func_180495_p(linkedBlock), 3);
						func_145831_w().func_175646_b(linkedBlock, func_145831_w().func_175625_s(linkedBlock));
						break;
						}
						else
						{
							// With the target at 60, the own stack at 10 and a cap of 64, 4 are
							// taken from the own slot, which keeps 6 for the next target slot.
							int num = stack.func_77976_d() - stack.field_77994_a;
							this.func_70298_a(j, num);
							stack.field_77994_a = stack.func_77976_d();
					        te.func_70299_a(i, stack);
					        func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
					        func_145831_w().func_175646_b(this.func_174877_v(), func_145831_w().func_175625_s(this.func_174877_v()));
					        func_145831_w().func_184138_a(linkedBlock, func_145831_w().func_180495_p(linkedBlock), func_145831_w().func_180495_p(linkedBlock), 3);
							func_145831_w().func_175646_b(linkedBlock, func_145831_w().func_175625_s(linkedBlock));
						}
					}
				}
				   }
			   }
		}
	}
	public NBTTagCompound func_189517_E_()
	{
	// Builds the update tag from the full save, so it includes the inventory.
	return func_189515_b(super.func_189517_E_());
	}

	public SPacketUpdateTileEntity func_189518_D_()
	{
		super.func_189518_D_();
		// The packet carries the getTileData() compound after writeSynced fills in the link,
		// facing and flags; no items are sent.
		writeSynced(getTileData());
		return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), getTileData());
	}
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// The entity is kept across state changes and is replaced only when the block itself
		// changes, so fields survive a block-state update.
		return !oldState.func_177230_c().equals(newState.func_177230_c());
	}
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity packet)
	{
		// Applies only the synced fields; the client-side inventory is left as is.
		synced(packet.func_148857_g());
	}
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) { super.func_189515_b(nbt); //save variables

	// linkedBlock is stored as three ints, and the same keys are read by func_145839_a and synced.
	nbt.func_74768_a("_x", linkedBlock.func_177958_n());

	nbt.func_74768_a("_y", linkedBlock.func_177956_o());

	nbt.func_74768_a("_z", linkedBlock.func_177952_p());

		nbt.func_74768_a("facing", facing.ordinal()); //saved as ordinal
		nbt.func_74757_a("blacklist", blacklist);

		nbt.func_74757_a("oredict", oreDict);

		NBTTagList list = new NBTTagList();
		for(int i = 0; i < inventory.length; i++)
		{
			// A stack that throws while being written is left out, and the rest are still saved.
			try
			{
			// Empty slots write nothing, so loading leaves them null.
			if(func_70301_a(i) != null)
			{
				NBTTagCompound stackTag = new NBTTagCompound();
				// Slot 200 is stored as the byte -56; the loader's & 255 turns it back into 200,
				// which is why the loaded size is capped at 256.
				stackTag.func_74774_a("Slot", (byte)i);
				func_70301_a(i).func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
			}
			catch(Exception e)
			{}
        }
		// Lets the loader size the array before placing items.
		nbt.func_74768_a("slots", inventory.length);

		nbt.func_74782_a("Items", list);
		return nbt;
	}
	public void func_145839_a(NBTTagCompound nbt) { super.func_145839_a(nbt); //load variables
		// Reads the same keys that func_189515_b and writeSynced write.
		linkedBlock = new BlockPos(nbt.func_74762_e("_x"), nbt.func_74762_e("_y"),nbt.func_74762_e("_z"));
		facing = facingFromOrdinal(nbt.func_74762_e("facing"), facing);
		int slots = nbt.func_74762_e("slots"); //uses value for how many slots the block has
		slots = Math.max(0, Math.min(slots, 256)); //slot indexes are stored as an unsigned byte
		// The array must be rebuilt before items are placed, because func_70299_a drops indices
		// beyond its length; a saved size of 0 drops every stored item.
		inventory = new ItemStack[slots]; //inventory sized from the saved slot count

		blacklist = nbt.func_74767_n("blacklist");
		oreDict = nbt.func_74767_n("oredict");

		NBTTagList list = nbt.func_150295_c("Items", 10);
		// A stack entry that throws while being read is skipped, and the rest still load.
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			try
			{
				NBTTagCompound stackTag = list.func_150305_b(i);
                int slot = stackTag.func_74771_c("Slot") & 255;
				func_70299_a(slot, ItemStack.func_77949_a(stackTag));
			}
			catch(Exception e)
			{}
        }
	    func_70296_d();
	}

	/**
	 * Mirrors writeSynced key for key; any renamed key must change in both.
	 */
	public void synced(NBTTagCompound nbt)
	{

		linkedBlock = new BlockPos(nbt.func_74762_e("_x"), nbt.func_74762_e("_y"),nbt.func_74762_e("_z"));
		facing = facingFromOrdinal(nbt.func_74762_e("facing"), facing); //called by net
		blacklist = nbt.func_74767_n("blacklist");
		oreDict = nbt.func_74767_n("oredict");
	}

	private static EnumFacing facingFromOrdinal(int ordinal, EnumFacing fallback)
	{
		EnumFacing[] values = EnumFacing.values();
		// Negative or too-large ordinals return the fallback instead of throwing: with six
		// facings, 2 gives values[2] and 9 keeps the current facing.
		if(ordinal >= 0 && ordinal < values.length)
			return values[ordinal];
		return fallback;
	}

	/**
	 * Writes the synced subset; the keys must match synced and func_189515_b.
	 */
	public void writeSynced(NBTTagCompound nbt)
	{
		nbt.func_74768_a("_x", linkedBlock.func_177958_n());

		nbt.func_74768_a("_y", linkedBlock.func_177956_o());

		nbt.func_74768_a("_z", linkedBlock.func_177952_p());
			nbt.func_74768_a("facing", facing.ordinal()); //sent as ordinal
			nbt.func_74757_a("blacklist", blacklist);
			nbt.func_74757_a("oredict", oreDict);
	}
}

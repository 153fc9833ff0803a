/*
 * Acts as a nine-slot item buffer linked to one other block. On each server tick it empties its
 * stacks into that block when the block is a connectorTE or receptorTE within 10 blocks. It does
 * this by filling empty target slots and topping up matching stacks, then flags both positions for
 * block and chunk updates. The link lives in linkedBlock. init sets it to the block's own
 * position, which hasOutput treats as unlinked. The link is saved to NBT with the inventory, and
 * it alone is sent to clients through the update packet and onDataPacket.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.MainClass;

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

public class connectorTE extends TileEntity implements ISidedInventory, ITickable {

	/**
	 * Starts with nine slots, but reading NBT replaces the array with one sized by the saved
	 * "slots" count.
	 */
	public ItemStack[] inventory = new ItemStack[9];
	
	public BlockPos linkedBlock = new BlockPos(0, -10, 0);
	public void init() {
		linkedBlock = this.func_174877_v();
	}
	
	/**
	 * True only when the link is not this block's own position, its squared distance is at most
	 * 100 (for example 6 and 8 blocks apart: 36 + 64 = 100 passes), and the tile there is a
	 * connectorTE or receptorTE; the tick loop casts that tile to IInventory on the strength of
	 * this check.
	 */
	public boolean hasOutput() {
		if (!linkedBlock.equals(this.func_174877_v()) && linkedBlock.func_177951_i(this.func_174877_v()) <= Math.pow(10, 2) && this.func_145831_w().func_175625_s(linkedBlock) != null) {
			if (this.func_145831_w().func_175625_s(linkedBlock) instanceof connectorTE || this.func_145831_w().func_175625_s(linkedBlock) instanceof receptorTE) return true;
		}
		return false;
	}
	
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Nullable
	@Override
	public ItemStack func_70301_a(int index) {
		// An out-of-range index yields null instead of throwing, and the other slot methods rely
		// on that.
		if (index < 0 || index >= this.func_70302_i_()) return null;
		return inventory[index];
	}

	@Nullable
	@Override
	public ItemStack func_70298_a(int index, int count) {
        // Takes the whole stack when count covers it, otherwise splits off count items: a slot of
        // 10 with count 4 returns 4 and keeps 6.
        if (this.func_70301_a(index) != null)
        {
            if (this.func_70301_a(index).field_77994_a <= count)
            {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, (ItemStack)null);
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

                if (this.func_70301_a(index).field_77994_a <= 0)
                    this.func_70299_a(index, (ItemStack)null);
                else
                    this.func_70299_a(index, this.func_70301_a(index));

                this.func_70296_d();
                return itemstack;
            }
        }
        else
            return null;
	}

	@Nullable
	@Override
	public ItemStack func_70304_b(int index) {
		// Always returns null and leaves the slot as it was.
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
        // Writes outside the array are ignored; oversized stacks are clamped to 64 and zero-size
        // stacks stored as null.
        if (index >= 0 && index < this.func_70302_i_())
        {
	        if (stack != null && stack.field_77994_a > this.func_70297_j_())
	        {
	            stack.field_77994_a = this.func_70297_j_();
	        }
	
	        if (stack != null && stack.field_77994_a == 0)
	        {
	        	stack = null;
	        }
	        inventory[index] = stack;
	        this.func_70296_d();
        }
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this tile is still the one registered at its position and the player
        // is within 8 blocks of the block centre (squared distance 64).
        return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
        // Clearing goes through the slot setter, so each slot also marks the tile dirty.
        for (int i = 0; i < func_70302_i_(); i++) {
            func_70299_a(i, null);
        }
	}

	@Override
	public String func_70005_c_() {
		return "";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public void func_73660_a() {
		// Runs on the server only, so client copies never move items themselves.
		if (!this.func_145831_w().field_72995_K && this.hasOutput()) {
			IInventory te = (IInventory)this.func_145831_w().func_175625_s(linkedBlock);
			// Each non-empty source slot scans target slots 0 to 8; an empty target takes a copy
			// of the whole stack and ends the scan, while a matching stack that is not full is
			// topped up.
			for (int j = 0; j < 9; j++) {
				if (this.func_70301_a(j) != null) {
					for (int i = 0; i < 9; i++) {
						if (te.func_70301_a(i) == null) {
							te.func_70299_a(i, this.func_70301_a(j).func_77946_l());
							this.func_70299_a(j, null);
							// Both ends get a block update and a chunk-dirty mark after every move
							// so the change is sent out and saved.
							this.func_145831_w().func_184138_a(this.func_174877_v(),  this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
							this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
							this.func_145831_w().func_184138_a(linkedBlock,  this.func_145831_w().func_180495_p(linkedBlock), this.func_145831_w().func_180495_p(linkedBlock), 3);
							this.func_145831_w().func_175646_b(linkedBlock, this.func_145831_w().func_175625_s(linkedBlock));
							break;
						} else {
							// Merging needs MainClass.compareItemStacks to accept the pair and the
							// target to be below its maximum size.
							if (MainClass.compareItemStacks(te.func_70301_a(i), this.func_70301_a(j)) && te.func_70301_a(i).field_77994_a < te.func_70301_a(i).func_77976_d()) {
								ItemStack stack = te.func_70301_a(i);
								// The whole source stack fits, so it is added to the target, the
								// source is cleared and the scan stops.
								if (te.func_70301_a(i).field_77994_a + this.func_70301_a(j).field_77994_a <= this.func_70301_a(j).func_77976_d()) {
									stack.field_77994_a += this.func_70301_a(j).field_77994_a;
									this.func_70299_a(j, null);
									te.func_70299_a(i, stack);
									this.func_145831_w().func_184138_a(this.func_174877_v(),  this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
									this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
									this.func_145831_w().func_184138_a(linkedBlock,  this.func_145831_w().func_180495_p(linkedBlock), this.func_145831_w().func_180495_p(linkedBlock), 3);
									this.func_145831_w().func_175646_b(linkedBlock, this.func_145831_w().func_175625_s(linkedBlock));
									break;
								} else {
									// Only part fits: with a target of 60 out of 64 and a source
									// of 10, num is 4, the source keeps 6 and the target becomes
									// 64; there is no break, so the remaining 6 go on to later
									// target slots.
									int num = stack.func_77976_d() - stack.field_77994_a;
									this.func_70298_a(j, num);
									stack.field_77994_a = stack.func_77976_d();
									te.func_70299_a(i, stack);
									this.func_145831_w().func_184138_a(this.func_174877_v(),  this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
									this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
									this.func_145831_w().func_184138_a(linkedBlock,  this.func_145831_w().func_180495_p(linkedBlock), this.func_145831_w().func_180495_p(linkedBlock), 3);
									this.func_145831_w().func_175646_b(linkedBlock, this.func_145831_w().func_175625_s(linkedBlock));
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		// No slots are exposed on any face and sided insertion and extraction are refused.
		return new int[0];
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		return false;
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		// The chunk data tag carries the full saved NBT, including the inventory.
		return this.func_189515_b(super.func_189517_E_());
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		super.func_189518_D_();
		// The update packet carries only the link coordinates, written into the tile's extra data
		// compound.
		this.writeSynced(this.getTileData());
		return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
	}
	
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // The tile entity survives state changes of the same block and is replaced only when the
        // block itself changes.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
    
    public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity packet) {
    	// Clients take only the link position from the packet.
    	this.synced(packet.func_148857_g());
    }
	
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		// The link uses the keys _x, _y and _z, the same ones synced and writeSynced use.
		nbt.func_74768_a("_x", this.linkedBlock.func_177958_n());
		nbt.func_74768_a("_y", this.linkedBlock.func_177956_o());
		nbt.func_74768_a("_z", this.linkedBlock.func_177952_p());

		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++) {
			// Each filled slot is stored with its index as a byte; an exception while saving one
			// stack just leaves that stack out.
			try {
				if (this.func_70301_a(i) != null) {
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte)i);
					this.func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			} catch (Exception e) {}
		}

		// Saving the slot count lets reading rebuild an array of the same size.
		nbt.func_74768_a("slots", inventory.length);
		nbt.func_74782_a("Items", list);

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Missing keys read as 0, so a tag without a link gives position 0,0,0.
		linkedBlock = new BlockPos(nbt.func_74762_e("_x"), nbt.func_74762_e("_y"), nbt.func_74762_e("_z"));

		int slots = nbt.func_74762_e("slots");
		// The array has to be rebuilt before the stacks are restored, because the slot setter
		// ignores indices past its end.
		inventory = new ItemStack[slots];

		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			try {
				NBTTagCompound stackTag = list.func_150305_b(i);
				// Masking turns the signed byte back into an index from 0 to 255; indices beyond
				// the array are dropped by the setter.
				int slot = stackTag.func_74771_c("Slot") & 255;

				func_70299_a(slot, ItemStack.func_77949_a(stackTag));
			} catch (Exception e) {}
		}

		this.func_70296_d();
	}
	
	/**
	 * Reads back exactly the three keys writeSynced writes.
	 */
	public void synced(NBTTagCompound nbt) {
		linkedBlock = new BlockPos(nbt.func_74762_e("_x"), nbt.func_74762_e("_y"), nbt.func_74762_e("_z"));
	}
	
	public void writeSynced(NBTTagCompound nbt) {
		nbt.func_74768_a("_x", linkedBlock.func_177958_n());
		nbt.func_74768_a("_y", linkedBlock.func_177956_o());
		nbt.func_74768_a("_z", linkedBlock.func_177952_p());
	}
}

/*
 * Wrench item that stores up to three linked positions in its NBT: a power position, an item
 * position with dimension, and a fluid position with dimension. setupNBTTag writes every key at
 * its default, with each y set to -10 as the mark for no link. Each static setter calls
 * setupNBTTag first, so saving one link wipes the other two. The tooltip reads the tag back. Using
 * the wrench on a block while player.func_70093_af() is true resets that block's links and the
 * wrench's own data.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Blocks.Machines.Distributor.blockDistributor;
import com.dorlaro.omegacraft.Blocks.Machines.Distributor.distributorTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidTransport.connectorBlockFluid;
import com.dorlaro.omegacraft.Blocks.Machines.FluidTransport.connectorTEFluid;
import com.dorlaro.omegacraft.Blocks.Machines.FluidTransport.pusherBlockFluid;
import com.dorlaro.omegacraft.Blocks.Machines.FluidTransport.pusherTEFluid;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.blockPylon;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.pylonTE;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class Wrench extends containerItem
{
	public Wrench(EItems item) 
	{
		super(item);
	}
	
	/**
	 * Builds a fresh compound rather than editing the existing one, so any link saved earlier is
	 * gone after the call. A y of -10 is what the tooltip treats as no link.
	 */
	public static void setupNBTTag(ItemStack stack)
	 {
		 NBTTagCompound tag = new NBTTagCompound();
		 tag.func_74768_a("x", 0);
		 tag.func_74768_a("y", -10);
		 tag.func_74768_a("z", 0);
		 
		 tag.func_74768_a("item_x", 0);
		 tag.func_74768_a("item_y", -10);
		 tag.func_74768_a("item_z", 0);
		 tag.func_74768_a("item_dim", 0);
		 
		 tag.func_74768_a("fluid_x", 0);
		 tag.func_74768_a("fluid_y", -10);
		 tag.func_74768_a("fluid_z", 0);
		 tag.func_74768_a("fluid_dim", 0);

		 stack.func_77982_d(tag);
	 }
	 
	 /**
	  * Saves the power link. Because setupNBTTag runs first, the item and fluid links are back at
	  * y -10, so the tooltip can show only this one. The func_77966_a call with level 0 runs on
	  * every save.
	  */
	 public static void setPosition(ItemStack stack, BlockPos pos)
	 {
		 setupNBTTag(stack);
		 NBTTagCompound tag = stack.func_77978_p();
		 tag.func_74768_a("x", pos.func_177958_n());
		 tag.func_74768_a("y", pos.func_177956_o());
		 tag.func_74768_a("z", pos.func_177952_p());
		 stack.func_77982_d(tag);
		 stack.func_77966_a(Enchantment.func_185262_c(48), 0);
	 }
	 
	 /**
	  * Same pattern as setPosition for the item_ keys. It also stores
	  * world.field_73011_w.getDimension() in item_dim, which the tooltip prints as Dimension.
	  */
	 public static void setItemPosition(ItemStack stack, BlockPos pos, World world)
	 {
		 setupNBTTag(stack);
		 NBTTagCompound tag = stack.func_77978_p();
		 tag.func_74768_a("item_x", pos.func_177958_n());
		 tag.func_74768_a("item_y", pos.func_177956_o());
		 tag.func_74768_a("item_z", pos.func_177952_p());
		 tag.func_74768_a("item_dim", world.field_73011_w.getDimension());
		 stack.func_77982_d(tag);
		 stack.func_77966_a(Enchantment.func_185262_c(48), 0);
	 }
	 
	 /**
	  * Fluid counterpart of setItemPosition, writing the fluid_ keys and fluid_dim.
	  */
	 public static void setFluidPosition(ItemStack stack, BlockPos pos, World world)
	 {
		 setupNBTTag(stack);
		 NBTTagCompound tag = stack.func_77978_p();
		 tag.func_74768_a("fluid_x", pos.func_177958_n());
		 tag.func_74768_a("fluid_y", pos.func_177956_o());
		 tag.func_74768_a("fluid_z", pos.func_177952_p());
		 tag.func_74768_a("fluid_dim", world.field_73011_w.getDimension());
		 stack.func_77982_d(tag);
		 stack.func_77966_a(Enchantment.func_185262_c(48), 0);
	 }
	 
	 @Override
	 public void func_77624_a(ItemStack stack, @Nullable World playerIn, List<String> tooltip, ITooltipFlag advanced)
	 {
		 super.func_77624_a(stack, playerIn, tooltip, advanced);
		 // The tag must exist and contain y. A tag without y, such as one not built by
		 // setupNBTTag, adds no lines.
		 if(stack.func_77942_o())
		 {
			 NBTTagCompound tag = stack.func_77978_p();
			 if(tag.func_74764_b("y"))
			 {
				 // Checks run power, then item, then fluid, and only the first group whose y is
				 // not -10 is shown. After setPosition with (5, 64, -3) the added lines are "Power
				 // Linking" and "X:5 Y:64 Z:-3".
				 if(tag.func_74762_e("y") != -10) //Power linking
				 {
					 int x = tag.func_74762_e("x");
					 int y = tag.func_74762_e("y");
					 int z = tag.func_74762_e("z");
					 tooltip.add("Power Linking");
					 tooltip.add("X:" + x + " Y:" + y + " Z:" + z);
				 }
				 else if(tag.func_74762_e("item_y") != -10) //Item linking
				 {
					 int x = tag.func_74762_e("item_x");
					 int y = tag.func_74762_e("item_y");
					 int z = tag.func_74762_e("item_z");
					 tooltip.add("Item Linking");
					 tooltip.add("X:" + x + " Y:" + y + " Z:" + z);
					 tooltip.add("Dimension: " + tag.func_74762_e("item_dim"));
				 }
				 else if (tag.func_74762_e("fluid_y") != -10) //Fluid linking
				 {
					 int x = tag.func_74762_e("fluid_x");
					 int y = tag.func_74762_e("fluid_y");
					 int z = tag.func_74762_e("fluid_z");
					 tooltip.add("Fluid Linking");
					 tooltip.add("X:" + x + " Y:" + y + " Z:" + z);
					 tooltip.add("Dimension: " + tag.func_74762_e("fluid_dim"));
				 }
			 }
		 }
	 }
	 

	 @Override
	 public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	 {
		 // Messages are collected here and handed to ChatUtil.sendNoSpam in one call at the end.
		 List<ITextComponent> toSend = new ArrayList<ITextComponent>();
		 String text = "";
		 
		 // Everything below runs only when player.func_70093_af() is true. Otherwise the method
		 // returns PASS and changes nothing.
		 if(player.func_70093_af())
		 {
			 // Only the first matching block type is handled. The tile entity is cast to the type
			 // paired with that block. The reset runs whatever worldIn.field_72995_K is, but the
			 // chat message is added only when it is false.
			 if(worldIn.func_180495_p(pos).func_177230_c() instanceof blockPylon)
			 {			 	 
				 pylonTE te =  (pylonTE) worldIn.func_175625_s(pos);
				 if(!worldIn.field_72995_K)
				 {	
					 text = "Pylon output cleared";
					 toSend.add(new TextComponentString(text));
				 }
				 // The pylon's link is set to the same y -10 form the wrench uses for no link, not
				 // to null.
				 te.linkedBlock = new BlockPos(0,-10,0);
			 }
			 else if(worldIn.func_180495_p(pos).func_177230_c() instanceof blockDistributor)
			 {			 	 
				 distributorTE te =  (distributorTE) worldIn.func_175625_s(pos);
				 if(!worldIn.field_72995_K)
				 {	 
					 text = "Distributor outputs cleared";
					 toSend.add(new TextComponentString(text)); 
				 }
				 // A distributor holds several links, and all of them are removed at once.
				 te.linkedBlocks.clear();
			 }
			 else if(worldIn.func_180495_p(pos).func_177230_c() instanceof pusherBlock)
			 {			 	 
				 pusherTE te =  (pusherTE) worldIn.func_175625_s(pos);
				 if(!worldIn.field_72995_K)
				 {
					 text = "Transmitter output cleared";
					 toSend.add(new TextComponentString(text));
				 }
				 // The pusher and connector tile entities, item and fluid alike, reset through
				 // their own init().
				 te.init();
			 }
			 else if(worldIn.func_180495_p(pos).func_177230_c() instanceof connectorBlock)
			 {			 	 
				 connectorTE te =  (connectorTE) worldIn.func_175625_s(pos);
				 if(!worldIn.field_72995_K)
				 {
					 text = "Connector output cleared";
					 toSend.add(new TextComponentString(text));
				 }
				 
				 te.init();
			 }
			 else if(worldIn.func_180495_p(pos).func_177230_c() instanceof pusherBlockFluid)
			 {			 	 
				 pusherTEFluid te =  (pusherTEFluid) worldIn.func_175625_s(pos);
				 if(!worldIn.field_72995_K)
				 {
					 text = "Transmitter output cleared";
					 toSend.add(new TextComponentString(text));
				 }
				 te.init();
			 }
			 else if(worldIn.func_180495_p(pos).func_177230_c() instanceof connectorBlockFluid)
			 {			 	 
				 connectorTEFluid te =  (connectorTEFluid) worldIn.func_175625_s(pos);
				 if(!worldIn.field_72995_K)
				 {
					 text = "Connector output cleared";
					 toSend.add(new TextComponentString(text));
				 }
				 
				 te.init();
			 }
			 // Unlike the block messages, this reset and its message happen on either value of
			 // field_72995_K. A stack with no tag is left untouched.
			 if(player.func_184586_b(hand).func_77942_o())
			 {
				 setupNBTTag(player.func_184586_b(hand));
				 text = "Wrench data cleared";
				 toSend.add(new TextComponentString(text));
			 }
			 
			 // SUCCESS is returned whenever this branch runs, even if the target was none of the
			 // listed blocks.
			 ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
			 return EnumActionResult.SUCCESS;
		 }
		 return EnumActionResult.PASS;
	 }
}

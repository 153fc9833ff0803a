/*
 * Implements a wrench item that records one link target per stack and clears links on machines.
 * setPosition and setItemPosition store a block position in the stack's compound, under x/y/z or
 * under item_x/item_y/item_z. The tooltip shows whichever triple is set. When
 * playerIn.func_70093_af() is true, the use handler resets the clicked pylon, distributor, pusher
 * or connector and wipes the stored coordinates. A y of -10 in either triple marks it as unset,
 * and both setters rebuild the whole compound first, so a stack holds at most one link.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Blocks.Machines.Distributor.blockDistributor;
import com.dorlaro.omegacraft.Blocks.Machines.Distributor.distributorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.blockPylon;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.pylonTE;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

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

public class Wrench extends containerItem {

	
	public Wrench(EItems name){
		super(name);
	}

	/**
	 * Replaces the stack's compound with a new one rather than editing it, so any other keys on
	 * the stack are discarded too.
	 */
	public static void setupNBTTag(ItemStack stack){
		NBTTagCompound nbttagcompound = new NBTTagCompound();
        //first make 0,-10,0 default location nothing
        nbttagcompound.func_74768_a("x", 0);
        nbttagcompound.func_74768_a("y", -10);
        nbttagcompound.func_74768_a("z", 0);
        
        //then make 0,-10,0 default location nothing for item
        nbttagcompound.func_74768_a("item_x", 0);
        nbttagcompound.func_74768_a("item_y", -10);
        nbttagcompound.func_74768_a("item_z", 0);
        stack.func_77982_d(nbttagcompound);
	}

    public static void setPosition(ItemStack stack, BlockPos pos)
    {
        // Resetting first means storing a power link erases any item link. For example, after
        // setItemPosition at (1,2,3) and then setPosition at (5,64,-3), item_y is back to -10 and
        // the tooltip shows only Power Linking.
        setupNBTTag(stack);
        
        //collect current nbt data from item
        NBTTagCompound nbttagcompound = stack.func_77978_p();
       
        //set it to this position
        nbttagcompound.func_74768_a("x", pos.func_177958_n());
        nbttagcompound.func_74768_a("y", pos.func_177956_o());
        nbttagcompound.func_74768_a("z", pos.func_177952_p());
        
        //Push nbt from this to item
        stack.func_77982_d(nbttagcompound);
        
        // After every position store, calls func_77966_a with Enchantment.func_185262_c(48) and
        // level 0, as setItemPosition also does.
        stack.func_77966_a(Enchantment.func_185262_c(48), 0);
    }
    
    public static void setItemPosition(ItemStack stack, BlockPos pos)
    {
        // Same reset as in setPosition, so storing an item link clears any power link.
        setupNBTTag(stack);
        
        //collect current nbt data from item
        NBTTagCompound nbttagcompound = stack.func_77978_p();
       
        //set it to this position
        nbttagcompound.func_74768_a("item_x", pos.func_177958_n());
        nbttagcompound.func_74768_a("item_y", pos.func_177956_o());
        nbttagcompound.func_74768_a("item_z", pos.func_177952_p());
        
        //Push nbt from this to item
        stack.func_77982_d(nbttagcompound);
        
        stack.func_77966_a(Enchantment.func_185262_c(48), 0);
    }
    
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
    	if(stack.func_77942_o()){
    		NBTTagCompound nbttagcompound = stack.func_77978_p();
    			
    		//if position data has been stored on this wrench
    		if( nbttagcompound.func_74764_b("y")){
    			// The power triple is checked first; if both y and item_y are -10, as after
    			// setupNBTTag, no lines are added.
    			if(nbttagcompound.func_74762_e("y") != -10){
    				int x = nbttagcompound.func_74762_e("x");
    				int y = nbttagcompound.func_74762_e("y");
    				int z = nbttagcompound.func_74762_e("z");
    				tooltip.add("Power Linking");
    				tooltip.add("X:"+x +" Y:"+y+" Z:"+z);
    			}else if (nbttagcompound.func_74762_e("item_y") != -10){
    				int x = nbttagcompound.func_74762_e("item_x");
    				int y = nbttagcompound.func_74762_e("item_y");
    				int z = nbttagcompound.func_74762_e("item_z");
    				tooltip.add("Item Linking");
    				tooltip.add("X:"+x +" Y:"+y+" Z:"+z);
    			}
    		}
    	}
    }
   
    @Override
    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos,
            EnumHand hand, EnumFacing facing, float hitX, float hitY,
            float hitZ){
        List<ITextComponent> toSend = new ArrayList<ITextComponent>();
        
        pylonTE te;
        distributorTE te2;
        pusherTE te3;
        connectorTE te4;
        
        String text = "";
        // Only this branch acts; without func_70093_af() the method returns PASS and leaves the
        // block and the stack alone.
        if(playerIn.func_70093_af())
        {
        	// Branches on the class of the block at pos and casts the tile entity there to the
        	// matching type. Each reset runs on both sides, while the chat line is queued only
        	// when field_72995_K is false.
        	if(worldIn.func_180495_p(pos).func_177230_c() instanceof blockPylon){
        		te = (pylonTE)worldIn.func_175625_s(pos);
        		if(!worldIn.field_72995_K)
        		{
        			text = "Pylon output cleared";
        			toSend.add(new TextComponentString(text));
        		}

        		// Resets the pylon's single link to the same (0,-10,0) value the wrench uses for
        		// no location.
        		te.linkedBlock = new BlockPos(0,-10,0);
        	}else if(worldIn.func_180495_p(pos).func_177230_c() instanceof blockDistributor){
        		te2 = (distributorTE)worldIn.func_175625_s(pos);
        		if(!worldIn.field_72995_K)
        		{
        			text = "Distributor outputs cleared";
        			toSend.add(new TextComponentString(text));
        		}

        		te2.linkedBlocks.clear();
        	}else if(worldIn.func_180495_p(pos).func_177230_c() instanceof pusherBlock){
        		te3 = (pusherTE)worldIn.func_175625_s(pos);
        		if(!worldIn.field_72995_K)
        		{
        			text = "Transmitter output cleared";
        			toSend.add(new TextComponentString(text));
        		}
        		// Pushers and connectors are cleared through their own init() rather than by a
        		// field write.
        		te3.init();
        	}else if(worldIn.func_180495_p(pos).func_177230_c() instanceof connectorBlock){
        		te4 = (connectorTE)worldIn.func_175625_s(pos);
        		if(!worldIn.field_72995_K)
        		{
        			text = "Connector output cleared";
        			toSend.add(new TextComponentString(text));
        		}
        		te4.init();
        	}
        	
        	// This message is not gated on field_72995_K, so it is queued on both sides, unlike
        	// the block messages above.
        	if(stack.func_77942_o()){
        		setupNBTTag(stack);
        		text = "Wrench data cleared";
    			toSend.add(new TextComponentString(text));
        	}
            // send the collected messages to the player
            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
            return EnumActionResult.SUCCESS; // we handled this action
        }
        return EnumActionResult.PASS;
    }
}

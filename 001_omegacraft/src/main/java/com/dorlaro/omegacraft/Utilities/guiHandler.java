/*
 * Maps a numeric GUI ID to the container and screen objects for each machine and for the book.
 * getServerGuiElement builds a container from player.field_71071_by and the object
 * world.func_175625_s returns at (x, y, z), cast to that machine's TE class. getClientGuiElement
 * builds the same container the same way and wraps it in the matching GUI class, passing the ID
 * along. The two methods must stay in step, so that each ID produces the same container type on
 * both sides. IDs 0 to 13 and 20 to 23 are handled, and any other ID gives null.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryTE;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerTE;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal.coalContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal.coalGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal.coalTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Food.foodContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Food.foodGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Food.foodTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone.catalystContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone.catalystGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone.catalystTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.receptorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.receptorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.receptorTE;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateContainer;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateTE;
import com.dorlaro.omegacraft.Items.bookContainer;
import com.dorlaro.omegacraft.Items.bookGuiContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Holds no fields; every call builds new objects, so one instance can answer every request.
 */
public class guiHandler implements IGuiHandler
{
	/**
	 * Every branch returns at once, so the order of the checks doesn't change the result. x, y and
	 * z are turned into a BlockPos only for machine IDs.
	 */
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
  		if (ID == 1)
  		{
  			// The cast throws ClassCastException when the object at that position is not a
  			// crusherTE. A null result passes the cast and reaches the constructor as null. Every
  			// machine branch below behaves the same way with its own TE class.
  			return new crusherContainer(player.field_71071_by, (crusherTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 2)
  		{
  			return new furnaceContainer(player.field_71071_by, (furnaceTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 3)
  		{
  			return new plateContainer(player.field_71071_by, (plateTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 4)
  		{
  			return new compactorContainer(player.field_71071_by, (compactorTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 5)
  		{
  			return new alloyContainer(player.field_71071_by, (alloyTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 6)
  		{
  			return new hydroContainer(player.field_71071_by, (hydroTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 7)
  		{
  			return new coalContainer(player.field_71071_by, (coalTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 8)
  		{
  			return new magmiteContainer(player.field_71071_by, (magmiteTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 9)
  		{
  			return new catalystContainer(player.field_71071_by, (catalystTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if (ID == 10)
  		{
  			return new batteryContainer(player.field_71071_by, (batteryTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
   		// IDs 11 to 13 continue the machine list; no branch covers 14 to 19, so those IDs reach
   		// the final null.
   		if (ID == 11)
  		{
  			return new crusherDoubleContainer(player.field_71071_by, (crusherDoubleTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
   		
   		if (ID == 12)
  		{
  			return new furnaceDoubleContainer(player.field_71071_by, (furnaceDoubleTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
   		
   		if (ID == 13)
  		{
  			return new combinerContainer(player.field_71071_by, (combinerTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		// The transport and food IDs start again at 20, after the unused gap.
  		if(ID == 20)
  		{
  			return new foodContainer(player.field_71071_by, (foodTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if(ID == 21)
  		{
  			return new pusherContainer(player.field_71071_by, (pusherTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if(ID == 22)
  		{
  			return new connectorContainer(player.field_71071_by, (connectorTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		if(ID == 23)
  		{
  			return new receptorContainer(player.field_71071_by, (receptorTE) world.func_175625_s(new BlockPos(x, y, z)));
  		}
  		
  		// The book branch ignores world and the coordinates and builds its container from the
  		// player alone, so it opens the same way wherever the player stands.
  		if(ID == 0)
  		{
  			return new bookContainer(player);
  		}
  		
  		// Returning null here means no container is opened for an unmatched ID.
  		return null;
	}

	/**
	 * The container handed to each screen is built exactly as on the server, from the result of
	 * world.func_175625_s at the same position, so a type mismatch throws here just as it does
	 * there.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
  		if (ID == 1)
  		{
  			// Each screen gets the ID as its first constructor argument, together with a newly
  			// built container.
  			return new crusherGUIContainer(ID, new crusherContainer(player.field_71071_by, (crusherTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 2)
  		{
  			return new furnaceGUIContainer(ID, new furnaceContainer(player.field_71071_by, (furnaceTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 3)
  		{
  			return new plateGUIContainer(ID, new plateContainer(player.field_71071_by, (plateTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 4)
  		{
  			return new compactorGUIContainer(ID, new compactorContainer(player.field_71071_by, (compactorTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 5)
  		{
  			return new alloyGUIContainer(ID, new alloyContainer(player.field_71071_by, (alloyTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 6)
  		{
  			return new hydroGUIContainer(ID, new hydroContainer(player.field_71071_by, (hydroTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 7)
  		{
  			return new coalGUIContainer(ID, new coalContainer(player.field_71071_by, (coalTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 8)
  		{
  			return new magmiteGUIContainer(ID, new magmiteContainer(player.field_71071_by, (magmiteTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 9)
  		{
  			return new catalystGUIContainer(ID, new catalystContainer(player.field_71071_by, (catalystTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if (ID == 10)
  		{
  			return new batteryGUIContainer(ID, new batteryContainer(player.field_71071_by, (batteryTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
   		// Adding a machine means adding a branch here and in getServerGuiElement with the same ID
   		// and container class. A branch on one side only makes that ID give null on the other.
   		if (ID == 11)
  		{
  			return new crusherDoubleGUIContainer(ID, new crusherDoubleContainer(player.field_71071_by, (crusherDoubleTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
   		
   		if (ID == 12)
  		{
  			return new furnaceDoubleGUIContainer(ID, new furnaceDoubleContainer(player.field_71071_by, (furnaceDoubleTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
   		
   		if (ID == 13)
  		{
  			return new combinerGUIContainer(ID, new combinerContainer(player.field_71071_by, (combinerTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
   		
  		if(ID == 20)
  		{
  			return new foodGUIContainer(ID, new foodContainer(player.field_71071_by, (foodTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if(ID == 21)
  		{
  			return new pusherGUIContainer(ID, new pusherContainer(player.field_71071_by, (pusherTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if(ID == 22)
  		{
  			return new connectorGUIContainer(ID, new connectorContainer(player.field_71071_by, (connectorTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
   		
  		// The receptor uses the highest ID handled; any new ID above 23 needs matching branches in
  		// both methods.
  		if(ID == 23)
  		{
  			return new receptorGUIContainer(ID, new receptorContainer(player.field_71071_by, (receptorTE) world.func_175625_s(new BlockPos(x, y, z))));
  		}
  		
  		if(ID == 0)
  		{
  			// The book screen wraps a bookContainer built from the player alone, matching the
  			// server branch for ID 0.
  			return new bookGuiContainer(ID, new bookContainer(player));
  		}
  		
  		// Unmatched IDs, including 14 to 19, return null here just as they do on the server.
  		return null;
	}
}

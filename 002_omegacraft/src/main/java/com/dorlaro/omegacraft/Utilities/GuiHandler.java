/*
 * Routes numeric GUI IDs to screen objects for Forge's GUI handler: the server side builds the
 * inventory container, and the client side builds the matching screen around an equivalent
 * container. Both methods read the block entity at (x, y, z) and cast it to the type tied to the
 * ID, so an ID must be opened at a position holding that type or the cast throws
 * ClassCastException. The two methods must keep the same ID-to-type table, because each side
 * builds its own container for a given ID. ID 0 is the guide book, which needs only the player.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Blocks.Builder.BuilderContainer;
import com.dorlaro.omegacraft.Blocks.Builder.BuilderGUIContainer;
import com.dorlaro.omegacraft.Blocks.Builder.BuilderTE;
import com.dorlaro.omegacraft.Blocks.Generators.Catalyst.CatalystGenGUIContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Catalyst.CatalystTE;
import com.dorlaro.omegacraft.Blocks.Generators.Coal.CoalGenGUIContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Coal.CoalTE;
import com.dorlaro.omegacraft.Blocks.Generators.Food.FoodGenGUIContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Food.FoodTE;
import com.dorlaro.omegacraft.Blocks.Generators.GeneratorContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Lava.LavaGenGUIContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Lava.LavaTE;
import com.dorlaro.omegacraft.Blocks.Generators.Magmite.MagContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Magmite.MagGenGUIContainer;
import com.dorlaro.omegacraft.Blocks.Generators.Magmite.MagTE;
import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorTE;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFab.DarkFabContainer;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFab.DarkFabTE;
import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ItemReceptorTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ItemTransferTE;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.PusherContainer;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.PusherGUIContainer;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ReceptorContainer;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ReceptorGUIContainer;
import com.dorlaro.omegacraft.Items.Guide.BookContainer;
import com.dorlaro.omegacraft.Items.Guide.BookGuiContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Holds no state; each call builds new objects from the world lookup, so the two methods can be
 * called in any order.
 */
public class GuiHandler implements IGuiHandler {
	/**
	 * Returns the container for IDs 0 to 18; any other ID gets null.
	 */
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// IDs 1 to 7 share one path, where FunctionalMachineContainer.create picks the container
		// from the player and the functional machine entity, so those seven machine kinds are not
		// told apart here. IDs 9 to 12 likewise share GeneratorContainer and differ only in the
		// generator type they cast to.
		if(ID >= 1 && ID <= 7)
			return (FunctionalMachineContainer.create(player, (FunctionalMachineTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 8)
			return (new BuilderContainer(player.field_71071_by, (BuilderTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 9)
			return (new GeneratorContainer(player.field_71071_by, (CoalTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 10)
			return (new GeneratorContainer(player.field_71071_by, (CatalystTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 11)
			return (new GeneratorContainer(player.field_71071_by, (FoodTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 12)
			return (new GeneratorContainer(player.field_71071_by, (LavaTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 13)
			return (new CapacitorContainer(player.field_71071_by, (CapacitorTE) world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 14)
			return (new PusherContainer(player.field_71071_by, (ItemTransferTE) world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 15)
			return (new ReceptorContainer(player.field_71071_by, (ItemReceptorTE) world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 16)
			return (new DarkFabContainer(player, (DarkFabTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 17)
			return (new ProjectorContainer(player.field_71071_by, (ProjectorTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 18)
			return (new MagContainer(player.field_71071_by, (MagTE)world.func_175625_s(new BlockPos(x, y, z))));
		else if(ID == 0)
			return (new BookContainer(player));
		
		// Unknown IDs, including negative ones and any above 18, produce null.
		return (null);
	}
	
	/**
	 * Mirrors getServerGuiElement ID for ID, wrapping a freshly built container in its screen
	 * class.
	 */
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // For IDs 1 to 7 and for 16, the container supplies its own screen through createGUI, so
        // the screen type is chosen by the container rather than listed here. The other IDs name
        // their screen class directly, and the book screen also receives the ID.
        if(ID >= 1 && ID <= 7)
            return (FunctionalMachineContainer.create(player, (FunctionalMachineTE)world.func_175625_s(new BlockPos(x, y, z))).createGUI());
		else if(ID == 8)
			return (new BuilderGUIContainer(new BuilderContainer(player.field_71071_by, (BuilderTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 9)
			return (new CoalGenGUIContainer(new GeneratorContainer(player.field_71071_by, (CoalTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 10)
			return (new CatalystGenGUIContainer(new GeneratorContainer(player.field_71071_by, (CatalystTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 11)
			return (new FoodGenGUIContainer(new GeneratorContainer(player.field_71071_by, (FoodTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 12)
			return (new LavaGenGUIContainer(new GeneratorContainer(player.field_71071_by, (LavaTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 13)
			return (new CapacitorGUIContainer(new CapacitorContainer(player.field_71071_by, (CapacitorTE) world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 14)
			return (new PusherGUIContainer(new PusherContainer(player.field_71071_by, (ItemTransferTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 15)
			return (new ReceptorGUIContainer(new ReceptorContainer(player.field_71071_by, (ItemReceptorTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 16)
			return (new DarkFabContainer(player, (DarkFabTE)world.func_175625_s(new BlockPos(x, y, z))).createGUI());
		else if(ID == 17)
			return (new ProjectorGUIContainer(new ProjectorContainer(player.field_71071_by, (ProjectorTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 18)
			return (new MagGenGUIContainer(new MagContainer(player.field_71071_by, (MagTE)world.func_175625_s(new BlockPos(x, y, z)))));
		else if(ID == 0)
			return (new BookGuiContainer(ID, new BookContainer(player)));
		
        // Any ID outside 0 to 18 yields null, matching the server side.
        return null;
    }
}

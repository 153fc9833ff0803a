/*
 * Builds underscore-joined text messages for machine sync: server-side data goes to every client
 * in the container's dimension, and client-side GUI data goes to the server tagged with the local
 * player's func_110124_au() string.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;
import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;

public class ModHelper {
	public static void machineDataToClients(TileEntity te, String handle, String... data) {
		// The message reads handle_A_B_C_rest, where A, B and C come from te.func_174877_v() and
		// rest is flatten(data); the target dimension is read from te's world, so te must already
		// have one.
		MachineMessageS.sendToAllInDimension(new MachineMessage(handle + "_" +
				te.func_174877_v().func_177958_n() + "_" + te.func_174877_v().func_177956_o() + "_" +
					te.func_174877_v().func_177952_p() + "_" + flatten(data)), te.func_145831_w().field_73011_w
						.getDimension());
	}
	
	public static void machineDataToServer(String handle, String... data) {
		MachineGUIMessageS.sendToServer(new MachineGUIMessage(handle + "_" +
				Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_" + flatten(data)));
	}
	
}

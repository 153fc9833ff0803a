/*
 * Owns the network channel for the pusher message; init must run before sendToServer is called.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class pushMessageS {
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("omegacraft4");
	
	public static void init() {
		// Discriminator 2 on channel "omegacraft4", with the handler run for messages received on
		// the server side.
		INSTANCE.registerMessage(pushMessage.NetworkHandler.class, pushMessage.class, 2, Side.SERVER);
	}

	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}

}

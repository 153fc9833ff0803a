/*
 * Runs the shared burn-time setup first, then registers packets through
 * PacketHandler.registerServer.
 */
package com.dorlaro.omegacraft.Utils.Proxy;

import com.dorlaro.omegacraft.Utils.Network.PacketHandler;

public class ServerProxy extends CommonProxy
{
	@Override
	public void init()
	{
		super.init();
		
		PacketHandler.registerServer();
	}
}

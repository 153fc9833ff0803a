/*
 * Runs the shared proxy setup first, then registers packets through PacketHandler.register.
 */
package com.dorlaro.omegacraft.Utils.Proxy;

import com.dorlaro.omegacraft.Utils.Network.PacketHandler;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init()
	{
		super.init();
		PacketHandler.register();
	}
}

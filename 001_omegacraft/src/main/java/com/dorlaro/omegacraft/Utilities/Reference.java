/*
 * Fixed strings for the mod ID, display name and version, plus fully qualified client and server
 * proxy class names.
 */
package com.dorlaro.omegacraft.Utilities;

public final class Reference
{

	public static final String MOD_ID = "omegacraft";
	public static final String MOD_Name = "Omega Craft";
	public static final String version = "1.0.0";

	public static final String CLIENT_PROXY_CLASS = "com.dorlaro.omegacraft.Proxy.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.dorlaro.omegacraft.Proxy.ServerProxy";
	
}

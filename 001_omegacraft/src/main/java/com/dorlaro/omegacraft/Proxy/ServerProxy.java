package com.dorlaro.omegacraft.Proxy;

/**
 * Dedicated server proxy: the common start is all a server needs.
 */
public class ServerProxy extends CommonProxy
{

}

/*
 * Owns the "omegacraftpipe" channel that carries pipeMessage to clients under discriminator 2;
 * init must run before sendToAllInDimension, which sends one message to every player in the
 * dimension with the given id.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class pipeMessageS {

    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("omegacraftpipe");

    public static void init() {
        INSTANCE.registerMessage(pipeMessage.NetworkHandler.class, pipeMessage.class, 2, Side.CLIENT);
    }

    public static void sendToAllInDimension(IMessage message, int dimensionID) { INSTANCE.sendToDimension(message, dimensionID);}
}

/*
 * Owns the "omegacraftchat" channel for ChatUtil.PacketNoSpamChat, registered under discriminator
 * 2 with its Handler on Side.CLIENT; init must come before sendTo, which delivers a message to the
 * one given player.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class chatMessageS {

    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("omegacraftchat");

    public static void init() {
        INSTANCE.registerMessage(ChatUtil.PacketNoSpamChat.Handler.class, ChatUtil.PacketNoSpamChat.class, 2, Side.CLIENT);
    }

    public static void sendTo(IMessage message, EntityPlayerMP player) {INSTANCE.sendTo(message, player); }
}

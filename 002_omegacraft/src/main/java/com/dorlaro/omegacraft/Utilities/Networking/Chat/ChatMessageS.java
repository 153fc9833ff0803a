/*
 * Sets up a mod network channel for chat packets and a helper that sends a message over it to one
 * player; init registers the no-spam chat packet, to be handled on the client.
 */
package com.dorlaro.omegacraft.Utilities.Networking.Chat;

import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ChatMessageS
{
	
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("omegacraftchat");

	public static void init()
	{
		INSTANCE.registerMessage(ChatUtil.PacketNoSpamChat.Handler.class, ChatUtil.PacketNoSpamChat.class, 2, Side.CLIENT);
	}

	public static void sendTo(IMessage message, EntityPlayerMP player)
	{
		INSTANCE.sendTo(message, player);
	}
}

/*
 * Builds two Forge SimpleChannels, one for each direction, and registers CustomS2CMessage and
 * CustomC2SMessage on them. Each channel accepts only its own protocol string. registerServer and
 * register differ only in the handler for the client-bound message, and send picks the channel
 * from the target's direction.
 */
package com.dorlaro.omegacraft.Utils.Network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class PacketHandler
    {
        /**
         * The channels use the protocol strings "0" and "1". A peer offering any other string for
         * a channel fails the accepted-version checks.
         */
        private static final String S2C_PROTOCOL = Integer.toString(0), C2S_PROTOCOL = Integer.toString(1);
        private static final SimpleChannel S2C_HANDLER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("omegacraft", "s2c"))
            .clientAcceptedVersions(S2C_PROTOCOL::equals)
            .serverAcceptedVersions(S2C_PROTOCOL::equals)
            .networkProtocolVersion(() -> S2C_PROTOCOL)
            .simpleChannel();
        private static final SimpleChannel C2S_HANDLER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("omegacraft", "c2s"))
            .clientAcceptedVersions(C2S_PROTOCOL::equals)
            .serverAcceptedVersions(C2S_PROTOCOL::equals)
            .networkProtocolVersion(() -> C2S_PROTOCOL)
            .simpleChannel();

        public static void registerServer()
        {
            int index = 0;
            // The client-bound message gets a handler that does nothing, so under this setup it
            // can be encoded and sent, but any that arrive are ignored.
            S2C_HANDLER.registerMessage(index++, CustomS2CMessage.class, CustomS2CMessage::encode, CustomS2CMessage::decode, (i, j) -> {});
            C2S_HANDLER.registerMessage(index++, CustomC2SMessage.class, CustomC2SMessage::encode, CustomC2SMessage::decode, CustomC2SMessage.Handler::handle);
        }

        public static void register()
        {
            int index = 0;
            // Here the client-bound message gets its real handler, which applies the update on the
            // receiving side.
            S2C_HANDLER.registerMessage(index++, CustomS2CMessage.class, CustomS2CMessage::encode, CustomS2CMessage::decode, CustomS2CMessage.Handler::handle);
            C2S_HANDLER.registerMessage(index++, CustomC2SMessage.class, CustomC2SMessage::encode, CustomC2SMessage::decode, CustomC2SMessage.Handler::handle);
        }

        public static <T> void send(PacketDistributor.PacketTarget target, T message)
        {
            // A target with any direction other than these two sends nothing.
            if(target.getDirection().equals(NetworkDirection.PLAY_TO_CLIENT))S2C_HANDLER.send(target, message);
            else if(target.getDirection().equals(NetworkDirection.PLAY_TO_SERVER))C2S_HANDLER.send(target, message);
        }
    }

/*
 * Abstract base for messages typed by their own subclass, which read and write their own fields on
 * a PacketBuffer. Each message then handles itself for a player on a given Dist.
 */
package com.dorlaro.omegacraft.Utils.Network;

import java.io.IOException;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;

public abstract class NetworkingMessage<T extends NetworkingMessage<T>>
    {
        protected abstract void read(PacketBuffer buf) throws IOException;

        protected abstract void write(PacketBuffer buf) throws IOException;

        protected abstract void handle(PlayerEntity playerEntity, Dist env);

        /**
         * Accepts every Dist by default. The two nested bases narrow this to only CLIENT or only
         * DEDICATED_SERVER.
         */
        protected boolean isValidOnSide(Dist env) { return true; }

        boolean needsMain() { return true; }

        public static abstract class NetworkingMessageToClient<T extends NetworkingMessageToClient<T>>
            extends NetworkingMessage<T>
        {
            @Override
            protected boolean isValidOnSide(Dist env) { return env == Dist.CLIENT; }
        }

        public static abstract class NetworkingMessageToServer<T extends NetworkingMessageToServer<T>>
            extends NetworkingMessage<T>
        {
            @Override
            protected boolean isValidOnSide(Dist env) { return env == Dist.DEDICATED_SERVER; }
        }
    }

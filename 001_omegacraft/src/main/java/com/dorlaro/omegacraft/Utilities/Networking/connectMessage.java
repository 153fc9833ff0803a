/*
 * Carries a request from the client to link a connectorTE to another block position, and applies
 * it on the server. The text is x~y~z~i~j~k: the first three locate the connectorTE, the last
 * three become its linkedBlock. NetworkHandler parses and applies it on the world's thread, then
 * makes the same two world calls on the connector's position that buttonMessage makes.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorTE;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class connectMessage implements IMessage {

    public String text = "";

    public connectMessage() {}

    public connectMessage(String text) {
        this.text = text;
    }

    public void fromBytes(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String(buf);
    }

    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class NetworkHandler implements IMessageHandler<connectMessage, IMessage> {

        @Override
        public IMessage onMessage(final connectMessage message, final MessageContext ctx) {
            IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            mainThread.func_152344_a(new Runnable() {
                @Override
                public void run() {
                    if (message.text.contains("~")) {
                        String[] parts = message.text.split("~");
                        int x = 0;
                        int y = 0;
                        int z = 0;

                        int i = 0;
                        int j = 0;
                        int k = 0;

                        // Any exception in this block, whether too few fields, a non-number, or an
                        // object that is not a connectorTE, ends the request silently.
                        try {
                            x = Integer.valueOf(parts[0]);
                            y = Integer.valueOf(parts[1]);
                            z = Integer.valueOf(parts[2]);

                            i = Integer.valueOf(parts[3]);
                            j = Integer.valueOf(parts[4]);
                            k = Integer.valueOf(parts[5]);

                            // Nothing changes unless func_175667_e accepts the position,
                            // func_174818_b for it is at most 64.0, and func_175660_a allows this
                            // player there.
                            if (!ctx.getServerHandler().field_147369_b.field_70170_p.func_175667_e(new BlockPos(x, y, z)) || ctx.getServerHandler().field_147369_b.func_174818_b(new BlockPos(x, y, z)) > 64.0D || !ctx.getServerHandler().field_147369_b.field_70170_p.func_175660_a(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z))) {
                                return;
                            }

                            // Only the connector's position is checked; i, j and k are stored as
                            // given, e.g. "5~70~5~8~70~5" links the connector at (5, 70, 5) to (8,
                            // 70, 5).
                            connectorTE te = (connectorTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                            te.linkedBlock = new BlockPos(i, j, k);

                            ctx.getServerHandler().field_147369_b.field_70170_p.func_184138_a(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), 3);
                            ctx.getServerHandler().field_147369_b.field_70170_p.func_175646_b(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(new BlockPos(x, y, z)));
                        }
                        catch (Exception e) {
                        }
                    }
                }
            });
            return null;
        }
    }
}

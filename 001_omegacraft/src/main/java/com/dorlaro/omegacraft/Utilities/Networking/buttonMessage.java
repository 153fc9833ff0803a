/*
 * Carries one text command from the client to the server and applies it to the MachineTE or
 * doubleMachine found at the given position. NetworkHandler splits the text on "~" and, on the
 * world's thread, either turns a side setting when the first field is an int, switches a MachineTE
 * between config and machine views, or inverts a doubleMachine's split mode. Each path checks the
 * position with canReach first, then ends with the same two world calls on it.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.doubleMachine;
import com.dorlaro.omegacraft.Utilities.EDirection;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class buttonMessage implements IMessage {

    /**
     * Numeric form is index~value~x~y~z, named form is name~any~x~y~z; the named form ignores the
     * second field but needs it so x, y and z sit at positions 2 to 4.
     */
    public String text = "";

    public buttonMessage() {}

    public buttonMessage(String text) {
        this.text = text;
    }

    public void fromBytes(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String(buf);
    }

    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class NetworkHandler implements IMessageHandler<buttonMessage, IMessage> {

        @Override
        public IMessage onMessage(final buttonMessage message, final MessageContext ctx) {
            // The Runnable goes to the player's world as an IThreadListener, so the body does not
            // run on the network thread, and onMessage returns null with no reply.
            IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            mainThread.func_152344_a(new Runnable() {
                @Override
                public void run() {
                    if (message.text.contains("~")) {
                        String[] parts = message.text.split("~");
                        int index = 0;
                        int value = 0;

                        int x = 0;
                        int y = 0;
                        int z = 0;

                        boolean numeric = true;
                        // A first field that is not an int, including one out of int range, is
                        // read as a command name.
                        try {
                            index = Integer.valueOf(parts[0]);
                        } catch (NumberFormatException e) {
                            numeric = false;
                        }

                        if (numeric) {
                            value = Integer.valueOf(parts[1]);

                            x = Integer.valueOf(parts[2]);
                            y = Integer.valueOf(parts[3]);
                            z = Integer.valueOf(parts[4]);

                            // Refused unless the block is reachable, index is in 0 to
                            // EDirection.values().length - 1, and the object there is a MachineTE;
                            // e.g. "2~0~10~64~-5" applies nextSide for EDirection.values()[2] at
                            // (10, 64, -5).
                            if (!canReach(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z)) || index < 0 || index >= EDirection.values().length
                                    || !(ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(new BlockPos(x, y, z)) instanceof MachineTE)) {
                                return;
                            }

                            MachineTE te = (MachineTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                            // Value 0 selects nextSide; any other number selects prevSide.
                            if(value == 0){
                                te.nextSide(te.getEnumFacingSide(EDirection.values()[index]));
                            }
                            else{
                                te.prevSide(te.getEnumFacingSide(EDirection.values()[index]));
                            }
                        } else {
                            // Names are matched ignoring case: "config" sets configOpen true,
                            // "machine" sets it false, and anything else is treated as a
                            // doubleMachine.
                            if(parts[0].equalsIgnoreCase("config")){

                                x = Integer.valueOf(parts[2]);
                                y = Integer.valueOf(parts[3]);
                                z = Integer.valueOf(parts[4]);
                                if (!canReach(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z))) {
                                    return;
                                }

                                MachineTE te = (MachineTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                                te.configOpen = true;

                            }
                            else if(parts[0].equalsIgnoreCase("machine")){

                                x = Integer.valueOf(parts[2]);
                                y = Integer.valueOf(parts[3]);
                                z = Integer.valueOf(parts[4]);
                                if (!canReach(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z))) {
                                    return;
                                }

                                MachineTE te = (MachineTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                                te.configOpen = false;

                            }
                            else {
                                x = Integer.valueOf(parts[2]);
                                y = Integer.valueOf(parts[3]);
                                z = Integer.valueOf(parts[4]);
                                if (!canReach(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z))) {
                                    return;
                                }

                                doubleMachine te = (doubleMachine) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                                te.invertSplitMode();
                            }
                        }

                        // Every path that gets here has set x, y and z, so both calls act on the
                        // changed block, passing its current state twice with flag 3, then the
                        // func_175625_s result there.
                        ctx.getServerHandler().field_147369_b.field_70170_p.func_184138_a(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), 3);
                        ctx.getServerHandler().field_147369_b.field_70170_p.func_175646_b(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(new BlockPos(x, y, z)));
                    }
                }
            });
            return null;
        }

        /**
         * Both func_175667_e on the player's world must accept pos and func_70092_e to the block's
         * centre (each coordinate plus 0.5) must be at most 64.0.
         */
        private static boolean canReach(EntityPlayerMP player, BlockPos pos) {
            return player.field_70170_p.func_175667_e(pos)
                    && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
        }
    }
}

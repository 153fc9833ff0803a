package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.doubleMachine;
import com.dorlaro.omegacraft.Utilities.EDirection;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class buttonMessage implements IMessage {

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

                        try {
                            index = Integer.valueOf(parts[0]);
                            value = Integer.valueOf(parts[1]);

                            x = Integer.valueOf(parts[2]);
                            y = Integer.valueOf(parts[3]);
                            z = Integer.valueOf(parts[4]);

                            MachineTE te = (MachineTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                            if(value == 0){
                                te.nextSide(te.getEnumFacingSide(EDirection.values()[index]));
                            }
                            else{
                                te.prevSide(te.getEnumFacingSide(EDirection.values()[index]));
                            }
                        } catch (Exception e) {
                            if(parts[0].equalsIgnoreCase("config")){

                                x = Integer.valueOf(parts[2]);
                                y = Integer.valueOf(parts[3]);
                                z = Integer.valueOf(parts[4]);

                                MachineTE te = (MachineTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                                te.configOpen = true;

                            }
                            else if(parts[0].equalsIgnoreCase("machine")){

                                x = Integer.valueOf(parts[2]);
                                y = Integer.valueOf(parts[3]);
                                z = Integer.valueOf(parts[4]);

                                MachineTE te = (MachineTE) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                                te.configOpen = false;

                            }
                            else {
                                x = Integer.valueOf(parts[2]);
                                y = Integer.valueOf(parts[3]);
                                z = Integer.valueOf(parts[4]);

                                doubleMachine te = (doubleMachine) ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(( new BlockPos(x, y, z)));
                                te.invertSplitMode();
                            }
                        }

                        ctx.getServerHandler().field_147369_b.field_70170_p.func_184138_a(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), 3);
                        ctx.getServerHandler().field_147369_b.field_70170_p.func_175646_b(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(new BlockPos(x, y, z)));
                    }
                }
            });
            return null;
        }
    }
}

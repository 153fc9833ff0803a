/*
 * Carries pipe side changes to every client in a dimension and applies them to the client's own
 * world. The text is x~y~z~index~blocked for one pipe, or two such groups back to back, ten
 * fields, for a pair of pipes, where blocked is 1 for true and any other number for false. For
 * each pipe the handler sets blockedSides at index, calls checkConnections, then makes three world
 * calls on its position.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeTE;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class pipeMessage implements IMessage {

    public String text = "";

    public pipeMessage() {}

    public pipeMessage(String text) {
        this.text = text;
    }

    public void fromBytes(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String(buf);
    }

    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class NetworkHandler implements IMessageHandler<pipeMessage, IMessage> {

        /**
         * Registered for Side.CLIENT in pipeMessageS, so it only receives messages sent to
         * clients.
         */
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(final pipeMessage message, final MessageContext ctx) {
            // Runs on the client thread: the world and its tile entities are not safe to change
            // from the network thread.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Text without "~" is ignored.
                    if (message.text.contains("~")) {
                        String[] parts = message.text.split("~");
                        int x = 0;
                        int y = 0;
                        int z = 0;
                        int index = 0;
                        boolean blockedVal = false;
                        // Exactly ten fields means two pipes; any other count takes the
                        // single-pipe path, which reads fields 0 to 4 and ignores the rest.
                        if(parts.length == 10){
                            int i = 0;
                            int j = 0;
                            int k = 0;
                            int index2 = 0;
                            boolean blockedVal2 = false;

                            // Example: "1~64~2~3~1~2~64~2~2~0" blocks side index 3 of the pipe at
                            // (1, 64, 2) and unblocks side index 2 of the pipe at (2, 64, 2).
                            try {
                                x = Integer.valueOf(parts[0]);
                                y = Integer.valueOf(parts[1]);
                                z = Integer.valueOf(parts[2]);
                                index = Integer.valueOf(parts[3]);
                                // Only the value 1 counts as blocked; 0, 2 or -1 all give false.
                                if(Integer.valueOf(parts[4]) == 1){
                                    blockedVal = true;
                                }
                                else{
                                    blockedVal = false;
                                }

                                i = Integer.valueOf(parts[5]);
                                j = Integer.valueOf(parts[6]);
                                k = Integer.valueOf(parts[7]);
                                index2 = Integer.valueOf(parts[8]);
                                if(Integer.valueOf(parts[9]) == 1){
                                    blockedVal2 = true;
                                }
                                else{
                                    blockedVal2 = false;
                                }

                                World world = Minecraft.func_71410_x().field_71441_e;
                                BlockPos pos1 = new BlockPos(x, y, z);
                                BlockPos pos2 = new BlockPos(i, j, k);
                                // The cast expects a pipeTE at pos1; if there is none, or anything
                                // else throws, the catch prints "Error!" and the rest of this
                                // update is skipped.
                                pipeTE te = (pipeTE)world.func_175625_s(pos1);
                                te.blockedSides.set(index, blockedVal);
                                // checkConnections runs right after the blocked flag changes, and
                                // the three world calls below come after it, so they see the
                                // updated pipe.
                                te.checkConnections();
                                world.func_175656_a(pos1, world.func_180495_p(pos1).func_185899_b((IBlockAccess)world, pos1));
                                world.func_184138_a(pos1, world.func_180495_p(pos1), world.func_180495_p(pos1), 3);
                                world.func_175646_b(pos1, world.func_175625_s(pos1));

                                // The second pipe is handled only after the first is fully
                                // updated, so an exception here leaves the first pipe's change in
                                // place.
                                te = (pipeTE)world.func_175625_s(pos2);
                                te.blockedSides.set(index2, blockedVal2);
                                te.checkConnections();

                                world.func_175656_a(pos2, world.func_180495_p(pos2).func_185899_b((IBlockAccess)world, pos2));
                                world.func_184138_a(pos2, world.func_180495_p(pos2), world.func_180495_p(pos2), 3);
                                world.func_175646_b(pos2, world.func_175625_s(pos2));
                            } catch (Exception e) {
                                System.out.println("Error!");
                            }
                        } else{
                            // Fewer than five fields makes a parts index fail inside the try,
                            // which prints "Error!" and changes nothing.
                            try {
                                x = Integer.valueOf(parts[0]);
                                y = Integer.valueOf(parts[1]);
                                z = Integer.valueOf(parts[2]);
                                index = Integer.valueOf(parts[3]);

                                if(Integer.valueOf(parts[4]) == 1){
                                    blockedVal = true;
                                }
                                else{
                                    blockedVal = false;
                                }

                                World world = Minecraft.func_71410_x().field_71441_e;
                                BlockPos pos1 = new BlockPos(x, y, z);
                                pipeTE te = (pipeTE)world.func_175625_s(pos1);

                                te.blockedSides.set(index, blockedVal);

                                te.checkConnections();

                                world.func_175656_a(pos1, world.func_180495_p(pos1).func_185899_b((IBlockAccess)world, pos1));
                                world.func_184138_a(pos1, world.func_180495_p(pos1), world.func_180495_p(pos1), 3);

                                world.func_175646_b(pos1, world.func_175625_s(pos1));

                            } catch (Exception e) {
                                System.out.println("Error!");
                            }
                        }
                    }
                }
            });
            return null;
        }
    }
}

package com.dorlaro.omegacraft.Utilities.Networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Chat lines that replace the previous batch instead of stacking under it, so repeated wrench
 * clicks don't flood the chat. Callable on both sides: the server sends the batch to the player's
 * client over chatMessageS; on the client it is shown at once.
 */
public class ChatUtil {

    // Chat line ids of the batch shown last: FIRST_LINE_ID up to FIRST_LINE_ID + lastAdded - 1.
    // Any ids that no other chat line uses will do.
    private static final int FIRST_LINE_ID = 0x6F6D6300;
    private static int lastAdded = 0;

    public static void sendNoSpam(EntityPlayer player, ITextComponent... lines) {
        if (player.field_70170_p.field_72995_K) {
            sendNoSpamClient(lines);
        } else if (player instanceof EntityPlayerMP) {
            chatMessageS.sendTo(new PacketNoSpamChat(lines), (EntityPlayerMP) player);
        }
    }

    @SideOnly(Side.CLIENT)
    public static void sendNoSpamClient(ITextComponent... lines) {
        GuiNewChat chat = Minecraft.func_71410_x().field_71456_v.func_146158_b();
        for (int i = 0; i < lastAdded; i++) {
            chat.func_146242_c(FIRST_LINE_ID + i);
        }
        for (int i = 0; i < lines.length; i++) {
            chat.func_146234_a(lines[i], FIRST_LINE_ID + i);
        }
        lastAdded = lines.length;
    }

    public static class PacketNoSpamChat implements IMessage {

        private ITextComponent[] lines;

        public PacketNoSpamChat() {
            lines = new ITextComponent[0];
        }

        public PacketNoSpamChat(ITextComponent... lines) {
            this.lines = lines;
        }

        // Only the text travels; every line arrives as a plain text component.
        public void toBytes(ByteBuf buf) {
            buf.writeInt(lines.length);
            for (ITextComponent line : lines) {
                ByteBufUtils.writeUTF8String(buf, line.func_150260_c());
            }
        }

        public void fromBytes(ByteBuf buf) {
            lines = new ITextComponent[buf.readInt()];
            for (int i = 0; i < lines.length; i++) {
                lines[i] = new TextComponentString(ByteBufUtils.readUTF8String(buf));
            }
        }

        public static class Handler implements IMessageHandler<PacketNoSpamChat, IMessage> {

            @SideOnly(Side.CLIENT)
            @Override
            public IMessage onMessage(final PacketNoSpamChat message, final MessageContext ctx) {
                // The chat and lastAdded belong to the client thread, not the network thread.
                Minecraft.func_71410_x().func_152344_a(new Runnable() {
                    @Override
                    public void run() {
                        sendNoSpamClient(message.lines);
                    }
                });
                return null;
            }
        }
    }
}

/*
 * Carries a tilde-separated text command from client to server that changes settings on a pusher
 * block. The text is written as one UTF-8 string and read back on the server, where the handler
 * queues its work on the server thread. That work splits the text, finds the pusher tile at the
 * first three numbers through getPusher, and stores either a linked position or two boolean flags.
 * It then re-sends the block. Text without a tilde, an unparsable number or a position that
 * getPusher rejects leaves everything unchanged.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherTE;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class pushMessage implements IMessage {
	
	/**
	 * The whole command, for example "10~64~-3~12~64~-3" to link or "10~64~-3~1~0" to set flags.
	 */
	public String text;

	/**
	 * The network layer builds the message with this constructor before fromBytes fills text; the
	 * empty text makes the handler do nothing if it is never filled.
	 */
	public pushMessage() { this.text = ""; }
	
	public pushMessage(String text) {
		this.text = text;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Must read exactly what toBytes writes: a single UTF-8 string.
		text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, text);
	}

	public static class NetworkHandler implements IMessageHandler<pushMessage, IMessage> {

		/**
		 * Returns null when the world's check on pos fails, when the player's distance measure to
		 * pos is over 64.0, or when the tile there is absent or of another type.
		 */
		private static pusherTE getPusher(EntityPlayerMP player, BlockPos pos) {
			World world = player.field_70170_p;
			if(!world.func_175667_e(pos) || player.func_174818_b(pos) > 64.0D) return null;
			TileEntity tile = world.func_175625_s(pos);
			return tile instanceof pusherTE ? (pusherTE) tile : null;
		}

		@Override
		public IMessage onMessage(final pushMessage message, final MessageContext ctx) {
			// Packets arrive off the main server thread, so the world edits are handed to the
			// player's WorldServer as a Runnable instead of being run here.
			final IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
			mainThread.func_152344_a(new Runnable() { 
				 @Override public void run() {
					 // split drops trailing empty parts, so "1~2~3~4~5~6~" still gives six parts.
					 if(message.text.contains("~")) {
						 String[] parts = message.text.split("~");
						 int x = 0, y = 0, z = 0;
						 // Exactly six parts is read as x~y~z~i~j~k, and the pusher at (x, y, z)
						 // gets linkedBlock (i, j, k); any other count goes to the flag branch.
						 if(parts.length == 6) {
							 //Set Linked Block
							 int i = 0, j = 0, k = 0;
							 // All six numbers are parsed before the lookup, so a bad number ends
							 // the task in the empty catch before any field changes.
							 try {
								 x = Integer.valueOf(parts[0]);
								 y = Integer.valueOf(parts[1]);
								 z = Integer.valueOf(parts[2]);
								 i = Integer.valueOf(parts[3]);
								 j = Integer.valueOf(parts[4]);
								 k = Integer.valueOf(parts[5]);
								 pusherTE te = getPusher(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z));
								 // This return leaves run() only, dropping the command when no
								 // pusher was found.
								 if(te == null) return;
								 te.linkedBlock = new BlockPos(i, j, k);
								 // Pushes the block out again with its current state given as both
								 // old and new state and flag 3, then gives the world the position
								 // and its tile entity.
								 ctx.getServerHandler().field_147369_b.field_70170_p.func_184138_a(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), 3);
								 ctx.getServerHandler().field_147369_b.field_70170_p.func_175646_b(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(new BlockPos(x, y, z)));
							 } catch(Exception e) { }
						 } else {
							 //Set Extra Fields
							 try {
								 // The flag branch needs at least five parts, x~y~z~a~b. Fewer
								 // throw into the empty catch, and parts after the fifth, as with
								 // seven parts, are ignored.
								 x = Integer.valueOf(parts[0]);
								 y = Integer.valueOf(parts[1]);
								 z = Integer.valueOf(parts[2]);
								 boolean value1 = false, value2 = false;
								 // Any non-zero number means true: "10~64~-3~2~0" sets blacklist
								 // true and oreDict false.
								 if(Integer.valueOf(parts[3]) == 0) value1 = false; else value1 = true;
								 if(Integer.valueOf(parts[4]) == 0) value2 = false; else value2 = true;
								 pusherTE te = getPusher(ctx.getServerHandler().field_147369_b, new BlockPos(x, y, z));
								 if(te == null) return;
								 te.blacklist = value1;
								 te.oreDict = value2;
								 ctx.getServerHandler().field_147369_b.field_70170_p.func_184138_a(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), ctx.getServerHandler().field_147369_b.field_70170_p.func_180495_p(new BlockPos(x, y, z)), 3);
								 ctx.getServerHandler().field_147369_b.field_70170_p.func_175646_b(new BlockPos(x, y, z), ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(new BlockPos(x, y, z)));
							 } catch(Exception e2) { }
						 }
					 }
				 }
			});
			// No reply message goes back to the client.
			return null;
		}

	}

}

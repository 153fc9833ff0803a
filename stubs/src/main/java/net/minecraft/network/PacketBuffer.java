// Stand-in for Minecraft's PacketBuffer: wraps a netty ByteBuf and adds Minecraft's string and position codecs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public int readInt() { return buf.readInt(); }
	public PacketBuffer writeInt(int v) { buf.writeInt(v); return this; }
	public double readDouble() { return buf.readDouble(); }
	public PacketBuffer writeDouble(double v) { buf.writeDouble(v); return this; }
	public byte readByte() { return buf.readByte(); }
	public PacketBuffer writeByte(int v) { buf.writeByte(v); return this; }

	public PacketBuffer func_150787_b(int v) {
		while ((v & ~0x7F) != 0) {
			buf.writeByte((v & 0x7F) | 0x80);
			v >>>= 7;
		}
		buf.writeByte(v);
		return this;
	}

	public int func_150792_a() {
		int v = 0, shift = 0;
		byte b;
		do {
			b = buf.readByte();
			v |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35) throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return v;
	}

	public PacketBuffer func_180714_a(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		func_150787_b(b.length);
		buf.writeBytes(b);
		return this;
	}

	/**
	 * Only the byte count is checked here, against four times the limit, and a RuntimeException is
	 * thrown, while Minecraft also rejects a decoded string longer than maxLength and throws
	 * DecoderException.
	 */
	public String func_150789_c(int maxLength) {
		int n = func_150792_a();
		if (n > maxLength * 4) throw new RuntimeException("string longer than " + maxLength);
		byte[] b = new byte[n];
		buf.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	/**
	 * The position is written as three ints here, while Minecraft packs it into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}
}

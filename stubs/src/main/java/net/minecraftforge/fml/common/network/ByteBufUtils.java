// Stand-in for FML's 1.12 ByteBufUtils: UTF-8 strings prefixed with their varint byte length.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		int n = bytes.length;
		// Any length is written, unlike Forge, which allows at most a two-byte length prefix.
		while ((n & ~0x7F) != 0) {
			to.writeByte((n & 0x7F) | 0x80);
			n >>>= 7;
		}
		to.writeByte(n);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int len = 0, shift = 0, b;
		do {
			b = from.readByte();
			len |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + len);
		return s;
	}
}

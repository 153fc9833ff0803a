// Stand-in for Forge's 1.16 NetworkHooks: opening a menu on both ends of the loopback; holds the networking player.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class NetworkHooks {
	/**
	 * The one client's player as the server knows it: the sender of client-to-server messages on both eras'
	 * channels (SimpleNetworkWrapper, SimpleChannel). Set by the host or a test before messages are sent.
	 */
	public static EntityPlayerMP serverPlayer;

	private static int windowId;

	/** The loopback has no separate client world to spawn entities in, so there is no spawn packet. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) { return null; }

	/**
	 * Server: createMenu gives the player's open container. Client: the container type's factory reads the extra
	 * data written here and its registered screen opens (ScreenManager) for the client player.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		int id = ++windowId;
		Container server = containerSupplier.createMenu(id, (PlayerInventory) player.field_71071_by, player);
		if (server == null) return;
		player.field_71070_bA = server;
		PacketBuffer extra = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extra);
		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity clientPlayer = mc != null && mc.field_71439_g != null ? mc.field_71439_g : player;
		PlayerInventory inv = (PlayerInventory) clientPlayer.field_71071_by;
		ContainerType<?> type = server.func_216957_a();
		Container client = type instanceof IForgeContainerType ? ((IForgeContainerType<? extends Container>) type).create(id, inv, extra) : type.func_221506_a(id, inv);
		if (clientPlayer != player) clientPlayer.field_71070_bA = client;
		ScreenManager.openScreen(client, inv, containerSupplier.func_145748_c_());
	}
}

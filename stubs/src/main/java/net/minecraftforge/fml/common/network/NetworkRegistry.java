// Stand-in for FML's 1.12 NetworkRegistry: keeps each mod's GUI handler (EntityPlayer.openGui asks it).
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

	/**
	 * Accepts any object, unlike Forge, which throws unless the object maps to a loaded mod.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

	public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

	public Object getServerGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
		IGuiHandler h = guiHandlers.get(mod);
		return h == null ? null : h.getServerGuiElement(id, player, world, x, y, z);
	}

	public Object getClientGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
		IGuiHandler h = guiHandlers.get(mod);
		return h == null ? null : h.getClientGuiElement(id, player, world, x, y, z);
	}
}

// Stand-in for Minecraft's 1.12 TileEntitySpecialRenderer (with the 1.11 render form); the base draws nothing.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySpecialRenderer<T extends TileEntity>
{
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

	public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {}
}

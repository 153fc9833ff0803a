/*
 * Carries one text string from server to client, and on the client parses it to update a single
 * field of the tile entity at a given position. The handler splits the text on underscores, finds
 * the tile entity in the client player's world, and uses the leading type code to choose the class
 * or interface to cast to. Numbers, flags and fluid names all travel as text, so no value may
 * contain a raw underscore.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorTE;
import com.dorlaro.omegacraft.Blocks.Generators.Lava.LavaTE;
import com.dorlaro.omegacraft.Blocks.Generators.Magmite.MagTE;
import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorTE;
import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.ItemTransferTE;
import com.dorlaro.omegacraft.Utilities.ITankHolder;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MachineMessage implements IMessage
{
	
	/**
	 * Empty by default, so an instance made by the no-arg constructor still encodes; the handler
	 * ignores text that has no underscore.
	 */
	public String text = "";
	
	/**
	 * Forge creates incoming messages through this constructor and then fills them with fromBytes.
	 */
	public MachineMessage()
	{
		
	}
	
	public MachineMessage(String text)
	{
		this.text = text;
	}

	public void fromBytes(ByteBuf buf)
	{
		text = ByteBufUtils.readUTF8String(buf);
	}

	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, text);
	}
	
	public static class NetworkHandler implements IMessageHandler<MachineMessage, IMessage>
	{
		// Message text is "type_x_y_z_value[_extra]"; the type selects which tile entity field to update.
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(MachineMessage message, MessageContext ctx)
		{
			// Runs on the client thread: the world and its tile entities are not safe to change
			// from the network thread.
			Minecraft.func_71410_x().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// Any parse error, bad cast, short field array or absent tile entity throws
					// and is caught at the end, so nothing after the point of failure is applied.
					try{
					if(message.text.contains("_")){
						// For example, "e_10_64_-5_2000" splits to [e, 10, 64, -5, 2000] and sets
						// the energy at (10, 64, -5) to 2000; minus signs survive because only
						// underscores split.
						String[] s = message.text.split("_");
						int x = Integer.valueOf(s[1]);
						int y = Integer.valueOf(s[2]);
						int z = Integer.valueOf(s[3]);
				
						// If no tile entity stands there, t is null: the cast below succeeds, but
						// the first field access throws and is caught.
						TileEntity t = Minecraft.func_71410_x().field_71439_g.func_130014_f_().func_175625_s(new BlockPos(x, y, z));
				
						if(s[0].equals("e"))
						{
							EnergyTE te = (EnergyTE) t;
							te.energyStorage.setEnergy(Integer.valueOf(s[4]));
						}
						else if(s[0].equals("em"))
						{
							EnergyTE te = (EnergyTE) t;
							te.energyStorage.setMaxEnergy(Integer.valueOf(s[4]));
						}else if(s[0].equals("r"))
						{
							FunctionalMachineTE te = (FunctionalMachineTE) t;
							te.running = Boolean.valueOf(s[4]);
							te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);	
						}else if(s[0].equals("pt"))
						{
							FunctionalMachineTE te = (FunctionalMachineTE) t;
							// The value is "time~index", so "40~1" stores 40 in procTimes at index
							// 1.
							String[] strs = s[4].split("~");
							te.procTimes.set(Integer.valueOf(strs[1]), Integer.valueOf(strs[0]));
						}else if(s[0].equals("ptm"))
						{
							FunctionalMachineTE te = (FunctionalMachineTE) t;
							te.maxProcTime = Integer.valueOf(s[4]);
						}else if(s[0].equals("ms"))
						{
							ISidedMachine te = (ISidedMachine) t;
							// This type uses two value fields: s[4] selects the side and s[5] its
							// type, both as indices.
							te.setSide(ESide.get(Integer.valueOf(s[4])), ESideType.get(Integer.valueOf(s[5])));
						}
						else if(s[0].equals("red"))
						{
							IRedstoneControllable te = (IRedstoneControllable) t;
							te.setRedstoneMode(Integer.valueOf(s[4]));
						}
						else if(s[0].equals("fl"))
						{
							HydroTE te = (HydroTE) t;
							// Draining the current contents first makes the sent amount the tank's
							// total rather than an addition to it.
							te.fluidTank.drain(te.fluidTank.getTankProperties()[0].getContents(), true);
							te.fluidTank.fill(new FluidStack(FluidRegistry.WATER, Integer.valueOf(s[4])), true);
						}else if(s[0].equals("gmf"))
						{
							GeneratorTE te = (GeneratorTE) t;
							te.maxFuel = Integer.valueOf(s[4]);
						}else if(s[0].equals("gf"))
						{
							// MagTE is tested first so its fuel level is set through the MagTE
							// type; any other tile entity goes through GeneratorTE.
							if(t instanceof MagTE)
							{
								MagTE te = (MagTE) t;
								te.fuelLevel = Integer.valueOf(s[4]);
							}
							else
							{
								GeneratorTE te = (GeneratorTE) t;
								te.fuelLevel = Integer.valueOf(s[4]);
							}
						}else if(s[0].equals("gh"))
						{
							MagTE te = (MagTE) t;
							te.heat = Integer.valueOf(s[4]);
						}else if(s[0].equals("gc"))
						{
							MagTE te = (MagTE) t;
							te.cave_fuel = Boolean.valueOf(s[4]);
						}else if(s[0].equals("fll"))
						{
							LavaTE te = (LavaTE) t;
							te.fluidTank.drain(te.fluidTank.getTankProperties()[0].getContents(), true);
							te.fluidTank.fill(new FluidStack(FluidRegistry.LAVA, Integer.valueOf(s[4])), true);
						}else if(s[0].equals("cf"))
						{
							CapacitorTE te = (CapacitorTE) t;
							// The value indexes EnumFacing.values(), where 0 is DOWN and 5 is
							// EAST.
							te.facing = EnumFacing.values()[Integer.valueOf(s[4])];
							te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);	
						}else if(s[0].equals("fil"))
						{
							ItemTransferTE te = (ItemTransferTE) t;
							// These flags travel as 1 or 0, while the r and gc flags travel as
							// true or false text.
							te.whitelist = Integer.valueOf(s[4])==1;
						}else if(s[0].equals("ore"))
						{
							ItemTransferTE te = (ItemTransferTE) t;
							te.oreDict = Integer.valueOf(s[4])==1;
						}else if(s[0].equals("rfi"))
						{
							ItemTransferTE te = (ItemTransferTE) t;
							te.redstoneFilter = Integer.valueOf(s[4]);
						}else if(s[0].equals("split"))
						{
							FunctionalMachineTE te = (FunctionalMachineTE) t;
							te.splitting=Integer.valueOf(s[4])==1;
						}else if(s[0].equals("ff"))
						{
							ITankHolder te = (ITankHolder) t;
							FluidStack toFill = null;
							// An amount of "null" clears the tank; otherwise s[5] holds the fluid
							// name with '~' in place of '_', so "ff_1_2_3_500_my~fluid" puts 500
							// of my_fluid in.
							if(!s[4].equals("null"))
								toFill = new FluidStack(FluidRegistry.getFluid(s[5].replaceAll("~", "_")), Integer.valueOf(s[4]));
							te.getFluidTank().setFluid(toFill);
						}
					}
					}catch(Exception e)
					{
				
					}
				}
			});
			// No reply is sent back to the server.
			return null;
		}
	}

}

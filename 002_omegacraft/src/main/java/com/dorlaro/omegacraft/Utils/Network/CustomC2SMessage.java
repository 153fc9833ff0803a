/*
 * Carries one string from client to server and acts on it there: the text is split on '~', the
 * first part picks the action and the rest are its arguments. encode and decode write and read
 * that text, with decode passing a limit of 32767. The handler queues the work with enqueueWork
 * and marks the packet handled. Many actions change one setting on the tile entity of the sender's
 * open OmegaContainer. They then pass the action key, a ModHelper.flatten value from that tile
 * entity and the new values to ModHelper.dataToDimension. The vsdn, vsdd, vsdu and vsdr actions
 * instead edit VsdSavedData channels and sync the change.
 */
package com.dorlaro.omegacraft.Utils.Network;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.MachineBuilder.BuilderContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitter;
import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;
import com.dorlaro.omegacraft.Blocks.VSD.VSDTE;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * For example, the text mr~2 splits into mr and 2 and sets redstone mode 2 on the open container's
 * tile entity.
 */
public class CustomC2SMessage {
	private String text;
	
	public CustomC2SMessage(){}
	
	public CustomC2SMessage(String text){
		this.text = text;
	}
	
	protected static CustomC2SMessage decode(PacketBuffer buf){
		return new CustomC2SMessage(buf.func_150789_c(32767));
	}
	
	protected static void encode(CustomC2SMessage packet, PacketBuffer buf){
		buf.func_180714_a(packet.text);
	}
	
	public static class Handler
	{
		/**
		 * handle returns once the work is queued, so setPacketHandled runs before any action
		 * executes.
		 */
		public static void handle(final CustomC2SMessage message, Supplier<NetworkEvent.Context> ctx)
		{
			ctx.get().enqueueWork(() ->
			{
				// String.split drops trailing empty strings, so an empty last argument is missing
				// from parts.
				String[] parts = message.text.split("~");
				ServerPlayerEntity sender = ctx.get().getSender();
				
				// An unknown action key matches no branch and does nothing.
				if(parts[0].equals("ms"))
				{
					OmegaTileEntity te = ((OmegaContainer)sender.field_71070_bA).te;
					// The side id and the side type id arrive as integers in parts[1] and
					// parts[2].
					ESide side = ESide.get(Integer.valueOf(parts[1]));
					te.getModule(SideConfigModule.class).setSide(side, ESideType.get(Integer.valueOf(parts[2])));
					// The raw argument strings, not the parsed values, go to dataToDimension.
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), parts[1], parts[2]);
				}
				else if(parts[0].equals("mr"))
				{
					OmegaTileEntity te = ((OmegaContainer)sender.field_71070_bA).te;
					((IRedstoneControllable)te).setRedstoneMode(Integer.valueOf(parts[1]));
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), parts[1]);
				}
				else if(parts[0].equals("bd"))
				{
					// bd and bc read no arguments and hand the sender to BuilderContainer.
					BuilderContainer.deconMachine(sender);
				}
				else if(parts[0].equals("bc"))
				{
					BuilderContainer.conMachine(sender);
				}
				else if(parts[0].equals("msp"))
				{
					MachineTE te = (MachineTE) ((OmegaContainer)sender.field_71070_bA).te;
					// The client sends no value, so each msp message flips the flag and two in a
					// row cancel out. The new state goes out as 1 or 0.
					te.splitting = !te.splitting;
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), "" + (te.splitting ? 1 : 0));
				}
				else if(parts[0].equals("itr"))
				{
					OmegaTileEntity te = ((OmegaContainer)sender.field_71070_bA).te;
					((ItemTransmitter)te).setRedstoneFilter(Integer.valueOf(parts[1]));
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), parts[1]);
				}
				else if(parts[0].equals("ibw"))
				{
					// ibw, iod and imn follow the same toggle pattern on three ItemTransmitter
					// flags.
					ItemTransmitter te = (ItemTransmitter)((OmegaContainer)sender.field_71070_bA).te;
					te.blackList = !te.blackList;
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), "" + (te.blackList ? 1 : 0));
				}
				else if(parts[0].equals("iod"))
				{
					ItemTransmitter te = (ItemTransmitter)((OmegaContainer)sender.field_71070_bA).te;
					te.oreDict = !te.oreDict;
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), "" + (te.oreDict ? 1 : 0));
				}
				else if(parts[0].equals("imn"))
				{
					ItemTransmitter te = (ItemTransmitter)((OmegaContainer)sender.field_71070_bA).te;
					te.matchNbt = !te.matchNbt;
					ModHelper.dataToDimension(te.func_145831_w(), parts[0], ModHelper.flatten(te.func_174877_v()), "" + (te.matchNbt ? 1 : 0));
				}
				else if(parts[0].equals("vsdn"))
				{
					VsdSavedData data = VsdSavedData.get((ServerWorld)sender.func_130014_f_());
					// A parts[3] equal to 1 gives true; anything else gives false.
					data.addChannel(parts[1], parts[2], Integer.parseInt(parts[3]) == 1);
					// The data is marked and synced only when isDirtCheck reports true.
					if(data.isDirtCheck())
					{
						data.func_76185_a();
						data.syncChannelsToClients((ServerWorld)sender.func_130014_f_());
					}
				}
				else if(parts[0].equals("vsdd"))
				{
					VsdSavedData data = VsdSavedData.get((ServerWorld)sender.func_130014_f_());
					// c1 and c2 index data.channels. The channel is deleted only when the sender's
					// UUID string equals both its owner and parts[3].
					String id = sender.func_110124_au().toString();
					int c1 = Integer.parseInt(parts[1]);
					int c2 = Integer.parseInt(parts[2]);
					if(data.channels.get(c1).get(c2).ownerID.equals(id) && id.equals(parts[3])){
						data.deleteChannel(c1,c2);
						if(data.isDirtCheck())
						{
							data.func_76185_a();
							data.syncChannelsToClients((ServerWorld)sender.func_130014_f_());
						}
					}
				}
				else if(parts[0].equals("vsds"))
				{
					VSDTE te = (VSDTE)((OmegaContainer)sender.field_71070_bA).te;
					int c1 = Integer.parseInt(parts[1]);
					int c2 = Integer.parseInt(parts[2]);
					// Both ids are stored on the VSDTE and then sent as integers, not as the raw
					// strings.
					te.channelID1 = c1; te.channelID2 = c2;
					te.func_70296_d();
					ModHelper.dataToDimension(te.func_145831_w(), "vsds", ModHelper.flatten(te.func_174877_v()),te.channelID1,te.channelID2);
				}
				else if(parts[0].equals("vsdu"))
				{
					VsdSavedData data = VsdSavedData.get((ServerWorld)sender.func_130014_f_());
					int c1 = Integer.parseInt(parts[1]);
					int c2 = Integer.parseInt(parts[2]);
					int p = Integer.parseInt(parts[3]);
					// Only the channel owner may change its users; returning here ends only this
					// queued task.
					if(!data.getChannel(c1,c2).ownerID.equals(sender.func_110124_au().toString()))
						return;
					// p indexes data.players, and that entry's key is the id toggled in users.
					String pid = data.players.get(p).getKey();
					List<String> users = data.getChannel(c1,c2).users;
					// toggle the player's access to the channel
					if(users.contains(pid))
						users.remove(pid);
					else users.add(pid);
					// Unlike vsdn and vsdd, this branch always marks and syncs after a change.
					data.func_76185_a();
					data.syncChannelsToClients((ServerWorld)sender.func_130014_f_());
				}
				else if(parts[0].equals("vsdp"))
				{
					// vsdp only sets the page and channel fields on the open VSDContainer; no
					// saved data changes.
					VSDContainer container = (VSDContainer)sender.field_71070_bA;
					container.page = Integer.parseInt(parts[1]);
					container.channel1 = Integer.parseInt(parts[2]);
					container.channel2 = Integer.parseInt(parts[3]);
					container.func_75142_b();
				}
				else if(parts[0].equals("vsde"))
				{
					VSDTE te = (VSDTE)((OmegaContainer)sender.field_71070_bA).te;
					int index = Integer.parseInt(parts[1]);
					// A second argument of 0 steps the entry forward, and any other value steps it
					// back.
					if(Integer.parseInt(parts[2]) == 0){
						te.nextState(index);
					}else{
						te.prevState(index);
					}
				}
				else if(parts[0].equals("vsdr"))
				{
					String nName = parts[1];
					int c1 = Integer.parseInt(parts[2]);
					int c2 = Integer.parseInt(parts[3]);
					VsdSavedData data = VsdSavedData.get((ServerWorld)sender.func_130014_f_());
					// Only the owner may rename a channel, and the sync covers just that channel.
					if(!data.getChannel(c1,c2).ownerID.equals(sender.func_110124_au().toString()))
						return;
					data.getChannel(c1,c2).name = nName;
					data.func_76185_a();
					data.syncChannelToDimension((ServerWorld)sender.func_130014_f_(), c1, c2);
				}
				else if(parts[0].equals("vsdf"))
				{
					VSDTE te = (VSDTE)((OmegaContainer)sender.field_71070_bA).te;
					int index = Integer.parseInt(parts[1]);
					// Index 0 to 3 flips filterEnabled, blackList, oreDict or matchNbt and
					// forwards the index with the new value, so oreDict turned on sends 2 and 1.
					// Any other index does nothing.
					switch(index){
						case 0: te.filterEnabled = !te.filterEnabled; ModHelper.dataToDimension(te.func_145831_w(), "vsdf", ModHelper.flatten(te.func_174877_v()),index, te.filterEnabled ? 1 : 0);break;
						case 1: te.blackList = !te.blackList; ModHelper.dataToDimension(te.func_145831_w(), "vsdf", ModHelper.flatten(te.func_174877_v()),index, te.blackList ? 1 : 0);break;
						case 2: te.oreDict = !te.oreDict; ModHelper.dataToDimension(te.func_145831_w(), "vsdf", ModHelper.flatten(te.func_174877_v()),index, te.oreDict ? 1 : 0);break;
						case 3: te.matchNbt = !te.matchNbt; ModHelper.dataToDimension(te.func_145831_w(), "vsdf", ModHelper.flatten(te.func_174877_v()),index, te.matchNbt ? 1 : 0);break;
					}
				}
			});
			ctx.get().setPacketHandled(true);
		}
	}
}

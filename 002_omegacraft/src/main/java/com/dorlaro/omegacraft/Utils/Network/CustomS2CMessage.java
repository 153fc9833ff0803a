/*
 * Carries one text payload from server to client and, on the client, applies it as an update. The
 * text is split on "~", and field 0 is a key that picks the update. Two keys write VSD channel
 * data into the shared ClientData.vsdData. Every other key reads a block position from fields 1–3
 * and changes the tile entity there. A final fallback treats the key as a module name and builds
 * that module from NBT. encode and decode move the whole text as one string, and Handler.handle
 * queues the parsing as work and marks the packet handled.
 */
package com.dorlaro.omegacraft.Utils.Network;

import com.dorlaro.omegacraft.Blocks.INeedsInitFromStack;
import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ISimpleProcessor;
import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Modules;
import com.dorlaro.omegacraft.Blocks.TEModules.Processing.ProcessingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitter;
import com.dorlaro.omegacraft.Blocks.VSD.VSDTE;
import com.dorlaro.omegacraft.Utils.Client.ClientData;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.network.NetworkEvent;

public class CustomS2CMessage
    {
        /**
         * Whole payload, as fields joined by "~": a key in field 0, then arguments whose meaning
         * depends on the key.
         */
        private String text;

        public CustomS2CMessage() {}

        public CustomS2CMessage(final String text) { this.text = text; }

        /**
         * Reads the single string written by encode, passing 32767 as the length bound, and wraps
         * it in a new message.
         */
        protected static CustomS2CMessage decode(final PacketBuffer buf) { return new CustomS2CMessage(buf.func_150789_c(32767)); }

        /**
         * Writes the text as one string; decode must read it back the same way, so the two must be
         * changed together.
         */
        protected static void encode(final CustomS2CMessage msg, final PacketBuffer buf) { buf.func_180714_a(msg.text); }

        public static class Handler
        {
            public static void handle(final CustomS2CMessage message, final Supplier<NetworkEvent.Context> ctx)
            {
                // All parsing and world changes run inside the queued task, not directly in the
                // network callback.
                ctx.get().enqueueWork(() -> {
                    // A field can never contain "~". String.split also drops trailing empty
                    // strings, so an empty last field is missing from parts.
                    String[] parts = message.text.split("~");
                    // Every branch except the two VSD channel keys reaches the world through this
                    // client-side player.
                    PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
                    String pt0 = parts[0];
                    if(pt0.equals("vsdc")) {
                        VsdSavedData data = ClientData.vsdData;
                        // Creates the shared client store on first use, so a channel message that
                        // arrives before any other still has somewhere to land.
                        if(data == null) data = (ClientData.vsdData = new VsdSavedData());
                        // Field 1 is passed on whole, and its inner format is up to VsdSavedData.
                        data.receiveChannels(parts[1]);
                    }else
                        if(pt0.equals("vsdcs")) {
                            VsdSavedData data = ClientData.vsdData;
                            if(data == null) data = (ClientData.vsdData = new VsdSavedData());
                            // Field 1 and field 2 are parsed as integers and field 3 is passed as
                            // text, for example "vsdcs~2~5~name".
                            data.receiveChannel(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts[3]);
                        }else {
                            // The position is parsed before the key is tested, so any key other
                            // than the two above must carry integers in fields 1–3.
                            BlockPos p = new BlockPos(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
                            // Field 4 indexes the side and field 5 the side type, each turned into
                            // an enum value through its get method.
                            if(pt0.equals("ms")) {
                                ((OmegaTileEntity)player.func_130014_f_().func_175625_s(p)).
                                getModule(SideConfigModule.class).setSide(ESide.get(Integer.parseInt(parts[4])), ESideType.get(Integer.parseInt(parts[5])));
                                // Setting changes follow up with ModHelper.updateBlock at p. The
                                // value-only branches further down (gb, rf, vsde and the like) do
                                // not.
                                ModHelper.updateBlock(player.field_70170_p, p);
                            }else
                                if(pt0.equals("mr")) {
                                    ((IRedstoneControllable)player.func_130014_f_().func_175625_s(p)).setRedstoneMode(Integer.parseInt(parts[4]));
                                    ModHelper.updateBlock(player.field_70170_p, p);
                                }else
                                    if(pt0.equals("e")) {
                                        OmegaTileEntity te = ((OmegaTileEntity)player.func_130014_f_().func_175625_s(p));
                                        // If no tile entity or no energy module is found, the
                                        // message is dropped with no other effect.
                                        if(te != null) {
                                            EnergyHandlerModule store = te.getModule(EnergyHandlerModule.class);
                                            if(store != null) {
                                                store.setEnergy(Integer.parseInt(parts[4]));
                                                // Marks the tile entity changed but does no block
                                                // update, unlike the setting branches.
                                                te.func_70296_d();
                                            }
                                        }
                                    }else
                                        if(pt0.equals("f")) {
                                            OmegaTileEntity te = ((OmegaTileEntity)player.func_130014_f_().func_175625_s(p));
                                            if(te != null) {
                                                FluidHandlerModule store = te.getModule(FluidHandlerModule.class);
                                                if(store != null) {
                                                    // The fluid is looked up in the fluid registry from
                                                    // the resource location in field 5, the amount comes
                                                    // from field 6, and the tank index from field 4.
                                                    FluidStack stack = new FluidStack(Registry.field_212619_h.func_82594_a(new ResourceLocation(parts[5]))
                                                        , Integer.parseInt(parts[6]));
                                                    store.getTank(Integer.parseInt(parts[4])).setFluid(stack);
                                                    te.func_70296_d();
                                                }
                                            }
                                        }else
                                            if(pt0.equals("p")) {
                                                OmegaTileEntity te = ((OmegaTileEntity)player.func_130014_f_().func_175625_s(p));
                                                if(te != null)
                                                    for(int i = 4;i < parts.length;i += 2) {
                                                        // Fields from 4 on come in pairs of component index
                                                        // and progress. For example, "p~x~y~z~0~25~1~40"
                                                        // sets component 0 to 25 and component 1 to 40.
                                                        ProcessingModule module = te.getModule(ProcessingModule.class);
                                                        module.components.get(Integer.parseInt(parts[i])).prog = Integer.parseInt(parts[i + 1]);
                                                    }
                                            }else
                                                if(pt0.equals("sp")) {
                                                    OmegaTileEntity te = ((OmegaTileEntity)player.func_130014_f_().func_175625_s(p));
                                                    // Field 4 is the progress value, handed to the tile
                                                    // entity through ISimpleProcessor.
                                                    if(te != null)
                                                        ((ISimpleProcessor)te).setProg(Integer.parseInt(parts[4]));
                                                }else
                                                    if(pt0.equals("stk")) {
                                                        // Field 4 holds the stack as NBT text, which is
                                                        // parsed and turned into an ItemStack for
                                                        // initFromStack.
                                                        OmegaTileEntity te = ((OmegaTileEntity)player.func_130014_f_().func_175625_s(p));
                                                        // A malformed stack tag or a missing tile entity
                                                        // leaves the task before the steps after the try,
                                                        // so the block is left untouched.
                                                        try {
                                                            ((INeedsInitFromStack)te).initFromStack(ItemStack.func_199557_a(JsonToNBT.func_180713_a(parts[4])));
                                                        }catch(Exception e) { return; }
                                                        // Reached only when initialization succeeded, so the
                                                        // change is marked and the block updated only after
                                                        // the stack was applied.
                                                        te.func_70296_d();
                                                        ModHelper.updateBlock(player.field_70170_p, p);
                                                    }else
                                                        if(pt0.equals("msp")) {
                                                            MachineTE te = ((MachineTE)player.func_130014_f_().func_175625_s(p));
                                                            // Field 4 equal to 1 means true, and any other
                                                            // integer means false. The same convention is used
                                                            // by ibw, iod, imn, rc and vsdf.
                                                            te.splitting = Integer.parseInt(parts[4]) == 1;
                                                            te.func_70296_d();
                                                            ModHelper.updateBlock(player.field_70170_p, p);
                                                        }else
                                                            if(pt0.equals("itr")) {
                                                                ItemTransmitter te = ((ItemTransmitter)player.func_130014_f_().func_175625_s(p));
                                                                // Field 4 is passed to setRedstoneFilter as a plain
                                                                // integer.
                                                                te.setRedstoneFilter(Integer.parseInt(parts[4]));
                                                                ModHelper.updateBlock(player.field_70170_p, p);
                                                            }else
                                                                if(pt0.equals("ibw")) {
                                                                    ItemTransmitter te = ((ItemTransmitter)player.func_130014_f_().func_175625_s(p));
                                                                    // These three branches each set one flag on the item
                                                                    // transmitter from field 4, then update the block.
                                                                    te.blackList = Integer.parseInt(parts[4]) == 1;
                                                                    ModHelper.updateBlock(player.field_70170_p, p);
                                                                }else
                                                                    if(pt0.equals("iod")) {
                                                                        ItemTransmitter te = ((ItemTransmitter)player.func_130014_f_().func_175625_s(p));
                                                                        te.oreDict = Integer.parseInt(parts[4]) == 1;
                                                                        ModHelper.updateBlock(player.field_70170_p, p);
                                                                    }else
                                                                        if(pt0.equals("imn")) {
                                                                            ItemTransmitter te = ((ItemTransmitter)player.func_130014_f_().func_175625_s(p));
                                                                            te.matchNbt = Integer.parseInt(parts[4]) == 1;
                                                                            ModHelper.updateBlock(player.field_70170_p, p);
                                                                        }else
                                                                            if(pt0.equals("dr")) {//draw redstone line
                                                                                // The line runs from the position in fields 1–3 to a
                                                                                // second position read from fields 4–6.
                                                                                BlockPos p1 = p, p2 = new BlockPos(Integer.parseInt(parts[4]), Integer.parseInt(parts[5]), Integer.parseInt(parts[6]));
                                                                                World w = player.func_130014_f_();
                                                                                // This is the straight-line distance in blocks, the
                                                                                // square root of the squared distance between the
                                                                                // two positions.
                                                                                double distance = Math.sqrt(p1.func_177951_i(p2));
                                                                                BlockPos pN = p2.func_177973_b(p1);
                                                                                // Dividing the offset by the distance gives a step
                                                                                // of length one along the line.
                                                                                double xo = (double)pN.func_177958_n() / distance, yo = (double)pN.func_177956_o() / distance, zo = (double)pN.func_177952_p() / distance;
                                                                                // The line starts at the centre of the first block,
                                                                                // so each coordinate is offset by 0.5.
                                                                                double x = 0.5 + (double)p1.func_177958_n()
                                                                                    , y = 0.5 + (double)p1.func_177956_o()
                                                                                    , z = 0.5 + (double)p1.func_177952_p();
                                                                                // The loop places two particles per whole step. For
                                                                                // (0,0,0) to (3,4,0) the distance is 5 and the step
                                                                                // is (0.6, 0.8, 0). With i from 0 to 4 and j at 0,
                                                                                // 0.5, … 4.5, that gives 10 particles, the last at
                                                                                // (3.2, 4.1, 0.5). When both positions are equal,
                                                                                // the distance is 0 and the loop places none.
                                                                                for(int i = 0;i < distance;i++) {
                                                                                    double j = i;
                                                                                    // Each particle is added with zero velocity, so it
                                                                                    // stays where it is placed.
                                                                                    w.func_195594_a(RedstoneParticleData.field_197564_a, x + xo * j, y + yo * j, z + zo * j, 0.0D, 0.0D, 0.0D);
                                                                                    // The second particle sits half a step further,
                                                                                    // which halves the gap between particles.
                                                                                    j += 0.5;
                                                                                    w.func_195594_a(RedstoneParticleData.field_197564_a, x + xo * j, y + yo * j, z + zo * j, 0.0D, 0.0D, 0.0D);
                                                                                }
                                                                            }else
                                                                                if(pt0.equals("gb")) { //generator burnTime
                                                                                    // The burn generator branches (gb, gbm, gp) write
                                                                                    // one integer field straight from field 4, with no
                                                                                    // change marking or block update.
                                                                                    BurnGenTE te = ((BurnGenTE)player.func_130014_f_().func_175625_s(p));
                                                                                    te.burn = Integer.parseInt(parts[4]);
                                                                                }else
                                                                                    if(pt0.equals("gbm")) {
                                                                                        BurnGenTE te = ((BurnGenTE)player.func_130014_f_().func_175625_s(p));
                                                                                        te.burnMax = Integer.parseInt(parts[4]);
                                                                                    }else
                                                                                        if(pt0.equals("gp")) {
                                                                                            BurnGenTE te = ((BurnGenTE)player.func_130014_f_().func_175625_s(p));
                                                                                            te.power = Integer.parseInt(parts[4]);
                                                                                        }else
                                                                                            if(pt0.equals("rf")) { //reactor fuel level
                                                                                                // The reactor branches write one value from field 4
                                                                                                // directly. rc treats 1 as true.
                                                                                                MagmiteReactorTE te = ((MagmiteReactorTE)player.func_130014_f_().func_175625_s(p));
                                                                                                te.fuelLevel = Integer.parseInt(parts[4]);
                                                                                            }else
                                                                                                if(pt0.equals("rh")) { //reactor heat level
                                                                                                    MagmiteReactorTE te = ((MagmiteReactorTE)player.func_130014_f_().func_175625_s(p));
                                                                                                    te.heat = Integer.parseInt(parts[4]);
                                                                                                }else
                                                                                                    if(pt0.equals("rc")) { //reactor cave
                                                                                                        MagmiteReactorTE te = ((MagmiteReactorTE)player.func_130014_f_().func_175625_s(p));
                                                                                                        te.isCave = Integer.parseInt(parts[4]) == 1;
                                                                                                    }else
                                                                                                        if(pt0.equals("vsde")) { //vsd item/energy/fluid states
                                                                                                            VSDTE te = ((VSDTE)player.func_130014_f_().func_175625_s(p));
                                                                                                            // Field 4 selects which state to set: 0 items, 1
                                                                                                            // energy, 2 fluid. Field 5 is the value, and any
                                                                                                            // other index changes nothing.
                                                                                                            int index = Integer.parseInt(parts[4]), val = Integer.parseInt(parts[5]);
                                                                                                            switch(index) {
                                                                                                                case 0:
                                                                                                                    te.itemState = val;
                                                                                                                    break;
                                                                                                                case 1:
                                                                                                                    te.energyState = val;
                                                                                                                    break;
                                                                                                                case 2:
                                                                                                                    te.fluidState = val;
                                                                                                                    break;
                                                                                                            }
                                                                                                        }else
                                                                                                            if(pt0.equals("vsds")) { //vsd set
                                                                                                                VSDTE te = ((VSDTE)player.func_130014_f_().func_175625_s(p));
                                                                                                                // Fields 4 and 5 become the two channel ids, in that
                                                                                                                // order.
                                                                                                                int id1 = Integer.parseInt(parts[4]), id2 = Integer.parseInt(parts[5]);
                                                                                                                te.channelID1 = id1;
                                                                                                                te.channelID2 = id2;
                                                                                                            }else
                                                                                                                if(pt0.equals("vsdf")) { //vsd filter
                                                                                                                    VSDTE te = ((VSDTE)player.func_130014_f_().func_175625_s(p));
                                                                                                                    // Field 4 selects the flag: 0 filter enabled, 1
                                                                                                                    // blacklist, 2 ore dictionary, 3 NBT matching. Field
                                                                                                                    // 5 equal to 1 means true, and any other index is
                                                                                                                    // ignored.
                                                                                                                    int index = Integer.parseInt(parts[4]);
                                                                                                                    boolean value = Integer.parseInt(parts[5]) == 1;
                                                                                                                    switch(index) {
                                                                                                                        case 0:
                                                                                                                            te.filterEnabled = value;
                                                                                                                            break;
                                                                                                                        case 1:
                                                                                                                            te.blackList = value;
                                                                                                                            break;
                                                                                                                        case 2:
                                                                                                                            te.oreDict = value;
                                                                                                                            break;
                                                                                                                        case 3:
                                                                                                                            te.matchNbt = value;
                                                                                                                            break;
                                                                                                                    }
                                                                                                                }else
                                                                                                                    for(String m : Modules.modules.keySet())
                                                                                                                        if(pt0.equals(m)) {
                                                                                                                            // Reached for any key not matched above. The key is
                                                                                                                            // compared against every name in Modules.modules,
                                                                                                                            // and a key matching none does nothing.
                                                                                                                            OmegaTileEntity te = (OmegaTileEntity)player.func_130014_f_().func_175625_s(p);
                                                                                                                            CompoundNBT nbt = null;
                                                                                                                            try {
                                                                                                                                // Field 4 is parsed as NBT text, and the module
                                                                                                                                // class is built through its (OmegaTileEntity,
                                                                                                                                // CompoundNBT) constructor. The new instance is not
                                                                                                                                // kept here; only the constructor receives the tile
                                                                                                                                // entity.
                                                                                                                                nbt = JsonToNBT.func_180713_a(parts[4]);
                                                                                                                                Modules.modules.get(m).getConstructor(OmegaTileEntity.class, CompoundNBT.class).newInstance(te, nbt);
                                                                                                                            }catch(Exception e) { return; }
                                                                                                                            // Reached only when the parsing and the construction
                                                                                                                            // both succeed. Any exception there ends the task
                                                                                                                            // first, so nothing is marked or updated.
                                                                                                                            te.func_70296_d();
                                                                                                                            ModHelper.updateBlock(player.field_70170_p, p);
                                                                                                                            // Stops the loop at the first matching name.
                                                                                                                            return;
                                                                                                                        }
                        }
                });
                // This sits outside the queued task, so the packet is marked handled at once, even
                // when the queued work later returns early.
                ctx.get().setPacketHandled(true);
            }
        }
    }

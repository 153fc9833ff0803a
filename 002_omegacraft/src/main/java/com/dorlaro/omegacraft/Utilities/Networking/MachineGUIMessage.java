/*
 * Carries one underscore-separated command string from a machine or builder GUI to the server,
 * where the handler splits it and dispatches on the player's open container (field_71070_bA).
 * Pusher, capacitor, projector and functional machine containers have a setting toggled, cycled or
 * set, and the new value is broadcast to the clients in the player's dimension through
 * MachineMessageS or ModHelper. If anything in that dispatch throws, control moves to the catch
 * block, which treats the container as a BuilderContainer. There it either assembles a machine
 * stack from the builder's slots ("a") or breaks one back into parts ("d"). Only the text travels
 * over the wire, so every parameter the server acts on must be encoded in it.
 */
package com.dorlaro.omegacraft.Utilities.Networking;

import com.dorlaro.omegacraft.Blocks.Builder.BuilderContainer;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine;
import com.dorlaro.omegacraft.Blocks.Transfer.Items.PusherContainer;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.ModuleItem;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/*
    This class is the packet sent from a machine GUI to the server to apply a setting or builder action.
 */
public class MachineGUIMessage implements IMessage {
    /**
     * Empty constructor for the network layer, which creates the message and then fills text
     * through fromBytes.
     */
    public MachineGUIMessage() {
    }

    /**
     * Builds an outgoing command whose text is the whole payload, for example "l_0_cred" or
     * "ms_0_4_1", which the handler later splits on underscores.
     */
    public MachineGUIMessage(String text) {
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads back exactly the one length-prefixed UTF-8 string that toBytes writes, so the two
        // methods must stay in step.
        text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    /**
     * Defaults to empty, and empty text has no underscore, so the handler ignores it.
     */
    public String text = "";
    public int x = 0, y = 0, z = 0;

    /**
     * Does not reply to the sender, so clients learn of a result only through the separate
     * broadcasts each action sends.
     */
    public static class NetworkHandler implements IMessageHandler<MachineGUIMessage, IMessage> {
        @Override
        public IMessage onMessage(final MachineGUIMessage message, final MessageContext ctx) {
            // onMessage is called off the server's main thread, so the work is queued on the
            // player's world through func_152344_a. Tile entities and inventories are then changed
            // on the thread that owns them.
            final IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
            mainThread.func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Text without an underscore is dropped. Otherwise parts[0] selects the target
                    // or direction ("pu", "l", "ms", "split"), and parts[2] usually selects the
                    // action; for example "pu_0_fil" splits into {"pu","0","fil"}.
                    if (message.text.contains("_")) {
                        String[] parts = message.text.split("_");
                        EntityPlayerMP mp = ctx.getServerHandler().field_147369_b;
                        // Each branch casts the open container and indexes parts directly. Any
                        // exception from those, such as a ClassCastException for the wrong
                        // container type, jumps to the builder handling in the catch block.
                        try {
                            // Pusher commands are matched with contains, so these are substring
                            // tests. Each one flips or cycles a field on the pusher tile and
                            // broadcasts the new value under its own prefix.
                            if (parts[0].contains("pu")) {
                                PusherContainer cont = (PusherContainer) mp.field_71070_bA;
                                if (parts[2].contains("fil")) {
                                    cont.te.whitelist = !cont.te.whitelist;
                                    // Broadcast format is a prefix, the tile's three func_174877_v
                                    // coordinates and the value, joined by underscores, with
                                    // booleans sent as 1 or 0.
                                    MachineMessageS.sendToAllInDimension(new MachineMessage("fil_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.whitelist ? 1 : 0)), mp.func_130014_f_().field_73011_w.getDimension());
                                } else if (parts[2].contains("ore")) {
                                    cont.te.oreDict = !cont.te.oreDict;
                                    MachineMessageS.sendToAllInDimension(new MachineMessage("ore_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.oreDict ? 1 : 0)), mp.func_130014_f_().field_73011_w.getDimension());
                                } else if (parts[2].contains("rfi")) {
                                    // Cycles upward only, 0→1→2→0: for example 2 becomes 3, which
                                    // the check resets to 0.
                                    cont.te.redstoneFilter += 1;
                                    if (cont.te.redstoneFilter > 2)
                                        cont.te.redstoneFilter = 0;
                                    MachineMessageS.sendToAllInDimension(new MachineMessage("rfi_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.redstoneFilter)), mp.func_130014_f_().field_73011_w.getDimension());
                                } else if (parts[2].contains("rmo")) {
                                    // Same upward-only cycle as the filter, but the value is
                                    // broadcast under the "red_" prefix rather than "rmo_".
                                    cont.te.redstoneMode += 1;
                                    if (cont.te.redstoneMode > 2)
                                        cont.te.redstoneMode = 0;
                                    MachineMessageS.sendToAllInDimension(new MachineMessage("red_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.redstoneMode)), mp.func_130014_f_().field_73011_w.getDimension());
                                }
                            }
                            else if (parts[2].contains("cred")) {
                                CapacitorContainer cont = (CapacitorContainer) mp.field_71070_bA;
                                // "l" steps the mode forward, 0→1→2→0. Any other first part steps
                                // it backward: 0 becomes -1, which is reset to 2, keeping the mode
                                // within 0..2.
                                if (parts[0].equals("l")) {
                                    cont.te.setRedstoneMode(cont.te.getRedstoneMode() + 1);
                                    if (cont.te.getRedstoneMode() == 3) {
                                        cont.te.setRedstoneMode(0);
                                    }
                                } else {
                                    cont.te.setRedstoneMode(cont.te.getRedstoneMode() - 1);
                                    if (cont.te.getRedstoneMode() < 0) {
                                        cont.te.setRedstoneMode(2);
                                    }
                                }
                                // The mode is read again after wrapping, so clients receive the
                                // corrected value.
                                MachineMessageS.sendToAllInDimension(new MachineMessage("red_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.getRedstoneMode())), mp.func_130014_f_().field_73011_w.getDimension());
                            }
                            else if (parts[2].contains("pred")) {
                                // Same two-way 0..2 cycle as the capacitor branch, applied to the
                                // projector tile.
                                ProjectorContainer cont = (ProjectorContainer) mp.field_71070_bA;
                                if (parts[0].equals("l")) {
                                    cont.te.setRedstoneMode(cont.te.getRedstoneMode() + 1);
                                    if (cont.te.getRedstoneMode() == 3) {
                                        cont.te.setRedstoneMode(0);
                                    }
                                } else {
                                    cont.te.setRedstoneMode(cont.te.getRedstoneMode() - 1);
                                    if (cont.te.getRedstoneMode() < 0) {
                                        cont.te.setRedstoneMode(2);
                                    }
                                }
                                MachineMessageS.sendToAllInDimension(new MachineMessage("red_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.getRedstoneMode())), mp.func_130014_f_().field_73011_w.getDimension());
                            }
                            else if (mp.field_71070_bA instanceof CapacitorContainer) {
                                CapacitorContainer cont = (CapacitorContainer) mp.field_71070_bA;
                                if (parts[0].contains("ms")) {
                                    ISidedMachine te = cont.te;
                                    // Side and side type come from parts[2] and parts[3] as
                                    // integers; for example "ms_0_4_1" sets side 4 to type 1.
                                    // Non-numeric text throws NumberFormatException, which lands
                                    // in the catch block.
                                    ESide side = ESide.get(Integer.valueOf(parts[2]));
                                    te.setSide(side, ESideType.get(Integer.valueOf(parts[3])));
                                    // The stored type is read back through getSide after setting.
                                    // Clients receive the side ordinal and the type ordinal joined
                                    // by an underscore.
                                    ModHelper.machineDataToClients(((TileEntity) te), "ms", side.ordinal() + "_" + te.getSide(side).ordinal());
                                    ((TileEntity) te).func_70296_d();
                                }
                            }
                            else {
                                // Every other container is cast to FunctionalMachineContainer.
                                // When that cast fails, the ClassCastException sends control to
                                // the builder handling below.
                                FunctionalMachineContainer cont = (FunctionalMachineContainer) mp.field_71070_bA;
                                if (parts[0].contains("ms")) {
                                    ISidedMachine te = cont.te;
                                    ESide side = ESide.get(Integer.valueOf(parts[2]));
                                    te.setSide(side, ESideType.get(Integer.valueOf(parts[3])));
                                    ModHelper.machineDataToClients(((TileEntity) te), "ms", side.ordinal() + "_" + te.getSide(side).ordinal());
                                    ((TileEntity) te).func_70296_d();
                                }
                                else if (parts[2].equals("red")) {
                                    if (parts[0].equals("l")) {
                                        cont.te.redstoneSetting += 1;
                                        if (cont.te.redstoneSetting == 3) {
                                            cont.te.redstoneSetting = 0;
                                        }
                                    } else {
                                        cont.te.redstoneSetting -= 1;
                                        if (cont.te.redstoneSetting < 0) {
                                            cont.te.redstoneSetting = 2;
                                        }
                                    }
                                    MachineMessageS.sendToAllInDimension(new MachineMessage("red_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.redstoneSetting)), mp.func_130014_f_().field_73011_w.getDimension());
                                }
                                else if (parts[0].equals("split")) {
                                    int num = Integer.valueOf(parts[2]);
                                    cont.te.splitting = (num == 0);
                                    MachineMessageS.sendToAllInDimension(new MachineMessage("split_" + cont.te.func_174877_v().func_177958_n() + "_" + cont.te.func_174877_v().func_177956_o() + "_" + cont.te.func_174877_v().func_177952_p() + "_" + (cont.te.splitting ? 1 : 0)), mp.func_130014_f_().field_73011_w.getDimension());
                                }
                            }
                        } catch (Exception e) {
                            // Reached on any exception from the dispatch above. parts[2] chooses
                            // "a" to assemble a machine or "d" to take one apart; any other value
                            // does nothing.
                            BuilderContainer cont = (BuilderContainer) mp.field_71070_bA;
                            if (parts[2].equals("a")) {
                                // Slots 0, 1 and 2 must all hold something before any build is
                                // tried.
                                int[] importantSlots = new int[]{0, 1, 2};
                                boolean hasAll = true;
                                for (int i : importantSlots) {
                                    if (cont.te.func_70301_a(i).func_190926_b()) {
                                        hasAll = false;
                                        break;
                                    }
                                }
                                if (hasAll) {
                                    // Listed slots lose one item each only after every check below
                                    // has passed. Optional upgrade slots are appended as they are
                                    // recognised.
                                    List<Integer> toConsume = new ArrayList<>();
                                    toConsume.add(0);
                                    toConsume.add(1);
                                    toConsume.add(2);
                                    // The block name is built in steps: "electric_", then the
                                    // module's machine name, then a chassis suffix. For example a
                                    // machine name "furnace" on the advanced chassis gives
                                    // "electric_furnace_advb".
                                    String machine_name = "electric_";
                                    if (cont.te.func_70301_a(1).func_77973_b() instanceof ModuleItem) { //Valid Module
                                        machine_name += ((ModuleItem) cont.te.func_70301_a(1).func_77973_b()).getMachineName();
                                        // Any name containing darkfab collapses to plain
                                        // "darkfab". It is built only on the basic chassis, as
                                        // "darkfabb", and only without a slot 8 upgrade; the other
                                        // chassis branches and the slot 8 checks return.
                                        if (machine_name.contains("darkfab")) machine_name = "darkfab";
                                        if (cont.te.func_70301_a(0).func_77973_b().equals((new ItemStack(EBlocks.MACHINE_IO.getBlock())).func_77973_b())) { //Basic Chassis
                                            machine_name += "b";
                                        } else if (cont.te.func_70301_a(0).func_77973_b().equals((new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock())).func_77973_b())) { //Advanced Chassis
                                            // Every return before the consumption loop leaves
                                            // run() with no slot touched, so a rejected build
                                            // consumes nothing.
                                            if (machine_name.contains("darkfab")) return;
                                            machine_name += "_advb";
                                        } else if (cont.te.func_70301_a(0).func_77973_b().equals((new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock())).func_77973_b())) { //Ultimate Chassis
                                            if (machine_name.contains("darkfab")) return;
                                            machine_name += "_ultb";
                                        } else if (cont.te.func_70301_a(0).func_77973_b().equals((new ItemStack(EBlocks.MACHINE_IO_DARK.getBlock())).func_77973_b())) { //Dark Chassis
                                            if (machine_name.contains("darkfab")) return;
                                            machine_name += "_darkb";
                                        } else return;

                                        // Slot 2 must hold one of the three batteries, which map
                                        // to capLevel 0, 1 or 2; any other item aborts the build.
                                        int capLevel = -1;
                                        if (cont.te.func_70301_a(2).func_77973_b().equals(EItems.BATTERY_BASIC.getItem())) { //Basic Capacitor
                                            capLevel = 0;
                                        } else if (cont.te.func_70301_a(2).func_77973_b().equals(EItems.BATTERY_ADVANCED.getItem())) {  //Advanced Capacitor
                                            capLevel = 1;
                                        } else if (cont.te.func_70301_a(2).func_77973_b().equals(EItems.BATTERY_ULTIMATE.getItem())) { //Ultimate Capacitor
                                            capLevel = 2;
                                        } else return;

                                        // Slots 3 to 6 are optional. A matching item sets its flag
                                        // and adds the slot to toConsume, while a non-matching
                                        // item is ignored and left in place.
                                        boolean redstone = false;
                                        if (!cont.te.func_70301_a(3).func_190926_b()) { //Has RedStone
                                            if (cont.te.func_70301_a(3).func_77973_b().equals(Items.field_151137_ax)) {
                                                toConsume.add(3);
                                                redstone = true;
                                            }
                                        }

                                        boolean blastProof = false;
                                        if (!cont.te.func_70301_a(4).func_190926_b()) { //Has Blast Proof Plating
                                            if (cont.te.func_70301_a(4).func_77973_b().equals(EItems.PLATE_CAVE_MAGMITE.getItem())) {
                                                toConsume.add(4);
                                                blastProof = true;
                                            }
                                        }

                                        boolean auto_pull = false;
                                        if (!cont.te.func_70301_a(5).func_190926_b()) { //Has Auto-Extraction Device
                                            if (cont.te.func_70301_a(5).func_77973_b().equals(EItems.MOTOR.getItem())) {
                                                toConsume.add(5);
                                                auto_pull = true;
                                            }
                                        }

                                        boolean auto_push = false;
                                        // Slot 6 accepts the same item as slot 5, so one in each
                                        // slot enables both auto-pull and auto-push.
                                        if (!cont.te.func_70301_a(6).func_190926_b()) { //Has Auto-Loading Device
                                            if (cont.te.func_70301_a(6).func_77973_b().equals(EItems.MOTOR.getItem())) {
                                                toConsume.add(6);
                                                auto_push = true;
                                            }
                                        }

                                        // Mana is read only when the lordcraft mod is loaded and
                                        // its void_crystal item exists. The crystal's whole
                                        // void_mana NBT integer goes into the machine, and the
                                        // crystal is consumed only when that value is positive.
                                        int mana = 0;
                                        if (Loader.isModLoaded("lordcraft")) {
                                            Item i = Item.func_111206_d("lordcraft:void_crystal");
                                            if (i != null) {
                                                ItemStack stack = cont.te.func_70301_a(7);
                                                if (!stack.func_190926_b()) {
                                                    if (stack.func_77973_b().equals(i)) {
                                                        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("void_mana")) {
                                                            mana = stack.func_77978_p().func_74762_e("void_mana");
                                                            if (mana > 0) {
                                                                toConsume.add(7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // conc stays 1 unless slot 8 holds the dual upgrade (2) or
                                        // the triple upgrade (3), and either one adds slot 8 to
                                        // toConsume.
                                        int conc = 1;
                                        if (!cont.te.func_70301_a(8).func_190926_b()) { //Has DualSided BoostBank
                                            if (cont.te.func_70301_a(8).func_77973_b().equals(new ItemStack(EItems.DUAL_UPGRADE.getItem()).func_77973_b())) {
                                                if (machine_name.contains("darkfab")) return;
                                                toConsume.add(8);
                                                conc = 2;
                                            }
                                        }
                                        if (!cont.te.func_70301_a(8).func_190926_b()) { //Has TripleSided Boostbank
                                            if (cont.te.func_70301_a(8).func_77973_b().equals(new ItemStack(EItems.TRI_UPGRADE.getItem()).func_77973_b())) {
                                                if (machine_name.contains("darkfab")) return;
                                                toConsume.add(8);
                                                conc = 3;
                                            }
                                        }

                                        try {
                                            // The block is looked up by name in the omegacraft
                                            // namespace, and the upgrade data is written into the
                                            // new stack before any item is taken. A throw from
                                            // either step is swallowed before the loop, so nothing
                                            // is consumed.
                                            ItemStack stack = new ItemStack(Block.func_149684_b("omegacraft:" + machine_name));
                                            MachineBlock.writeToStack(stack, blastProof, capLevel, mana, conc, auto_push, auto_pull, redstone);
                                            for (int i : toConsume) {
                                                cont.te.func_70298_a(i, 1);
                                            }
                                            cont.te.func_70299_a(0, stack);
                                        } catch (Exception ex) {}
                                    }
                                }
                            } else if (parts[2].equals("d")) {
                                // Disassembly needs every slot from 1 up to the inventory size to
                                // be empty, so the parts can go back into their fixed slots
                                // without overwriting anything.
                                boolean canBreak = true;
                                for (int i = 1; i < cont.te.func_70302_i_(); i++) {
                                    if (!cont.te.func_70301_a(i).func_190926_b()) {
                                        canBreak = false;
                                        break;
                                    }
                                }
                                if (canBreak) {
                                    ItemStack stack = cont.te.func_70301_a(0);
                                    // Only an ItemBlock whose block is a MachineBlock is taken
                                    // apart; any other item in slot 0 is left alone.
                                    if (stack.func_77973_b() instanceof ItemBlock) {
                                        if (((ItemBlock) stack.func_77973_b()).func_179223_d() instanceof MachineBlock) {

                                            // Each upgrade recorded in the stack returns to the
                                            // slot that assembly reads it from: redstone to 3,
                                            // plating to 4, motors to 5 and 6.
                                            if (MachineBlock.hasRedstone(stack)) {
                                                cont.te.func_70299_a(3, new ItemStack(Items.field_151137_ax));
                                            }
                                            if (MachineBlock.isBlastProof(stack)) {
                                                cont.te.func_70299_a(4, new ItemStack(EItems.PLATE_CAVE_MAGMITE.getItem()));
                                            }
                                            if (MachineBlock.autoPull(stack)) {
                                                cont.te.func_70299_a(5, new ItemStack(EItems.MOTOR.getItem()));
                                            }
                                            if (MachineBlock.autoPush(stack)) {
                                                cont.te.func_70299_a(6, new ItemStack(EItems.MOTOR.getItem()));
                                            }
                                            // A conc of 2 returns the dual upgrade to slot 8, and
                                            // any value above 2 returns the triple one.
                                            if (MachineBlock.getConc(stack) > 1) {
                                                if (MachineBlock.getConc(stack) == 2) {
                                                    cont.te.func_70299_a(8, new ItemStack(EItems.DUAL_UPGRADE.getItem()));
                                                } else {
                                                    cont.te.func_70299_a(8, new ItemStack(EItems.TRI_UPGRADE.getItem()));
                                                }
                                            }

                                            // Capacitor levels 0 to 2 map back to the three
                                            // batteries in slot 2; any other level leaves slot 2
                                            // empty.
                                            int i = MachineBlock.getCapacitorLevel(stack);
                                            if (i == 0) {
                                                cont.te.func_70299_a(2, new ItemStack(EItems.BATTERY_BASIC.getItem()));
                                            } else if (i == 1) {
                                                cont.te.func_70299_a(2, new ItemStack(EItems.BATTERY_ADVANCED.getItem()));
                                            } else if (i == 2) {
                                                cont.te.func_70299_a(2, new ItemStack(EItems.BATTERY_ULTIMATE.getItem()));
                                            }

                                            // A new void crystal with the stored mana in a
                                            // void_mana tag goes to slot 7, mirroring how assembly
                                            // read it. With mana 0, or without lordcraft, nothing
                                            // is returned.
                                            i = MachineBlock.getManaLevel(stack);
                                            if (i > 0 && Loader.isModLoaded("lordcraft")) {
                                                Item item = Item.func_111206_d("lordcraft:void_crystal");
                                                if (item != null) {
                                                    ItemStack toFill = new ItemStack(item);
                                                    NBTTagCompound tag = new NBTTagCompound();
                                                    tag.func_74768_a("void_mana", i);
                                                    toFill.func_77982_d(tag);
                                                    cont.te.func_70299_a(7, toFill);
                                                }
                                            }

                                            // The module is recovered by substring tests on the
                                            // stack's func_77977_a string, tried in this order, so
                                            // the first keyword that matches wins. If none
                                            // matches, slot 1 stays empty.
                                            if (stack.func_77977_a().contains("furnace")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_FURNACE.getItem()));
                                            } else if (stack.func_77977_a().contains("crusher")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_CRUSHER.getItem()));
                                            } else if (stack.func_77977_a().contains("plate")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_PLATE.getItem()));
                                            } else if (stack.func_77977_a().contains("alloy")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_ALLOY.getItem()));
                                            } else if (stack.func_77977_a().contains("compactor")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_COMPACTOR.getItem()));
                                            } else if (stack.func_77977_a().contains("combiner")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_COMBINER.getItem()));
                                            } else if (stack.func_77977_a().contains("hydro")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_HYDRO.getItem()));
                                            } else if (stack.func_77977_a().contains("darkfab")) {
                                                cont.te.func_70299_a(1, new ItemStack(EItems.MODULE_DARK_FAB.getItem()));
                                            }

                                            // The chassis is chosen by the same kind of test: a
                                            // string containing "_adv", "_ult" or "_dark" selects
                                            // that chassis, and anything else falls back to the
                                            // basic one. Writing it replaces the machine in slot
                                            // 0.
                                            if (stack.func_77977_a().contains("_adv")) {
                                                cont.te.func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ADV.getBlock()));
                                            } else if (stack.func_77977_a().contains("_ult")) {
                                                cont.te.func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_ULT.getBlock()));
                                            } else if (stack.func_77977_a().contains("_dark")) {
                                                cont.te.func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO_DARK.getBlock()));
                                            } else {
                                                cont.te.func_70299_a(0, new ItemStack(EBlocks.MACHINE_IO.getBlock()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Returning null sends no reply; the queued Runnable does the work later on the server
            // thread.
            return null;
        }
    }
}

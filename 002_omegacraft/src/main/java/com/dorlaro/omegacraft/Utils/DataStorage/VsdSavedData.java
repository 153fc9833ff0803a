/*
 * Persists every Channel and a list of known players as one world saved-data entry, and turns the
 * same data into NBT strings for sync. Channels are addressed by two indices, the outer list and
 * the position within it; deletion hides a channel instead of removing it so those indices stay
 * stable. Each channel's stores point back here and mark this object whenever their contents
 * change.
 */
package com.dorlaro.omegacraft.Utils.DataStorage;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;

public class VsdSavedData extends WorldSavedData {

    /**
     * Outer index is id1 and inner index id2, as used by getChannel and deleteChannel.
     */
    public List<List<Channel>> channels;
    /**
     * Pairs of unique-id string and display name, at most one per id through addPlayer.
     */
    public List<Pair<String, String>> players;
    public boolean dirtCheck = false;
    private static final String NAME = "omegacraft:channels";

    public VsdSavedData() {
        super(NAME);
        channels = new ArrayList<>();
        players = new ArrayList<>();
    }

    public static VsdSavedData get(ServerWorld world) {
        // Resolves one fixed world's storage whatever world is passed, so every caller shares the
        // instance stored under NAME, created empty on first use.
        ServerWorld w = world.func_73046_m().func_71218_a(World.field_234918_g_);
        DimensionSavedDataManager storage = w.func_217481_x();
        return storage.func_215752_a(VsdSavedData::new, NAME);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Layout: cc is the number of inner lists, each stored under its index as a string with
        // its own cc and one compound per channel keyed by position.
        int channelCount = nbt.func_74762_e("cc");
        channels = new ArrayList<>(channelCount);
        int cCount;
        CompoundNBT compound;
        for (int i = 0; i < channelCount; i++) {
            compound = nbt.func_74775_l("" + i);
            cCount = compound.func_74762_e("cc");
            List<Channel> c = new ArrayList<>(cCount);
            for (int j = 0; j < cCount; j++) {
                c.add(new Channel(this, compound.func_74775_l("" + j)));
            }
            channels.add(c);
        }
        // Players use pc for the count and pid and pn keys per index for id and name.
        int playerCount = nbt.func_74762_e("pc");
        players = new ArrayList<>(playerCount);
        for (int i = 0; i < playerCount; i++) {
            players.add(new Pair<>(nbt.func_74779_i(ModHelper.concat("pid", i)), nbt.func_74779_i(ModHelper.concat("pn", i))));
        }
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        compound.func_74768_a("cc",this.channels.size());
        for (int i = 0; i < this.channels.size(); i++) {
            int cSize = this.channels.get(i).size();
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74768_a("cc",cSize);
            for (int j = 0; j < cSize; j++) {
                nbt.func_218657_a("" + j,this.channels.get(i).get(j).write(new CompoundNBT()));
            }
            compound.func_218657_a("" + i, nbt);
        }
        compound.func_74768_a("pc",this.players.size());
        int i = 0;
        for (Pair<String, String> p : this.players) {
            compound.func_74778_a(ModHelper.concat("pid", i), p.getKey());
            compound.func_74778_a(ModHelper.concat("pn", i), p.getValue());
            i++;
        }
        return compound;
    }

    public void addPlayer(PlayerEntity player) {
        String playerId = player.func_110124_au().toString();
        boolean has = false;
        for (Pair<String, String> ps : this.players) {
            if (ps.getKey().equals(playerId)) {
                has = true;
                break;
            }
        }
        if (!has) {
            players.add(new Pair<>(playerId, player.func_145748_c_().getString()));
        }
        this.dirtCheck = true;
    }

    public void addChannel(String owner, String name, boolean personal) {
        List<Channel> cList = null;
        for (List<Channel> channelList : channels) {
            // A list is skipped only once it holds Integer.MAX_VALUE entries; with no lists, one
            // is created, so the first channel gets ids 0, 0 and the next 0, 1.
            if (channelList.size() < Integer.MAX_VALUE) {
                cList = channelList;
                break;
            }
        }
        if (cList == null) {
            cList = new ArrayList<>();
            channels.add(cList);
        }
        cList.add(new Channel(this, owner, name, personal));
        this.dirtCheck = true;
    }

    public Channel getChannel(int id1, int id2) {
        if (id1 >= channels.size()) return null;
        List<Channel> channelList = channels.get(id1);
        if (channelList == null) return null;
        if (id2 >= channelList.size()) return null;
        Channel c = channelList.get(id2);
        // Indices past the end, null entries and hidden channels all give null.
        return c == null || c.hidden ? null : c;
    }

    public void deleteChannel(int id1, int id2) {
        // No bounds check here, so the ids must point at an existing channel.
        channels.get(id1).get(id2).setHidden();
        this.dirtCheck = true;
    }

    public void syncChannelsToClients(ServerWorld world) {
        // Sends the whole state as the string form of the NBT from func_189551_b; receiveChannels
        // parses that string back.
        ModHelper.dataToDimension(world, "vsdc", this.func_189551_b(new CompoundNBT()).toString());
    }

    public void syncChannelsToPlayer(ServerPlayerEntity player) {
        ModHelper.dataToPlayer(player, "vsdc", this.func_189551_b(new CompoundNBT()).toString());
    }

    public void syncChannelToDimension(ServerWorld world, int channel1, int channel2) {
        ModHelper.dataToDimension(world, "vsdcs", channel1, channel2, getChannel(channel1,channel2).write(new CompoundNBT()));
    }

    public void receiveChannels(String part) {
        try {
            // A parse error is printed and leaves the current state untouched, since func_76184_a
            // runs only after parsing succeeds.
            CompoundNBT nbt = JsonToNBT.func_180713_a(part);
            this.func_76184_a(nbt);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void receiveChannel(int channel1, int channel2, String part) {
        try {
            CompoundNBT nbt = JsonToNBT.func_180713_a(part);
            // A null from getChannel, for a hidden or missing channel, also ends in the catch and
            // is printed.
            getChannel(channel1,channel2).read(nbt);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isDirtCheck() {
        return dirtCheck;
    }

    @Override
    public void func_76185_a() {
        // dirtCheck is cleared before the base class marks the data as needing a save.
        this.dirtCheck = false;
        super.func_76185_a();
    }
}

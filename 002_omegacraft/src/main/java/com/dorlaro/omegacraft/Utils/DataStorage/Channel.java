/*
 * Holds one shared storage channel: owner, name, access mode and three backing stores for energy,
 * fluid and 27 item slots, each reporting changes back through the data field. write and read use
 * the same keys, so a channel round-trips through saving and client sync, and a hidden channel
 * shrinks to its hidden flag alone.
 */
package com.dorlaro.omegacraft.Utils.DataStorage;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.OmegaEnergyStore;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fluids.FluidStack;

public class Channel {

    public VsdSavedData data;
    public String name;
    public String ownerID;
    public boolean hidden;
    public boolean personal;
    /**
     * Created only when personal is true; public channels keep null here, and write and read touch
     * it only in that case.
     */
    public List<String> users;
    public OmegaEnergyStore energyStore;
    public VSDFluidTank fluidTank;
    public VSDItemStackHandler itemStore;
    public boolean isDirty;

    public Channel(VsdSavedData data, String owner, String name, boolean personal) {
        hidden = false;
        isDirty = false;
        this.data = data;
        this.ownerID = owner;
        this.name = name;
        this.personal = personal;
        if (this.personal) users = new ArrayList<>();
        // All limits are Integer.MAX_VALUE and the store starts with zero energy.
        energyStore = new VSDEnergyStore(this, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, 0);
        fluidTank = new VSDFluidTank(this, Integer.MAX_VALUE);
        itemStore = new VSDItemStackHandler(this, 3*9);
    }

    public Channel(VsdSavedData data, CompoundNBT nbt) {
        isDirty = false;
        this.data = data;
        // A hidden entry leaves name, owner, users and every store null, because write stored
        // nothing else for it.
        this.hidden = nbt.func_74767_n("hidden");
        if (!hidden) {
            energyStore = new VSDEnergyStore(this, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, 0);
            fluidTank = new VSDFluidTank(this, Integer.MAX_VALUE);
            itemStore = new VSDItemStackHandler(this, 3*9);
            // read dereferences the three stores, so they have to exist before it is called.
            this.read(nbt);
        }
    }

    public CompoundNBT write(CompoundNBT nbt) {
        nbt.func_74757_a("hidden", hidden);
        if (!hidden) {
            nbt.func_74778_a("name",this.name);
            nbt.func_74778_a("owner", this.ownerID);
            nbt.func_74757_a("personal",this.personal);
            if (this.personal) {
                // Users are stored as a count under uc plus one string per index; read rebuilds
                // the list in the same order.
                nbt.func_74768_a("uc", this.users.size());
                for (int i = 0; i < this.users.size(); i++) {
                    nbt.func_74778_a(ModHelper.concat("uc",i), this.users.get(i));
                }
            }
            nbt.func_74768_a("energy", this.energyStore.getEnergyStored());
            nbt.func_218657_a("fluid", this.fluidTank.getFluid().writeToNBT(new CompoundNBT()));
            nbt.func_218657_a("items", this.itemStore.serializeNBT());
        }
        return nbt;
    }

    public void read(CompoundNBT nbt) {
        hidden = nbt.func_74767_n("hidden");
        if (!hidden) {
            name = nbt.func_74779_i("name");
            ownerID = nbt.func_74779_i("owner");
            personal = nbt.func_74767_n("personal");
            if (personal) {
                int uCount = nbt.func_74762_e("uc");
                users = new ArrayList<>(uCount);
                for (int i = 0; i < uCount; i++) {
                    users.add(nbt.func_74779_i(ModHelper.concat("uc",i)));
                }
            }
            energyStore.setEnergy(nbt.func_74762_e("energy"));
            fluidTank.setFluid(FluidStack.loadFluidStackFromNBT(nbt.func_74775_l("fluid")));
            itemStore.deserializeNBT(nbt.func_74775_l("items"));
        }
    }

    /**
     * The channel stays in its list so the two-index ids of the others do not shift;
     * VsdSavedData.getChannel returns null for it.
     */
    public void setHidden() {
        this.hidden = true;
        // clear info
        energyStore = null;
        itemStore = null;
        fluidTank = null;
        users = null;
    }
}

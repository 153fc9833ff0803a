package com.dorlaro.omegacraft.Blocks.Machines.Sided;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

/**
 * @Class ISidedMachine.java
 * <p/>
 * This Interface provides side based IO for machines, such as
 * serialization of sides etc.
 * <p/>
 */
public interface ISidedMachine {

    /**
     * Side arrays are indexed by ESide ordinal, so getSides() must return the live backing array
     * with at least six entries.
     */
    int getMachineIndex(ESide side);

    EnumFacing getFacing();

    void setFacing(EnumFacing side);

    /**
     * Returns array of {@link ESideType}s for side based IO.
     *
     * @return
     */
    ESideType[] getSides();

    /**
     * Sets Side type for specific {@link ESide}
     *
     * @param side
     * @param sideType
     */
    default void setSide(ESide side, ESideType sideType) { this.getSides()[side.ordinal()] = sideType; }

    /**
     * Returns side of {@link ESide} depending on Facing/orientation of TE
     *
     * @param facing
     *
     * @return
     */
    default ESide getSideForFacing(EnumFacing facing) {

        // FRONT is checked first, so a machine facing UP or DOWN reports that face as FRONT, not
        // TOP or BOTTOM.
        if (getFacing().equals(facing)) {
            return ESide.FRONT;
        }
        if (EnumFacing.UP.equals(facing)) {
            return ESide.TOP;
        }
        if (EnumFacing.DOWN.equals(facing)) {
            return ESide.BOTTOM;
        }
        if (getFacing().func_176734_d().equals(facing)) {
            return ESide.BACK;
        }
        if (getFacing().func_176746_e().equals(facing)) {
            return ESide.LEFT;
        }
        if (getFacing().func_176746_e().func_176734_d().equals(facing)) {
            return ESide.RIGHT;
        }

        // Reached only when no rule above matches; such faces are treated as FRONT.
        return ESide.FRONT;
    }

    default EnumFacing getFacingForSide(ESide side) {

        // All six sides are covered; the final return only satisfies the compiler.
        switch (side) {
            case FRONT:
                return getFacing();
            case BACK:
                return getFacing().func_176734_d();
            case LEFT:
                return getFacing().func_176746_e();
            case RIGHT:
                return getFacing().func_176746_e().func_176734_d();
            case TOP:
                return EnumFacing.UP;
            case BOTTOM:
                return EnumFacing.DOWN;
        }
        return EnumFacing.NORTH;
    }

    /**
     * uses @param facing and current orientation to decide which side to modify.
     *
     * @param facing
     * @param sideType
     *
     * @see {@link com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine#getSideForFacing(net.minecraft.util.EnumFacing)
     */

    default void setSide(EnumFacing facing, ESideType sideType) { this.setSide(getSideForFacing(facing), sideType); }

    default ESideType getSide(ESide side) {


        return getSides()[side.ordinal()];
    }

    /**
     * uses @param facing and current orientation to decide which side to get.
     *
     * @param facing
     *
     * @return
     *
     * @see {@link com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine#getSideForFacing(net.minecraft.util.EnumFacing)
     */
    default ESideType getSide(EnumFacing facing) { return getSide(getSideForFacing(facing)); }

    /**
     * returns texture location for {@link ESideType}, null for {@link ESideType#NONE}
     *
     * @param type
     *
     * @return
     */
    static ResourceLocation getTextureForType(ESideType type) {

        // Callers must handle null for NONE. Other types map to e.g.
        // textures/blocks/machine_output_all.png.
        switch (type) {
            case NONE:
                return null;
            default:
                return new ResourceLocation("omegacraft", "textures/blocks/machine_" + type.getName() + ".png");
        }
    }

    default ESideType nextType(ESide side) {

        // Picks the entry after the current type in getTypes() and stores it on that side.
        ESideType t = ModHelper.next(getTypes(), getSide(side));
        this.setSide(side, t);

        return t;
    }

    default ESideType prevType(ESide side) {

        // Picks the entry before the current type in getTypes() and stores it on that side.
        ESideType t = ModHelper.prev(getTypes(), getSide(side));
        this.setSide(side, t);

        return t;
    }

    List<ESideType> getTypes();

    List<ESide> getModifiableSides();

    /**
     * Serialize IO data to {@link NBTTagCompound}.
     *
     * @param data
     */
    default void serializeSides(NBTTagCompound data) {

        // Everything goes into one sub-compound under "omega:sided", with keys "facing" and
        // "side_0", "side_1", and so on.
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("facing", this.getFacing().func_176745_a());

        for (int i = 0; i < getSides().length; i++) {
            compound.func_74768_a("side_" + i, getSides()[i].ordinal());
        }
        data.func_74782_a("omega:sided", compound);
    }

    /**
     * Deserialize IO data from {@link NBTTagCompound}.
     *
     * @param data
     */
    default void deserializeSides(NBTTagCompound data) {

        NBTTagCompound compound = data.func_74775_l("omega:sided");
        // The stored facing number is used as an index into EnumFacing.values(), so it must follow
        // that order.
        this.setFacing(EnumFacing.values()[compound.func_74762_e("facing")]);
        // Reads side_0 upward and stops at the first missing key. At most six keys may exist
        // because each one indexes ESide.values().
        for (int i = 0; compound.func_74764_b("side_" + i); i++) {
            // Unknown type numbers fall back through ESideType.get's wrapping.
            this.setSide(ESide.values()[i], ESideType.get(compound.func_74762_e("side_" + i)));
        }

    }
}

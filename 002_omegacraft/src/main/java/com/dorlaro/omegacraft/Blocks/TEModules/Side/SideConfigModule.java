/*
 * Stores the role each of a machine's six faces plays and maps those faces to world directions
 * using the tile's facing. The sides array is indexed by ESide ordinal. Two preset numbers choose,
 * from static tables, which ESideType values a face may cycle through and which faces can be
 * edited. The setters mark the tile dirty, and serialize/deserialize store each face's ordinal
 * plus both preset numbers under handlerID.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Side;

import com.dorlaro.omegacraft.Blocks.Machines.IFacingTE;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.TEModule;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;

public class SideConfigModule implements TEModule
{
    /**
     * Indexed by optionsPreset; entries 0 to 6 are filled in the static block.
     */
    private static final List<List<ESideType>> sideOptions = new ArrayList<>();
    /**
     * Indexed by editPreset; only entries 0 to 2 exist, so any other editPreset makes
     * getModifiableSides throw.
     */
    private static final List<List<ESide>> editableSides = new ArrayList<>();

    /*
     * 0: basic IO 1: basic IO without second output 2: all i/o 3: single i/o
     * 4: three in, two out 5: two in, one out 6: three in, three out
     */
    public static String handlerID = "module:sides";
    private OmegaTileEntity te = null;
    /**
     * One entry per ESide, indexed by ordinal; all are NONE until set or loaded.
     */
    private ESideType[] sides = { ESideType.NONE, ESideType.NONE, ESideType.NONE, ESideType.NONE, ESideType.NONE, ESideType.NONE };
    private int optionsPreset = 0, editPreset = 0;

    /**
     * Indexes ColorHelper.io_colors by ordinal, so that array needs an entry for every ESideType.
     */
    public static int getColorForType(ESideType type)
    {
        return ColorHelper.io_colors[type.ordinal()];
    }

    static
    {
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.INPUT3, ESideType.OUTPUT1, ESideType.OUTPUT2, ESideType.ALL_OUTPUT }));
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.INPUT3, ESideType.OUTPUT1, ESideType.ALL_OUTPUT, }));
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.INPUT2, ESideType.INPUT3, ESideType.OUTPUT1, ESideType.OUTPUT2, ESideType.ALL_OUTPUT }));
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.OUTPUT1 }));
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.INPUT2, ESideType.INPUT3, ESideType.OUTPUT1, ESideType.OUTPUT2 }));
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.INPUT2, ESideType.OUTPUT1 }));
        sideOptions.add(ModHelper.wrap(new ESideType[] { ESideType.NONE, ESideType.INPUT1, ESideType.INPUT2, ESideType.INPUT3, ESideType.OUTPUT1, ESideType.OUTPUT2, ESideType.OUTPUT3 }));

        editableSides.add(ModHelper.wrap(new ESide[] { ESide.BACK, ESide.BOTTOM, ESide.LEFT, ESide.RIGHT, ESide.TOP }));
        editableSides.add(ModHelper.wrap(new ESide[] { ESide.BACK, ESide.BOTTOM, ESide.LEFT, ESide.RIGHT, ESide.TOP, ESide.FRONT }));
        editableSides.add(ModHelper.wrap(new ESide[] { ESide.BACK, ESide.BOTTOM, ESide.LEFT, ESide.RIGHT, ESide.FRONT }));
    }

    /**
     * options and edit are not checked here; an out-of-range value throws only when getTypes or
     * getModifiableSides looks it up.
     */
    public SideConfigModule(OmegaTileEntity te, int options, int edit)
    {
        this.te = te;

        optionsPreset = options;
        editPreset = edit;

        te.attachModule(this);
    }

    public SideConfigModule(OmegaTileEntity te, CompoundNBT tag)
    {
        this.te = te;
        deserialize(tag);
        te.attachModule(this);
    }

    @Override
    public void serialize(CompoundNBT compound)
    {
        CompoundNBT tag = new CompoundNBT();

        for (int i = 0; i < sides.length; i++)
        {
            // Faces are saved as enum ordinals, so reordering ESideType or ESide changes the
            // meaning of saved data.
            tag.func_74768_a("" + i, sides[i].ordinal());
        }

        tag.func_74768_a("opti", optionsPreset);
        tag.func_74768_a("edit", editPreset);

        compound.func_218657_a(handlerID, tag);
    }

    @Override
    public void deserialize(CompoundNBT compound)
    {
        CompoundNBT tag = compound.func_74775_l(handlerID);

        // Missing keys read as 0, which selects preset 0 in both tables.
        optionsPreset = tag.func_74762_e("opti");
        editPreset = tag.func_74762_e("edit");

        // Reads consecutive keys from "0" until one is missing, so a partial save leaves later
        // faces at their current values. More than six keys, or an ordinal outside ESideType,
        // throws.
        for (int i = 0; tag.func_74764_b("" + i); i++)
        {
            sides[i] = ESideType.values()[tag.func_74762_e("" + i)];
        }
    }

    @Override
    public String getHandlerId()
    {
        return handlerID;
    }

    /**
     * Both setters mark the tile dirty; the Direction form converts to a relative face first.
     */
    public void setSide(ESide index, ESideType value)
    {
        sides[index.ordinal()] = value;
        markDirty();
    }

    public void setSide(Direction facing, ESideType type)
    {
        setSide(getSideForFacing(facing), type);
    }

    public ESideType getSide(ESide index)
    {
        return sides[index.ordinal()];
    }

    public ESideType getSide(Direction facing)
    {
        return getSide(getSideForFacing(facing));
    }

    /**
     * Moves to the neighbouring type within the current option preset through ModHelper.next or
     * prev, then stores it with setSide.
     */
    public ESideType nextType(ESide side)
    {
        ESideType t = ModHelper.next(getTypes(), getSide(side));
        setSide(side, t);
        return t;
    }

    public ESideType prevType(ESide side)
    {
        ESideType t = ModHelper.prev(getTypes(), getSide(side));
        setSide(side, t);
        return t;
    }

    public List<ESideType> getTypes()
    {
        return sideOptions.get(optionsPreset);
    }

    public List<ESide> getModifiableSides()
    {
        return editableSides.get(editPreset);
    }

    /**
     * Returns the live array, so writes through it change this module without calling markDirty.
     */
    public ESideType[] getSides()
    {
        return sides;
    }

    public void markDirty()
    {
        te.func_70296_d();
    }

    /**
     * Front is tested before UP and DOWN, so a tile facing up reports UP as FRONT. The other
     * horizontal faces come from the facing's func_176734_d (BACK), its func_176746_e (LEFT) and
     * func_176734_d of that (RIGHT). Any direction that matches none of these falls back to FRONT.
     */
    public ESide getSideForFacing(Direction facing)
    {
        Direction getFacing = ((IFacingTE) te).getFacing();

        if (getFacing.equals(facing))
            return ESide.FRONT;

        if (Direction.UP.equals(facing))
            return ESide.TOP;

        if (Direction.DOWN.equals(facing))
            return ESide.BOTTOM;

        if (getFacing.func_176734_d().equals(facing))
            return ESide.BACK;

        if (getFacing.func_176746_e().equals(facing))
            return ESide.LEFT;

        if (getFacing.func_176746_e().func_176734_d().equals(facing))
            return ESide.RIGHT;

        return ESide.FRONT;
    }

    /**
     * The inverse of getSideForFacing, built from the same calls. Every ESide constant has a case,
     * so the NORTH default is never reached by them.
     */
    public Direction getFacingForSide(ESide side)
    {
        Direction faces = ((IFacingTE) te).getFacing();

        switch (side)
        {
        case FRONT:
            return faces;
        case BACK:
            return faces.func_176734_d();
        case LEFT:
            return faces.func_176746_e();
        case RIGHT:
            return faces.func_176746_e().func_176734_d();
        case TOP:
            return Direction.UP;
        case BOTTOM:
            return Direction.DOWN;
        default:
            return Direction.NORTH;
        }
    }
}

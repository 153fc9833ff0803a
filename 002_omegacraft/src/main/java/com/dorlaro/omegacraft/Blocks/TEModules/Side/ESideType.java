/*
 * Roles a configured face can take, each carrying an input flag and an output flag.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Side;

public enum ESideType
{
    NONE, INPUT1(true), INPUT2(true), INPUT3(true), ALL_INPUT(true), OUTPUT1(false), OUTPUT2(false), OUTPUT3(false), ALL_OUTPUT(false);

    private final boolean in, out;

    private ESideType()
    {
        this(false, false);
    }

    /**
     * The one-flag form sets the other flag to the opposite, so no input type is also an output.
     * NONE, built by the no-argument form, is neither.
     */
    private ESideType(boolean value)
    {
        this(value, !value);
    }

    private ESideType(boolean in, boolean out)
    {
        this.in = in;
        this.out = out;
    }

    /**
     * Out-of-range indexes clamp to NONE when too high and to ALL_OUTPUT when negative.
     */
    public static ESideType get(int index)
    {
        if (index >= values().length)
        {
            index = 0;
            return values()[index];
        }
        if (index < 0)
        {
            index = values().length - 1;
            return values()[index];
        }
        return values()[index];
    }

    /**
     * Returns the lower-cased constant name, e.g. "all_input".
     */
    public String getName()
    {
        return toString().toLowerCase();
    }

    public boolean isIn()
    {
        return in;
    }

    public boolean isOut()
    {
        return out;
    }
}

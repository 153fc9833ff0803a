/*
 * Names the modes a machine side can take, each with display text. getModeLabel returns the same
 * text for every mode except POWER, which it labels "Tertiary Input".
 */
package com.dorlaro.omegacraft.Utilities;

public enum EMachineSides
{
	NONE("None"),
	INPUT1("Primary Input"),
	INPUT2("Secondary Input"),
	POWER("Redstone Input"),
	OUTPUT1("Primary Output"),
	OUTPUT2("Secondary Output"),
	OUTPUTALL("All Output"),
	IO("In/Out");
	
	final String text;
	
	@Override
    public String toString()
    {
        return this.text;
    }
	
	public String getModeLabel()
    {
        if(this.equals(POWER)) return "Tertiary Input";
        return this.toString();
    }
	
	private EMachineSides(String text)
	{
		this.text = text;
	}
}

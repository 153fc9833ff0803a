/*
 * Holds an index, x/y coordinates, cIndex and input flag; the shorter constructor sets input to
 * true.
 */
package com.dorlaro.omegacraft.Utils;

public class FluidStructure
{
	public int index, x, y, cIndex;
	public boolean input;
	
	public FluidStructure(int index, int x, int y, int cIndex)
	{
		this(index, x, y, cIndex, true);
	}
	
	public FluidStructure(int index, int x, int y, int cIndex, boolean input)
	{
		this.index = index;
		this.x = x;
		this.y = y;
		this.cIndex = cIndex;
		this.input = input;
	}
}

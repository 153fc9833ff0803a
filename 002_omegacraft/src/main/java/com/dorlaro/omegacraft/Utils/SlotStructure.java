/*
 * Holds an index, x/y coordinates, cIndex and the input and big flags; the five-argument
 * constructor sets input to true and keeps big.
 */
package com.dorlaro.omegacraft.Utils;

public class SlotStructure
{
	public int index, x, y, cIndex;
	public boolean input, big;
	
	public SlotStructure(int index, int x, int y, int cIndex, boolean big)
	{
		this(index, x, y, cIndex, true, big);
	}
	
	public SlotStructure(int index, int x, int y, int cIndex, boolean input, boolean big)
	{
		this.index = index;
		this.x = x;
		this.y = y;
		this.cIndex = cIndex;
		this.input = input;
		this.big = big;
	}
}

/*
 * Holds the mod id constant, omegacraft, as a public string.
 */
package com.dorlaro.omegacraft.Utils;

public class Reference
{
	public static final String modid = "omegacraft";
}

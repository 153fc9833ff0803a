/*
 * Holds shared colour tables as packed ARGB ints from java.awt.Color.getRGB, along with small
 * helpers. getColorForPalette looks up a Color by EPalette ordinal. rgbTo3f turns a packed int
 * into 0 to 1 floats. loadIoColorsConfig overwrites the built-in io_colors defaults with values
 * read from MainConfig, so those defaults apply only until it runs.
 */
package com.dorlaro.omegacraft.Utils;

import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;

import java.awt.Color;

public class ColorHelper
{	
	/**
	 * The alpha of 80 out of 255 makes this white partly transparent.
	 */
	public static int hoverColour = new Color(255, 255, 255, 80).getRGB();
	
	/**
	 * Each inner array holds exactly two packed colours.
	 */
	public static final int[][] vMetalColors = {
			// White
			{new Color(255, 251, 238).getRGB(), new Color(180, 159, 142).getRGB()},
			
			// Gold
			{new Color(255, 230, 63).getRGB(), new Color(255, 165, 74).getRGB()}
	};
	
	public static final int[][] metalColors = {
			// Copper
			{new Color(255, 146, 0).getRGB(), new Color (180, 100, 0).getRGB()},
			
			// Silver
			{new Color(245, 241, 255).getRGB(), new Color(209, 233, 255).getRGB()},
			
			// Lead
			{new Color(150, 167, 205).getRGB(), new Color (133, 149, 195).getRGB()},
			
			// Bismuth
			{new Color(210, 247, 255).getRGB(), new Color (165, 224, 243).getRGB()},
			
			// Antimony
			{new Color(255, 213, 236).getRGB(), new Color (243, 160, 201).getRGB()},
			
			// Uranium
			{new Color(255, 68, 0).getRGB(), new Color (243, 15, 0).getRGB()},
			
			// Plutonium
			{new Color(255, 66, 173).getRGB(), new Color (243, 2, 208).getRGB()},
			
			// Beryllium
			{new Color(255, 175, 0).getRGB(), new Color (214, 150, 0).getRGB()},
			
			// Lead-Platinum
			{new Color(255, 243, 132).getRGB(), new Color (155, 143, 79).getRGB()},
			
			// Void
			{new Color(126, 126, 136).getRGB(), new Color (83, 86, 89).getRGB()}
	};
	
	/**
	 * These entries are indexed by ESideType ordinal and replaced by loadIoColorsConfig. There are
	 * nine slots, so ESideType may not have more than nine values.
	 */
	public static int[] io_colors = {
			
			// OFF
			new Color(160, 160, 160).getRGB(),
			
			// BLUE
			new Color(80, 80, 240).getRGB(), 
			
			// GREEN
			new Color(60, 220, 60).getRGB(),
			
			// RED
			new Color(220, 40, 40).getRGB(),
			
			// Cyan (Fluid)
			new Color(80, 220, 220).getRGB(),
			
			// Orange (Redstone)
			new Color(255, 128, 0).getRGB(),
			
			// Purple (Energy)
			new Color(150, 0, 150).getRGB(),
			
			// Yellow (Item Insert)
			new Color(240, 240, 100).getRGB(),
			
			// Pink (Item Extract)
			new Color(240, 100, 240).getRGB()
	};
	
	public static int[] volt_level = {
			
			// 16V
			new Color(50, 200, 50).getRGB(), 
			
			// 80V
			new Color(200, 35, 35).getRGB(),
			
			// 128V
			new Color(200, 0, 200).getRGB()
	};
	
	/**
	 * The entries are indexed by EPalette ordinal, so there must be at least as many entries as
	 * EPalette has values; paletteColors2 is not read in this class.
	 */
	public static Color[] paletteColors = {new Color(0, 255, 255), new Color(0, 255, 128), new Color(230, 230, 80)};
	public static Color[] paletteColors2 = {new Color(0, 255, 255), new Color(50, 255, 180), new Color(255, 255, 128)};
	
	public static Color getColorForPalette(EPalette palette)
	{
		// An ordinal of 3 or more throws ArrayIndexOutOfBoundsException.
		return paletteColors[palette.ordinal()];
	}
	
	public static float[] rgbTo3f(int rgb)
	{
		// Color(int) ignores the alpha byte, so the result has only three channels.
		Color c = new Color(rgb);
		float[] color = new float[3];
		
		color[0] = c.getRed();
		color[1] = c.getGreen();
		color[2] = c.getBlue();
		
		// For example, 0xFF8000 gives red 255 becoming 1.0, green 128 becoming about 0.502, and
		// blue 0 staying 0.0.
		color[0] /= 255.0F;
		color[1] /= 255.0F;
		color[2] /= 255.0F;
		
		return color;
	}
	
	/*
	 * Color loading stuff
	 */
	
	public static void loadIoColorsConfig()
	{
		for (int i = 0; i < ESideType.values().length; i++)
		{
			// MainConfig.MAIN.ioRGBs needs at least one entry per ESideType value, each a string
			// shaped like 255:128:0.
			String rgb = MainConfig.MAIN.ioRGBs.get(i).get();
			String[] comps = rgb.split(":");
			
			// Non-numeric parts throw NumberFormatException, fewer than three parts throw
			// ArrayIndexOutOfBoundsException, and entries already processed stay written.
			int r = Integer.valueOf(comps[0]);
			int g = Integer.valueOf(comps[1]);
			int b = Integer.valueOf(comps[2]);
			
			// Color(r, g, b) sets alpha to 255 and throws IllegalArgumentException for components
			// outside 0 to 255.
			ColorHelper.io_colors[i] = new Color(r, g, b).getRGB();
		}
	}
	
}

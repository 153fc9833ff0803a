/*
 * Shared constants for tool type names, numeric mining levels and block presets built from them.
 */
package com.dorlaro.omegacraft.Utilities;

public class CommonValues
{
	/**
	 * Tool class strings; SPADE maps to "shovel".
	 */
	public static class TOOLTYPES
	{
		public static String PICKAXE = "pickaxe";
		public static String AXE = "axe";
		public static String SPADE = "shovel";
	}

	/**
	 * Levels rise from 0 to 5, with MAGMITE one step above OBSIDIAN.
	 */
	public static class MININGLEVEL
	{
		public static int NONE = 0;
		public static int STONE = 1;
		public static int IRON = 2;
		public static int DIAMOND = 3;
		public static int OBSIDIAN = 4;
		public static int MAGMITE = 5;
	}

	/**
	 * Each preset is a seven-element array: tool type, mining level, three floats, a material and
	 * a sound type. All use the pickaxe and level 0 and differ only in the floats. The first float
	 * is 0 in INSTABREAK presets and 1 otherwise, the second is 1 in LIGHT presets and 0
	 * otherwise, and the third is 10000 in BLASTRESIST presets and 100 otherwise. Fields and
	 * arrays are not final, so changing an element changes it for every user of the preset.
	 */
	public static class BLOCKPRESETS
	{
		public static Object[] STANDARD_BLASTRESIST = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 1.0F, 0.0F, 10000.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] STANDARD_LIGHT_BLASTRESIST = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 1.0F, 1.0F, 10000.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 0.0F, 0.0F, 10000.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST_LIGHT = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 0.0F, 1.0F, 10000.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] STANDARD = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 1.0F, 0.0F, 100.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] STANDARD_LIGHT = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 1.0F, 1.0F, 100.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] INSTABREAK = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 0.0F, 0.0F, 100.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
		public static Object[] INSTABREAK_LIGHT = {TOOLTYPES.PICKAXE, MININGLEVEL.NONE, 0.0F, 1.0F, 100.0F,net.minecraft.block.material.Material.field_151578_c,net.minecraft.block.SoundType.field_185851_d};
	}
}

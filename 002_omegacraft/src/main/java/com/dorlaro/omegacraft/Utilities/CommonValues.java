/*
 * Shared constant tables: tool-type strings, integer mining levels, seven-element block preset
 * arrays built from those two, and a lookup list of single-character strings. The preset arrays
 * read TOOLTYPES and MININGLEVEL in their initializers, so those nested classes supply the first
 * two elements of every preset.
 */
package com.dorlaro.omegacraft.Utilities;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class CommonValues {
	public static class TOOLTYPES {
		public static String PICKAXE = "pickaxe";
		public static String AXE = "axe";
		public static String SPADE = "shovel";
	}

	public static class MININGLEVEL {
		/**
		 * NONE and WOOD share level 0, so the two are interchangeable wherever a level is
		 * compared.
		 */
		public static int NONE = 0;
		public static int WOOD = 0;
		public static int STONE = 1;
		public static int IRON = 2;
		public static int DIAMOND = 3;
		public static int OBSIDIAN = 4;
		public static int MAGMITE = 5;
	}

	public static class BLOCKPRESETS {
		/**
		 * Each preset holds, in order: a tool-type string, a mining level, three floats, a
		 * Material and a SoundType. Across the presets, INSTABREAK ones set the first float to 0f,
		 * _LIGHT ones set the second float to 1f, and BLASTRESIST ones set the third float to
		 * 10_000f instead of 100f.
		 */
		public static Object[] STANDARD_BLASTRESIST = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1f, 0f, 10_000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] SPADE_BLASTRESIST = {TOOLTYPES.SPADE, MININGLEVEL.WOOD, 1f, 0f, 10_000f, Material.field_151578_c, SoundType.field_185849_b};
		public static Object[] GRASS = {TOOLTYPES.SPADE, MININGLEVEL.WOOD, 1f, 0f, 10_000f, Material.field_151578_c, SoundType.field_185850_c};
		public static Object[] STANDARD_LIGHT_BLASTRESIST = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1f, 1f, 10_000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0f, 0f, 10_000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST_LIGHT = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0f, 1f, 10_000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] STANDARD = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1f, 0f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] STANDARD_LIGHT = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1f, 1f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0f, 0f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK_LIGHT = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0f, 1f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] MACHINE = {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1f, 0f, 100f, Material.field_151578_c, SoundType.field_185852_e};
		public static Object[] FORCEFIELD = {TOOLTYPES.PICKAXE, MININGLEVEL.OBSIDIAN, 0f, 0f, 10_000f, Material.field_175972_I, SoundType.field_185852_e};
	}

	public static class CONSTANTS {
		/**
		 * ALPHA[1] through ALPHA[26] are "a" to "z" and ALPHA[27] is "1", so each letter's index
		 * equals its position in the alphabet.
		 */
		public static String[] ALPHA = {"", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "1"};
	}
}

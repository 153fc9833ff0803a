/*
 * Holds a Forge-injected reference to the force segment entity type, filled by its @ObjectHolder
 * name after registration and null before.
 */
package com.dorlaro.omegacraft.Utils.Entries;

import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldSegment;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ObjectHolder;

public class Entities
{
	/****************************************************
	 * Entities																																		 *
	 ****************************************************/
	
	//ForceFieldSegment
	public static final String FORCE_SEGMENT = "omegacraft:force_segment";
	/**
	 * The field is non-final so Forge can assign it.
	 */
	@ObjectHolder(FORCE_SEGMENT)
	public static EntityType<ForceFieldSegment> FORCE_SEGMENT_ENTITY;
}

/*
 * Upgrade kinds as a plain enum with no fields or behaviour of its own.
 */
package com.dorlaro.omegacraft.Utilities;

public enum EUpgradeTypes {
	BONUS_SIEVE,
	MAX_SIEVE,
	NO_SECOND,
	BONUS_PRIMARY,
	BONUS_SECONDARY,
	CRUSHER_ORE_ONLY,
	COMPACTOR_PRIMARY,
	COMPACTOR_SECONDARY,
	FOOD_ONLY,
	ORE_ONLY,
	ALLOY_SMELTING_ONLY,
	HYDRO_DUST_ONLY,
	COMBINE_ALLOY;
}

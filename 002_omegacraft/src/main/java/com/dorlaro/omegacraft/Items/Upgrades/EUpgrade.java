/*
 * Lists the bonus kinds an upgrade item can carry; UpgradeItem's tooltip describes each one.
 */
package com.dorlaro.omegacraft.Items.Upgrades;

public enum EUpgrade
{
	BONUS_SIEVE,
	MAX_SIEVE,
	NO_SECOND,
	BONUS_PRIMARY,
	BONUS_SECONDARY,
	COMPACTOR_BLOCKS,
	COMPACTOR_PLATES,
	FOOD_ONLY,
	ORE_ONLY,
	ALLOY_SMELTING_ONLY,
	HYDRO_WASHER,
	WATER_TANK,
	COMBINE_ALLOY,
	CRYSTAL;
}

/*
 * Enumerates machine recipe categories and maps each one to a display name and a lowercase key,
 * with getRecipe resolving either text back to a constant.
 */
package com.dorlaro.omegacraft.Utilities;

public enum ERecipeTypes {
	NONE,
	FURNACE,
	CRUSHER,
	PLATE,
	HYDRO,
	ALLOY,
	COMPACT,
	COMBINER,
	ORE_WASHER,
	ALLOY_SMELTER,
	COMPACTOR_BLOCK,
	DUAL_FURNACE,
	DUAL_CRUSHER,
	DARK_FAB;
	
	/**
	 * NONE, COMPACTOR_BLOCK, DUAL_FURNACE and DUAL_CRUSHER fail every check and reach the final
	 * return.
	 */
	public String getDisplayName() {
		if(this.equals(FURNACE))
			return "Furnace";
		if(this.equals(CRUSHER))
			return "Crusher";
		if(this.equals(PLATE))
			return "Plate Former";
		if(this.equals(HYDRO))
			return "Hydrator";
		if(this.equals(ALLOY))
			return "Alloy Furnace";
		if(this.equals(COMPACT))
			return "Compactor";
		if(this.equals(COMBINER))
			return "Combiner";
		if(this.equals(ORE_WASHER))
			return "Ore Washer";
		if(this.equals(ALLOY_SMELTER))
			return "Alloy Smelter";
		if(this.equals(DARK_FAB))
			return "Dark Fabricator";
		return "";
	}
	/**
	 * Lowercase key. In addition to the constants that getDisplayName leaves blank, ORE_WASHER and
	 * ALLOY_SMELTER also return "" here.
	 */
	public String getKey() {
		if(this.equals(FURNACE))
			return "furnace";
		if(this.equals(CRUSHER))
			return "crusher";
		if(this.equals(PLATE))
			return "plate";
		if(this.equals(HYDRO))
			return "hydrator";
		if(this.equals(ALLOY))
			return "alloy";
		if(this.equals(COMPACT))
			return "compactor";
		if(this.equals(COMBINER))
			return "combiner";
		if(this.equals(DARK_FAB))
			return "darkfabrictor";
		return "";
	}
	
	/**
	 * Scans the constants in declaration order and returns the first whose display name or key
	 * matches ignoring case; for example, "plate former" and "PLATE" both give PLATE.
	 */
	public static ERecipeTypes getRecipe(String name) {
		for(ERecipeTypes each : ERecipeTypes.values())
			if(each.getDisplayName().equalsIgnoreCase(name) || each.getKey().equalsIgnoreCase(name))
				return each;
		
		// Null or unmatched names fall back to FURNACE rather than NONE.
		return FURNACE;
	}
}

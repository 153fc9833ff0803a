// Stand-in for Forge's 1.12 EnumPlantType.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains, Desert, Beach, Cave, Water, Nether, Crop
}

// Stand-in for Forge's ICapabilityProvider with the 1.16 (Direction, LazyOptional) and 1.12 (EnumFacing, plain T) forms.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
	/** 1.16: the capability on a side, or empty. */
	default <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}

	/** 1.16: the capability without a side. */
	default <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, (Direction) null);
	}

	/** 1.12: whether the capability is offered on a side. */
	default boolean hasCapability(Capability<?> cap, EnumFacing side) {
		return false;
	}

	/** 1.12: the capability on a side, or null. */
	default <T> T getCapability(Capability<T> cap, EnumFacing side) {
		return null;
	}
}

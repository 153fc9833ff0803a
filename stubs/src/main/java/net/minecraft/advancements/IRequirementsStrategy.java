// Stand-in for Minecraft's IRequirementsStrategy (how criteria are grouped into requirements).
package net.minecraft.advancements;

import java.util.Collection;

public interface IRequirementsStrategy {
	/** Any one criterion completes the advancement: all names form one group. */
	IRequirementsStrategy field_223215_b_ = names -> new String[][] { names.toArray(new String[0]) };

	String[][] createRequirements(Collection<String> names);
}

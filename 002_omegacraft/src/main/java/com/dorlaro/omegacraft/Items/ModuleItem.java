/*
 * Basic item created with stack value 1 that also keeps a machine-name string.
 */
package com.dorlaro.omegacraft.Items;

public class ModuleItem extends BasicItem {
	public String machineName;

	public ModuleItem(EItems name, String machine) {
		super(name, 1);
		machineName = machine;
	}
}

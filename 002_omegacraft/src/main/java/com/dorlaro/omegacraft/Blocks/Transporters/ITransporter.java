/*
 * Exposes an integer transfer type that getReceptor compares before accepting a link target.
 */
package com.dorlaro.omegacraft.Blocks.Transporters;

public interface ITransporter {
	public int getTransferType();
}

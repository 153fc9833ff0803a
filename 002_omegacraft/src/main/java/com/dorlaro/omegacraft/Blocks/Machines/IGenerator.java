/*
 * Marker interface with no members; implementers gain no methods from it.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

public interface IGenerator {

}

package com.dorlaro.omegacraft.Blocks;

/**
 * Marks a block that ClientInit renders in the cutout layer.
 */
public interface ICutoutBlock {
}

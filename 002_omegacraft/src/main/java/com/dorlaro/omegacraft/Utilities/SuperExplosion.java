/*
 * Clears blocks in a cube around a centre point, keeping any block whose func_149638_a value is 10
 * or more; the constructor stores world, centre and radius, and explode does the work in one pass.
 */
package com.dorlaro.omegacraft.Utilities;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SuperExplosion {
    private World world;
    private BlockPos center;
    private int radius;

    public SuperExplosion(World world, BlockPos center, int radius) {
        this.world = world;
        this.center = center;
        this.radius = radius;
    }

    public void explode() {
        // Each loop runs from -radius to radius-1, so radius 3 covers offsets -3 to 2, giving 216
        // positions, and radius 0 or less removes nothing.
        for (int i = -radius; i < radius; i++) {
            for (int j = -radius; j < radius; j++) {
                for (int k = -radius; k < radius; k++) {
                    int x = center.func_177958_n() + i;
                    int y = center.func_177956_o() + j;
                    int z = center.func_177952_p() + k;

                    IBlockState state = world.func_180495_p(new BlockPos(x, y, z));

                    // Only blocks scoring under 10 are removed with func_175698_g; all others are
                    // left in place.
                    if (state.func_177230_c().func_149638_a(null) < 10f) {
                        world.func_175698_g(new BlockPos(x, y, z));
                    }
                }
            }
        }
    }
}

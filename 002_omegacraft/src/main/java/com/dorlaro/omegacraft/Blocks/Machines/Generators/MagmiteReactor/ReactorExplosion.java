/*
 * Explosion whose block-gathering step casts rays from the centre toward every point on the shell
 * of a 97-wide cube. Each ray loses strength with every step and with every resistant block it
 * passes. Every position a ray reaches while strength remains is queued. The same method then
 * damages and pushes entities within twice the size of the centre, after firing the Forge detonate
 * event.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.ProtectionEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ReactorExplosion extends Explosion 
{
    /**
     * Copies of the constructor arguments that func_77278_a reads. The size sets both the starting
     * ray strength and the entity reach.
     */
    private final float custSize;
    private final World custWorld;
    private final Entity custExploder;
	
    public ReactorExplosion(World worldIn, Entity entityIn, double x, double y, double z, float size, boolean flaming, Mode damagesTerrain) {
        super(worldIn, entityIn, x, y, z, size, flaming, damagesTerrain);
        this.custWorld = worldIn;
        this.custSize = size;
        this.custExploder = entityIn;
    }
    
    @SuppressWarnings("unused")
    @Override
    public void func_77278_a() {
        Set<BlockPos> set = Sets.newHashSet();
        // Half-width of the target cube. The indices run from -48 to 48, which gives 97 per axis.
        int i = 48;

        // Cast rays from the centre towards every point on the outer shell of the cube
        for(int j = -i; j < i + 1; ++j) {
            for(int k = -i; k < i + 1; ++k) {
                for(int l = -i; l < i + 1; ++l) {
                    // Only shell points, where some index is ±48, cast a ray: 97³ − 95³ = 55,298
                    // rays.
                    if (j == -i || j == i || k == -i || k == i || l == -i || l == i) {
                        // Example: j = 48 gives 48 / 15 * 2 = 6.4 and j = -48 gives -6.4. Only
                        // the direction survives the normalisation below.
                        double d0 = (double)((float)j / 15.0F * 2.0F);
                        double d1 = (double)((float)k / 15.0F * 2.0F);
                        double d2 = (double)((float)l / 15.0F * 2.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 = d0 / d3;
                        d1 = d1 / d3;
                        d2 = d2 / d3;
                        // Starting strength is 70% to 130% of the size, so 28 to 52 for the
                        // reactor's size of 40.
                        float f = this.custSize * (0.7F + this.custWorld.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.getPosition().field_72450_a;
                        double d6 = this.getPosition().field_72448_b;
                        double d8 = this.getPosition().field_72449_c;

                        // Each step moves 0.3 along the ray and costs 0.08 strength. With no
                        // blocks in the way, strength 40 lasts 500 steps, which is about 150
                        // blocks.
                        for(float f1 = 0.3F; f > 0.0F; f -= 0.08F) {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            BlockState blockstate = this.custWorld.func_180495_p(blockpos);
                            FluidState fluidstate = this.custWorld.func_204610_c(blockpos);
                            // Only positions with a block or fluid cost extra: (resistance + 0.1)
                            // × 0.04. The larger of the block and fluid resistance is used,
                            // adjusted by the exploder if there is one.
                            if (!blockstate.isAir(this.custWorld, blockpos) || !fluidstate.func_206888_e()) {
                                float f2 = blockstate.getExplosionResistance(this.custWorld, blockpos, this);
                                float f3 = fluidstate.getExplosionResistance(this.custWorld, blockpos, this);
                                float f4 = Math.max(f2, f3);
                                if (this.custExploder != null) {
                                    f4 = this.custExploder.func_180428_a(this, this.custWorld, blockpos, blockstate, fluidstate, f4);
                                }
                                f -= (f4 + 0.1F) * 0.04F;
                            }

                            // A position is queued while strength is still positive and, if there
                            // is an exploder, it agrees. The set drops duplicates from overlapping
                            // rays.
                            if (f > 0.0F && (this.custExploder == null || this.custExploder.func_174816_a(this, this.custWorld, blockpos, blockstate, f))) {
                                set.add(blockpos);
                            }

                            d4 += d0 * (double)0.3F;
                            d6 += d1 * (double)0.3F;
                            d8 += d2 * (double)0.3F;
                        }
                    }
                }
            }
        }

        this.func_180343_e().addAll(set);
        // Entity reach is twice the size, which is 80 for size 40. The search box extends one more
        // block on each side.
        float f3 = this.custSize * 2.0F;
        int k1 = MathHelper.func_76128_c(this.getPosition().field_72450_a - (double)f3 - 1.0D);
        int l1 = MathHelper.func_76128_c(this.getPosition().field_72450_a + (double)f3 + 1.0D);
        int i2 = MathHelper.func_76128_c(this.getPosition().field_72448_b - (double)f3 - 1.0D);
        int i1 = MathHelper.func_76128_c(this.getPosition().field_72448_b + (double)f3 + 1.0D);
        int j2 = MathHelper.func_76128_c(this.getPosition().field_72449_c - (double)f3 - 1.0D);
        int j1 = MathHelper.func_76128_c(this.getPosition().field_72449_c + (double)f3 + 1.0D);
        List<Entity> list = this.custWorld.func_72839_b(this.custExploder, new AxisAlignedBB((double)k1, (double)i2, (double)j2, (double)l1, (double)i1, (double)j1));

        ForgeEventFactory.onExplosionDetonate(this.custWorld, this, list, f3);
        Vector3d vec3d = new Vector3d(this.getPosition().field_72450_a, this.getPosition().field_72448_b, this.getPosition().field_72449_c);

        for(int k2 = 0; k2 < list.size(); ++k2) {
            Entity entity = list.get(k2);
            if (!entity.func_180427_aV()) {
                // Distance as a fraction of the reach. An entity 20 away from a size-40 blast
                // gives 20 / 80 = 0.25. Anything beyond 1.0 is skipped.
                double d12 = (double)(MathHelper.func_76133_a(entity.func_195048_a(vec3d)) / f3);
                if (d12 <= 1.0D) {
                    double d5 = entity.func_226277_ct_() - this.getPosition().field_72450_a;
                    double d7 = entity.func_226280_cw_() - this.getPosition().field_72448_b;
                    double d9 = entity.func_226281_cx_() - this.getPosition().field_72449_c;
                    double d13 = (double)MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
                    // A zero offset is skipped so that the normalisation cannot divide by zero.
                    if (d13 != 0.0D) {
                        d5 = d5 / d13;
                        d7 = d7 / d13;
                        d9 = d9 / d13;
                        double d14 = func_222259_a(vec3d, entity);
                        // d10 combines closeness with the factor from func_222259_a. Damage is
                        // (d10² + d10) / 2 × 7 × reach + 1, truncated. Example: a factor of 1 at
                        // 0.25 of the reach gives d10 = 0.75, and (0.5625 + 0.75) / 2 × 7 × 80 + 1
                        // = 368.5, dealt as 368.
                        double d10 = (1.0D - d12) * d14;
                        entity.func_70097_a(this.func_199591_b(), (float)((int)((d10 * d10 + d10) / 2.0D * 7.0D * (double)f3 + 1.0D)));
                        double d11 = d10;
                        // Living entities have their push strength adjusted through
                        // ProtectionEnchantment. Other entities are pushed by d10 unchanged.
                        if (entity instanceof LivingEntity) {
                            d11 = ProtectionEnchantment.func_92092_a((LivingEntity)entity, d10);
                        }

                        entity.func_213317_d(entity.func_213322_ci().func_72441_c(d5 * d11, d7 * d11, d9 * d11));
                        if (entity instanceof PlayerEntity) {
                            PlayerEntity playerentity = (PlayerEntity)entity;
                            // Players who pass these checks also get the unadjusted push recorded
                            // in the map from func_77277_b.
                            if (!playerentity.func_175149_v() && (!playerentity.func_184812_l_() || !playerentity.field_71075_bZ.field_75100_b)) {
                                this.func_77277_b().put(playerentity, new Vector3d(d5 * d10, d7 * d10, d9 * d10));
                            }
                        }
                    }
                }
            }
        }
    }
}

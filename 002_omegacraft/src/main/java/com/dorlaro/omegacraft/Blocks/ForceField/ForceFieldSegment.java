/*
 * A living entity standing for one triangle of a force field, holding its three corners and the
 * position of the block that made it. The corners drive everything else: makeBBFromTriangle builds
 * the bounding box from them, saving, loading and the spawn packet carry them, and the push test
 * checks colliding entities against the exact triangle. Health governs its behaviour: it must stay
 * at or above 40% of the maximum to block entities, and damage is clamped so a single hit does not
 * finish it.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import com.dorlaro.omegacraft.Utils.Entries.Entities;

import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

public class ForceFieldSegment extends LivingEntity implements IEntityAdditionalSpawnData {

    /**
     * Box enclosing the triangle, rebuilt by makeBBFromTriangle after the corners are set, loaded
     * or received; null until then.
     */
    public AxisAlignedBB box;

    public Vector3d t1, t2, t3;
    public BlockPos creator;

    /**
     * Used when the entity is built from its type, as on the client; the corners stay null until
     * readSpawnData or loading fills them.
     */
    public ForceFieldSegment(EntityType<ForceFieldSegment> type, World world) {
        super(type, world);
    }

    public ForceFieldSegment(World worldIn, Vector3d t1, Vector3d t2, Vector3d t3, BlockPos creator) {
        super(Entities.FORCE_SEGMENT_ENTITY, worldIn);
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.creator = creator;
        // The box must exist before the game first asks for this entity's bounds.
        makeBBFromTriangle();
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 100D)
                .func_233815_a_(Attributes.field_233821_d_, 0D)
                ;
    }

    @Override
    public AxisAlignedBB func_174813_aQ() {
        // Before the corners are known, a 1×1×1 box offset to the entity's position is used
        // instead.
        if (box != null) return box;
        return new AxisAlignedBB(0, 0, 0, 1, 1, 1).func_191194_a(func_213303_ch());
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * These empty overrides turn the inherited behaviour into no-ops, so the segment cannot be
     * moved or pushed through them.
     */
    public void func_70623_bb() {}

    @Override
    public void func_70016_h(double x, double y, double z) {}

    @Override
    public void func_70024_g(double x, double y, double z) {}

    public void func_233627_a_(float strength, double ratioX, double ratioZ) {}

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Keys must match those written in func_213281_b.
        t1 = new Vector3d(compound.func_74769_h("t1x"), compound.func_74769_h("t1y"), compound.func_74769_h("t1z"));
        t2 = new Vector3d(compound.func_74769_h("t2x"), compound.func_74769_h("t2y"), compound.func_74769_h("t2z"));
        t3 = new Vector3d(compound.func_74769_h("t3x"), compound.func_74769_h("t3y"), compound.func_74769_h("t3z"));
        creator = new BlockPos(compound.func_74762_e("cx"), compound.func_74762_e("cy"), compound.func_74762_e("cz"));
        makeBBFromTriangle();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage from sources named "inWall" or "cramming" is refused outright.
        if (source.field_76373_n.equals("inWall") || source.field_76373_n.equals("cramming")) return false;
        float amt = amount;
        // A hit at least as large as current health is cut to leave 1 point. Example: health 5,
        // hit 8 gives 4 damage, leaving 1.
        if (amount >= func_110143_aJ()) amt = func_110143_aJ() - 1f;
        return super.func_70097_a(source, amt);
    }

    protected void func_213282_i(double x, double y, double z) {}
    protected void func_191955_a(BlockState state) {}
    public boolean func_70094_T() {
        return false;
    }
    protected void func_145775_I() {}

    @Override
    public boolean func_180427_aV() {
        return true;
    }

    public Iterable<ItemStack> func_184193_aE() {
        return Collections.EMPTY_LIST;
    }

    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        return ItemStack.field_190927_a;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
    } // Set Item

    public HandSide func_184591_cq() {
        return HandSide.RIGHT;
    } // Hand

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74780_a("t1x", t1.field_72450_a);
        compound.func_74780_a("t1y", t1.field_72448_b);
        compound.func_74780_a("t1z", t1.field_72449_c);
        compound.func_74780_a("t2x", t2.field_72450_a);
        compound.func_74780_a("t2y", t2.field_72448_b);
        compound.func_74780_a("t2z", t2.field_72449_c);
        compound.func_74780_a("t3x", t3.field_72450_a);
        compound.func_74780_a("t3y", t3.field_72448_b);
        compound.func_74780_a("t3z", t3.field_72449_c);
        compound.func_74768_a("cx", creator.func_177958_n());
        compound.func_74768_a("cy", creator.func_177956_o());
        compound.func_74768_a("cz", creator.func_177952_p());
    }

    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        // Blocks entities only while health is at least 40% of maximum; with a maximum of 100 that
        // means 40 or more.
        if (func_110143_aJ() >= 0.4 * func_110138_aP()) {
            // The bounding box is only a coarse filter; this checks the other entity's box against
            // the actual triangle.
            if (CollisionHelper.collision(entityIn.func_174813_aQ(), t1, t2, t3)) {
                super.func_82167_n(entityIn);
                // Push of length 0.5 pointing from this segment's position toward the other
                // entity. Its motion is zeroed first, so the push replaces its old velocity rather
                // than adding to it.
                Vector3d difference = entityIn.func_213303_ch().func_178788_d(func_213303_ch()).func_72432_b().func_186678_a(0.5);
                entityIn.func_70016_h(0, 0, 0);
                entityIn.func_70024_g(difference.field_72450_a, difference.field_72448_b, difference.field_72449_c);
            }
        }
    }

    /**
     * Same 40% health threshold as func_82167_n, so collision and pushing switch off together.
     */
    public boolean func_241849_j(Entity entity) {
        return this.func_110143_aJ() >= 0.4 * this.func_110138_aP();
    }

    /**
     * Nine doubles then three ints; readSpawnData must read them in exactly this order.
     */
    public void writeSpawnData(PacketBuffer buffer) {
        buffer.writeDouble(t1.field_72450_a);
        buffer.writeDouble(t1.field_72448_b);
        buffer.writeDouble(t1.field_72449_c);
        buffer.writeDouble(t2.field_72450_a);
        buffer.writeDouble(t2.field_72448_b);
        buffer.writeDouble(t2.field_72449_c);
        buffer.writeDouble(t3.field_72450_a);
        buffer.writeDouble(t3.field_72448_b);
        buffer.writeDouble(t3.field_72449_c);
        buffer.writeInt(creator.func_177958_n());
        buffer.writeInt(creator.func_177956_o());
        buffer.writeInt(creator.func_177952_p());
    }

    public void readSpawnData(PacketBuffer additionalData) {
        t1 = new Vector3d(additionalData.readDouble(), additionalData.readDouble(), additionalData.readDouble());
        t2 = new Vector3d(additionalData.readDouble(), additionalData.readDouble(), additionalData.readDouble());
        t3 = new Vector3d(additionalData.readDouble(), additionalData.readDouble(), additionalData.readDouble());
        creator = new BlockPos(additionalData.readInt(), additionalData.readInt(), additionalData.readInt());
        makeBBFromTriangle();
    }

    public boolean func_189652_ae() {
        return true;
    }

    /**
     * Forge's spawn packet is what carries writeSpawnData to clients.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public boolean func_70648_aU() {
        return true;
    }

    /**
     * Per-axis minimum and maximum over the three corners. Example: (0,0,0), (2,1,0), (1,3,-1)
     * gives a box from (0,0,-1) to (2,3,0). A triangle lying in an axis plane gives a box of zero
     * thickness on that axis.
     */
    public void makeBBFromTriangle() {
        double minX = Math.min(Math.min(t1.field_72450_a, t2.field_72450_a), t3.field_72450_a);
        double minY = Math.min(Math.min(t1.field_72448_b, t2.field_72448_b), t3.field_72448_b);
        double minZ = Math.min(Math.min(t1.field_72449_c, t2.field_72449_c), t3.field_72449_c);
        double maxX = Math.max(Math.max(t1.field_72450_a, t2.field_72450_a), t3.field_72450_a);
        double maxY = Math.max(Math.max(t1.field_72448_b, t2.field_72448_b), t3.field_72448_b);
        double maxZ = Math.max(Math.max(t1.field_72449_c, t2.field_72449_c), t3.field_72449_c);
        box = new AxisAlignedBB(
                minX, minY, minZ, maxX, maxY, maxZ
        );
    }

}

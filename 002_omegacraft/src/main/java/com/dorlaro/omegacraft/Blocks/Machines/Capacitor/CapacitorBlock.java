/*
 * Implements a horizontally facing energy-storage block backed by a CapacitorTE, whose capacity is
 * picked from the block's name: 3072000 by default, eight times that for names containing
 * "advanced", 64 times for "ultimate". Facing is kept in the metadata and set from the placer
 * through getFacingFromEntity. Stored energy travels with the item under the NBT key
 * "omega:energy": getDrops writes it into the dropped stack, and placement reads it back through
 * getStoredEnergy and CapacitorTE.initEnergy. When willHarvest is set, removedByPlayer leaves the
 * block in place and func_180657_a removes it after its super call, so the tile entity is still
 * there while drops are gathered.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Capacitor;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.TransparentBlock;
import com.dorlaro.omegacraft.Items.WrenchItem;
import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Utilities.CommonValues;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.OmegaEnergyStorage;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class CapacitorBlock extends TransparentBlock implements ITileEntityProvider {
    public CapacitorBlock(EBlocks block) {
        super(block, CommonValues.BLOCKPRESETS.MACHINE);
    }
    
    /**
     * Shared by the state container, the metadata mapping and placement; it is the block's only
     * property, so four metadata values cover every state.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    
    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
    	return false;
    }
    
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }
    
    /**
     * For rendering
     */
    public IBlockState getStateForEntityRender(IBlockState state) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH);
    }
    
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, getFacing(meta));
    }
    
    /**
     * Metadata holds the horizontal facing shifted down by two, skipping DOWN and UP: meta 0 gives
     * NORTH, meta 3 gives EAST. Values above 3 fall back to NORTH.
     */
    public static EnumFacing getFacing(int meta) {
        if (meta > 3) return EnumFacing.NORTH;
        return EnumFacing.values()[meta + 2];
    }
    
    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of getFacing: subtracts 2 from the facing's index, so a state facing EAST (index
        // 5) stores meta 3.
        return (((EnumFacing) state.func_177229_b(FACING)).func_176745_a() - 2);
    }
    
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P().func_177226_a(FACING, getFacingFromEntity(world, pos, placer));
    }
    
    /**
     * The world and clicked position are not used; the result depends only on the placing entity.
     */
    public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn) {
        return entityIn.func_174811_aO().func_176734_d();
    }
    
    /******************************************************************************/
    
    /**
     * Basic functionality
     */
    
    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Capacity tiers traced: plain gives 3072000, "advanced" gives 24576000, "ultimate" gives
        // 196608000. "advanced" is tested first, so a name containing both words gets the x8 tier.
        // The tooltip repeats this arithmetic and must be kept in step with it.
        int cap = 3072000;
        if (func_149739_a().contains("advanced"))
            cap *= 8;
        else if (func_149739_a().contains("ultimate")) cap *= 64;
        // The metadata's facing is handed to the tile entity so it starts with the same
        // orientation as the block state.
        return new CapacitorTE(cap, getFacing(meta));
    }
    
    @Override
    public int getID() {
        // Used as the GUI id passed to entityPlayer.openGui.
        return 13;
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        // Holding a WrenchItem makes this return false without opening the GUI.
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof WrenchItem) {
            return false;
        }
        return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, facing.func_176745_a());
    }
    
    @Override
    public boolean openGui(World world, int x, int y, int z, EntityPlayer entityPlayer, int side) {
        // The GUI is only requested when field_72995_K is false, yet true is returned on both
        // sides.
        if (!world.field_72995_K)
            entityPlayer.openGui(OmegaCraft.instance, getID(), world, x, y, z);
        
        return true;
    }
    
    /**
     * Returns 0 when the stack has no tag or the tag lacks "omega:energy".
     */
    public static int getStoredEnergy(ItemStack stack) {
        if (stack.func_77942_o()) {
            NBTTagCompound nbt = stack.func_77978_p();
            return nbt.func_74764_b("omega:energy") ? nbt.func_74762_e("omega:energy") : 0;
        }
        return 0;
    }
    
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Casts without a check, so the tile entity at pos must be a CapacitorTE; energy is only
        // restored when the stack carries a tag.
        CapacitorTE te = (CapacitorTE) worldIn.func_175625_s(pos);
        if (stack.func_77942_o()) te.initEnergy(getStoredEnergy(stack));
        
        if (!worldIn.field_72995_K) {
            worldIn.func_175646_b(pos, te);
        }
    }
    
    /**
     * Reuses an existing tag so other keys on the stack survive; only "omega:energy" is
     * overwritten.
     */
    public static void writeToStack(ItemStack stack, int energy) {
        NBTTagCompound nbt;
        if (stack.func_77942_o())
            nbt = stack.func_77978_p();
        else
            nbt = new NBTTagCompound();
        
        nbt.func_74768_a("omega:energy", energy);
        stack.func_77982_d(nbt);
    }
    
    @Override
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool) {
        super.func_180657_a(world, player, pos, state, te, tool);
        world.func_175698_g(pos);
    }
    
    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        // Returning true here skips removal when harvesting; the block is then cleared in
        // func_180657_a.
        if (willHarvest) return true;
        return super.removedByPlayer(state, world, pos, player, willHarvest);
    }
    
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        super.getDrops(drops, world, pos, state, fortune);
        CapacitorTE te = (CapacitorTE) world.func_175625_s(pos);
        if (te != null) {
            // Assumes super produced at least one drop and writes the tile entity's current energy
            // into the first one.
            ItemStack stack = drops.get(0);
            writeToStack(stack, te.energyStorage.getEnergyStored());
        }
    }
    
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, player, tooltip, advanced);
        tooltip.add("Energy Storage Device");
        // A stack without stored energy shows 0 against the tier capacity, for example "0 /
        // 24576000" for an advanced capacitor before formatting by ModHelper.e2String.
        int i = getStoredEnergy(stack);
        int cap = 3072000;
        if (func_149739_a().contains("advanced"))
            cap *= 8;
        else if (func_149739_a().contains("ultimate")) cap *= 64;
        tooltip.add(I18n.func_74838_a("tooltip.energy") + ": \u00a73" + ModHelper.e2String(i) + " / " + ModHelper.e2String(cap) + I18n.func_74838_a("tooltip.e_type"));
    }
    
    public boolean func_149740_M(IBlockState state) {
        return true;
    }
    
    /**
     * Casts the tile entity to EnergyTE without a null check.
     */
    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
        OmegaEnergyStorage es = ((EnergyTE)worldIn.func_175625_s(pos)).energyStorage;
        // Scales the fill fraction to 0..15 and truncates: half full gives 7.5, reported as 7;
        // only a completely full store reaches 15.
        return (int)Math.min(15, (double)(es.getEnergyStored()) / es.getMaxEnergyStored() * 15);
    }
}

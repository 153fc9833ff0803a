/*
 * Defines the Plate Former machine block, a tiered variant of basicMachine. Each constructor
 * forwards its block settings to the matching basicMachine constructor and then records the tier.
 * The tier is used when a tile entity is created: it is passed to plateTE as its upgrade level and
 * sets the size of that entity's energy store. Right-clicking the block opens the machine's GUI at
 * the block's coordinates.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.basicMachine;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class plateBlock extends basicMachine {

    /**
     * Tier set by every constructor. It becomes the tile entity's upgrade level and scales its
     * energy capacity, so it must be set before the world asks for a tile entity.
     */
    public int tier = 0;

    public plateBlock(EBlocks block, String tool, int miningLevelReq, float itemDropChance, float hardness, float resistance, Material material, int t) {
        super(block, tool, miningLevelReq, itemDropChance, hardness, resistance, material);

        this.tier = t;
    }

    public plateBlock(EBlocks block, Object[] args, int t) {
        super(block, args);

        this.tier = t;
    }

    public plateBlock(EBlocks block, String tool, int miningLevelReq, float itemDropChance, float hardness, float resistance, Material material, SoundType soundType, int t) {
        super(block, tool, miningLevelReq, itemDropChance, hardness, resistance, material, soundType);

        this.tier = t;
    }

    public plateBlock(EBlocks block, String tool, int miningLevelReq, float itemDropChance, float hardness, float resistance, SoundType soundType, int t) {
        super(block, tool, miningLevelReq, itemDropChance, hardness, resistance, soundType);

        this.tier = t;
    }

    public plateBlock(EBlocks block, String tool, int miningLevelReq, float itemDropChance, float hardness, float resistance, int t) {
        super(block, tool, miningLevelReq, itemDropChance, hardness, resistance);

        this.tier = t;
    }

    /**
     * The value 3 is passed through basicMachine's id contract unchanged; keep it in step with
     * whatever reads machine ids there.
     */
    @Override
    public int getID() {
        return 3;
    }

    /**
     * Builds the plateTE for a newly placed or loaded block. Both energy arguments grow linearly
     * with tier: tier 0 gives 32000 and 32000, and tier 2 gives 3 * 32000 = 96000. The facing is
     * read back from the FACING property of the state decoded from meta, so the entity matches the
     * orientation stored in the block's metadata.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        plateTE te = new plateTE(tier);
        te.createEnergyStorage( ((tier+1) * 32000), ((tier+1) * 32000), 0);
        te.facing = (EnumFacing)func_176203_a(meta).func_177229_b(FACING);
        return te;
    }

    /**
     * Any activation, whatever the held item or hit point, is routed to openGui with the block's
     * x, y and z and the clicked side's index; openGui's result is returned as whether the click
     * was handled.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
    }
}

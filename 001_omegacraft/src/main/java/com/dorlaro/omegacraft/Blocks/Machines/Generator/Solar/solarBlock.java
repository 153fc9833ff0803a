/*
 * Places a see-through solar generator block and reports its tile entity's status to a player who
 * clicks it with the cave wrench. An integer rating sets both the energy capacity and the output
 * of each solarTE the block creates. The rating is kept on the block and copied into each new tile
 * entity, while the block's unlocalized name picks the lunar or glowstone mode. All five
 * constructors pass their other arguments unchanged to transparentBlock and only record the
 * rating.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Solar;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class solarBlock extends transparentBlock implements ITileEntityProvider {

	/**
	 * Rating shared by every tile entity this block creates; capacity and output are both derived
	 * from it.
	 */
	private int num = 0;
	
	public solarBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, int num) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.num = num;
	}

	public solarBlock(EBlocks block, Object[] preset, int num) {
		super(block, preset);
		this.num = num;
	}

	public solarBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound, int num) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.num = num;
	}

	public solarBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			SoundType stepSound, int num) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.num = num;
	}

	public solarBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			int num) {
		super(block, tool, miningLevel, hardness, light, resistance);
		this.num = num;
	}
	
	/**
	 * Capacity and the second storage limit are rating × 1000, and the output per cycle is the
	 * rating, so a rating of 3 gives 3000 capacity and 3 energy per cycle. A name containing
	 * "lunar" is checked before "glow", so a name containing both gets mode 1; any other name
	 * leaves mode 0.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) {
		solarTE te = new solarTE();
		te.createEnergyStorage(num * 1000, num * 1000, 0);
		if (this.func_149739_a().contains("lunar")) te.solar = 1;
		else if (this.func_149739_a().contains("glow")) te.solar = 2;
		te.generate = num;
		return te;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		List<ITextComponent> toSend = new ArrayList<ITextComponent>();
		String text = "";
		if (heldItem != null) {
			// Only the server builds and sends the report; the client goes straight to the return
			// below.
			if (!worldIn.field_72995_K) {
				if (!heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) return false;
				// The status line tests daytime, clear weather and open sky, whatever the tile
				// entity's mode is.
				if (worldIn.func_72935_r() && !worldIn.func_72896_J() && worldIn.func_175710_j(pos)) text = "Generating Power";
				else text = "Not Generating Power";
				toSend.add(new TextComponentString(text));
				// The tile entity at this position must implement IEnergyTE, or the cast throws.
				int energy = ((IEnergyTE) worldIn.func_175625_s(pos)).getEnergy();
				int maxEnergy = ((IEnergyTE) worldIn.func_175625_s(pos)).getMaxEnergy();
				text = "Energy: " + energy + " / " + maxEnergy;
				toSend.add(new TextComponentString(text));
				ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
			}
			// True only when the wrench is held, on client and server alike.
			return heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem());
		} else {
			return false;
		}
	}

}

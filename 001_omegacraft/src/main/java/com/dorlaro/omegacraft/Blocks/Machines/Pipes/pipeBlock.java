/*
 * An abstract pipe block whose six boolean side properties are never stored; they are rebuilt on
 * each state query from the pipe tile entity's connectedSides and blockedSides lists, after
 * checkConnections refreshes them. Position i in those lists is paired with
 * EnumFacing.values()[i]. On the server, using the cave wrench on a pipe flips the clicked side's
 * blocked flag. It copies that flag onto the opposite side of a neighbouring pipe, reports the
 * result in chat, and broadcasts a "~"-separated pipeMessage to the whole dimension.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pipes;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.energyPipeBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.longEnergyPipeBlock;
import com.dorlaro.omegacraft.Blocks.transparentBlock;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utilities.Networking.ChatUtil;
import com.dorlaro.omegacraft.Utilities.Networking.pipeMessage;
import com.dorlaro.omegacraft.Utilities.Networking.pipeMessageS;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Subclasses supply the tile entity, which must be a pipeTE for the state methods and the wrench
 * handler to work.
 */
public abstract class pipeBlock extends transparentBlock implements ITileEntityProvider {
	/** Here we create the properties for each side */
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");

	public pipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		// Every constructor calls commonState after super, so the default state has all six sides
		// false; both state-building methods start from that default.
		commonState();
	}

	public pipeBlock(EBlocks block, Object[] preset) {
		super(block, preset);
		commonState();
	}

	public pipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		commonState();
	}

	public pipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		commonState();
	}

	public pipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
		commonState();
	}

	private void commonState() {
		/** Here we set the default state of the pipe block */
		this.func_180632_j(this.func_176223_P().func_177226_a(NORTH, Boolean.valueOf(false))
				.func_177226_a(SOUTH, Boolean.valueOf(false)).func_177226_a(WEST, Boolean.valueOf(false))
				.func_177226_a(EAST, Boolean.valueOf(false)).func_177226_a(UP, Boolean.valueOf(false))
				.func_177226_a(DOWN, Boolean.valueOf(false)));
	}

	/** Here we set the list of sides this block can use */
	@Override
	protected BlockStateContainer func_180661_e() {
		// These six properties are the only ones commonState and updatePipeState set, so the two
		// lists must stay in step with this array.
		return new BlockStateContainer(this, new IProperty[] { NORTH, SOUTH, WEST, EAST, UP, DOWN });
	}

	/** We assume that the rendering state is the same as the block state */
	public IBlockState getStateForEntityRender(IBlockState state) {
		// The passed state is ignored and the default state, with every side false, is returned.
		return this.func_176223_P();
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Every meta value maps to the default state, matching func_176201_c, which always returns
		// 0, so connections survive only through the tile entity.
		return func_176223_P();
	}

	/** Builds the connection properties from the tile entity's connected and blocked sides */
	@Override
	public IBlockState getExtendedState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		IBlockState newState = this.func_176223_P();
		// If there is no pipe tile entity at pos, the cast or the checkConnections call throws and
		// the empty catch leaves the all-false default.
		try {
			pipeTE te = (pipeTE) worldIn.func_175625_s(pos);
			te.checkConnections();
			for (int i = 0; i < te.connectedSides.size(); i++) {
				// A side shows as connected only when it is connected and not blocked; for
				// example, connected true with blocked true sets that property to false.
				newState = updatePipeState(EnumFacing.values()[i], newState,
						te.connectedSides.get(i) && !te.blockedSides.get(i));
			}
		} catch (Exception e) {
		}

		/** That returns the extended state based on the tileentity */
		return newState;
	}

	/** Builds the connection properties from the tile entity's connected and blocked sides */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// This repeats the logic in getExtendedState line for line, so a change to one must be
		// made to the other.
		IBlockState newState = func_176223_P();
		try {
			pipeTE te = (pipeTE) worldIn.func_175625_s(pos);
			te.checkConnections();
			for (int i = 0; i < te.connectedSides.size(); i++) {
				newState = updatePipeState(EnumFacing.values()[i], newState,
						te.connectedSides.get(i) && !te.blockedSides.get(i));
			}
		} catch (Exception e) {
		}
		/** Without a readable tile entity this stays the default state */
		return newState;
	}

	/** This method sets the given side's property to the given value */
	public IBlockState updatePipeState(EnumFacing side, IBlockState state, boolean value) {
		// The default branch never changes the state, so any side not listed here is left as it
		// was.
		switch (side) {
		case NORTH:
			return state.func_177226_a(NORTH, value);
		case SOUTH:
			return state.func_177226_a(SOUTH, value);
		case EAST:
			return state.func_177226_a(EAST, value);
		case WEST:
			return state.func_177226_a(WEST, value);
		case UP:
			return state.func_177226_a(UP, value);
		case DOWN:
			return state.func_177226_a(DOWN, value);
		default:
			return state;
		}
	}

	/**
	 * No metadata is stored; the state is rebuilt from the tile entity.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	/** This handles the activation action */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			@Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {

		List<ITextComponent> toSend = new ArrayList<ITextComponent>();
		String text = "";
		// The whole wrench handler runs only when field_72995_K is false; otherwise the method
		// just returns false.
		if (!worldIn.field_72995_K) {
			if (heldItem != null) {
				// Any held item other than the cave wrench does nothing.
				if (heldItem.func_77973_b().equals(EItems.CAVE_WRENCH.getItem())) {
					boolean isBlocked = false;
					/** If the block in question is of the energy type */
					if ((worldIn.func_180495_p(pos).func_177230_c() instanceof energyPipeBlock)
							|| (worldIn.func_180495_p(pos).func_177230_c() instanceof longEnergyPipeBlock)) {
						// For the two energy pipe types, the chat reply starts with an "Energy: x
						// / y" line, which assumes their tile entities implement IEnergyTE.
						int energy = ((IEnergyTE) (IEnergyTE) worldIn.func_175625_s(pos)).getEnergy();
						int maxEnergy = ((IEnergyTE) (IEnergyTE) worldIn.func_175625_s(pos)).getMaxEnergy();
						text = "Energy: " + energy + " / " + maxEnergy;
						toSend.add(new TextComponentString(text));
					}

					// isBlocked holds the new value, the inverse of the stored flag. An unblocked
					// side gives true, so the side becomes blocked and the reply reads "Blocking
					// <SIDE> side".
					isBlocked = !((pipeTE) (pipeTE) worldIn.func_175625_s(pos)).getBlockedState(side);

					// Set the blocking state
					((pipeTE) (pipeTE) worldIn.func_175625_s(pos)).setBlockedState(side, isBlocked);

					// The flag is read back after setting, so the chat text matches what was
					// stored.
					if (((pipeTE) (pipeTE) worldIn.func_175625_s(pos)).getBlockedState(side)) {
						(text) = "Blocking " + side.func_176610_l().toUpperCase() + " side";
					} else {
						(text) = "Un-Blocking " + side.func_176610_l().toUpperCase() + " side";
					}

					// The chat reply is one line, or two for energy pipes.
					toSend.add(new TextComponentString(text));

					if (!worldIn.field_72995_K)
						ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));

					// The neighbour checked here is the block touching the clicked side.
					if (worldIn.func_175625_s(pos.func_177972_a(side)) != null) {
						// If there is a pipe to it's opposite, we block their connection
						if (worldIn.func_175625_s(pos.func_177972_a(side)) instanceof pipeTE) {
							((pipeTE) (pipeTE) worldIn.func_175625_s(pos.func_177972_a(side)))
									.setBlockedState(side.func_176734_d(),
											((pipeTE) (pipeTE) worldIn.func_175625_s(pos)).getBlockedState(side));

							/** Now send one message carrying both sides */
							if (isBlocked) {
								// The message lists this pipe's x~y~z, the side index and 1 for
								// blocked, then the neighbour's coordinates, the opposite side's
								// index and the same flag. For a pipe at 10,64,-3 it starts
								// "10~64~-3~".
								pipeMessageS.sendToAllInDimension(new pipeMessage("" + pos.func_177958_n() + "~"
										+ pos.func_177956_o() + "~" + pos.func_177952_p() + "~" + side.func_176745_a()
										+ "~" + 1 + "~" + pos.func_177972_a(side).func_177958_n() + "~"
										+ pos.func_177972_a(side).func_177956_o() + "~"
										+ pos.func_177972_a(side).func_177952_p() + "~" + side.func_176734_d().func_176745_a()
										+ "~" + 1), worldIn.field_73011_w.getDimension());

							} else {
								// This is the same ten-field layout as the blocked case, with 0 in
								// both flag fields.
								pipeMessageS.sendToAllInDimension(new pipeMessage("" + pos.func_177958_n() + "~"
										+ pos.func_177956_o() + "~" + pos.func_177952_p() + "~" + side.func_176745_a()
										+ "~" + 0 + "~" + pos.func_177972_a(side).func_177958_n() + "~"
										+ pos.func_177972_a(side).func_177956_o() + "~"
										+ pos.func_177972_a(side).func_177952_p() + "~" + side.func_176734_d().func_176745_a()
										+ "~" + 0), worldIn.field_73011_w.getDimension());
							}
						} else {
							// A neighbour with a tile entity that is not a pipe keeps its own
							// state, so only this pipe's five fields are sent.
							if (isBlocked) {
								pipeMessageS.sendToAllInDimension(
										new pipeMessage("" + pos.func_177958_n() + "~" + pos.func_177956_o() + "~"
												+ pos.func_177952_p() + "~" + side.func_176745_a() + "~" + 1),
										worldIn.field_73011_w.getDimension());
							} else {
								pipeMessageS.sendToAllInDimension(
										new pipeMessage("" + pos.func_177958_n() + "~" + pos.func_177956_o() + "~"
												+ pos.func_177952_p() + "~" + side.func_176745_a() + "~" + 0),
										worldIn.field_73011_w.getDimension());
							}
						}
					} else {
						// With no tile entity next to the clicked side, only this pipe's position,
						// side index and flag are broadcast.
						if (isBlocked) {
							pipeMessageS.sendToAllInDimension(
									new pipeMessage("" + pos.func_177958_n() + "~" + pos.func_177956_o() + "~"
											+ pos.func_177952_p() + "~" + side.func_176745_a() + "~" + 1),
									worldIn.field_73011_w.getDimension());
						} else {
							pipeMessageS.sendToAllInDimension(
									new pipeMessage("" + pos.func_177958_n() + "~" + pos.func_177956_o() + "~"
											+ pos.func_177952_p() + "~" + side.func_176745_a() + "~" + 0),
									worldIn.field_73011_w.getDimension());
						}
					}
				}

			}
		}
		// The handler returns false in every case, including after a wrench toggle.
		return false;
	}
}

/*
 * Item that opens a machine block's GUI when used on a non-generator basicMachine whose tile
 * entity is a NewMachine with its gui flag false. Every other use falls through to basicItem's
 * handling.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Blocks.Machines.IGenerator;
import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.NewMachine;
import com.dorlaro.omegacraft.Blocks.Machines.basicMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MonitorItem  extends basicItem 
{
	
	public MonitorItem(EItems item) 
	{
		super(item);
		this.func_77625_d(1);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if(worldIn.func_180495_p(pos).func_177230_c() instanceof basicMachine)
		{
			basicMachine block = (basicMachine) worldIn.func_180495_p(pos).func_177230_c();

			// All three conditions must hold. The tile entity is read twice, and blocks
			// implementing IGenerator are skipped even when it is a NewMachine.
			if(!(block instanceof IGenerator) && worldIn.func_175625_s(pos) instanceof NewMachine && !((NewMachine)worldIn.func_175625_s(pos)).gui)
			{
				// The clicked face's func_176745_a() index is passed as openGui's last argument,
				// so which side was hit decides the value openGui receives.
				int face = facing.func_176745_a();
				block.openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player, face);
				return EnumActionResult.SUCCESS;
			}
		}
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
}

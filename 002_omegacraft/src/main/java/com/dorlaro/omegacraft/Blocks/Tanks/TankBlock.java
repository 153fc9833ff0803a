/*
 * Placeable fluid tank block that builds a TankTE with the capacity given at construction and
 * returns one narrow shape for both shape queries. A right-click with a bucket moves exactly 1000
 * units between the bucket and the block entity's fluid handler. Fills go through the wrapper from
 * getFluidTank, so they can overflow up a column of tanks, while drains touch only the clicked
 * tank.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class TankBlock extends TEBlock implements IWrenchable {

   /**
    * The shape is in sixteenths of a block: 2.5 to 13.5 on both horizontal axes at full height, so
    * the tank is 11/16 wide and centred with a 2.5/16 margin on each side.
    */
   private final VoxelShape tankShape = Block.func_208617_a(2.5D, 0.0D, 2.5D, 13.5D, 16.0D, 13.5D);
   /**
    * Passed to each TankTE built by createTileEntity and shown in the tooltip; a subclass that
    * builds its own block entity still shows this value.
    */
   private int capacity;

   public TankBlock(EBlocks block, int capacity) {
      super(block, AbstractBlock.Properties.func_200945_a(Material.field_151592_s).harvestTool(ToolType.PICKAXE).harvestLevel(-1).func_200948_a(1.0F, 100000.0F));
      this.capacity = capacity;
   }

   @Nullable
   @Override
   public TileEntity createTileEntity(BlockState state, IBlockReader world) {
      return new TankTE(capacity);
   }

   public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
      return tankShape;
   }

   public VoxelShape func_199600_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
      return tankShape;
   }

   @Override
   public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
      ItemStack stack = player.func_184586_b(handIn);
      // Any BucketItem, empty or full, returns SUCCESS even when no fluid moves, and every other
      // held stack returns FAIL.
      if (!stack.func_190926_b() && stack.func_77973_b() instanceof BucketItem) {
         // Tank and stack changes happen only when field_72995_K is false; otherwise the method
         // just reports SUCCESS.
         if (!worldIn.field_72995_K) {
            BucketItem item = (BucketItem) stack.func_77973_b();
            Fluid fluid = item.getFluid();
            if (fluid == Fluids.field_204541_a) {
               // Empty bucket: take a bucket's worth out of the tank
               TankTE te = (TankTE) worldIn.func_175625_s(pos);
               IFluidHandler tank = te.getFluidTank(null);
               // Drains exactly one bucket (1000 units), and only when a full bucket is available.
               // Otherwise both the bucket and the tank are left untouched.
               FluidStack fStack = tank.drain(1000, IFluidHandler.FluidAction.SIMULATE);
               if (fStack.getAmount() >= 1000) {
                  fStack = tank.drain(1000, IFluidHandler.FluidAction.EXECUTE);
                  // The drain has already happened at this point. The held stack shrinks by one,
                  // and a stack built from the drained fluid's func_204524_b is dropped at
                  // func_213303_ch's coordinates, only when func_184812_l_ is false.
                  if (!player.func_184812_l_()) {
                     stack.func_190918_g(1);
                     Vector3d vec = player.func_213303_ch();
                     InventoryHelper.func_180173_a(worldIn, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, new ItemStack(fStack.getFluid().func_204524_b()));
                  }

                  te.func_70296_d();
               }
            } else {
               // Filled bucket: pour its contents into the tank
               TankTE te = (TankTE) worldIn.func_175625_s(pos);
               IFluidHandler tank = te.getFluidTank(null);
               // This goes through TankFluidWrapper, so any overflow may go into the tanks above.
               // Only a full bucket's worth counts, and then the bucket is used up and an empty
               // one dropped.
               if (tank.fill(new FluidStack(item.getFluid(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000 && tank.fill(new FluidStack(item.getFluid(), 1000), IFluidHandler.FluidAction.EXECUTE) != 0 && !player.func_184812_l_()) {
                  stack.func_190918_g(1);
                  Vector3d vec = player.func_213303_ch();
                  InventoryHelper.func_180173_a(worldIn, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, new ItemStack(Items.field_151133_ar));
               }
            }
         }

         return ActionResultType.SUCCESS;
      } else {
         return ActionResultType.FAIL;
      }
   }

   @Override
   public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
      super.func_190948_a(stack, worldIn, tooltip, flagIn);
      // For example, a capacity of 16000 gives the tank.cap text, a space, 16000, and then the
      // tooltip.fluid_type text, joined by ModHelper.concat.
      tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tank.cap"), " ", capacity, I18n.func_135052_a("tooltip.fluid_type"))));
   }
}

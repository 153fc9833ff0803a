/*
 * Builds and owns one fluid set: a Source and a Flowing OmegaFluid sharing one attributes builder,
 * an optional BucketItem and a FlowingFluidBlock. The constructor cross-links all of them and
 * queues the holder in MainClass.registeredFluids. Each onRegister method then registers its share
 * of these objects with the registry event passed to it, and the bucket is skipped when absent.
 */
package com.dorlaro.omegacraft.Fluids;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidAttributes;

public class OmegaFluidHolder {

	private OmegaFluid flowingFluid;
	private OmegaFluid sourceFluid;
	private Item bucketFluid;
	private Block blockFluid;

	/**
	 * Enum-driven form: textures come from ModHelper.concat over "blocks/", the enum's name and
	 * "_still" or "_flow", and a bucket is always made in MainClass.tab1. setFluid runs only after
	 * full construction. For OIL the registry names are oil, oil_fluid, oil_bucket and oilb.
	 */
	public OmegaFluidHolder(EFluid fluidType, int density, int viscosity){
		this(fluidType.name,
				FluidAttributes.builder(new ResourceLocation("omegacraft", ModHelper.concat("blocks/", fluidType.name, "_still")), 
							new ResourceLocation("omegacraft", ModHelper.concat("blocks/", fluidType.name, "_flow"))).density(density).viscosity(viscosity), true, MainClass.tab1);
		
		fluidType.setFluid(this);
	}
	
	public OmegaFluidHolder(String name, FluidAttributes.Builder fluidBuilder, boolean hasBucket, ItemGroup tab){
		sourceFluid = (OmegaFluid)((OmegaFluid.Source)(new OmegaFluid.Source(fluidBuilder).setRegistryName("omegacraft", name)));
		flowingFluid = (OmegaFluid)((OmegaFluid.Flowing)(new OmegaFluid.Flowing(fluidBuilder).setRegistryName("omegacraft", name + "_fluid")));
		// Both instances get identical links, so either one reports the same source and flowing
		// partner.
		sourceFluid.setSourceFluid(sourceFluid).setFlowingFluid(flowingFluid);
		flowingFluid.setSourceFluid(sourceFluid).setFlowingFluid(flowingFluid);
		// Without a bucket, bucketFluid stays null, and that null is what both fluids receive as
		// their bucket.
		if(hasBucket){ bucketFluid = new BucketItem(() -> sourceFluid, new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1).func_200916_a(tab)).setRegistryName("omegacraft", name + "_bucket"); }
		// Both the block and the bucket receive a supplier of the source fluid rather than the
		// fluid itself.
		blockFluid = (Block)new FlowingFluidBlock(() -> sourceFluid, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()){ }.setRegistryName("omegacraft", name + "b");
		sourceFluid.setBlockFluid(blockFluid).setBucketFluid(bucketFluid);
		flowingFluid.setBlockFluid(blockFluid).setBucketFluid(bucketFluid);
	
		//Register
		MainClass.registeredFluids.add(this);
	}

	@SuppressWarnings("unchecked")
	public void onRegisterFluid(RegistryEvent.Register<Fluid> event){
		event.getRegistry().register(this.sourceFluid);
		event.getRegistry().register(this.flowingFluid);
	}

	@SuppressWarnings("unchecked")
	public void onRegisterItems(RegistryEvent.Register<Item> event){
		if(this.bucketFluid != null){ event.getRegistry().register(this.bucketFluid); }
	}

	@SuppressWarnings("unchecked")
	public void onRegisterBlocks(RegistryEvent.Register<Block> event){
		event.getRegistry().register(this.blockFluid);
	}

	public OmegaFluid getFlowingFluid() {
		return flowingFluid;
	}
	
	public OmegaFluid getSourceFluid() {
		return sourceFluid;
	}
	
	public Item getBucketFluid() {
		return bucketFluid;
	}
	
	public Block getBlockFluid() {
		return blockFluid;
	}
	
	
}

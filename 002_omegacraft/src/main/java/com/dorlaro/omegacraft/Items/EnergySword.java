/*
 * Defines a sword item with nine variants picked by a per-stack value from 0 to 8. The constructor
 * names the item and adds it to MainClass.items and OmegaCraft.instance.itemToReg. func_77667_c
 * gives each stack its own key ending in that value. The creative-tab listing and initModel both
 * cover the same values 0 through 8. initModel registers nine inventory models and picks each
 * stack's model from a string read off the stack.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.OmegaCraft;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EnergySword extends ItemSword implements IOmegaCraftItem
{

	public EnergySword(EItems item, Item.ToolMaterial material) 
	{
		super(material);
		this.func_77627_a(true);
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
    	// Drops the first five characters of func_77658_a(). If it returned "item.energy_sword",
    	// the registry name would be "omegacraft:energy_sword". A result shorter than five
    	// characters makes substring throw.
    	this.setRegistryName("omegacraft:" + this.func_77658_a().substring(5));
    	MainClass.items.put(item.getName(), this);
		OmegaCraft.instance.itemToReg.add(this);
	}
	
	@Override
	public String func_77667_c(ItemStack stack) 
	{
	    // Appends the stack's func_77960_j() value, so a stack reporting 3 gives the base string
	    // plus "_3". This gives each of the nine variants its own key.
	    return super.func_77658_a() + "_" + stack.func_77960_j();
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) 
	{
	   // Only when func_194125_a accepts tab does it add one stack each for the values 0 through
	   // 8, matching the nine model names registered in initModel.
	   if(this.func_194125_a(tab)) 
	   {
		   items.add(new ItemStack(this, 1, 0));
	       items.add(new ItemStack(this, 1, 1));
	       items.add(new ItemStack(this, 1, 2));
	       items.add(new ItemStack(this, 1, 3));
	       items.add(new ItemStack(this, 1, 4));
	       items.add(new ItemStack(this, 1, 5));
	       items.add(new ItemStack(this, 1, 6));
	       items.add(new ItemStack(this, 1, 7));
	       items.add(new ItemStack(this, 1, 8));
	   }
	 }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() 
	{
	  try
	  {
		  // Registers nine inventory variants named "omegacraft:" plus the trimmed base string
		  // plus "_0" to "_8". Adding a variant means extending both this array and the
		  // creative-tab list.
		  ModelBakery.registerItemVariants(this, new ResourceLocation[]
			{
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "0", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "1", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "2", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "3", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "4", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "5", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "6", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "7", "inventory"),
					new ModelResourceLocation("omegacraft:" + this.func_77658_a().substring(5) + "_" + "8", "inventory"),
					
			});
			// Each stack's model comes from its own func_77977_a() string minus its first five
			// characters, so those strings must match the variant names registered above.
			ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("omegacraft:" + stack.func_77977_a().substring(5), "inventory"));
	  }
	  catch(Exception e) {}
	}

	@Override
	public String getName() 
	{
		return this.func_77658_a();
	}
}

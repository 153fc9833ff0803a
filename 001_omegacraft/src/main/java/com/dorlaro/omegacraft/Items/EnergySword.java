/*
 * Creates a sword item that exists in nine metadata variants, 0 through 8, each with its own name
 * and model. The constructor stores the item in MainClass.items and registers it with
 * GameRegistry. func_77667_c appends the stack's metadata to the base name. initModel registers
 * one model per variant and maps each stack to the model whose name matches. The creative list and
 * the model array must cover the same metadata values.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.MainClass;

import java.util.List;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EnergySword extends ItemSword implements IOmegaCraftItem
{

	public EnergySword(EItems item, ToolMaterial material) {
		super(material);
		this.func_77627_a(true);
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);

		MainClass.items.put(item.getName(), this);
		// The registry path is func_77658_a() with its first five characters dropped, the same
		// trimming initModel uses for model names.
		GameRegistry.register(this, new ResourceLocation("omegacraft:" + this.func_77658_a().substring(5)));
	}

    @Override
    public String func_77667_c(ItemStack stack){
        // For a stack with metadata 3 this yields func_77658_a() + "_3", giving one name per
        // variant.
        return super.func_77658_a() + "_" + stack.func_77960_j();
    }
    
    @Override
	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
        // Lists metadata 0 to 8 in order; a stack outside this range has no model registered in
        // initModel.
        subItems.add(new ItemStack(itemIn, 1, 0));
        subItems.add(new ItemStack(itemIn, 1, 1));
        subItems.add(new ItemStack(itemIn, 1, 2));
        subItems.add(new ItemStack(itemIn, 1, 3));
        subItems.add(new ItemStack(itemIn, 1, 4));
        subItems.add(new ItemStack(itemIn, 1, 5));
        subItems.add(new ItemStack(itemIn, 1, 6));
        subItems.add(new ItemStack(itemIn, 1, 7));
        subItems.add(new ItemStack(itemIn, 1, 8));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
    	// An exception anywhere in model registration is caught and dropped, so initModel returns
    	// normally.
    	try {
            ModelBakery.registerItemVariants(this, //Item to get resource location
                    new ResourceLocation[]{
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5) + "_" + 0, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5) + "_" + 1, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 2, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 3, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 4, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 5, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 6, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 7, "inventory"),
                            new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5)  + "_" + 8, "inventory")
                    });
            // Each stack is resolved from stack.func_77977_a() with its first five characters
            // dropped, so the result must match one of the nine names, _0 through _8, registered
            // just above.
            ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    return new ModelResourceLocation("omegacraft:"+ stack.func_77977_a().substring(5), "inventory");
                }
            });

        } catch (Exception e) {
        }
    }

	@Override
	public String getName(){
		// Returns func_77658_a() rather than the EItems name used as the MainClass.items key.
		return this.func_77658_a();
	}
}

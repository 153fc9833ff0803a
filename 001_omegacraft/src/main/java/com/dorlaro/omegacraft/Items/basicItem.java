/*
 * Defines a plain item with a single model. The constructor names it from an EItems constant, puts
 * it in MainClass.items and registers it with GameRegistry. initModel then maps every stack to the
 * same inventory model.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class basicItem extends Item implements IOmegaCraftItem
{
	public basicItem(EItems item)
	{
		super();
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
		MainClass.items.put(item.getName(), this);
		// The registry path and the model location both take func_77658_a() minus its first five
		// characters, so the two stay aligned.
		GameRegistry.register(this, new ResourceLocation("omegacraft:" + this.func_77658_a().substring(5)));
	}
	
	
    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        // Exceptions during model registration are caught and ignored.
        try {
            // This location is built once and captured by the mesh definition, so metadata never
            // changes the model.
            final ModelResourceLocation resource = new ModelResourceLocation("omegacraft:"+this.func_77658_a().substring(5), "inventory");

            ModelBakery.registerItemVariants(this, //Item to get resource location
                    resource //Resource location, path of the model json
            );

            ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
                @Override
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    return resource; //ModelResourceLocation for your item based on item stack
                }
            });

        } catch (Exception e) {
        }
    }

	@Override
	public String getName(){
		return this.func_77658_a();
	}

}

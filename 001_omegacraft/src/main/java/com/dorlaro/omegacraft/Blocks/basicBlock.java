/*
 * Builds and registers the mod's plain blocks. Each constructor first fixes the Material (given,
 * read from registerData, or field_151578_c by default) and sets the sound where one is supplied,
 * then calls commonSetup. commonSetup applies hardness, resistance, light and harvest settings,
 * stores the block in MainClass.blocks under its EBlocks name and registers it and an ItemBlock
 * with GameRegistry. Because this all runs inside the constructor, creating an instance registers
 * it, and a subclass's own setup runs only afterwards. initModel maps the block's item to its
 * inventory model on the client.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class basicBlock extends Block implements IOmegaCraftBlock{
    public basicBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material) {
        super(material);
        commonSetup(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
    }

    /**
     * registerData is positional: 0 tool String, 1 Integer level, 2 Float hardness, 3 Float light,
     * 4 Float resistance, 5 Material, 6 SoundType; a shorter array or another type throws before
     * anything is registered.
     */
    public basicBlock(EBlocks block, Object[] registerData)
    {
        super((Material)registerData[5]);
        func_149672_a((SoundType)registerData[6]);
        commonSetup(block, (String) registerData[0],(Integer) registerData[1],(Float) registerData[2],(Float) registerData[3],(Float) registerData[4]);
    }

    public basicBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, Material material, SoundType soundType)
    {
        super(material);
        this.func_149672_a(soundType);
        commonSetup(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
    }

    public basicBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance, SoundType soundType)
    {
        super(Material.field_151578_c);
        this.func_149672_a(soundType);
        commonSetup(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
    }

    public basicBlock(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance)
    {
        super(Material.field_151578_c);
        commonSetup(block, harvestTool, harvestLevel, hardness, lightLevel, resistance);
    }

    /**
     * harvestTool must not be null, since equals is called on it; an empty string skips
     * setHarvestLevel and leaves harvestLevel unused.
     */
    private void commonSetup(EBlocks block, String harvestTool, int harvestLevel, float hardness, float lightLevel, float resistance)
    {
        this.func_149663_c(block.getName());
        this.func_149647_a(MainClass.tab);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        // Every block gets 255 here; transparentBlock sets 0 after this returns, so its value is
        // the one that stays.
        this.func_149713_g(255);
        this.func_149715_a(lightLevel);
        if(!harvestTool.equals(""))
        {
            this.setHarvestLevel(harvestTool, harvestLevel);
        }
        // The map key is block.getName(), while both registry names take func_149739_a() without
        // its first five characters, so the two agree only through the name set on the first line
        // of this method.
        MainClass.blocks.put(block.getName(), this);
        GameRegistry.register(this.setRegistryName("omegacraft:" + this.func_149739_a().substring(5)));
        GameRegistry.register(new ItemBlock(this).setRegistryName("omegacraft:" + this.func_149739_a().substring(5)));
    }

    public String getName(){
        // Uses the same substring as the registry path, so it gives the part that follows
        // omegacraft:.
        return this.func_149739_a().substring(5);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        // Exceptions are caught and dropped, so a failure leaves this item without the mapping and
        // does not stop the caller.
        try{ModelLoader.setCustomModelResourceLocation(new ItemStack(this).func_77973_b(), 0, new ModelResourceLocation("omegacraft:" + this.func_149739_a().substring(5), "inventory"));}catch(Exception e){}
    }
}

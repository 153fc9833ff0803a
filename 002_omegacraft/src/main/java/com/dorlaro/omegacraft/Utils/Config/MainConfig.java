/*
 * Builds the mod's single Forge config spec when the class initializes, and offers a hook for code
 * that must wait until config values are available. The nested MainCfgFile defines every entry on
 * the shared builder under World Gen, Visual and Balance sections, and only after its constructor
 * returns is the builder turned into spec. Callers queue work through onLoad, and setLoaded runs
 * the queued actions the first time it is called.
 */
package com.dorlaro.omegacraft.Utils.Config;

import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.WorldGen.OreEntry;
import com.electronwill.nightconfig.core.Config;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class MainConfig {
   private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

   /**
    * Must stay above spec: static fields initialize in order, so building the spec before MAIN
    * defines its entries would give a spec with none of them.
    */
   public static final MainCfgFile MAIN = new MainCfgFile(builder);

   public static final ForgeConfigSpec spec = builder.build();

   private static boolean loaded = false;

   /**
    * Actions queued before the first setLoaded call; they stay in the list after running, but the
    * loaded flag stops a later setLoaded from running them again.
    */
   private static List<Runnable> loadActions = new ArrayList<>();

   public static void setLoaded() {
      if(!loaded) loadActions.forEach(Runnable::run);
      loaded = true;
   }
   public static boolean isLoaded() {
      return loaded;
   }

   public static void onLoad(Runnable action) {
      if(loaded) action.run();
      else {
         loadActions.add(action);
      }
   }

   public static class MainCfgFile {
      /**
       * The five lists below are parallel: index i in each one holds the setting for OreEntry.ores
       * entry i, in the order the loop visits them.
       */
      public final List<ForgeConfigSpec.ConfigValue<Boolean>> enabled;
      public final List<ForgeConfigSpec.ConfigValue<Integer>> perChunks;
      public final List<ForgeConfigSpec.ConfigValue<Integer>> perClusters;
      public final List<ForgeConfigSpec.ConfigValue<Integer>> mins;
      public final List<ForgeConfigSpec.ConfigValue<Integer>> maxs;

      /**
       * One "R:G:B" string per ESideType constant, at that constant's position in values().
       */
      public final List<ForgeConfigSpec.ConfigValue<String>> ioRGBs;

      public final ForgeConfigSpec.ConfigValue<Boolean> classicGui;

      public final ForgeConfigSpec.ConfigValue<Integer> furnaceFE;
      public final ForgeConfigSpec.ConfigValue<Integer> catalystFE;
      public final ForgeConfigSpec.ConfigValue<Integer> lavaFE;
      public final ForgeConfigSpec.ConfigValue<Integer> oilFE;
      public final ForgeConfigSpec.ConfigValue<Integer> petrolFE;
      public final ForgeConfigSpec.ConfigValue<Integer> refined_petrolFE;
      public final ForgeConfigSpec.ConfigValue<Integer> lpgFE;

      public MainCfgFile(ForgeConfigSpec.Builder builder) {
         // Called before anything is pushed, so the written file keeps sections and keys in the
         // order they are defined here.
         Config.setInsertionOrderPreserved(true);
         builder.push("World Gen");


         enabled = new ArrayList<>();
         perChunks = new ArrayList<>();
         perClusters = new ArrayList<>();
         mins = new ArrayList<>();
         maxs = new ArrayList<>();

         for(OreEntry o : OreEntry.ores) {
            builder.push(o.name);
            enabled.add(builder.define("Generation Enabled", o.enabled));
            perChunks.add(builder.define("Clusters per Chunk", o.perChunk));
            perClusters.add(builder.define("Blocks per Cluster", o.perCluster));
            mins.add(builder.define("Minimum Y for spawn", o.min));
            maxs.add(builder.define("Maximum Y for spawn", o.max));
            builder.pop();
         }
         builder.pop();

         builder.push("Visual");
         builder.push("Machine IO");
               ioRGBs = new ArrayList<>();
               // Relies on ColorHelper.io_colors having an entry at every index of
               // ESideType.values(). The default is that color split into channels, so 0xFF8000
               // becomes "255:128:0".
               for(int i = 0; i < ESideType.values().length; i++) {
                  ESideType side = ESideType.values()[i];
                  builder.push(ModHelper.concat(side.getName(), " color"));
                  Color c = new Color(ColorHelper.io_colors[i]);
                  ioRGBs.add(builder.define("RGB (0-255)", ModHelper.concat(c.getRed(), ":", c.getGreen(), ":", c.getBlue())));
                  builder.pop();
               }
         // Each push needs a matching pop. This one closes Machine IO, and the pop after Machines
         // closes Visual, so Balance starts back at the root.
         builder.pop();

         builder.push("Machines");
            classicGui = builder.define("Classic GUI's", false);
         builder.pop();
         builder.pop();

         builder.push("Balance");
            builder.push("Generator FE/t");
               furnaceFE = builder.define("Solid-Fuel", 75);
               catalystFE = builder.define("Catalyst", 75);
               lavaFE = builder.define("Lava", 75);
               oilFE = builder.define("Oil", 75);
               lpgFE = builder.define("LPG", 75);
               petrolFE = builder.define("Petrol", 150);
               refined_petrolFE = builder.define("Refined-Petrol", 240);
            builder.pop();
         builder.pop();
      }
   }
}

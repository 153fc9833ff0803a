/*
 * Handles Forge-bus events for the mod. Logins and server start work on the VsdSavedData of a
 * server world. Item stacks whose item implements IEnergyItem get an energy capability. Biome
 * loading adds ore features from OreEntry.ores. The login path runs only when
 * ModHelper.isServerWorld accepts the player's world.
 */
package com.dorlaro.omegacraft.Utils.Events;

import com.dorlaro.omegacraft.Items.Energy.EnergyItemProvider;
import com.dorlaro.omegacraft.Items.Energy.IEnergyItem;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.WorldGen.OreEntry;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;

@Mod.EventBusSubscriber(modid="omegacraft", bus= Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents {
    @SubscribeEvent
    public static void playerConnects(PlayerEvent.PlayerLoggedInEvent event) {
        World w = event.getEntityLiving().field_70170_p;
        // Logins that fail the server-world check are ignored, so the ServerWorld casts below only
        // happen after the check passes.
        if (ModHelper.isServerWorld(w)) {
            VsdSavedData data = VsdSavedData.get((ServerWorld)w);
            data.addPlayer(event.getPlayer());
            // When isDirtCheck is true, the data gets func_76185_a and channels are synced to the
            // clients of that world; otherwise only the joining player is sent the channels.
            if (data.isDirtCheck()) {
                data.func_76185_a();
                data.syncChannelsToClients((ServerWorld)w);
            } else {
                data.syncChannelsToPlayer((ServerPlayerEntity) event.getPlayer());
            }
        }
    }

    @SubscribeEvent
    public static void onCapabilityItemStackAttach(final AttachCapabilitiesEvent<ItemStack> event) {
        final ItemStack stack = event.getObject();
        // Empty stacks are skipped. Every other stack of an IEnergyItem gets its own
        // EnergyItemProvider, registered under the key omegacraft:energy.
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof IEnergyItem) {
            event.addCapability(new ResourceLocation("omegacraft", "energy"), new EnergyItemProvider(stack));
        }
    }

    @SubscribeEvent
    public static void onBiomeLoad(final BiomeLoadingEvent event) {
        // End and Nether biomes receive none of these ores.
        if (event.getCategory() == Biome.Category.THEEND || event.getCategory() == Biome.Category.NETHER) {
            return;
        }
        for (final OreEntry o : OreEntry.ores) {
            if (!o.enabled) {
                continue;
            }
            // Each enabled entry becomes an ore feature that places o.state in clusters of
            // o.perCluster, with o.max and o.perChunk passed along the placement chain. The
            // feature is added at the UNDERGROUND_ORES stage.
            event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, (ConfiguredFeature)((ConfiguredFeature) ((ConfiguredFeature) Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, o.state, o.perCluster)).func_242733_d(o.max)).func_242728_a()).func_242731_b(o.perChunk));
        }
    }
    @SubscribeEvent
    public static void serverStarting(FMLServerStartedEvent event) {
        // If no world is found for key field_234918_g_, start-up leaves the saved data untouched.
        ServerWorld w = event.getServer().func_71218_a(World.field_234918_g_);
        if (w != null) {
            VsdSavedData data = VsdSavedData.get(w);
            data.func_76185_a();
        }
    }
}

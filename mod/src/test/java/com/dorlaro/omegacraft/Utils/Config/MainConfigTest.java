/*
 * Checks the common TOML config: the file is written with defaults, and edited values are read
 * back once the mod's config is reloaded. The test edits three settings, checks them, then
 * restores the original text in finally and checks the defaults return.
 */
package com.dorlaro.omegacraft.Utils.Config;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.ColorHelper;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.Test;

public class MainConfigTest extends ModTest
{
	/**
	 * Writes the text, reloads only the config whose spec is MainConfig.spec, then reloads the IO
	 * colours so io_colors shows the new values.
	 */
	private static void reload(Path file, String text) throws Exception
	{
		Files.write(file, text.getBytes("UTF-8"));
		for (ModConfig c : ModLoadingContext.get().getConfigs())
			if (c.getSpec() == MainConfig.spec)
				c.load(host.configDir);
		ColorHelper.loadIoColorsConfig();
	}

	@Test
	public void configFileIsWrittenWithDefaultsAndEditedValuesAreRead() throws Exception
	{
		Path file = host.configDir.resolve("omegacraft-common.toml");
		String original = new String(Files.readAllBytes(file), "UTF-8");
		// The defaults are a grey of 160:160:160, classic GUIs off and Solid-Fuel 75.
		assertTrue(original.contains("\"160:160:160\"") && original.contains("\"Classic GUI's\" = false") && original.contains("Solid-Fuel = 75"));
		assertEquals(new Color(160, 160, 160).getRGB(), ColorHelper.io_colors[0]);
		try
		{
			// Changes the grey to 1:2:3, turns classic GUIs on and sets Solid-Fuel to 120.
			reload(file, original.replace("\"160:160:160\"", "\"1:2:3\"").replace("\"Classic GUI's\" = false", "\"Classic GUI's\" = true").replace("Solid-Fuel = 75", "Solid-Fuel = 120"));
			assertEquals(new Color(1, 2, 3).getRGB(), ColorHelper.io_colors[0]);
			assertTrue(MainConfig.MAIN.classicGui.get());
			assertEquals(120, (int) MainConfig.MAIN.furnaceFE.get());
		}
		finally
		{
			// The original text is written back even if an assert failed, so other tests see the
			// defaults.
			reload(file, original);
		}
		// After the restore, the defaults are read again.
		assertFalse(MainConfig.MAIN.classicGui.get());
		assertEquals(new Color(160, 160, 160).getRGB(), ColorHelper.io_colors[0]);
	}
}

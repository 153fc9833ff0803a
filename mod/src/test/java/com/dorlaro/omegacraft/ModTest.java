package com.dorlaro.omegacraft;

import java.nio.file.Paths;

import net.minecraftforge.fml.loading.ModHost;

import org.junit.BeforeClass;

/** Base of the tests: the mod is started once per JVM by the host's loader, as Forge would start it. */
public abstract class ModTest
{
	protected static ModHost host;

	@BeforeClass
	public static void startMod()
	{
		host = ModHost.start(Paths.get("target/run"));
	}
}

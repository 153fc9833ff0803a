// Stand-in for Minecraft's 1.16 IParticleData (a particle kind; particles are not shown).
package net.minecraft.particles;

public interface IParticleData {
}

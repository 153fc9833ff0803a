// Stand-in for Minecraft's ICriterionInstance (an advancement trigger condition).
package net.minecraft.advancements;

public interface ICriterionInstance {
}

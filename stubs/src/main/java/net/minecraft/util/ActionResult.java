// Stand-in for Minecraft's 1.12 ActionResult (a result type with a value).
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result) { this.type = type; this.result = result; }

}

/*
 * Holds three positions and draws them as one textured triangle through a Tessellator.
 */
package com.dorlaro.omegacraft.Utils.Client;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Vector3d;

public class Triangle {

	  public Vector3d pos1;
	  public Vector3d pos2;
	  public Vector3d pos3;

	  public Triangle(Vector3d top, Vector3d left, Vector3d right) {
	    this.pos1 = top;
	    this.pos2 = left;
	    this.pos3 = right;
	  }

	  /**
	   * Reads the public positions at draw time, so changes made after construction appear in the
	   * next render. Texture coordinates are fixed: (0.5, 1) for pos1, and (0, 0) and (1, 0) for
	   * pos2 and pos3.
	   */
	  public void renderPoly(Tessellator tessellator) {

	    BufferBuilder wr = tessellator.func_178180_c();

	    // 4 = GL_TRIANGLES
	    wr.func_181668_a(4, DefaultVertexFormats.field_181707_g);

	    RenderingHelper.addVertex(wr,pos1.field_72450_a, pos1.field_72448_b, pos1.field_72449_c, 0.5f, 1);
	    RenderingHelper.addVertex(wr,pos2.field_72450_a, pos2.field_72448_b, pos2.field_72449_c, 0, 0);
	    RenderingHelper.addVertex(wr,pos3.field_72450_a, pos3.field_72448_b, pos3.field_72449_c, 1, 0);
	    
	    RenderingHelper.drawTessellator(tessellator);

	  }
}

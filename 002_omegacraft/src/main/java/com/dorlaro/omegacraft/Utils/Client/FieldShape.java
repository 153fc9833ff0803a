/*
 * Abstract triangle mesh: subclasses supply the triangles and vertices, and render draws each
 * triangle from getPolys in list order through the given Tessellator.
 */
package com.dorlaro.omegacraft.Utils.Client;

import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.math.vector.Vector3d;

public abstract class FieldShape
{
    public abstract List<Triangle> getPolys();
    public abstract List<Vector3d> getVertexs();

    public void render(Tessellator tessellator)
    {
        for(Triangle poly : getPolys())
        {
            poly.renderPoly(tessellator);
        }
    }
}

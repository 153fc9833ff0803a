/*
 * Holds a force field's tile entity, shape, centre and size, and builds an Icosahedron mesh from
 * centre and size once, in the constructor. render draws that prebuilt mesh between RenderCore's
 * matrix push and pop, turning depth writes off for the draw and back on afterwards, so the
 * field's triangles leave the depth buffer unchanged.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldTE;
import com.dorlaro.omegacraft.Forcefield.EForceFieldShape;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.math.vector.Vector3d;

public class ForceFieldProjector
{
    private EForceFieldShape shape;
    public Vector3d centre;
    private double size;
    public ForceFieldTE te;

    private FieldShape field;

    public ForceFieldProjector(ForceFieldTE te, EForceFieldShape shape, Vector3d centre, double size)
    {
        this.te = te;
        this.shape = shape;
        this.centre = centre;
        this.size = size;
        this.field = new Icosahedron(centre, size);
    }

    public void render(Tessellator tessellator)
    {
        // Only a default branch exists, so every shape value takes this same path and draws the
        // icosahedron built in the constructor.
        switch(shape)
        {
            default:

                RenderCore.pushMatrix();
                RenderCore.depthMask(false);

                field.render(tessellator);

                RenderCore.depthMask(true);
                RenderCore.popMatrix();
        }
    }
}

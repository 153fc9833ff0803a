/*
 * Builds the twelve corners and twenty triangular faces of an icosahedron around a given centre
 * and hands both lists to callers through the FieldShape getters. Each corner comes from one of
 * three cyclic orderings of a scaled base vector under one of four sign pairings, then goes
 * through func_178789_a with 45 and func_178787_e with centre. The face list indexes the vertex
 * list by insertion order, so the two must change together.
 */
package com.dorlaro.omegacraft.Utils.Client;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.util.math.vector.Vector3d;

public class Icosahedron extends FieldShape {
	/**
	 * Components are 0, 1 and the golden ratio; a vector with one zero coordinate gives the twelve
	 * corners through its cyclic orderings and sign flips.
	 */
	private static Vector3d baseV = new Vector3d(0, 1, 1.618033988749895);

	public ArrayList<Vector3d> vertexs = new ArrayList<Vector3d>();
	public LinkedList<Triangle> polys;

	public Icosahedron(Vector3d centre, double size) {
		// With size 1.75 the factor becomes 1, so corners differing only in the sign of y, (0, 1,
		// 1.618) and (0, -1, 1.618), lie 2 apart, which is the edge length.
		size /= 1.75;
		double x = baseV.field_72450_a * size;
		double y = baseV.field_72448_b * size;
		double z = baseV.field_72449_c * size;

		// The outer pass picks the sign of z and the inner pass the sign of y; x is 0, so its sign
		// never matters. Indices 0-2 are (+y,+z), 3-5 (-y,+z), 6-8 (+y,-z) and 9-11 (-y,-z);
		// negating y twice per outer pass restores it.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				vertexs.add(new Vector3d(x, y, z).func_178789_a(45).func_178787_e(centre));
				vertexs.add(new Vector3d(y, z, x).func_178789_a(45).func_178787_e(centre));
				vertexs.add(new Vector3d(z, x, y).func_178789_a(45).func_178787_e(centre));
				y = -y;
			}

			z = -z;
		}

		// Vertices 0 and 9 come from opposite base vectors, and each is the apex of a
		// five-triangle fan; the other ten triangles form the band between the fans.
		polys = new LinkedList<Triangle>();
		polys.add(new Triangle(vertexs.get(0), vertexs.get(1), vertexs.get(2)));
		polys.add(new Triangle(vertexs.get(0), vertexs.get(2), vertexs.get(3)));
		polys.add(new Triangle(vertexs.get(0), vertexs.get(3), vertexs.get(8)));
		polys.add(new Triangle(vertexs.get(0), vertexs.get(8), vertexs.get(4)));
		polys.add(new Triangle(vertexs.get(0), vertexs.get(4), vertexs.get(1)));
		polys.add(new Triangle(vertexs.get(9), vertexs.get(5), vertexs.get(7)));
		polys.add(new Triangle(vertexs.get(9), vertexs.get(7), vertexs.get(10)));
		polys.add(new Triangle(vertexs.get(9), vertexs.get(10), vertexs.get(11)));
		polys.add(new Triangle(vertexs.get(9), vertexs.get(11), vertexs.get(6)));
		polys.add(new Triangle(vertexs.get(9), vertexs.get(6), vertexs.get(5)));
		polys.add(new Triangle(vertexs.get(5), vertexs.get(1), vertexs.get(2)));
		polys.add(new Triangle(vertexs.get(7), vertexs.get(2), vertexs.get(3)));
		polys.add(new Triangle(vertexs.get(10), vertexs.get(3), vertexs.get(8)));
		polys.add(new Triangle(vertexs.get(11), vertexs.get(8), vertexs.get(4)));
		polys.add(new Triangle(vertexs.get(6), vertexs.get(4), vertexs.get(1)));
		polys.add(new Triangle(vertexs.get(2), vertexs.get(5), vertexs.get(7)));
		polys.add(new Triangle(vertexs.get(3), vertexs.get(7), vertexs.get(10)));
		polys.add(new Triangle(vertexs.get(8), vertexs.get(10), vertexs.get(11)));
		polys.add(new Triangle(vertexs.get(4), vertexs.get(11), vertexs.get(6)));
		polys.add(new Triangle(vertexs.get(1), vertexs.get(6), vertexs.get(5)));
	}

	@Override
	public List<Triangle> getPolys() {
		// Returns the field itself, so a caller that modifies the list changes this shape's faces.
		return this.polys;
	}

	@Override
	public List<Vector3d> getVertexs() {
		return this.vertexs;
	}

}

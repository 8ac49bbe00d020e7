/*
 * A line segment between two float points, with tests that compare two segments by x, its
 * Euclidean length, and picks of its upper or lower end by y.
 */
package de.valvidex.core.data.model;

public class IDnowEdge {

    private IDnowVector2f vertex1;
    private IDnowVector2f vertex2;

    public IDnowEdge(float vertex1X, float vertex1Y, float vertex2X, float vertex2Y) {

        vertex1 = new IDnowVector2f(vertex1X, vertex1Y);
        vertex2 = new IDnowVector2f(vertex2X, vertex2Y);
    }

    /**
     * True only when both matching ends lie strictly further right; if one end is further right
     * and the other is not, both this and edge1LowerX return false.
     */
    public static boolean edge1HigherX(IDnowEdge edge1, IDnowEdge edge2) {
        return edge1.vertex1.x() > edge2.vertex1.x() && edge1.vertex2.x() > edge2.vertex2.x();
    }

    public static boolean edge1LowerX(IDnowEdge edge1, IDnowEdge edge2) {
        return edge1.vertex1.x() < edge2.vertex1.x() && edge1.vertex2.x() < edge2.vertex2.x();
    }

    /**
     * On equal y the second vertex is returned, as in lowerYVertex.
     */
    public IDnowVector2f higherYVertex() {
        if (vertex1.y() > vertex2.y()) {
            return vertex1;
        } else {
            return vertex2;
        }
    }

    public float length() {
        float xSquared = (vertex2.x() - vertex1.x()) * (vertex2.x() - vertex1.x());
        float ySquared = (vertex2.y() - vertex1.y()) * (vertex2.y() - vertex1.y());
        return (float) Math.sqrt(xSquared + ySquared);
    }

    public IDnowVector2f lowerYVertex() {
        if (vertex1.y() < vertex2.y()) {
            return vertex1;
        } else {
            return vertex2;
        }
    }

}

/*
 * A mutable 2D float point; setX and setY change it in place, so every holder of the same instance
 * sees the change.
 */
package de.valvidex.core.data.model;

public class IDnowVector2f {

    private float[] vals;

    public IDnowVector2f(float x, float y) {
        vals = new float[] { x, y };
    }

    public static IDnowVector2f zeros() {
        return new IDnowVector2f(0, 0);
    }

    public void setX(float x1) {
        vals[0] = x1;
    }

    public void setY(float y1) {
        vals[1] = y1;
    }

    public float x() {
        return vals[0];
    }

    public float y() {
        return vals[1];
    }

}

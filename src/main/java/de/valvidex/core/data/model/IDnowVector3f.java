/*
 * A three-component float vector used as a homogeneous 2D point, with index access and division by
 * z.
 */
package de.valvidex.core.data.model;

import androidx.annotation.NonNull;

public class IDnowVector3f {
    private float[] vals;

    public IDnowVector3f(float x, float y, float z) {
        this.vals = new float[]{ x, y, z };
    }

    private float z() {
        return this.vals[2];
    }

    @NonNull
    public static IDnowVector3f zeros() {
        return new IDnowVector3f(0, 0, 0);
    }

    /**
     * Returns a new vector (x/z, y/z, 1); a z of 0 gives infinite or NaN values, since float
     * division does not throw.
     */
    public IDnowVector3f dividedByZ() {
        float x1 = x() / z();
        float y1 = y() / z();
        return new IDnowVector3f(x1, y1, 1);
    }

    public float getAt(int index) {
        return this.vals[index];
    }

    public void setAt(int index, float val) {
        this.vals[index] = val;
    }

    public float x() {
        return this.vals[0];
    }

    public float y() {
        return this.vals[1];
    }

}

/*
 * A growable list of 3D vectors, created empty or as a rectangle's corners, that can divide every
 * vector by its z.
 */
package de.valvidex.core.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class IDnowVectorList3f {
    private ArrayList<IDnowVector3f> list = new ArrayList<>();

    public IDnowVectorList3f() {
    }

    /**
     * Adopts the given list without copying it.
     */
    private IDnowVectorList3f(ArrayList<IDnowVector3f> other) {
        this.list = other;
    }

    /**
     * Corners of a width by height pixel grid with z = 1, ending on the last pixel: 640 by 480
     * gives (0,0), (639,0), (639,479) and (0,479), in that order.
     */
    @NonNull
    public static IDnowVectorList3f createRectangle(float width, float height) {
        ArrayList<IDnowVector3f> list = new ArrayList<>();
        list.add(new IDnowVector3f(0.0f, 0.0f, 1.0f));
        list.add(new IDnowVector3f(width - 1.0f, 0.0f, 1.0f));
        list.add(new IDnowVector3f(width - 1.0f, height - 1.0f, 1.0f));
        list.add(new IDnowVector3f(0.0f, height - 1.0f, 1.0f));
        return new IDnowVectorList3f(list);
    }

    public void add(IDnowVector3f vector3f) {
        this.list.add(vector3f);
    }

    public int count() {
        return this.list.size();
    }

    /**
     * Builds a new list where each vector is divided by its own z; this list is not changed.
     */
    public IDnowVectorList3f dividedByZero() {
        IDnowVectorList3f ret = new IDnowVectorList3f();
        for (IDnowVector3f vec: this.list ) {
            ret.add(vec.dividedByZ());
        }
        return ret;
    }

    /**
     * Returns null for an index at or beyond the size; a negative index still throws from
     * ArrayList.
     */
    @Nullable
    public IDnowVector3f getVector3f(int i) {
        if (i < this.list.size()) {
            return this.list.get(i);
        }
        return null;
    }
}

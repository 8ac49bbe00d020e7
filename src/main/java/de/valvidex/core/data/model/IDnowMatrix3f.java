/*
 * A 3 by 3 float matrix for 2D homogeneous transforms, stored as nine values in row-major order.
 * Factories build the identity, matrices from arrays in either order, and a rotation plus
 * translation. mul combines matrices, transforms a single vector or every vector of a list, and
 * asFloatBuffer exports the values in a chosen order.
 */
package de.valvidex.core.data.model;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class IDnowMatrix3f {
    /**
     * Row r, column c sits at index r * 3 + c, which is how getAt and setAt compute it.
     */
    private float[] vals;

    public IDnowMatrix3f(float v00, float v01, float v02,
                         float v10, float v11, float v12,
                         float v20, float v21, float v22) {
        this.vals = new float[]{ v00, v01, v02, v10, v11, v12, v20, v21, v22 };
    }

    public static IDnowMatrix3f eye() {
        return IDnowMatrix3f.diag(1, 1, 1);
    }

    public static IDnowMatrix3f fromArray(float[] valArray) {
        return IDnowMatrix3f.fromArray(valArray, Order.ROW_MAJOR);
    }

    /**
     * Column-major input is transposed into row-major storage: the array 1 through 9 gives a first
     * row of 1, 4, 7. Arrays with fewer than nine values throw ArrayIndexOutOfBoundsException.
     */
    public static IDnowMatrix3f fromArray(float[] valArray, Order o) {
        if (o == Order.ROW_MAJOR) {
            return new IDnowMatrix3f(
                    valArray[0], valArray[1], valArray[2],
                    valArray[3], valArray[4], valArray[5],
                    valArray[6], valArray[7], valArray[8]);
        } else {
            return new IDnowMatrix3f(
                    valArray[0], valArray[3], valArray[6],
                    valArray[1], valArray[4], valArray[7],
                    valArray[2], valArray[5], valArray[8]);
        }
    }

    private static IDnowMatrix3f diag(float val00, float val01, float val02) {
        IDnowMatrix3f ret = IDnowMatrix3f.zeros();
        ret.setAt(0, 0, val00);
        ret.setAt(1, 1, val01);
        ret.setAt(2, 2, val02);
        return ret;
    }

    private float getAt(int row, int col) {
        return this.vals[row * 3 + col];
    }

    /**
     * Rotation by alpha radians with rows (cos, -sin, 0) and (sin, cos, 0), computed in double and
     * then narrowed to float.
     */
    private static IDnowMatrix3f rot2d(float alpha) {
        double c = Math.cos(alpha);
        double s = Math.sin(alpha);
        return new IDnowMatrix3f((float)c, (float)-s, 0,
                (float)s, (float)c, 0,
                0, 0, 1);
    }

    private void setAt(int row, int col, float val) {
        this.vals[row * 3 + col] = val;
    }

    /**
     * Rotates first and then adds (tx, ty) through the third column, so (x, y, 1) maps to the
     * rotated point plus the offset; for example, alpha 0, tx 5 and ty 3 send (1, 2, 1) to (6, 5,
     * 1).
     */
    public static IDnowMatrix3f tra2d(float alpha, float tx, float ty) {
        IDnowMatrix3f ret = IDnowMatrix3f.rot2d(alpha);
        ret.setAt(0, 2, tx);
        ret.setAt(1, 2, ty);
        return ret;
    }

    private static IDnowMatrix3f zeros() {
        return new IDnowMatrix3f(0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * For ROW_MAJOR the stored array is used as is; otherwise a transposed copy is built. put
     * copies the values into a new heap buffer, so the result does not share storage with vals.
     */
    public FloatBuffer asFloatBuffer(IDnowMatrix3f.Order o) {
        float[] dnowOut;
        if (o.equals(Order.ROW_MAJOR)) {
            dnowOut = this.vals;
        } else {
            dnowOut = new float[9];
            dnowOut[0] = vals[0];
            dnowOut[1] = vals[3];
            dnowOut[2] = vals[6];
            dnowOut[3] = vals[1];
            dnowOut[4] = vals[4];
            dnowOut[5] = vals[7];
            dnowOut[6] = vals[2];
            dnowOut[7] = vals[5];
            dnowOut[8] = vals[8];
        }
        // The position is rewound to 0 after put so that readers see all nine values from the
        // start.
        FloatBuffer buffer = FloatBuffer.allocate(dnowOut.length);
        ((Buffer) buffer.put(dnowOut)).position(0);
        return buffer;
    }

    /**
     * Returns this times other as a new matrix and changes neither input. For vectors,
     * a.mul(b).mul(v) equals a.mul(b.mul(v)), so b is applied first.
     */
    public IDnowMatrix3f mul(IDnowMatrix3f other) {
        IDnowMatrix3f ret = IDnowMatrix3f.zeros();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float val = 0;
                for(int k = 0; k < 3; k++) {
                    val = val + this.getAt(i, k) * other.getAt(k, j);
                }
                ret.setAt(i, j, val);
            }
        }
        return ret;
    }

    @Override
    public String toString() {
        return String.format("%9.05f %9.05f %9.05f\n%9.05f %9.05f %9.05f\n%9.05f %9.05f %9.05f\n",
                vals[0], vals[1], vals[2],
                vals[3], vals[4], vals[5],
                vals[6], vals[7], vals[8]);
    }

    /**
     * Each result entry is the dot product of a row with the vector; z is transformed like the
     * other components and is not divided out here.
     */
    public IDnowVector3f mul(IDnowVector3f othr) {
        IDnowVector3f ret = IDnowVector3f.zeros();
        for (int i = 0; i < 3; i++) {
            float val = 0;
            for(int k = 0; k < 3; k++) {
                val = val + this.getAt(i, k) * othr.getAt(k);
            }
            ret.setAt(i, val);
        }
        return ret;
    }

    /**
     * Transforms each vector in order into a new list; an empty input gives an empty list.
     */
    public IDnowVectorList3f mul(IDnowVectorList3f other) {
        IDnowVectorList3f ret = new IDnowVectorList3f();
        for (int i = 0; i < other.count(); i++) {
            IDnowVector3f vec = other.getVector3f(i);
            IDnowVector3f elem = mul(vec);
            ret.add(elem);
        }

        return ret;
    }

    public enum Order {
        ROW_MAJOR,
        COLUMN_MAJOR
    }
}

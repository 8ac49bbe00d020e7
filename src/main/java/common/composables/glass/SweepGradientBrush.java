/*
 * Supplies a sweep-gradient shader for drawing, and builds it again from the size it receives each
 * time one is requested.
 */
package common.composables.glass;

import renlaFen.presentation.PollingService;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import arch.compose.JavaShaderBrush;

/**
 * A [JavaShaderBrush] backed by [android.graphics.SweepGradient],
 * rotated by the sum of its two angles around a point derived from the drawing size.
 */
public final class SweepGradientBrush extends JavaShaderBrush {
    public final int[] colors;
    /**
     * SweepGradient accepts null here. If stops is not null, it must have the same length as
     * colors.
     */
    public final float[] stops;
    public final float baseAngle;
    public final float angleOffset;

    public SweepGradientBrush(int[] colors, float[] stops, float baseAngle, float angleOffset) {
        this.colors = colors;
        this.stops = stops;
        this.baseAngle = baseAngle;
        this.angleOffset = angleOffset;
    }

    @Override
    public final Shader b(long size) {
        long unpackedSize = PollingService.unpackSize(size);
        // The high 32 bits hold the width float and the low 32 bits hold the height float. The
        // gradient centre and the rotation pivot are both (width, height), so an unpacked 200x100
        // puts them at (200, 100).
        float width = Float.intBitsToFloat((int) (unpackedSize >> 32));
        float height = Float.intBitsToFloat((int) (unpackedSize & 0xFFFFFFFFL));
        Shader shader = new SweepGradient(width, height, this.colors, this.stops);
        Matrix matrix = new Matrix();
        // The angles are in degrees. For example, baseAngle 30 and angleOffset 15 rotate the
        // gradient by 45 degrees.
        matrix.postRotate(this.baseAngle + this.angleOffset, width, height);
        shader.setLocalMatrix(matrix);
        return shader;
    }
}

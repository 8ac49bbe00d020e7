package com.selrinix.ui.blur;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Blurs a bitmap at a reduced size so the blur costs less; the radius is scaled by the same factor
 * so the result looks the same.
 */
public final class BlurTransformation implements coil.transform.Transformation {

    @NotNull
     public final String cacheKey;
     public final int radius;
     public final float scale;

    public BlurTransformation(int radius, float scale) {
        this.radius = radius;
        this.scale = scale;
        // The key starts with the text of Random.Default, which is the same for every instance in one run.
        this.cacheKey = Random.Default + "-" + radius + "-" + scale;
    }

    @Override
    @Nullable
    public final Object transform(@NotNull android.graphics.Bitmap input, @NotNull coil.size.Size size, @NotNull Continuation continuation) {
        // Truncates toward zero, so a 1-pixel-wide bitmap at scale 0.5 gives 0 and is raised to 1
        // below.
        int scaledWidth = (int) (input.getWidth() * this.scale);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        int scaledHeight = (int) (input.getHeight() * this.scale);
        // Bitmap.createScaledBitmap requires a height of at least 1.
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        // With a scale of 1 or more the input is blurred at its own size, although scaledWidth and
        // scaledHeight are still computed.
        float factor = this.scale;
        // Blur a downscaled copy when the scale is below 1.
        if (factor < 1) {
            input = Bitmap.createScaledBitmap(input, scaledWidth, scaledHeight, true);
        }
        // Example: radius 25 at scale 0.5 gives 12; radius 1 at scale 0.5 gives 0 and is raised to
        // 1.
        int scaledRadius = (int) (this.radius * factor);
        int radius = scaledRadius >= 1 ? scaledRadius : 1;
        return FastBlur.blur(input, radius);
    }

    @NotNull
    @Override
    public final String getCacheKey() { return cacheKey; }

}

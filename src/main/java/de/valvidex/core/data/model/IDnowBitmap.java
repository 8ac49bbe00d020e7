/*
 * Wraps an Android Bitmap that may be null. The setter replaces it in place, so every holder of
 * this wrapper sees the new bitmap.
 */
package de.valvidex.core.data.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class IDnowBitmap {

    private Bitmap mBitmap;

    public IDnowBitmap(@Nullable Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Nullable
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}

/*
 * Static helpers for IDnowBitmap wrappers and camera frames. They convert NV21 bytes to a bitmap
 * through an in-memory JPEG, scale while keeping aspect ratio, crop with bounds checks and encode
 * to JPEG. Each returns a new wrapper or byte array.
 */
package de.valvidex.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;

import de.valvidex.core.data.model.IDnowBitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapUtils implements BitmapOps {
    public static IDnowBitmap yuvToBitmap(int width, int height, byte[] imageBytes) {
        // imageBytes must hold NV21 data of width x height; it is compressed to JPEG at quality
        // 100 and decoded back.
        YuvImage img = new YuvImage(imageBytes, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        img.compressToJpeg(new Rect(0, 0, width, height), 100, byteStream);
        byte[] jpegBytes = byteStream.toByteArray();
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        return new IDnowBitmap(decodedBitmap);
    }

    public static IDnowBitmap scaleBitmap(IDnowBitmap bitmap, int width, int height) {
        if (bitmap == null || bitmap.getBitmap() == null) {
            return null;
        }

        Matrix matrix = new Matrix();

        // CENTER scales uniformly to fit inside width x height: 400x200 into 100x100 gives factor
        // 0.25 and a 100x50 bitmap, not 100x100.
        matrix.setRectToRect(new RectF(0.0f, 0.0f, bitmap.getBitmap().getWidth(), bitmap.getBitmap().getHeight()),
                new RectF(0.0f, 0.0f, width, height),
                Matrix.ScaleToFit.CENTER);

        return new IDnowBitmap(Bitmap.createBitmap(bitmap.getBitmap(), 0, 0,
                bitmap.getBitmap().getWidth(), bitmap.getBitmap().getHeight(),
                matrix, true));
    }

    public static IDnowBitmap cropBitmap(IDnowBitmap bitmap, int x, int y, int width, int height) {
        if (bitmap.getBitmap() == null || width <= 0 || height <= 0) {
            return null;
        }

        // Negative offsets move to 0 without shrinking the size, so x = -10 with width 50 takes
        // columns 0 to 49.
        if (x < 0)
            x = 0;
        if (y < 0)
            y = 0;

        // A rectangle past the right or bottom edge returns null rather than being clipped.
        if (x + width > bitmap.getBitmap().getWidth() || y + height > bitmap.getBitmap().getHeight()) {
            return null;
        }
        return new IDnowBitmap(Bitmap.createBitmap(bitmap.getBitmap(), x, y, width, height));
    }

    public static byte[] bitmapToJpegBytes(IDnowBitmap bitmap, int quality) {
        if (bitmap == null || bitmap.getBitmap() == null) {
            // A missing bitmap yields a two-byte zero array, not null or an empty array.
            return new byte[]{0,0};
        }

        Bitmap androidBmp = bitmap.getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        androidBmp.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        return stream.toByteArray();
    }
}

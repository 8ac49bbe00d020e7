/*
 * Decodes image bytes into a Bitmap on a background thread and shows it in an ImageView on the
 * main thread, holding the view only weakly.
 */
package de.valvidex.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class WeakImageLoadTask extends AsyncTask<byte[], Void, Bitmap> {
    public final WeakReference imageViewRef;

    public WeakImageLoadTask(ImageView imageView) {
        this.imageViewRef = new WeakReference(imageView);
    }

    @Override
    public final Bitmap doInBackground(byte[]... data) {
        // Only the first argument is decoded; undecodable data gives null, which onPostExecute
        // ignores.
        byte[] imageData = data[0];
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }

    @Override
    public final void onPostExecute(Bitmap imageBitmap) {
        if (this.imageViewRef != null && imageBitmap != null) {
            // The view may have been collected while decoding ran; then the bitmap is simply
            // dropped.
            ImageView imageView = (ImageView) this.imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(imageBitmap);
            }
        }
    }
}

/*
 * Starts an asynchronous Glide load of a URL as a bitmap into the caller's target, cross-fading it
 * in and applying the caller's request options.
 */
package gr.valdelor.sportsbook.ui.composables

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

internal fun loadRemoteBitmap(
    context: Context,
    url: String,
    options: RequestOptions,
    target: Target<Bitmap>
) {
    // Any exception thrown while the request is built or started is discarded, so the target
    // receives nothing.
    try {
        Glide.with(context)
            .asBitmap()
            .transition(BitmapTransitionOptions.withCrossFade())
            .load(url)
            .apply(options)
            .into(target)
    } catch (_: Exception) {
    }
}

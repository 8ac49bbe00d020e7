/*
 * Supplies images for HTML rendered into a TextView. For each image source it starts a Glide load
 * with rounded corners and returns a placeholder drawable at once. That placeholder is itself the
 * Glide target. When the image, the placeholder or the error drawable arrives, it adopts that
 * drawable and resizes its own bounds from the constructor's width and height. The TextView is
 * held weakly so that pending loads do not keep it alive.
 */
package loyalty.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Executors
import com.betano.sportsbook.R
import com.fullstory.instrumentation.FSDraw
import common.helpers.ResourceHelper
import java.lang.ref.WeakReference

class TextViewImageGetter(
    textView: TextView,
    private val width: Int,
    private val height: Int
) : Html.ImageGetter {
    /**
     * A weak reference lets the view be collected while a Glide load is still pending.
     */
    private val textViewRef: WeakReference<TextView> = WeakReference(textView)
    protected var request: Request? = null
    init {
        val displayMetrics = textView.resources.displayMetrics
        val scaleFactor = displayMetrics.density
    }

    override fun getDrawable(source: String): Drawable {
        val drawable = TargetDrawable()
        // If the view has already been collected, the empty 1x1 placeholder is returned and no
        // load starts.
        val textView: TextView? = textViewRef.get()
        if (textView != null) {
            // The same radius is used for all four corners.
            val radius = ResourceHelper.getDimension((R.dimen.generic_radius))
            val builder: RequestBuilder<Drawable> = Glide.with(textView.context)
                .load(source)
                .transform(
                    GranularRoundedCorners(
                        radius,
                        radius,
                        radius,
                        radius
                    ))
            // From here Glide drives the returned drawable: it asks getSize, stores the request
            // through setRequest, then calls onLoadStarted and either onResourceReady or
            // onLoadFailed.
            builder.into(drawable)

        }
        // This returns before the load finishes; the bounds are set later by applyDrawable.
        return drawable
    }

    // Starts as a 1x1 placeholder and takes the loaded image's bounds once it arrives
    protected inner class TargetDrawable : BitmapDrawable(
        textViewRef.get()?.resources,
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)),
        Target<Drawable>, FSDraw {
        private var drawable: Drawable? = null
        private var targetRequest: Request? = null
        /**
         * Only the adopted drawable is painted, so nothing shows until one arrives, not even the
         * 1x1 bitmap.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) drawable!!.draw(canvas)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            applyDrawable(resource)
        }

        // Loads the image at its original size
        override fun getSize(sizeReadyCallback: SizeReadyCallback) {
            sizeReadyCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            if (placeholder != null) {
                applyDrawable(placeholder)
            }
        }

        public override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) {
                applyDrawable(errorDrawable)
            }
        }

        override fun onLoadCleared(errorDrawable: Drawable?) {
            if (errorDrawable != null) {
                applyDrawable(errorDrawable)
            }
        }

        /**
         * getSize answers at once and keeps no callback, so there is nothing to remove.
         */
        override fun removeCallback(cb: SizeReadyCallback) {

        }

        override fun setRequest(request: Request?) {
            // Each TargetDrawable keeps its own request.
            targetRequest = request
        }

        override fun getRequest(): Request? {
            return targetRequest
        }

        /**
         * The Glide lifecycle callbacks need no work here.
         */
        override fun onStart() {

        }

        override fun onStop() {

        }

        override fun onDestroy() {
        }

        // Scales the drawable to the smaller of the given width and height, keeping its aspect ratio
        private fun applyDrawable(drawable: Drawable) {
            this.drawable = drawable
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            val aspectRatio = drawableWidth/drawableHeight
            val sizeInPx = width.coerceAtMost(height)
            // With width 200 and height 150, sizeInPx is 150; a 300x100 image has aspectRatio 3,
            // so calculatedHeight is 50 and the bounds become 150x50.
            val calculatedHeight = (sizeInPx/aspectRatio).toInt()
            drawable.setBounds(0,0, sizeInPx, calculatedHeight)
            // The wrapper and the inner drawable get the same bounds, so the space laid out
            // matches the area painted.
            setBounds(0,0,sizeInPx, calculatedHeight)
        }
    }
}

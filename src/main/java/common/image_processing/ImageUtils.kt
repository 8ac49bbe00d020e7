/*
 * Loads images into ImageViews through Glide and picks a loader from the source. Resource IDs go
 * straight to Glide, while URLs are routed by substring to the SVG, GIF, Lottie or plain Glide
 * loaders. Each public entry point wraps its arguments in an ImageUtilsInput, and the loaders read
 * its transformation, transition and fallback settings. A load is skipped when the context, view
 * or source is missing, or when the context is a destroyed or finishing Activity. A failed SVG
 * load can retry with a non-SVG fallback URL, which is posted through the main-thread handler back
 * into the same URL dispatch.
 */
package common.image_processing

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.helpers.AppUtils

/**
 * mainThreadHandler is used only to post the SVG fallback retry.
 */
class ImageUtils(private val mainThreadHandler: Handler) : ImageUtilsIf {

    /**
     * Maps the requested transformation onto the builder, and null or any unlisted value returns
     * the builder unchanged. TOP_RADIUS center-crops first, then rounds only the top-left and
     * top-right corners by AppUtils.getPx(8) and leaves the bottom corners square.
     */
    private fun <T> applyTransformation(requestBuilder: RequestBuilder<T>, context: Context, transformation: ImageUtilsIf.Transformation?): RequestBuilder<T> {
        // The parameter is shadowed by a var so each branch can reassign the new builder that
        // Glide returns.
        @Suppress("NAME_SHADOWING")
        var requestBuilder = requestBuilder
        when (transformation) {
            ImageUtilsIf.Transformation.CENTER_CROP -> {
                requestBuilder = requestBuilder.centerCrop()
            }
            ImageUtilsIf.Transformation.TOP_RIGHT_CROP -> {
                requestBuilder = requestBuilder.transform(TopRightCropTransformation(context, 1f, 0f))
            }
            ImageUtilsIf.Transformation.CIRCLE_CROP -> {
                requestBuilder = requestBuilder.circleCrop()
            }
            ImageUtilsIf.Transformation.TOP_RADIUS -> {
                requestBuilder = requestBuilder.transform(
                    CenterCrop(),
                    GranularRoundedCorners(AppUtils.getPx(8).toFloat(), AppUtils.getPx(8).toFloat(), 0f, 0f)
                )
            }
            else -> {}
        }
        return requestBuilder
    }

    /**
     * Only CROSS_FADE is handled, and any other value, including null, leaves the builder with no
     * explicit transition.
     */
    private fun applyTransition(requestBuilder: RequestBuilder<Drawable>, transition: ImageUtilsIf.Transition?): RequestBuilder<Drawable> {
        @Suppress("NAME_SHADOWING")
        var requestBuilder = requestBuilder
        when (transition) {
            ImageUtilsIf.Transition.CROSS_FADE -> {
                requestBuilder = requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
            }
            else -> {}
        }
        return requestBuilder
    }

    /**
     * Only an Activity can be judged dead here; a null or non-Activity context counts as alive, so
     * callers must check for null first.
     */
    private fun isActivityAlive(context: Context?): Boolean {
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return false
            }
        }

        return true
    }

    private fun loadResourceWithGlide(context: Context?, resourceId: Int?, view: ImageView?, input: ImageUtilsInput) {
        // A resourceId of -1 is treated the same as a missing one.
        if (context == null || resourceId == null || resourceId == -1 || view == null) {
            return
        }
        
        if (!isActivityAlive(context)) {
            return
        }
        var requestBuilder = Glide.with(context).load(resourceId)

        // Resource loads apply the transformation but never a transition.
        requestBuilder = applyTransformation(requestBuilder, context, input.transformation)

        requestBuilder.into(view)
    }

    private fun loadGifImage(context: Context, url: String, view: ImageView, input: ImageUtilsInput) {
        // This repeats the dispatcher's check, so a direct call with any other URL does nothing.
        if (!url.contains(".gif")) {
            return
        }

        var requestBuilder = Glide.with(context).load(url)
        requestBuilder = applyTransformation(requestBuilder, context, input.transformation)
        requestBuilder.into(view)
    }

    private fun dispatchUrlImage(context: Context?, url: String?, view: ImageView?, input: ImageUtilsInput) {
        if (url.isNullOrEmpty() || view == null || context == null) {
            return
        }

        if (!isActivityAlive(context)) {
            return
        }

        when {
            // The first matching substring wins and the match is case-sensitive over the whole
            // URL, query included. For example, x.svg?v=a.gif goes to the SVG loader.
            url.contains(".svg") -> loadRemoteSVGImage(context, url, view, input)

            url.contains(".gif") -> loadGifImage(context, url, view, input)

            url.contains(".json") -> loadLottieImage(context, url, view, input)

            else -> loadGlideImage(context, url, view, input)
        }
    }

    private fun loadLottieImage(context: Context, url: String, view: ImageView, input: ImageUtilsInput) {
        if (!url.contains(".json")) {
            return
        }
        
        // A LottieAnimationView loads the animation itself, repeats it indefinitely and reports
        // failures through logLottieError. Any other ImageView gets a Glide request decoded as
        // LottieDrawable, with the input's transformation applied.
        when (view) {
            is LottieAnimationView -> {
                view.setFailureListener { error -> logLottieError(error) }
                view.setAnimationFromUrl(url)
                view.setRepeatCount(LottieDrawable.INFINITE)
                view.u()
            }
            else -> {
                val requestBuilder = Glide.with(context).`as`(LottieDrawable::class.java).load(url)
                val transformedRequestBuilder = applyTransformation(requestBuilder, context, input.transformation)
                transformedRequestBuilder.into(view)
            }
        }
    }

    /**
     * Plain images are the only URL path that applies both the input's transformation and its
     * transition.
     */
    private fun loadGlideImage(context: Context, url: String, view: ImageView, input: ImageUtilsInput) {
        var requestBuilder = Glide.with(context).load(url)
        requestBuilder = applyTransformation(requestBuilder, context, input.transformation)
        requestBuilder = applyTransition(requestBuilder, input.transition)
        requestBuilder.into(view)
    }

    private fun loadRemoteSVGImage(context: Context, url: String, view: ImageView, input: ImageUtilsInput) {
        if (!url.contains(".svg")) {
            return
        }

        val uri: Uri = Uri.parse(url)
        // SVGs always get center crop and cross-fade, whatever transformation or transition the
        // input asks for.
        val requestBuilder = GlideApp.with(context)
            .`as`(PictureDrawable::class.java)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .A0(SvgRequestListener())
            .n0(SvgFallbackListener(input.fallbackUrl) { fallbackImageUrl ->
                AppUtils.log("Error", "Failed to load SVG image (${input.url}). Resorting to fallback image.")
                // onFallback runs before the retry is posted.
                input.onFallback()
                // The retry re-enters dispatchUrlImage with the same input, so it checks the
                // Activity state again and routes by the fallback URL's extension. For example, a
                // .png fallback goes to loadGlideImage.
                mainThreadHandler.post {
                    dispatchUrlImage(context, fallbackImageUrl, view, input)
                }
            })

        requestBuilder.load(uri).into(view)
    }

    override fun loadResourceImage(context: Context?, resourceId: Int?, view: ImageView?) {
        // The input is built from the resource ID alone, so the builder's defaults decide every
        // other setting.
        loadResourceWithGlide(context, resourceId, view, ImageUtilsInput.Builder(resourceId).build())
    }

    override fun loadUrlImage(context: Context?, imageUrl: String?, imageView: ImageView?) {
        // The input is built from the URL alone, so the builder's defaults decide the
        // transformation, transition and fallback.
        dispatchUrlImage(context, imageUrl, imageView, ImageUtilsInput.Builder(imageUrl).build())
    }

    override fun loadImageWithInput(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput) {
        // isUrl decides the branch, and the input's other source field is ignored.
        if (imageUtilsInput.isUrl) {
            dispatchUrlImage(context, imageUtilsInput.url, imageView, imageUtilsInput)
        } else {
            loadResourceWithGlide(context, imageUtilsInput.resourceId, imageView, imageUtilsInput)
        }
    }

    override fun preloadUrlImage(context: Context?, url: String?, options: RequestOptions?) {
        if (context == null || url.isNullOrEmpty()) {
            return
        }
        // Supplied options are applied to the request before H0 is called; without them the
        // request goes ahead with no extra options.
        if (options == null) {
            Glide.with(context).load(url).H0()
        } else {
            Glide.with(context).load(url).apply(options).H0()
        }
    }

    companion object {
        /**
         * Shared by every LottieAnimationView load: it logs the error and records it as a
         * non-fatal exception in Crashlytics.
         */
        private fun logLottieError(error: Throwable) {
            AppUtils.log("Error", "Lottie animation failed: $error")
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * Hands the fallback URL to the callback when an SVG load fails, and never consumes either
     * outcome itself.
     */
    private class SvgFallbackListener(
        private val fallbackImageUrl: String,
        private val onLoadFailedCallback: (String) -> Unit
    )  : RequestListener<PictureDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<PictureDrawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // The callback fires only for a non-empty fallback URL without .svg, so a failing
            // fallback can never trigger another SVG attempt and loop.
            fallbackImageUrl.takeIf { it.isNotEmpty() && !it.contains(".svg") }?.let(onLoadFailedCallback)
            return false // false so system receives default ImageView methods called (e.g. setImageDrawable)
        }

        override fun onResourceReady(
            resource: PictureDrawable?,
            model: Any?,
            target: Target<PictureDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false // false so system receives default ImageView methods called (e.g. setImageDrawable)
        }
    }
}

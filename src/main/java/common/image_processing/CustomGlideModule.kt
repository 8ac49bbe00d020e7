/*
 * Supplies Glide's registry, for SVG and for LottieComposition, one transcoder paired with the
 * matching drawable type and one decoder paired with InputStream as its source.
 */
package common.image_processing

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.caverock.androidsvg.SVG

import java.io.InputStream

class CustomGlideModule : com.bumptech.glide.module.a_2() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry,
    ) {
        registry.i(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        registry.i(LottieComposition::class.java, LottieDrawable::class.java, LottieDrawableTranscoder())
        // Both decoders go under the same "legacy_append" name, with InputStream as the input type
        // for each.
        registry.d("legacy_append", InputStream::class.java, SVG::class.java, SvgDecoder())
        registry.d("legacy_append", InputStream::class.java, LottieComposition::class.java, LottieDecoder())
    }
}

package com.selrinix.ui.image

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.Transformation
import coil.transition.CrossfadeTransition
import coil.transition.Transition

/**
 * Loads an image with Coil. The same function as ImageKt.LoadImage (its compiled Java form), kept
 * as Kotlin so that Kotlin callers can call it with named arguments.
 */
@Composable
fun LoadImage(
    source: ImageSource?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    @DrawableRes fallback: Int? = null,
    shape: Shape? = null,
    size: Int? = null,
    fadeDuration: Int = 300,
    crossfade: Boolean = true,
    cachePolicy: CachePolicy? = CachePolicy.ENABLED,
    transformations: List<Transformation>? = emptyList(),
    allowHardware: Boolean = true,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
) {
    val isInspectionMode = LocalInspectionMode.current
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context)
        .data(source?.data)
        .allowHardware(allowHardware)
    if (crossfade) {
        builder.transitionFactory(
            if (fadeDuration > 0) CrossfadeTransition.Factory(fadeDuration) else Transition.Factory.NONE
        )
    }
    // The placeholder is used while loading; in inspection mode a present fallback replaces the
    // placeholder.
    if (placeholder != null) {
        builder.placeholder(placeholder)
    }
    if (isInspectionMode && fallback != null) {
        builder.placeholder(fallback)
    }
    if (error != null) {
        builder.error(error)
    }
    if (size != null) {
        builder.size(size, size)
    }
    when (source?.type) {
        ImageType.GIF ->
            builder.decoderFactory(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory()
            )
        ImageType.WEBP -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) builder.decoderFactory(ImageDecoderDecoder.Factory())
        ImageType.SVG -> builder.decoderFactory(SvgDecoder.Factory())
        else -> Unit
    }
    if (cachePolicy != null) {
        builder.memoryCachePolicy(cachePolicy)
    }
    if (!transformations.isNullOrEmpty()) {
        builder.transformations(transformations)
    }
    val request = builder.build()
    val finalModifier = if (shape != null) modifier.clip(shape) else modifier
    val onState = remember(onSuccess, onError) {
        { state: AsyncImagePainter.State ->
            if (state is AsyncImagePainter.State.Success) {
                onSuccess()
            } else if (state is AsyncImagePainter.State.Error) {
                onError()
            }
        }
    }
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = context.imageLoader,
        modifier = finalModifier,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * The same image loader under the name some screens call it by; it takes the arguments of
 * LoadImage in the same order (the Java callers pass them positionally).
 */
@Composable
fun RemoteImage(
    source: ImageSource?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    @DrawableRes fallback: Int? = null,
    shape: Shape? = null,
    size: Int? = null,
    fadeDuration: Int = 300,
    crossfade: Boolean = true,
    cachePolicy: CachePolicy? = CachePolicy.ENABLED,
    transformations: List<Transformation>? = emptyList(),
    allowHardware: Boolean = true,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
) {
    LoadImage(
        source, modifier, contentScale, alignment, placeholder, error, fallback, shape, size, fadeDuration,
        crossfade, cachePolicy, transformations, allowHardware, colorFilter, contentDescription, onSuccess, onError,
    )
}

/**
 * The same image loader under the name some screens call it by; it takes the arguments of
 * LoadImage in the same order (the Java callers pass them positionally).
 */
@Composable
fun NetworkImage(
    source: ImageSource?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    @DrawableRes fallback: Int? = null,
    shape: Shape? = null,
    size: Int? = null,
    fadeDuration: Int = 300,
    crossfade: Boolean = true,
    cachePolicy: CachePolicy? = CachePolicy.ENABLED,
    transformations: List<Transformation>? = emptyList(),
    allowHardware: Boolean = true,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
) {
    LoadImage(
        source, modifier, contentScale, alignment, placeholder, error, fallback, shape, size, fadeDuration,
        crossfade, cachePolicy, transformations, allowHardware, colorFilter, contentDescription, onSuccess, onError,
    )
}

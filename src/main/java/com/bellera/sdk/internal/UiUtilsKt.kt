/*
 * Provides small helpers for Android contexts, media formats and Compose units. They find the
 * Activity behind a wrapped context, build a context whose resources use another language, read an
 * optional integer from a MediaFormat, and convert pixel values to Dp using the current
 * composition density.
 */
package com.bellera.sdk.internal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.media.MediaFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import java.util.Locale

/**
 * Unwraps recursively through baseContext; a chain that ends in a context that is neither an
 * Activity nor a wrapper yields null.
 */
internal fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

// Returns a context whose resources use the given language
internal fun Context.withLocale(languageCode: String): Context {
    val locale = Locale(languageCode)
    // The Configuration is copied, so the receiver's resources keep their locale. Setting the
    // layout direction from the locale makes right-to-left languages mirror layouts in the
    // returned context.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return createConfigurationContext(configuration)
}

internal fun MediaFormat.getIntegerOrNull(name: String): Int? {
    // getInteger throws NullPointerException when the key is absent, which becomes null here; any
    // other exception still propagates.
    return try {
        getInteger(name)
    } catch (_: NullPointerException) {
        null
    }
}

/**
 * Helper function to convert a Float to Dp
 */
@Composable
internal fun floatToDp(value: Float): Dp {
    val density = LocalDensity.current
    // toDp divides pixels by density, so 300f at density 2.0 gives 150.dp.
    return with(density) { value.toDp() }
}

/**
 * Helper function to convert an Int to Dp
 */
@Composable
internal fun intToDp(value: Int): Dp {
    val density = LocalDensity.current
    return with(density) { value.toDp() }
}

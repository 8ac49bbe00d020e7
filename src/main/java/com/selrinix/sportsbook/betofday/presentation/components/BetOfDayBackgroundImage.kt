/*
 * Draws the cropped background image for the bet-of-day card and picks its URL from device
 * settings. A remembered flag is true when the system animator duration scale is zero or
 * background data is restricted. On API 28 and up, that flag swaps in fallbackBgUrl when it is
 * non-blank and leaves out the second layer. Otherwise a second, blurred copy of the same image,
 * faded by a background-colour gradient, is drawn over the first in one Box. Nothing is drawn
 * without a usable URL, except in inspection preview.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.fadingGradient
import com.selrinix.ui.blur.BlurTransformation
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
internal fun BetOfDayBackgroundImage(
    backgroundImageUrl: String,
    modifier: Modifier,
    fallbackBgUrl: String? = null,
    @DrawableRes fallbackImgResId: Int = R.drawable.bet_of_day_fallback_image,
) {
    val isInPreview = LocalInspectionMode.current
    val context = LocalContext.current

    // Keyed on context, so both settings are read once per context rather than on every
    // recomposition. A change to either setting while this is composed is not seen until the
    // context changes.
    val reduceData = remember(context) {
        // The default of 1.0 means a missing setting counts as animations enabled.
        val animationsEnabled = Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1.0f
        ) != 0.0f

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val activeNetworkStatus = connectivityManager.getRestrictBackgroundStatus()
        val isLowDataModeEnabled = activeNetworkStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

        !animationsEnabled || isLowDataModeEnabled
    }

    // Example: on API 27 with animations off, reduceData is true but this stays false, so the
    // primary URL and the blurred layer are used.
    val shouldApplyBlur = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && reduceData

    val effectiveUrl = if (shouldApplyBlur && !fallbackBgUrl.isNullOrBlank()) {
        fallbackBgUrl
    } else {
        backgroundImageUrl
    }

    // A blank URL becomes null here, so no image request is built.
    val safeEffectiveUrl = effectiveUrl.takeIf { it.isNotBlank() }
    val imageRequest = safeEffectiveUrl?.let { ImageSource.Url(it) }

    // In preview the Box is still drawn, with a possibly null source, so LoadImage can show the
    // fallback drawable.
    if (imageRequest != null || isInPreview) {
        Box(modifier = modifier) {
            LoadImage(
                modifier = Modifier.fillMaxSize(),
                source = imageRequest,
                contentScale = ContentScale.Crop,
                fallback = fallbackImgResId,
                error = fallbackImgResId,
            )

            if (!shouldApplyBlur) {
                // Remembered so the blur transformation list is built once and not on each
                // recomposition of this branch.
                val imageTransformations = remember {
                    listOf(
                        BlurTransformation(radius = 40, beta = 0.5f),
                    )
                }

                // Blurred copy of the image drawn under a gradient of the background colour
                val gradientColors = listOf(
                    KdsTheme.colorScheme.backgrounds().primary.base.color.copy(alpha = 0.0f),
                    KdsTheme.colorScheme.backgrounds().primary.base.color.copy(alpha = 0.32f),
                    KdsTheme.colorScheme.backgrounds().primary.base.color.copy(alpha = 0.6f),
                    KdsTheme.colorScheme.backgrounds().primary.base.color.copy(alpha = 1.0f)
                )

                LoadImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .fadingGradient(gradientColors),
                    source = imageRequest,
                    contentScale = ContentScale.Crop,
                    fallback = fallbackImgResId,
                    error = fallbackImgResId,
                    transformations = imageTransformations
                )
            }
        }
    }
}

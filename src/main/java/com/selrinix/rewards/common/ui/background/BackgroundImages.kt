package com.selrinix.rewards.common.ui.background

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.ImageSource

/**
 * Default alpha 0.35 dims the image.
 */
@Composable
fun drawImage(
    imageSource: ImageSource,
    modifier: Modifier? = null,
    alpha: Float = 0.35f,
) {
    // The caller's modifier, if any, is applied first, then alpha and fillMaxSize.
    LoadImage(
        imageSource,
        (modifier ?: Modifier).alpha(alpha).fillMaxSize(),
    )
}

@Composable
fun drawImageFromUrl(
    imageUrl: String,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    cornerRadius: Float = 20f,
) {
    // Alpha is applied after the caller's modifier, so it fades the whole box.
    BoxWithConstraints(
        modifier =
            modifier
                .alpha(alpha),
        content = {
            // The image at the URL fills the box, its corners rounded by cornerRadius.
            LoadImage(ImageSource.Url(imageUrl), Modifier.fillMaxSize(), shape = RoundedCornerShape(cornerRadius))
        },
    )
}

/*
 * Maps a notification image size to a theme text-semantics dimension, which sets the drawn size of
 * the main notification image.
 */
package notificationCenter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.ImageSize

@Composable
internal fun getImageSpacing(imageSize: ImageSize): Dp =
    when (imageSize) {
        ImageSize.FULL -> KdsTheme.getTextSemantics().large
        ImageSize.MEDIUM -> KdsTheme.getTextSemantics().medium
    }

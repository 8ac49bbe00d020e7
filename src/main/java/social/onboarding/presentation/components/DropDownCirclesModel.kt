/*
 * Describes one circle's icon, background colour, optional placeholder and click action; onPress
 * defaults to doing nothing.
 */
package social.onboarding.presentation.components

import androidx.compose.ui.graphics.Color
import com.selrinix.ui.image.ImageSource

data class DropDownCirclesModel(
    val icon: ImageSource.Drawable,
    val backgroundColor: Color,
    val onPress: () -> Unit = {},
    val previewPlaceHolder: Int?
)

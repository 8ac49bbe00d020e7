/*
 * Implements a composable function that draws a checkbox image for the checked flag it is given.
 * The image is the orange checked drawable or the empty one. The label, when present, also becomes
 * the test tag. A click is wired only when clickable is set. The click reports the negation of the
 * constructor's checkedOnClick flag, not of the checked argument being drawn.
 */
package social.onboarding.presentation.createAlias.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

internal class AliasCheckboxContent(
    private val label: String?,
    private val onCheckedChange: (Boolean) -> Unit,
    private val clickable: Boolean,
    private val checkedOnClick: Boolean,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(checked: Boolean) {
        val iconResId = if (checked) {
            checkedIconId
        } else {
            emptyIconId
        }
        val iconDrawable = ImageSource.Drawable(iconResId)
        val contentDescription = label
        val imageModifier = Modifier
            .size(KdsTheme.textSemantics.checkboxSize)
            .then(contentDescription?.let { Modifier.testTag(it) } ?: Modifier)
            .then(
                if (clickable) {
                    // With checkedOnClick = false, every click passes true, whatever the checked
                    // argument currently shows.
                    Modifier.clickable(onClick = { onCheckedChange(!checkedOnClick) })
                } else {
                    Modifier
                },
            )

        // If loading fails, the empty checkbox drawable is shown instead.
        LoadImage(
            source = iconDrawable,
            modifier = imageModifier,
            error = emptyIconId,
        )
    }

    private companion object {
        private val emptyIconId = R.drawable.ic_checkbox_empty
        private val checkedIconId = R.drawable.ic_checkbox_checked_orange
    }
}

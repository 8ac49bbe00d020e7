/*
 * Lays out a header row made of an optional circular back button followed by a heading title.
 * Colours for both the icon and the text are chosen from isDarkTheme, switching between inverse
 * tokens for dark backgrounds and neutral tokens otherwise.
 */
package social.ui.components.common.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.safeClickableDebounced

object NavigationHeader {
    @JvmStatic
    @Composable
    fun renderBackHeader(
        title: String,
        showBack: Boolean,
        onBack: () -> Unit,
        modifier:Modifier = Modifier,
        isDarkTheme: Boolean,
        level: KDSHeadingLevel = KDSHeadingLevel.H5,
        testTag: String? = null
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showBack is false, nothing is composed here and the heading starts at the row's
            // leading edge.
            if (showBack) {
                // The clip comes before the click modifier, so the click indication is drawn
                // within the circle rather than the square bounds.
                val backModifier = Modifier
                    .size(KdsTheme.sizes.large)
                    .clip(CircleShape)
                    .safeClickableDebounced(onClick = onBack)
                // The test tag is attached only to the back button, not the row, and only when one
                // is given; it is omitted whenever the button is hidden.
                Box(
                    modifier = if (testTag != null) backModifier.then(Modifier.testTag(testTag)) else backModifier,
                    contentAlignment = Alignment.Center
                ) {
                    // Padding shrinks the chevron inside the fixed-size circle, leaving the
                    // surrounding area as part of the tappable region.
                    Icon(
                        painter = painterResource(R.drawable.ic_prisma_chevron_left),
                        contentDescription = stringResource(R.string.social___back_cd),
                        modifier = Modifier
                            .padding(KdsTheme.spacing.medium),
                        tint = if (isDarkTheme) KdsTheme.colorScheme.border.inverse.base else KdsTheme.colorScheme.border.neutral.base
                    )
                }
            }
            // The heading uses text colour tokens rather than the border tokens used for the icon,
            // but follows the same isDarkTheme switch.
            HeadingComponent(uiModel = HeadingUiModel(
                level = level,
                text = title,
                textColorCompose = if (isDarkTheme) KdsTheme.colorScheme.text.inverse.base else KdsTheme.colorScheme.text.neutral.primary
            )
            )
        }
    }
}

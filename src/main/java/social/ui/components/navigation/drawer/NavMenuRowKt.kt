/*
 * Renders one navigation drawer entry as a rounded, bordered, clickable row with an icon, an
 * uppercased H5 title and an optional notification dot. The selected flag switches the text, icon,
 * background and border colors together and is also exposed as selected semantics. Test tags come
 * from row.testTag, and the dot's tag adds the suffix "Indicator".
 */
package social.ui.components.navigation.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.clickable
import social.core.presentation.models.common.navMenu.SocialNavMenuRow

@Composable
public fun SocialNavMenuRow(
    row: SocialNavMenuRow,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // One shape serves both the clip and the border, so the click area, background and outline
    // share the same corners.
    val shape: Shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // Each of these four colors has a selected and an unselected variant, all driven by the single
    // selected flag.
    val contentColor: Color =
        if (selected) {
            KdsTheme.colors.text.accent.color
        } else {
            KdsTheme.colors.text.neutral.primary
        }
    val iconColor: Color =
        if (selected) {
            KdsTheme.iconColors.inverse.secondary
        } else {
            KdsTheme.iconColors.brand.primary
        }
    val backgroundColor: Color =
        if (selected) {
            KdsTheme.surfaceColors.selection.active
        } else {
            KdsTheme.surfaceColors.card.default.primary
        }
    val borderColor: Color =
        if (selected) {
            KdsTheme.borderColors.selection.active
        } else {
            KdsTheme.borderColors.subtle
        }
    val testTag = row.testTag

    // The height is fixed at rowHeight. Clip comes before clickable and background, so the ripple
    // and fill stay inside the rounded shape. Padding comes after the background and border, so
    // those span the full row while the content is inset.
    Row(
        modifier =
            modifier
                .height(KdsTheme.sizes.rowHeight)
                .clip(shape)
                .clickable(onClick = onClick)
                .background(backgroundColor)
                .border(KdsTheme.componentSemantics.borderWidth, borderColor, shape)
                .padding(start = KdsTheme.spacing.medium, end = KdsTheme.spacing.large)
                .testTag(testTag)
                .semantics { this.selected = selected },
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description because the heading text next to it names the entry.
        Icon(
            painter = painterResource(row.iconRes),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSize),
            tint = iconColor,
        )
        // The title is resolved first and then uppercased, so the uppercasing applies to whatever
        // text the resolution produces.
        HeadingComponent(
            uiModel =
                HeadingUiModel(
                    level = KDSHeadingLevel.H5,
                    text = row.title.resolve().uppercase(),
                    textColorCompose = contentColor,
                ),
        )
        // The dot appears only when showIndicator is true. For a row tagged "settings", the dot's
        // tag is "settingsIndicator".
        if (row.showIndicator) {
            Box(
                modifier =
                    Modifier
                        .size(KdsTheme.sizes.indicatorSize)
                        .background(KdsTheme.palette.status.notification.color, CircleShape)
                        .testTag(testTag + "Indicator"),
            )
        }
    }
}

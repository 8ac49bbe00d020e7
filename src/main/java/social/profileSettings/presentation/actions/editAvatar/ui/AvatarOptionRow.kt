/*
 * Draws one selectable avatar option as a full-width 112 dp card, with a weighted title and
 * subtitle column on the left and a 112 dp wide icon slot on the right. The isEnabled flag drives
 * every difference between the two states: the background, the title colour, whether taps reach
 * onTapAction, and whether the caller's icon or a tinted lock badge fills the slot.
 */
package social.profileSettings.presentation.actions.editAvatar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.tappable
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
internal fun AvatarOptionRow(
    isEnabled: Boolean,
    title: String,
    subtitle: String,
    onTapAction: () -> Unit,
    icon: @Composable BoxScope.() -> Unit
) {
    // The brand container colour serves twice: as the enabled row background and as the lock
    // badge's circle fill.
    val rowColor = KdsTheme.colorScheme.brand.container
    val borderColor = KdsTheme.colorScheme.icon.neutral.tertiary
    // Only the title dims when disabled; the subtitle below keeps the tertiary colour in both
    // states.
    val contentColor = if (isEnabled) {
        KdsTheme.colorScheme.text.content.primary
    } else {
        KdsTheme.colorScheme.text.disabled
    }
    val secondaryTextColor = KdsTheme.colorScheme.text.content.tertiary
    // background is chained before padding, so the colour and rounded corners cover the whole row
    // including the start inset; the tap handler is attached even when disabled but drops the tap
    // unless isEnabled is true.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(112.dp)
            .background(
                color = if (isEnabled) rowColor else KdsTheme.colorScheme.surface.disabled,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
            )
            .padding(start = KdsTheme.semanticsLocal.contentPadding)
            .tappable(
                onClick = { if (isEnabled) onTapAction() }
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text all the width left over after the fixed 112 dp icon slot and the
        // item spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                color = contentColor,
                style = KdsTheme.textSemantics.heading.title
            )
            Spacer(modifier = Modifier.height(KdsTheme.spacing.textGap))
            Text(
                text = subtitle,
                color = secondaryTextColor,
                style = KdsTheme.textSemantics.body.subtitle
            )
        }
        Box(
            modifier = Modifier
                .width(112.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The icon lambda runs only for enabled rows, in BoxScope so it can align itself
            // within the centred slot.
            if (isEnabled) {
                icon()
            } else {
                // Locked option: show a lock icon inside a circle instead of the action icon
                Box(
                    modifier = Modifier
                        .size(KdsTheme.sizeSemantics.iconContainerSize)
                        .background(rowColor, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The placeholder is the same lock drawable, so the slot is not left blank
                    // while the resource loads; the tint uses the tertiary icon colour held in
                    // borderColor.
                    LoadImage(
                        source = ImageSource.Resource(R.drawable.ic_social_locked),
                        modifier = Modifier.size(KdsTheme.sizes.iconSize),
                        contentScale = ContentScale.Fit,
                        placeholder = R.drawable.ic_social_locked,
                        colorFilter = ColorFilter.tint(borderColor)
                    )
                }
            }
        }
    }
}

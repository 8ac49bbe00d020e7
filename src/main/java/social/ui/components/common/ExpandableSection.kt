/*
 * Renders a titled section whose description is shown only while it is expanded. The expanded flag
 * is kept in saveable state, so it survives configuration changes. Tapping the arrow flips that
 * flag, which both animates the arrow's rotation and adds or removes the description.
 * animateContentSize on the column smooths the resulting height change.
 */
package social.ui.components.common

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

object ExpandableSection {
    @Composable
    fun ExpandableSectionItem(
        title: String,
        description: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) {
        // Starts collapsed; rememberSaveable keeps the flag across activity recreation, which
        // plain remember would lose.
        var expanded by rememberSaveable { mutableStateOf(false) }

        // Animates between 0 and 180 degrees over 400 ms, so one tap while collapsed turns the
        // down arrow to point up.
        val rotation by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = tween(durationMillis = 400)
        )

        // animateContentSize animates the height change when the description below is added or
        // removed.
        Column(
            modifier = modifier
                .padding(KdsTheme.spacing.contentSpacing)
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the title all the width the icon leaves, so the icon stays at
                // the row's end and a long title wraps instead of pushing it out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = KdsTheme.colors.text.content.primary,
                    style = KdsTheme.typography.title.emphasized,
                )
                // Only the arrow takes taps; the title and the rest of the row do not toggle the
                // section.
                Icon(
                    modifier = Modifier
                        .clickable {
                            expanded = !expanded
                            // Runs after the flag flips but receives no state, so a caller cannot
                            // tell expand from collapse through this callback.
                            onClick()
                        }
                        // Rotation is read in the layer so the arrow turns without recomposition
                        .graphicsLayer { rotationZ = rotation },
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_social_profile_arrow_down),
                    contentDescription = null,
                    tint = KdsTheme.colors.icon.neutral.primary,
                )
            }
            // When collapsed, the description leaves composition entirely rather than being
            // hidden.
            if (expanded) {
                Text(
                    text = description,
                    color = KdsTheme.colors.text.content.secondary,
                    style = KdsTheme.typography.body.regular,
                )
            }
        }
    }
}

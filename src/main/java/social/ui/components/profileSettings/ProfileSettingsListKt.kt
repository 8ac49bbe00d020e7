/*
 * Stacks settings rows in a scrollable, rounded, bordered card, each row at least RowHeight tall.
 * A hairline divider follows every item whose isTheLastOne flag is false. Clicks are forwarded
 * with the tapped item, so callers get the model rather than an index.
 */
package social.ui.components.profileSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import social.profileSettings.presentation.model.ProfileSettingsItem

/**
 * Minimum row height; rows with taller content can grow past it because heightIn sets only a lower
 * bound.
 */
val RowHeight = 72.dp

@Composable
fun ProfileSettingsList(
    profileSettings: List<ProfileSettingsItem>,
    onSettingsClicked: (ProfileSettingsItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    // verticalScroll comes first, so the clip, border, background and padding after it apply to
    // the scrolled content and move with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .clip(shape)
            .border(
                KdsTheme.dimensions.borderWidth,
                KdsTheme.getColorScheme().border.subtle.color,
                shape
            )
            .background(KdsTheme.getColorScheme().surface.elevated)
            .padding(KdsTheme.getSemanticsLocal().medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        profileSettings.forEach { content ->
            ProfileSettingRow(
                profileSettings = content,
                onSettingClicked = {
                    onSettingsClicked(content)
                },
                modifier = Modifier
                    .heightIn(min = RowHeight),
            )

            // Divider placement relies on the model's isTheLastOne flag rather than on list
            // position, so only the final item should carry it, or the list ends with a stray
            // divider or loses one.
            if (content.isTheLastOne.not()) {
                Spacer(
                    modifier = Modifier
                        .height(KdsTheme.sizes.hairline)
                        .fillMaxWidth()
                        .background(KdsTheme.getColorScheme().border.divider.main)
                )
            }
        }
    }
}

/*
 * Draws one settings row with a title, an optional subtitle and, only for enabled items, a
 * trailing arrow icon, while the whole row forwards taps to onSettingClicked. The text colour
 * switches between the primary and secondary theme colours by the enabled flag. The subtitle is
 * resolved to a string once per subtitle value instead of on every recomposition.
 */
package social.ui.components.profileSettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import social.profileSettings.presentation.model.ProfileSettingsItem

@Composable
internal fun ProfileSettingRow(
    profileSettings: ProfileSettingsItem,
    onSettingClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val disabledColor = KdsTheme.getColorScheme().text.secondary.main
    val enabledColor = KdsTheme.getColorScheme().text.primary
    // Recomputed only when enabled changes, and disabled items use the secondary text colour for
    // both the title and the subtitle.
    val color by remember(profileSettings.enabled) {
        derivedStateOf {
            if (profileSettings.enabled) enabledColor else disabledColor
        }
    }

    // Resolved with the Android context and keyed on subtitle; a null subtitle gives null, and the
    // subtitle Text below is then skipped.
    val desc: String? by remember(profileSettings.subtitle) {
        derivedStateOf {
            profileSettings.subtitle?.resolve(context)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = {
                onSettingClicked()
            })
            .padding(
                horizontal = KdsTheme.getSemanticsLocal().small,
                vertical = KdsTheme.getSemanticsLocal().large,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take the width that is left, so the arrow icon stays at
        // the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = profileSettings.title.resolveComposable(),
                color = color,
                style = KdsTheme.getTypography().title.regular,
            )

            desc?.let {
                Text(
                    modifier = Modifier.padding(top = KdsTheme.getSemanticsLocal().small),
                    text = it,
                    color = color,
                    style = KdsTheme.getTextSemantics().subtitle.regular,
                )
            }
        }

        // The arrow appears only for enabled items, while the click handler above is attached
        // either way.
        if (profileSettings.enabled) {
            Icon(
                painter = painterResource(id = R.drawable.ic_social_profile_arrow_right),
                contentDescription = null,
                tint = KdsTheme.getColorScheme().icon.standard.color,
            )
        }
    }
}

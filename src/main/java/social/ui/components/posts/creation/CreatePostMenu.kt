/*
 * Renders a vertical menu of post-creation choices on the primary surface colour, with one menu
 * row per entry in `options.menuOptions`, in list order. Tapping a row passes that entry's
 * `option` to `onItemClicked`. Flags on each entry decide whether its row shows a "new" tag and
 * whether an inset divider follows it.
 */
@file:JvmName("CreatePostMenu")

package social.ui.components.posts.creation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.CreatePostOptions
import social.ui.components.common.menuItem.MenuItem

@Composable
fun CreatePostOptions(
    options: CreatePostOptions,
    modifier: Modifier = Modifier,
    onItemClicked: (CreatePostOption) -> Unit
) {
    Column(modifier = modifier.background(color = KdsTheme.colorScheme.surface.primary)) {
        // Each row's test tag is built from the option's `name`, so two entries with the same
        // option get the same tag and report the same value when tapped.
        options.menuOptions.forEach { option ->
            MenuItem(
                title = option.option.title.value,
                iconRes = option.option.icon,
                modifier = Modifier
                    .testTag("createPostOption-${option.option.name}")
                    .clickable { onItemClicked(option.option) },
                content = if (option.showNewBadge) {
                    { Text(text = stringResource(R.string.social_create_post_option_new_tag)) }
                } else null,
            )
            // The divider is drawn after the row, not before it, so setting the flag on the last
            // entry leaves a divider at the bottom of the menu.
            if (option.shouldAddDivider) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = KdsTheme.spacing.medium),
                    color = KdsTheme.colorScheme.tone.interactive.borderPrimary,
                )
            }
        }
    }
}

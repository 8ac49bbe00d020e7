/*
 * Shows a full-height error state: a generic error illustration with a title and description
 * filling the space above, and one filled action button across the bottom row. Title, description
 * and button text default to shared string resources, so callers usually pass only a modifier and
 * a click handler. The screen scaffold in this package uses it that way for its error state.
 */
package elreLio.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.errorpage.ErrorPage as RewardsErrorPage
import com.selrinix.ui.utils.UiText

@Composable
fun ErrorPage(
    modifier: Modifier,
    title: UiText = UiText.Resource(R.string.dashboard___oops),
    description: UiText = UiText.Resource(R.string.dashboard___something_went_wrong),
    buttonText: UiText = UiText.Resource(R.string.my_active_rewards_details___error_page_button),
    buttonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // The UiText values are turned into plain strings here for the rewards error content,
        // while the button below takes its UiText directly.
        val titleText = title.asString()
        val descriptionText = description.asString()

        // weight(1f) gives the illustration block all the height left over after the button row,
        // which keeps the button pinned to the bottom of the column.
        RewardsErrorPage.ErrorPageContent(
            R.drawable.ic_generic_error,
            Modifier
                .fillMaxWidth()
                .weight(1f),
            titleText,
            descriptionText,
            0L, 0f, currentComposer, 0, 0x30,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing)
        ) {
            // weight(1f) stretches the single button across the row; the spacedBy gap only shows
            // once a second button is added.
            CommonActionButton(
                buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
                enabled = true,
                loading = false,
                onClick = buttonClick,
                modifier = Modifier.weight(1f),
                text = buttonText
            )
        }
    }
}

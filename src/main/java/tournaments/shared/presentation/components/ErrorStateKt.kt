/*
 * Shows the tournaments error screen: a generic error illustration with a localized title and
 * subtitle, then a full-width retry button that calls onTryAgainClick. All of it sits in one
 * Column centered both ways, and the caller's modifier sizes that Column.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.ui.utils.UiText

@Composable
public fun ErrorState(onTryAgainClick: Function0<Unit>, modifier: Modifier, fillWidth: Boolean = false): Unit {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts are resolved from string resources on each composition, so they follow the
        // current locale.
        val title = stringResource(R.string.sb_tournaments__error_page_title)
        val description = stringResource(R.string.sb_tournaments__error_page_subtitle)
        var contentModifier: Modifier = Modifier.fillMaxWidth()
        // With fillWidth true, the error content gets a weight in this Column. It then fills all
        // leftover height and pushes the spacer and button to the bottom, which only has an effect
        // when the Column's height is bounded.
        if (fillWidth) {
            contentModifier = contentModifier.weight(1.0f, fill = true)
        }
        ErrorPage.ErrorPageContent(
            R.drawable.ic_generic_error, contentModifier, title, description, 0L, 0f, currentComposer, 0, 0x30,
        )
        // A fixed 32dp gap separates the error content from the retry button.
        Spacer(modifier = Modifier.height(32.dp))
        CommonActionButton(
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
            enabled = true,
            loading = false,
            onClick = onTryAgainClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.spacing.xxLarge),
            text = UiText.ResourceText(resId = R.string.sb_tournaments__try_again_caps)
        )
    }
}

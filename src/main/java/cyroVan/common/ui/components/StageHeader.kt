/*
 * Shows a single stage without a pager: a bold title, a fixed subtitle from string resources, and
 * then that stage's offer list, stacked vertically.
 */
package cyroVan.common.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import cyroVan.common.ui.models.CyroVanStageUiModel

@Composable
internal fun stageHeader(
    title: UiText,
    stage: CyroVanStageUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title.resolveComposable(),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.semanticsB().heading.bold
        )

        // The subtitle text comes from a fixed resource and does not depend on the stage, and its
        // bottom padding separates the header from the offers.
        Text(
            text = stringResource(R.string.welcome_offer___single_deposit_subtitle),
            modifier = Modifier.padding(bottom = KdsTheme.semantics.sectionSpacing),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.semanticsB().body.regular
        )

        // This is the same offer list the carousel draws on each page, here shown for one stage
        // only.
        offerList(
            stage = stage
        )
    }
}

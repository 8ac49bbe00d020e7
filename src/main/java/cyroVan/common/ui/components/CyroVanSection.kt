/*
 * Shows a titled block for one bundle of stages: a bold heading padded in from the screen edges,
 * with the stage carousel placed directly beneath it.
 */
package cyroVan.common.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.common.ui.models.CyroVanProgressUiModel

@Composable
internal fun cyroVanSection(
    stages: CyroVanBundleUiModel,
    progress: CyroVanProgressUiModel?,
    title: UiText,
    scrollToTop: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only `stages` and `scrollToTop` reach the carousel, so the section's own `progress` and
    // `modifier` parameters have no effect on what is drawn.
    Column {
        Text(
            text = title.resolveComposable(),
            modifier = Modifier.padding(horizontal = KdsTheme.semantics.screenPadding),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.semanticsB.heading.bold
        )

        CyroVanStagesCarousel(
            stages = stages,
            scrollToTop = scrollToTop
        )
    }
}

/*
 * Lays out the top events header as one full-width, vertically centred row tagged
 * top_events_header for UI tests. The row holds a level-three heading showing the localised top
 * events title, then registry called with tabs and onTabClick, spaced by the theme's content
 * spacing.
 */
@file:JvmName("TopEventsHeaderKt")

package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.sportsbook.list.TabsUiModel

@Composable
fun topEventsHeader(
    tabs: TabsUiModel,
    onTabClick: (Int, Int) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("top_events_header"),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the heading only the width left after registry's content is measured,
        // so the tabs keep their own width.
        HeadingComponent(
            modifier = Modifier.weight(1f),
            uiModel = HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(id = R.string.home_top_events_header)
            ),
        )
        registry(tabs, onTabClick, null)
    }
}

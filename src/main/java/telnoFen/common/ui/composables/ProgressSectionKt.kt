/*
 * Lays out a titled progress block: a section title tagged for tests, a themed gap, then a
 * progress view chosen by the state's subtype and stretched to full width. A Settlement state is
 * drawn by StakeProgress and a Placement state by PlacementProgressSection.
 */
package telnoFen.common.ui.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.models.rewards.presentation.offers.SectionTitle
import telnoFen.common.domain.model.StakeOfferProgressState

/**
 * The title defaults to the progress section string, and callers may pass any other string
 * resource ID.
 */
@Composable
fun ProgressSection(
    progress: StakeOfferProgressState,
    modifier: Modifier,
    @StringRes title: Int = R.string.stake_offer___progress_section_title

) {
    Column(modifier = modifier) {
        SectionTitle(
            stringResource(title),
            modifier = Modifier.testTag(ProgressSectionTestIds.TITLE.value)
        )
        Spacer(modifier = Modifier.height(KdsTheme.semantics.itemSpacing))
        // Any other subtype falls into the empty branch, so the title and gap still appear with
        // nothing beneath them.
        when (progress) {
            is StakeOfferProgressState.Settlement -> {
                StakeProgress(
                    progress = progress,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is StakeOfferProgressState.Placement -> {
                PlacementProgressSection(
                    progress = progress,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            else -> {}
        }
    }
}

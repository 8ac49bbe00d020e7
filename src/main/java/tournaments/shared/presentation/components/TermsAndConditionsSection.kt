/*
 * Wraps the tournament terms text in an expandable card titled with a localized terms heading. The
 * expanded flag comes from the caller, and toggles are forwarded through the callback, so the
 * caller owns the open or closed state.
 */
@file:JvmName("TermsAndConditionsSection")

package tournaments.shared.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.ExpandableCard
import common.composables.bets.BetsTextComposable

@Composable
internal fun TermsBlock(
    termsText: String,
    onExpandCollapseChanged: (Boolean) -> Unit,
    modifier: Modifier,
    isExpanded: Boolean,
) {
    // The outer box takes the full width and adds vertical padding from the theme's large spacing.
    // Inside it, the card also fills the width but only takes the height its content needs.
    Box(modifier = modifier.fillMaxWidth().padding(vertical = KdsTheme.getSemanticsLocal().large)) {
        val termsTitle = stringResource(R.string.sb_tournaments__terms_and_conditions)
        // The card is not given its own copy of isExpanded; what it shows follows the parameter
        // passed in on each recomposition.
        ExpandableCard(
            title = termsTitle,
            expanded = isExpanded,
            // The holder's HTML branch (any kind past 3): the terms as subtle small text.
            content = BetsTextComposable(termsText, 4) as @Composable () -> Unit,
            onExpandCollapseChanged = onExpandCollapseChanged,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        )
    }
}

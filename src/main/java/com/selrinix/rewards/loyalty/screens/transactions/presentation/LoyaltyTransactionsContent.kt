/*
 * Lays out the transactions screen as a full-size column on the theme's layout background. A
 * header sits at the top, and its leading button reports a back click through onEvent.
 */
package com.selrinix.rewards.loyalty.screens.transactions.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.header.CommonHeader

@Composable
fun LoyaltyTransactionsContent(
    state: LoyaltyTransactionsState,
    onEvent: (TransactionAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(KdsTheme.colors.background.layout)
    ) {
        CommonHeader(
            state = state.headerState,
            onLeadingClick = { onEvent(TransactionAction.BackClicked.instance) }
        )
        // A weight of 1 makes the spacer take all the height left below the header.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
    }
}

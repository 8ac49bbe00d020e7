/*
 * Holds the transactions screen state, which is only its header: a back icon as the leading action
 * and the fixed title text "Transactions".
 */
package com.selrinix.rewards.loyalty.screens.transactions.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.utils.UiText

data class LoyaltyTransactionsState(
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(
            R.drawable.ic_back_new,
            false
        ),
        title = CommonHeaderTitle(uiText = UiText.DynamicText("Transactions"))
    )
) : MviEffect

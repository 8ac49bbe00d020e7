/*
 * One-shot effects for the UI to carry out: dismissing, going to login, showing errors or the
 * clear-betslip dialog, and copying or sharing a code. Each is an MviIntent.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import com.selrinix.mvi.MviIntent

sealed class BookCodeEffect : MviIntent {
    data object Dismiss : BookCodeEffect()
    data object NavigateToLogin : BookCodeEffect()
    data class ShowLoadBookCodeBetslipError(val message: String?) : BookCodeEffect()
    data object ShowClearBetslipDialog : BookCodeEffect()
    data class ShowError(private val message: String? = null) : BookCodeEffect()
    data class CopyToClipboard(val code: String) : BookCodeEffect()
    data class ShareCode(val code: String) : BookCodeEffect()
}

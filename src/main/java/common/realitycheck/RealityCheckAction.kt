/*
 * Results leaving the reality check flow: a finished button action with its type and back-stack
 * flag, a failure, a URL to open, or an account path.
 */
package common.realitycheck

import com.selrinix.mvi.MviIntent

/** Actions emitted by the reality check flow. */
sealed interface RealityCheckAction : MviIntent {
    data class ActionSucceeded(val type: Int, val shouldClearBackStack: Boolean): RealityCheckAction
    data object ActionFailed : RealityCheckAction
    data class OpenExternalUrl(val url: String) : RealityCheckAction
    data class NavigateToMyAccount(val path: String) : RealityCheckAction
}

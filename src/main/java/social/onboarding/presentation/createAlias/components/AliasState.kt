/*
 * Alias input state: either None or an Error carrying a message.
 */
package social.onboarding.presentation.createAlias.components

internal sealed interface AliasState {
    data object None : AliasState
    data class Error(val message: String = "") : AliasState
}

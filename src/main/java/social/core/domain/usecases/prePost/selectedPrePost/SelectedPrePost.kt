/*
 * Alternatives for a chosen pre-post: a bet slip with its bet ids, a casino game id, a pre-post
 * id, or none.
 */
package social.core.domain.usecases.prePost.selectedPrePost

sealed class SelectedPrePost {

    data class BetPrePost(
        val betslipId: String,
        val betIds: List<String>
    ) : SelectedPrePost()

    data class CasinoWinPrePost(
        val casinoGameId: Int
    ) : SelectedPrePost()

    data class PrePost(
        val prePostId: String,
    ) : SelectedPrePost()

    data object None : SelectedPrePost()
}

/*
 * Lists the six places a card opens from; analytics maps each to a page type.
 */
package social.accountInfoCard.presentation.models

enum class AccountInfoCardOrigin {
    FEED,
    WALL,
    COMMENTS,
    CONNECTIONS_TAB,
    SUGGESTIONS_TAB,
    FOLLOW_REQUESTS,
}

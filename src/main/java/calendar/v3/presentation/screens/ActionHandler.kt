/*
 * Bundles a nullable text and a variant number into one function object. When invoked, it casts
 * the receiver to the type its variant expects and returns a result built from the text; a
 * receiver of the wrong type throws ClassCastException.
 */
package calendar.v3.presentation.screens

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ChatEvent

import social.followers.FollowersState
import social.followers.presentation.models.FollowersError

class ActionHandler(
    val text: String?,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? =
        when (variant) {
            0 -> {
                (receiver as CalendarState).copy(
                    selectedTileId = text,
                )
            }
            1 -> ChatClient.v(text, receiver as ChatEvent)
            else -> {
                val value = receiver as FollowersState
                // Null or empty text clears the search: the query becomes "" and isSearchResult is
                // false. Text such as "ab" sets both. Every case also clears the error card and
                // the error content.
                value.copy(
                    followingsTabUiModel =
                        value.followingsTabUiModel.copyWith(
                            searchQuery = text ?: "",
                            isSearchResult = !text.isNullOrEmpty(),
                            errorCard = null,
                            shouldShowErrorContent = FollowersError.NONE,
                        ),
                )
            }
        }
}

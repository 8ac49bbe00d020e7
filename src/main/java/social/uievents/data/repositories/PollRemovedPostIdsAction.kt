/*
 * Wraps the repository's fetch as a suspending zero-argument function, so a poll runs by invoking
 * it.
 */
package social.uievents.data.repositories

import com.selrinix.network.utils.Outcome

private class PollRemovedPostIdsAction(
    private val repository: SocialUiEventsRepositoryImpl,
) : suspend () -> Outcome<social.uievents.data.dto.UiEventsResponseDto, Unit> {
    override suspend fun invoke(): Outcome<social.uievents.data.dto.UiEventsResponseDto, Unit> = repository.fetchEvents()
}

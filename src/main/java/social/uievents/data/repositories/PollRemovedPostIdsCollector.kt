/*
 * Turns a stream of poll outcomes into a stream of post id lists by collecting outcomes and
 * forwarding lists to the wrapped collector. Successful outcomes go through the repository's
 * global-event lookup and a type filter, while failures are logged according to their kind. Every
 * outcome forwards exactly one list, so a failed poll still reaches downstream as an empty list.
 */
package social.uievents.data.repositories

import com.selrinix.logging.Logger
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import kotlinx.coroutines.flow.FlowCollector
import social.uievents.data.dto.UiEventsResponseDto

/**
 * Maps each poll outcome to the ids of the posts carried by events of type 1;
 * failures are logged and mapped to an empty list.
 */
internal class PollRemovedPostIdsCollector(
    private val collector: FlowCollector<List<Int>>,
    private val repository: SocialUiEventsRepositoryImpl,
) : FlowCollector<Outcome<UiEventsResponseDto, Unit>> {
    override suspend fun emit(value: Outcome<UiEventsResponseDto, Unit>) {
        val removedPostIds = when (value) {
            is SuccessResult -> {
                // A null lookup result or a null events list gives an empty list. For example,
                // events of types 1, 2 and 1 with post ids 10, 20 and null give [10].
                repository.findGlobalEvent(value.data)
                    ?.events
                    .orEmpty()
                    .filter { it.type == 1 }
                    .mapNotNull { it.body?.postId }
            }

            is ErrorResult -> {
                when (val failure = value.errorType) {
                    is ExceptionFailure -> Logger.logThrowable(
                        4,
                        "SocialUiEventsRepository",
                        failure.exception,
                    )
                    is ApiError -> Logger.log(
                        4,
                        "SocialUiEventsRepository",
                        "ui-events poll failed: code=${failure.code}, message=${failure.message}",
                    )
                    is UnknownFailure -> Logger.log(
                        4,
                        "SocialUiEventsRepository",
                        "ui-events poll failed: ${failure.message}",
                    )
                }
                emptyList()
            }
        }
        collector.emit(removedPostIds)
    }
}

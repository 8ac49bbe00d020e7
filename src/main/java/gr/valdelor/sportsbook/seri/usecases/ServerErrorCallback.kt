/*
 * Failure counterpart of CampaignPageCallback: a server error received from the callback API
 * resumes the waiting campaign-page coroutine by throwing that exception at its suspension point.
 */
package gr.valdelor.sportsbook.seri.usecases

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.functions.Function1

class ServerErrorCallback(
    private val continuation: CancellableContinuation<SeriCampaignPageDto>,
) : Function1<ServerErrorException, Unit> {

    override fun invoke(it: ServerErrorException) {
        continuation.resumeWithException(it)
    }
}

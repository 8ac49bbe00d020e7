/*
 * Function-object callback that resumes a waiting coroutine with the campaign page it receives, so
 * callback-style loading can be awaited from suspend code.
 */
package gr.valdelor.sportsbook.seri.usecases

import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1

class CampaignPageCallback(
    private val continuation: CancellableContinuation<SeriCampaignPageDto>,
) : Function1<SeriCampaignPageDto, Unit> {

    /**
     * Must run at most once per continuation, since resuming an already resumed continuation
     * throws IllegalStateException.
     */
    override fun invoke(it: SeriCampaignPageDto) {
        continuation.resume(it)
    }
}

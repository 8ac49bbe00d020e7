package gr.valdelor.sportsbook.preeventpage.footer

import common.helpers.ResultCallbackTask
import common.models.FooterDto

import kotlinx.coroutines.channels.ProducerScope

/**
 * One-shot result of loadFooter; a null result is sent as null.
 */
class FooterFetchCallback(
    private val channel: ProducerScope<FooterUiModel?>,
    private val useCase: PreEventFooterUseCase
) : ResultCallbackTask<FooterDto>() {
    override fun onResult(result: FooterDto?) {
        // channel.trySend sends without suspending, so it can be called from a plain callback.
        channel.trySend(result?.let { PreEventFooterUseCase.mapToUiModel(useCase, it) })
    }
}

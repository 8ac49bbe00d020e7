/*
 * Listens for footer loads pushed by the loader, maps each loaded footer to a UI model and sends
 * it into the flow's channel without suspending.
 */
package gr.valdelor.sportsbook.preeventpage.footer

import common.models.FooterDto
import common.operation.footer.FooterLoader

import kotlinx.coroutines.channels.ProducerScope

class FooterOperationCallback(
    private val channel: ProducerScope<FooterUiModel?>,
    private val useCase: PreEventFooterUseCase
) : FooterLoader.FooterListener {

    override fun onFooterLoaded(footer: FooterDto) {
        channel.trySend(PreEventFooterUseCase.mapToUiModel(useCase, footer))
    }
}

package gr.valdelor.sportsbook.preeventpage.footer

import common.models.FooterDto
import common.operation.footer.FooterLoader

import kotlinx.coroutines.channels.n

/**
 * Receives each later footer load and sends its mapped model to the flow.
 */
class FooterOperationCallback(
    private val channel: n<FooterUiModel?>,
    private val useCase: PreEventFooterUseCase
) : FooterLoader.FooterListener {

    override fun onFooterLoaded(footer: FooterDto) {
        channel.e(PreEventFooterUseCase.mapToUiModel(useCase, footer))
    }
}

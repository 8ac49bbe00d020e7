package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

/**
 * Returns the current theming of the view model.
 */
internal class ThemingProvider(
    private val receiver: PreEventViewModel
) : () -> PreEventThemingUiModel {

    /**
     * Each call reads the current value, so callers get no later updates.
     */
    override fun invoke(): PreEventThemingUiModel = receiver.theming.value
}

package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Returns the current data state of the view model.
 */
internal class PageCollaboratorsProvider(
    private val receiver: PreEventViewModel
) : () -> Any? {

    /**
     * The data state is returned untyped, so callers must cast it.
     */
    override fun invoke(): Any? = receiver.dataState
}

/*
 * Adapts a one-string callback to onSelected: the incoming string is ignored, and the captured
 * index, the model's title and the captured selected flag are reported instead.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotPromptUi

class ModelActionCallback(
    private val onSelected: (Int, String, Boolean) -> Unit,
    private val index: Int,
    private val model: BetCopilotPromptUi,
    private val selected: Boolean
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        onSelected.invoke(index, model.title, selected)
    }
}

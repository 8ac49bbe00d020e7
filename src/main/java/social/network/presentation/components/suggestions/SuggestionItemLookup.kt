package social.network.presentation.components.suggestions

import gr.valdelor.sportsbook.preeventpage.PreEventLambda

class SuggestionItemLookup(
    private val lookup: PreEventLambda,
    private val items: List<*>
) : Function1<Int, Any> {
    /**
     * Returns lookup's result for the item at index; an index outside items throws.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return lookup.invoke(item)
    }
}

/*
 * Holds a titled HTML text block tagged with an integer type, whose three values are defined in
 * the companion.
 */
package common.models.offerdetails

class DetailedOfferHtmlTextItem(val type: Int) {
    lateinit var title: String
    lateinit var description: String

    companion object {
        const val TYPE_HOW_TO_PLAY: Int = 1
        const val TYPE_EXTRA_RULES: Int = 2
        const val TYPE_TNC: Int = 3
    }
}

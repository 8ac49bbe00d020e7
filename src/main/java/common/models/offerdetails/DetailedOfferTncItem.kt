/*
 * Wraps terms-and-conditions text with an expand flag that starts collapsed.
 */
package common.models.offerdetails

class DetailedOfferTncItem {
    lateinit var tnc: DetailedOfferHtmlTextItem
    var isExpanded: Boolean = false
}

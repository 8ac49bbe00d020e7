/*
 * Tells apart the two tabs, hot tab or offer banners tab, that a click is attributed to.
 */
package gr.valdelor.sportsbook.viewModels.hottab

enum class OfferBannersClickSource {
    HOT_TAB, OFFER_BANNERS_TAB
}

/*
 * Plain value holder for one promo banner's display strings.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

data class PromoBannerUiModel(val imageUrl: String, val title: String, val date: String, val moreLink: String)

/*
 * Lists four layout variants; title and subtitle callbacks default to doing nothing.
 */
package common.services.responsible_gaming.self_exclusion.ui

interface Layout {
    enum class UI  {
        CasinoGamePage, Legacy, Header, HeaderEnhanced
    }

    fun onTitle(text: String?) {}

    fun onSubtitle(text: String?) {}
}

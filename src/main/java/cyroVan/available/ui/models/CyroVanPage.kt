/*
 * Names the pages that CyroVanState.Content can show.
 */
package cyroVan.available.ui.models

enum class CyroVanPage {
    Overview,
    SingleDeposit,
    MultipleDeposit,
    Participating,
}

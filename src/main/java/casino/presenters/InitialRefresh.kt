/*
 * Starts the first load by calling refresh with false.
 */
package casino.presenters

internal fun CasinoProviderViewModel.initialRefresh() {
    refresh(false)
}

/*
 * Emits the given action directly onto the view model's event flow.
 */
package casino.presenters

internal suspend fun CasinoProviderViewModel.emitPostponableAction(action: CasinoProviderViewModel.Action) {
    eventFlow.emit(action)
}

/*
 * Updates the fragment for each loading flag: shortcut visibility follows the flag, and when
 * loading ends the refresh spinner stops. A null emission throws at the `!!`.
 */
package casino.fragments

class LoadingStateCollector< T: Boolean? >(private val fragment: CasinoProviderFragment) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(fragment) {
            setShortcutsVisible(value!!)
        }

        // This branch runs only when loading has finished (false): tracking is flagged and the
        // activity bridge is told to show.
        if (!value!!) {


            with(fragment.binding) {
                with(swipeRefresh) {
                    isRefreshing = false
                }
            }

            fragment.pageHelper.tracked = true

            fragment.activityBridge?.onShow()
        }
    }
}

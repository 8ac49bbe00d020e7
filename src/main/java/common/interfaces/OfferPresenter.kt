package common.interfaces

import androidx.lifecycle.LifecycleObserver

/**
 * Contract of the offer details presenter as its screen drives it: load (with or without the
 * loading indicator), run the current action, refresh. The screen registers it on its lifecycle,
 * so it is a lifecycle observer too.
 */
interface OfferPresenter : LifecycleObserver {

    fun loadOffer(showLoading: Boolean)

    fun onActionClicked()

    fun refreshOffer(loading: Boolean)
}

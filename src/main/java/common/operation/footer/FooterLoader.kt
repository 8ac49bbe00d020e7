package common.operation.footer

import common.helpers.SuccessCallback
import common.models.FooterDto
import common.operation.common.ListenerSet
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class FooterLoader(
    private val controller: SportsbookApi
) : ListenerSet<FooterLoader.FooterListener>() {

    interface FooterListener {
        fun onFooterLoaded(footer: FooterDto)
    }

    /**
     * Returns the cached footer without a network call; listeners are notified only when a fetch
     * completes.
     */
    fun loadFooter(eeepCallback: SuccessCallback<FooterDto>) {
        // Check Memory Cache (Instant)
        val cached = FooterState.footer
        // A non-null cache wins forever here; only fetchFooter replaces it.
        if (cached != null) {
            eeepCallback.onResult(cached)
            return
        }

        fetchFooter(eeepCallback)
    }

    // Requests the footer from the controller
    fun fetchFooter(callback: SuccessCallback<FooterDto>) {
        // The error callback is empty, so on failure neither the cache, the listeners nor the
        // caller hear anything.
        controller.getFooter(
            { footer: FooterDto ->
                // 🌟 Update Memory Cache
                FooterState.footer = footer

                // 🌟 Notify any UI elements that listened here
                listeners_.forEach { it.onFooterLoaded(footer) }

                // 🌟 Return data properly to the runtime caller
                callback.onResult(footer)
            },
            { }
        )
    }

}

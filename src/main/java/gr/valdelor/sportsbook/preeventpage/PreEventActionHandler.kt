/*
 * Dispatches a one-argument callback by kind: kind 0 builds and shows the six-pack offers popup
 * from the host's context, inflater and helpers, while any other kind forwards a bet builder
 * toggle to the helper, the host's loading state and analytics.
 */
package gr.valdelor.sportsbook.preeventpage

import android.view.LayoutInflater
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetBuilderToggleHelper
import gr.valdelor.sportsbook.helpers.MultiActionCallback
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.viewModels.SixPackHeadersUiModel

/**
 * Callbacks for the six-pack offers header (kind 0) and the bet builder toggle (any other kind).
 */
class PreEventActionHandler(private val host: PreEventPageController?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a SixPackHeadersUiModel; any other value makes this cast throw
                // ClassCastException.
                val offersModel = value as SixPackHeadersUiModel
                // Without a host the popup is skipped, whereas the toggle branch requires a host
                // and throws NullPointerException without one.
                val host = host ?: return
                // The factory may return null, and then no dialog is shown.
                OffersPopupFactory.createOffersPopupDialog(
                    (host.dialogContext.fragment as PreEventFragment).context,
                    host.layoutInflater.invoke() as LayoutInflater,
                    offersModel,
                    host.fragmentManager,
                    host.sportsbookFlow,
                    host.themeDataStoreHelper,
                    R.layout.dialog_event_market_offer_sixpack,
                    MultiActionCallback(offersModel, 2),
                    null
                )?.show()
            }
            else -> {
                val checked = value as Boolean
                val host = host!!
                BetBuilderToggleHelper.onBetBuilderToggled(host.event, checked)
                // Loading turns on when the toggle is checked and off when it is unchecked.
                host.listener.setLoading(checked)
                // The analytics label is On or Off, matching the new toggle state.
                host.analyticsEngine.onEvent(
                    PreEventAnalyticsEvent.Factory.createEvent(
                        "PreEventClicks", "Pre Event Clicks", "Bet Builder Toggle",
                        if (checked) "On" else "Off", "Pre Event Screen", null
                    )
                )
            }
        }
    }
}

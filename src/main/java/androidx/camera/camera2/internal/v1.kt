/*
 * Runs one of four small tasks picked by the integer code, each of which casts b and c to the
 * types that task expects and then acts on a screen object. Code 10 clears a game container and
 * then launches a game. Code 11 resets a bottom sheet's peek height for an orientation. Code 15
 * shows a booking-code popup. Any other code applies a live-event view state to its fragment.
 */
package androidx.camera.camera2.internal

import arch.states.ViewState
import casino.activities.CasinoActivity
import casino.enums.Orientation
import casino.fragments.CasinoAllCategoriesFragment
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.models.LiveEventWithStatus

// Runs one of several bundled tasks, chosen by [a], on the objects [b] and [c].
class v1(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        // Codes other than 10, 11 and 15 fall into the else branch, so b and c must then be a
        // LiveEventFragment and a ViewState. A mismatched pairing throws ClassCastException at the
        // casts.
        when (a) {
            10 -> {
                val self = b as CasinoActivity
                val casinoGameViewModel = c as CasinoGameViewModel
                val blockingHolder = self.gameContainer
                // If gameContainer is null, only the clearing is skipped and the game still
                // launches.
                if (blockingHolder != null) {
                    blockingHolder.removeAllViews()
                }
                self.launchGame(casinoGameViewModel)
            }
            11 -> {
                val self = b as CasinoAllCategoriesFragment
                val orientation = c as Orientation
                val behavior = self.bottomSheetBehavior
                if (behavior != null) {
                    // Nothing happens when the fragment has no bottom sheet behavior.
                    behavior.setPeekHeight(self.calculatePeekHeight(orientation))
                }
            }
            15 -> {
                val self = b as SbActivity
                val bookingCode = c as String
                val flow = self.popupMessageHandler
                val featureType = BettingActivityEvent.PopupMessage.Feature.BOOKING_CODE
                val supportFragmentManager = self.getSupportFragmentManager()
                // The two callbacks are built from the same activity and booking code and differ
                // only in their trailing integer argument.
                val credentialProviderCreateUseCase =
                    androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(self, bookingCode, 10)
                val beginSignInNotifyUseCase =
                    androidx.credentials.playservices.controllers.identityauth.beginsignin.b_2(self, bookingCode, 13)
                val bookingCodeStringProvider = ag.obraria.virtualstadium.datasdk.model.b0(12)
                flow.showPopupMessage(featureType, supportFragmentManager, credentialProviderCreateUseCase, beginSignInNotifyUseCase, bookingCodeStringProvider)
            }
            else -> {
                val self = b as LiveEventFragment
                val state = c as ViewState<*>
                // Returning here means a state that arrives after the fragment's view is gone is
                // not bound.
                if (self.getView() == null) return
                if (state is ViewState.Success<*>) {
                    // A Success with null data does nothing, and states that are neither Success
                    // nor Error are ignored.
                    val live = state.data as LiveEventWithStatus?
                    if (live != null) {
                        self.forceExpanded = live.isDanae
                        self.bindLiveEvent(live, false, live.isInitialized)
                    }
                } else if (state is ViewState.Error) {
                    // On error the fragment is bound with no event, the second flag true and the
                    // third false.
                    self.bindLiveEvent(null as LiveEventWithStatus?, true, false)
                }
            }
        }
    }
}

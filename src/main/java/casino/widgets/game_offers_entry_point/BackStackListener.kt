/*
 * Keeps the offers bottom sheet's chrome in step with whichever child fragment is on top after
 * each back-stack change. onBackStackChanged picks the last visible child fragment and enables or
 * disables dragging on the sheet's behavior. It sets the title from the sheet's widgetStates entry
 * for that fragment class. It then applies, per fragment type, a set of close button, how-to-play
 * button, handle and background tint, and for some types it posts a toggle result to the parent
 * fragment manager.
 */
package casino.widgets.game_offers_entry_point

import BranoLio.ui.models.MarketCardsClickListener
import renlaFen.presentation.CardsClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.CasinoMissionInnerFragment
import casino.fragments.GameEntryPointFragment
import casino.fragments.LoyaltyHostFragment
import casino.fragments.TournamentFragment
import telnoFen.casino.ui.CasinoStakeOfferFragment

/**
 * Holds no state of its own: every callback recomputes the chrome from the current child fragments
 * and the sheet's widgetStates.
 */
internal class BackStackListener(val sheet: GameOffersEntryPointBottomSheet) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // findLast picks the most recently added fragment that is visible; if none is visible
        // nothing changes and the previous chrome stays.
        this.sheet.childFragmentManager.fragments.findLast { it.isVisible }?.let { fragment ->
            sheet.behavior?.touchEnabled = fragment !is LoyaltyHostFragment && fragment !is EvdeNexFragment
            
            // widgetStates is keyed by the fragment's fully qualified class name; with no entry
            // the title becomes empty and hidden, and the branches below apply no tint.
            val decoration = sheet.widgetStates[fragment.javaClass.name]
            val decorationTitle = decoration?.title ?: ""
            val useActionBarTitle = decoration?.titleVisible ?: false
            sheet.binding?.titleText?.text = decorationTitle
            sheet.binding?.titleText?.visibility = if(useActionBarTitle) View.VISIBLE else View.GONE
            
            // Fragment types not listed here keep the buttons, handle and tint the previous
            // fragment left; only touch and title were refreshed above.
            when (fragment) {
                is GameEntryPointFragment -> {
                    // VISIBLE asks whoever listens for REQUEST_KEY_TOGGLE_VIEW on the parent
                    // fragment manager to show its view; the mission, inner and EvdeNexFragment
                    // branches send GONE instead, and the key strings must match the listener's
                    // exactly.
                    val args = Bundle().apply { putInt("BUNDLE_KEY_TOGGLE_VIEW", View.VISIBLE) }
                    sheet.parentFragmentManager.setFragmentResult("REQUEST_KEY_TOGGLE_VIEW", args)
                    sheet.setCloseButton(View.GONE, null)
                    sheet.setHowToPlayButton(View.GONE, null)
                    sheet.setHandleVisible(false)
                    decoration?.apply { sheet.setBackgroundTint(decoration.color) }
                }
                is TournamentFragment -> {
                    sheet.setCloseButton(View.VISIBLE, ag.obraria.virtualstadium.datasdk.services.ActionInvoker(sheet, 17))
                    sheet.setHowToPlayButton(View.GONE, null)
                    sheet.setHandleVisible(false)
                    decoration?.apply { sheet.setBackgroundTint(decoration.color) }
                }
                is CasinoMissionDetailsFragment -> {
                    val args = Bundle().apply { putInt("BUNDLE_KEY_TOGGLE_VIEW", View.GONE) }
                    sheet.parentFragmentManager.setFragmentResult("REQUEST_KEY_TOGGLE_VIEW", args)
                    sheet.setCloseButton(View.VISIBLE, CardsClickListener(sheet, 16))
                    sheet.setHowToPlayButton(View.GONE, null)
                    sheet.setHandleVisible(true)
                    decoration?.apply { sheet.setBackgroundTint(decoration.color) }
                }
                is CasinoMissionInnerFragment -> {
                    val args = Bundle().apply { putInt("BUNDLE_KEY_TOGGLE_VIEW", View.GONE) }
                    sheet.parentFragmentManager.setFragmentResult("REQUEST_KEY_TOGGLE_VIEW", args)
                    sheet.setCloseButton(View.VISIBLE, ag.obraria.virtualstadium.braleria.views.a_2(sheet, 18))
                    sheet.setHowToPlayButton(View.GONE, null)
                    sheet.setHandleVisible(false)
                    decoration?.apply { sheet.setBackgroundTint(decoration.color) }
                }
                is LoyaltyHostFragment -> {
                    // This is the only branch that shows the how-to-play button, and it applies no
                    // tint, so the previous fragment's tint stays.
                    sheet.setHowToPlayButton(View.VISIBLE, ag.obraria.virtualstadium.braleria.views.b_2(fragment, 16))
                    sheet.setHandleVisible(false)
                    sheet.setCloseButton(View.VISIBLE, androidx.compose.foundation.ActionFunction(sheet, 10))
                }
                is EvdeNexFragment -> {
                    // Unlike the other branches, this one does not touch handle visibility, so
                    // whatever the previous fragment set remains.
                    val args = Bundle().apply { putInt("BUNDLE_KEY_TOGGLE_VIEW", View.GONE) }
                    sheet.parentFragmentManager.setFragmentResult("REQUEST_KEY_TOGGLE_VIEW", args)
                    sheet.setCloseButton(View.VISIBLE, androidx.activity.e(sheet, 12))
                    sheet.setHowToPlayButton(View.GONE, null)
                    decoration?.apply { sheet.setBackgroundTint(decoration.color) }
                }
                is CasinoStakeOfferFragment -> {
                    sheet.setCloseButton(View.VISIBLE, MarketCardsClickListener(sheet, 15))
                    sheet.setHowToPlayButton(View.GONE, null)
                    sheet.setHandleVisible(false)
                    decoration?.apply { sheet.setBackgroundTint(decoration.color) }
                }
            }
        }
    }
}

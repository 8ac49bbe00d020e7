/*
 * Supplies the Compose body for one of four fragments, picked by kind. Kind 0 builds the mission
 * details screen and updates the view-based offers entry point; kinds 1 and 2 wrap a
 * fragment-built lambda in DesignSystemTheme; any other value draws the virtuals lobby. Each
 * branch first casts fragment to the class it expects, so a kind paired with the wrong fragment
 * throws ClassCastException. Every branch gates its body on shouldExecute and otherwise calls
 * skipToGroupEnd. Callback objects live in the composition's slot table, so recompositions hand
 * the screens the same instances until their keys change.
 */
package casino.fragments

import android.view.View
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import casino.composables.missions.details.MissionDetailsScreen
import casino.viewModels.missions.details.MissionDetailsState
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.DesignSystemTheme
import com.raltefen.kds.ThemeSpec
import com.raltefen.kds.designSystemDefaults
import common.composables.screens.VirtualsLobbyScreen
import common.helpers.extensions.setClickListener
import common.viewmodels.offersShell.OffersShellState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposerCalls

/** Fragment content lambda: switch on [kind], delegate to fragment members. */
@Suppress("UNCHECKED_CAST")
class FragmentComposeContent(
    val fragment: Fragment,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that was never
        // written. It is compared by identity, so a first composition always builds the value.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val missionFragment = fragment as CasinoMissionDetailsFragment
                // Low bit of changed forces a run; otherwise the body is skipped only when the two
                // low bits equal 2, and composer.skipToGroupEnd() then skips the group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val detailsState =
                        ComposerCalls.collectAsStateWithLifecycle(missionFragment.detailsViewModel.stateFlow, composer, 0)
                    val offersShellState =
                        ComposerCalls.collectAsStateWithLifecycle(missionFragment.offersShellViewModel.stateFlow, composer, 0)
                    // This cast throws ClassCastException if the offers shell flow holds another
                    // type. The MissionDetailsState casts further down behave the same way.
                    val refreshKey = (offersShellState.value as OffersShellState).refreshKey
                    // Remembered values are rebuilt only when their inputs change.
                    sourceInformationMarkerStart(composer, 1602214897, "")
                    // A plain or, not ||, makes both changed checks run every time. Each check
                    // records its argument in the slot table, so short-circuiting would leave the
                    // state key unrecorded and skew the next comparison.
                    val effectInputsChanged = composer.changedInstance(missionFragment) or composer.changed(offersShellState)
                    var offersEffect = composer.rememberedValue()
                    // The effect is rebuilt on a first composition, or when the fragment instance
                    // or offersShellState differs from the recorded one. Otherwise the stored
                    // effect object is reused as it is.
                    if (effectInputsChanged || offersEffect === empty) {
                        offersEffect = `CasinoMissionDetailsFragment$onCreateView$1$1$1$1$1`(
                            missionFragment,
                            offersShellState,
                            null,
                        )
                        // Storing the new object lets the next recomposition find it through
                        // rememberedValue instead of building it again.
                        composer.updateRememberedValue(offersEffect)
                    }
                    // This closes the marker opened above. Every start here is paired with an end
                    // before the next remembered slot begins.
                    sourceInformationMarkerEnd(composer)
                    androidx.compose.runtime.e0.e(composer, refreshKey, offersEffect as Function2<Any?, Any?, Any?>)
                    val details = detailsState.value as MissionDetailsState
                    // This branch touches the entry point only when the view model enables game
                    // offers. Otherwise its visibility, click handling and loading state are left
                    // unchanged.
                    if (missionFragment.detailsViewModel.showGameOffers) {
                        val entryPoint = missionFragment.offersEntryPoint
                        // offersEntryPoint and its binding may each be null. A null is skipped
                        // silently and leaves the view untouched.
                        if (entryPoint != null) {
                            val isEntryPointVisible = details.content.mission.gameOffers.isAvailable
                            val onClick = androidx.compose.runtime.o1(missionFragment, details, 4)
                            val binding = entryPoint.viewHolder.binding
                            if (binding != null) {
                                val entryPointView = binding.entryPointView
                                // GONE is used rather than INVISIBLE, so an unavailable offer
                                // gives up its layout space.
                                entryPointView.visibility = if (isEntryPointVisible) View.VISIBLE else View.GONE
                                entryPointView.setClickListener(
                                    ag.obraria.virtualstadium.datasdk.services.p0(1, onClick)
                                )
                            }
                        }
                        // Tint and loading are reset only once the data has settled. While
                        // isLoading is true, or while an error is visible, the entry point keeps
                        // its current loading state.
                        if (!details.isLoading && !details.error.isVisible) {
                            val view = missionFragment.view
                            // getView is null outside the fragment's view lifecycle.
                            // MaterialColors.getColor needs a view to resolve the theme attribute
                            // against.
                            if (view != null) {
                                missionFragment.offersEntryPoint?.setBackgroundTint(
                                    MaterialColors.getColor(view, com.betano.sportsbook.R.attr.bgPrimaryPale)
                                )
                                missionFragment.offersEntryPoint?.setLoading(false)
                            }
                        }
                    }
                    val currentDetails = detailsState.value as MissionDetailsState
                    sourceInformationMarkerStart(composer, 1602228894, "")
                    // Keyed on the fragment instance alone, so the item-action callback is rebuilt
                    // only when a different fragment object is composed.
                    val itemActionChanged = composer.changedInstance(missionFragment)
                    var onItemAction = composer.rememberedValue()
                    if (itemActionChanged || onItemAction === empty) {
                        onItemAction = ag.obraria.virtualstadium.datasdk.services.SwitchFunction(missionFragment, 13)
                        composer.updateRememberedValue(onItemAction)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1602231109, "")
                    val backActionChanged = composer.changedInstance(missionFragment)
                    var onBack = composer.rememberedValue()
                    if (backActionChanged || onBack === empty) {
                        onBack = ag.obraria.virtualstadium.braleria.views.a_2(missionFragment, 12)
                        composer.updateRememberedValue(onBack)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The screen receives the cached callbacks cast to the function types it
                    // takes. These casts are unchecked, hence the suppression on the class.
                    MissionDetailsScreen(
                        currentDetails,
                        onItemAction as Function1<Any?, Unit>,
                        onBack as Function0<Unit>,
                        missionFragment.detailsViewModel.showGameOffers,
                        null,
                        composer,
                        0,
                    )
                } else {
                    // Skipping leaves the previously composed output of this group in place.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val jackpotsFragment = fragment as BetanoJackpotsOptedOutFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses theme variant 0 with designSystemDefaults. The content is a composable
                    // lambda created from the fragment and remembered under the given key.
                    DesignSystemTheme(
                        ThemeSpec.Variant(0),
                        false,
                        false,
                        designSystemDefaults(composer),
                        composableLambda(composer, 1982191015, true, androidx.compose.foundation.text.contextmenu.internal.c0(jackpotsFragment, 3)) as Function2<Any?, Any?, Unit>,
                        composer,
                        24576,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val filtersFragment = fragment as CasinoFiltersV2Fragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Works like kind 1, but passes null in place of designSystemDefaults and uses
                    // a different key and final flag value.
                    DesignSystemTheme(
                        ThemeSpec.Variant(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -1198081093, true, androidx.compose.foundation.text.contextmenu.internal.c0(filtersFragment, 4)) as Function2<Any?, Any?, Unit>,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val lobbyFragment = fragment as VirtualsLobbyCasinoFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val model = lobbyFragment.viewModel
                    // Built fresh every time this body runs, unlike the four callbacks below,
                    // which are cached per fragment instance.
                    val callbacks = VirtualsLobbyCallbacks(lobbyFragment)
                    sourceInformationMarkerStart(composer, -339674684, "")
                    // Each of the four callbacks has its own marker pair and slot, keyed only on
                    // the fragment instance.
                    val mainClickChanged = composer.changedInstance(lobbyFragment)
                    var onMainClick = composer.rememberedValue()
                    if (mainClickChanged || onMainClick === empty) {
                        onMainClick = ag.obraria.virtualstadium.datasdk.services.ActionInvoker(lobbyFragment, 16)
                        composer.updateRememberedValue(onMainClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -339670665, "")
                    val betClickChanged = composer.changedInstance(lobbyFragment)
                    var onBetClick = composer.rememberedValue()
                    if (betClickChanged || onBetClick === empty) {
                        onBetClick = renlaFen.presentation.CardsFragmentAction(lobbyFragment, 11)
                        composer.updateRememberedValue(onBetClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -339666093, "")
                    val rightClickChanged = composer.changedInstance(lobbyFragment)
                    var onRightClick = composer.rememberedValue()
                    if (rightClickChanged || onRightClick === empty) {
                        onRightClick = renlaFen.presentation.CardsFragmentCallback(lobbyFragment, 10)
                        composer.updateRememberedValue(onRightClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -339658665, "")
                    val secondaryClickChanged = composer.changedInstance(lobbyFragment)
                    var onSecondaryMainClick = composer.rememberedValue()
                    if (secondaryClickChanged || onSecondaryMainClick === empty) {
                        onSecondaryMainClick =
                            androidx.compose.foundation.text.contextmenu.internal.e0(lobbyFragment, 5)
                        composer.updateRememberedValue(onSecondaryMainClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The remembered callbacks are cast to the arities the screen takes: two
                    // no-argument functions, one single-argument function and one two-argument
                    // function.
                    VirtualsLobbyScreen(
                        callbacks,
                        onMainClick as Function0<Unit>,
                        onBetClick as Function0<Unit>,
                        onRightClick as Function1<Any?, Unit>,
                        onSecondaryMainClick as Function2<Any?, Any?, Unit>,
                        null,
                        model,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/*
 * Works as one function object that runs one of 29 numbered cases, chosen by caseIndex when it is
 * built and fixed after that. Each call casts its argument to the type that case expects and
 * returns a derived value. These values include the Activity behind a Compose context, float pairs
 * unpacked from packed sizes or offsets, changed copies of screen UI states, a fade transition,
 * and single fields of models. Cases with no work, and any index outside 0 to 28, return Unit. The
 * view-model constructor fixes the case to 12, the virtuals onboarding setup.
 */
package BranoLio.ui



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.g1
import arena.presentation.screens.battle.BattleScreenContract
import arena.presentation.screens.battle.BattleScreenUiState
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import com.betano.sportsbook.R
import com.google.accompanist.permissions.MultiplePermissionsStateKt
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.models.rewards.domain.reward.RewardPill
import ralmeTec.domain.model.all.DashboardSection
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingItemData
import androidx.compose.animation.core.tween

class MultiCaseFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The model is not stored. It only selects case 12.
     */
    constructor(model: VirtualsLobbyCasinoViewModel) : this(12)

    /**
     * Every cast here throws ClassCastException if p1 has another type, or NullPointerException if
     * p1 is null and the target type is non-null. Callers must pair each index with the matching
     * argument type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> Unit
            1 -> {
                // Walks down the context wrappers until an Activity is found.
                var context: Context? = (p1 as androidx.compose.runtime.n).p(LocalContext) as Context?
                var activity: Activity? = null
                // Activity is itself a ContextWrapper, so the check inside the loop sees it. A
                // base context that is null or not a wrapper ends the loop with activity still
                // null.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity
            }
            2 -> {
                // Packed value: high 32 bits hold x, low 32 bits hold y.
                val packed = (p1 as androidx.compose.ui.unit.IntSize).a
                // For a size of width 100 and height 50, packed is (100 shl 32) or 50. The shift
                // gives 100 and the mask gives 50, both converted to floats.
                androidx.compose.animation.core.k(
                    (packed shr 32).toInt().toFloat(),
                    (0xffffffffL and packed).toInt().toFloat(),
                )
            }
            3 -> Unit
            4 -> Unit
            5 -> {
                // Unlike case 2, the halves here are float bit patterns, so Float.fromBits
                // restores them rather than a numeric conversion. The mask drops each half's sign
                // bit before the compare, so a sign-flipped unspecified pattern also counts as no
                // position.
                val offset = p1 as androidx.compose.ui.geometry.Offset
                val packed = offset.a
                // Both halves set to the unspecified NaN pattern means no position.
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    androidx.compose.animation.core.k(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((offset.a and 0xffffffffL).toInt()),
                    )
                } else {
                    androidx.compose.foundation.text.selection.l0.a
                }
            }
            // The cast accepts null, but !! then throws NullPointerException for a null string.
            6 -> g1((p1 as String?)!!)
            // p1 is ignored, and each call builds a new instance.
            7 -> androidx.navigation.e0()
            8 -> {
                // The enter and exit fades both last 700 ms, and new specs are made on each call.
                val enter = fadeIn(tween(durationMillis = 700))
                val exit = fadeOut(tween(durationMillis = 700))
                androidx.compose.animation.q(enter, exit)
            }
            // copy keeps every other field and only marks the screen as an unknown error.
            9 -> (p1 as BattleScreenUiState).copy(screenState = BattleScreenContract.BattleScreenState.UNKNOWN_ERROR)
            10 -> {
                val state = p1 as BattleScreenUiState
                // This is a nested copy, so only chat.isPostingComment changes. The state and chat
                // objects are new, and the other fields are shared.
                state.copy(chat = state.chat.copy(isPostingComment = true))
            }
            // Only the parts list of the reward's details is passed on. The rest of the pill is
            // not read.
            11 -> joinNonEmptyParts((p1 as RewardPill).reward.details.parts)
            // This replaces the onboarding with four pages shown in list order. Each page has a
            // drawable, a title, a description, a false flag and button text. It also sets
            // isBottomSheetVisible, so the sheet shows in the same state update.
            12 -> {
                (p1 as VirtualsLobbyCasinoUiState).copy(
                    onboardingItems = Onboarding.OnboardingWithButton(
                        200,
                        343,
                        listOf(
                            OnboardingItemData.OnboardingItemWithButton(
                                OnboardingItemData.Image.Drawable(R.drawable.virtuals_onboarding_1, null),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_title_first),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_description_first),
                                false,
                                OnboardingItemData.Text(R.string.virtuals___onboarding_button_first),
                            ),
                            OnboardingItemData.OnboardingItemWithButton(
                                OnboardingItemData.Image.Drawable(R.drawable.virtuals_onboarding_2, null),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_title_second),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_description_second),
                                false,
                                OnboardingItemData.Text(R.string.virtuals___onboarding_button_second),
                            ),
                            OnboardingItemData.OnboardingItemWithButton(
                                OnboardingItemData.Image.Drawable(R.drawable.virtuals_onboarding_3, null),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_title_third),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_description_third),
                                false,
                                OnboardingItemData.Text(R.string.virtuals___onboarding_button_second),
                            ),
                            OnboardingItemData.OnboardingItemWithButton(
                                OnboardingItemData.Image.Drawable(R.drawable.virtuals_onboarding_4, null),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_title_fourth),
                                OnboardingItemData.Text(R.string.virtuals___onboarding_description_fourth),
                                false,
                                OnboardingItemData.Text(R.string.virtuals___onboarding_button_third),
                            ),
                        ),
                    ),
                    isBottomSheetVisible = true,
                )
            }
            // p1 must be a Map. Any key and value types pass the cast unchecked.
            13 -> MultiplePermissionsStateKt.a(p1 as Map<*, *>)
            // This is called for its effect on the layer scope, and the case returns Unit whatever
            // M returns.
            14 -> {
                (p1 as GraphicsLayerScope).M(1)
                Unit
            }
            // Kotlin's lowercase() uses the invariant locale, so the result does not depend on the
            // device language.
            15 -> (p1 as String).lowercase()
            // This returns null when the throwable has no cause.
            16 -> (p1 as Throwable).cause
            // The list is ordered start color first, then end color, so the gradient runs from
            // start to end.
            17 -> listOf(
                androidx.compose.ui.graphics.e0(ColorPalette.gradientStartColor),
                androidx.compose.ui.graphics.e0(ColorPalette.gradientEndColor),
            )
            18 -> (p1 as VirtualsLobbyListItem).widgetId
            19 -> Unit
            20 -> {
                val section = p1 as DashboardSection
                // Only FilteredOffer and Terms sections give true. Every other DashboardSection
                // subtype gives false.
                section is DashboardSection.FilteredSection.FilteredOffer || section is DashboardSection.Terms
            }
            21 -> Unit
            22 -> Unit
            23 -> Unit
            // This is true only when comboLegType is exactly 2.
            24 -> (p1 as HistoryLegDto).comboLegType == 2
            25 -> Unit
            26 -> (p1 as HistoryLegDto).legItems
            27 -> Unit
            // This returns the model's key unchanged. Like cases 18 and 26, it reads a single
            // field.
            28 -> (p1 as PreEventMarketModel).key
            else -> Unit
        }
    }
}

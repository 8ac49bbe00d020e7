/*
 * Each instance stores an integer kind and three untyped captured values, and invoke casts those
 * values for that kind and calls exactly one composable with them. The constructors differ only in
 * parameter order and in whether kind is fixed (7, 8 or 9) or supplied, so what first, second and
 * third hold depends entirely on kind. invoke receives the Composer and the changed bit flags and
 * always returns Unit. Kinds 0, 1, 2, 6 and 8 read the changed flags and may skip their body. The
 * other kinds ignore changedArg and call their composable directly with recomputed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package renlaFen.presentation.screens

import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.aiCard.AiCard
import renlaFen.presentation.fragment.FragmentComposableLambda
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.layout.PaddingValuesImpl as k2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.a_2
import androidx.compose.ui.unit.TextUnit as p
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.CoinValueText
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ItemFooter
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesList
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesState
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksDrawerContainer
import com.selrinix.updatemanager.models.UpdateNotificationResources
import com.selrinix.updatemanager.views.UpdateManagerUiState
import com.selrinix.updatemanager.views.UpdatePrompt
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import common.composables.screens.VirtualsOnboardingBottomSheetContent
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesContent
import BranoLio.ui.ResponseParser
import kotlin.collections.CollectionsKt
import master.details.ui.questions.components.QuestionButton
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsRoute
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsUiState
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsViewModel
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.reaction.ReactionState
import social.suggestions.presentation.SuggestionsState
import social.suggestions.presentation.components.SuggestionsListComponent
import social.ui.components.reactions.ReactionsSheet
import tournaments.shared.presentation.components.TournamentTabs
import tournaments.shared.presentation.models.UpcomingDateFilterUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Several composable lambdas share this class; [kind] selects which body runs.
class ScreenLambda : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: values 0 to 12 each have their own branch, and any other value
     * falls through to the last branch, which expects tournament-tab arguments.
     */
    @JvmField
    val kind: Int

    /**
     * first, second and third have no fixed type; each branch casts them, so a value of the wrong
     * type for the chosen kind throws ClassCastException only when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Modifier, second: String, third: Function1<*, *>, ignored: Int) {
        // Fixed kind 7: first is the modifier, second the title and third the click callback; the
        // trailing Int is not stored.
        kind = 7
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixed kind 8: a palette and two strings that feed the themed fragment content.
     */
    constructor(first: ColorPalette, second: String, third: String) {
        kind = 8
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The third value comes before the second in this parameter list, so a caller that swaps them
     * puts the values in the wrong slots.
     */
    constructor(first: Any?, kind: Int, third: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Takes the same values as the constructor above, with an unused Int before kind that gives it
     * a separate signature.
     */
    constructor(first: Any?, third: Any?, second: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixed kind 9: the click action is passed second but is stored in first, and third holds the
     * modifier.
     */
    constructor(second: String, first: Function0<*>, third: Modifier, ignored: Int) {
        kind = 9
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * composerArg must be a Composer; the branches that read changedArg also need it to be an Int.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val card = first as AiCardImage?
                val rarity = third as CardRarity
                val title = second as String?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body runs unless the low two bits of changed equal 2. For example, changed =
                // 2 gives (2 and 3) = 2, so the composer may skip, whereas changed = 3 gives 3 and
                // always runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null card or a null imageUrl still produces a request, built from the
                    // fallback value.
                    val imageUrl: String = card?.imageUrl ?: ""
                    val imageRequest = ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl)
                    // The same theme spacing value pads all four sides of the card.
                    val spacing = KdsTheme.getSemanticsLocal(composer).spacing
                    val innerPadding = k2(spacing, spacing, spacing, spacing)
                    // The card body is a remembered composable lambda that receives the same
                    // rarity together with the title.
                    AiCard(
                        imageRequest, rarity, null, null, false, false, CardSize.Large.INSTANCE, innerPadding, null,
                        composableLambda(composer, -804746279, true, CardBodyLambda(rarity, title, 0)),
                        composer, 806879232, 316,
                    )
                } else {
                    // A skipped body must still close its group, so that the composer's slot table
                    // stays aligned with the groups it has opened.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val style = first as TextStyle
                val fontSizes = third as List<*>
                val text = second as String
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The text keeps every property of the given style except its font size, which
                    // comes from the fontSizes list.
                    ComposerCalls.text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        style.copy(fontSize = (CollectionsKt.f0(fontSizes) as p).a),
                        composer, 0, 24576, 114686,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val footer = first as ItemFooter
                val style = third as TextStyle
                val cardTag = second as String?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The footer must be a Price; any other ItemFooter type makes this cast throw.
                    val price = (footer as ItemFooter.Price).price
                    val primary = KdsTheme.getColorScheme(composer).getText().primary.color
                    val secondary = KdsTheme.getColorScheme(composer).getText().secondary
                    // For example, cardTag "coin" gives "coin_price", and a null cardTag gives a
                    // null tag.
                    val priceTag = if (cardTag != null) cardTag + "_price" else null
                    CoinValueText(price, null, style, primary, secondary, 0.0f, priceTag, composer, 0, 34)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = first as FloatingMessagesState
                val onMessageShown = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                // This branch never checks changedArg and always runs the list, passing flags
                // recomputed from 1.
                invokeComposable(composer, updateChangedFlags(1)) { FloatingMessagesList(state, onMessageShown, modifier) }
                return Unit
            }
            4 -> {
                val state = first as SmartPicksUiState
                val onDismiss = third as Function0<*>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                // As in kind 3, skipping is left to the called composable, which receives
                // recomputed flags.
                SmartPicksDrawerContainer(state, onDismiss, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val notification = first as UpdateNotificationResources
                val uiState = third as UpdateManagerUiState
                val onUserAction = second as Function1<*, *>
                val composer = composerArg as Composer
                UpdatePrompt(notification, uiState, onUserAction, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val onClose = first as Function1<*, *>
                val onFinish = third as Function2<*, *, *>
                // The state itself is captured rather than its value, so each invocation reads
                // whatever it holds at that moment.
                val state = second as MutableState<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state must hold a VirtualsLobbyCasinoUiState, or this cast fails when
                    // the body runs.
                    invokeComposable(composer, 3072) { VirtualsOnboardingBottomSheetContent((state.value as VirtualsLobbyCasinoUiState).onboardingItems, onClose, onFinish) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val modifier = first as Modifier
                val title = second as String
                val onClick = third as Function1<*, *>
                val composer = composerArg as Composer
                // Unlike most branches, this call passes the flags and composer first and the
                // other values after them.
                FavoritesContent(updateChangedFlags(49), composer, modifier, title, onClick)
                return Unit
            }
            8 -> {
                val palette = first as ColorPalette
                val title = second as String
                val subtitle = third as String
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The palette is provided as the theme around a remembered lambda built from
                    // the title and subtitle.
                    KdsTheme.Provide(
                        palette, false, false, null,
                        composableLambda(composer, 741298365, true, FragmentComposableLambda(title, subtitle, 10)),
                        composer, 24576, 14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val label = second as String
                val onClick = first as Function0<*>
                val modifier = third as Modifier
                val composer = composerArg as Composer
                // Like kind 7, this call passes flags and composer first and ignores changedArg.
                QuestionButton(updateChangedFlags(1), composer, modifier, label, onClick)
                return Unit
            }
            10 -> {
                val viewModel = first as SnoozeNotificationsViewModel
                val state = third as SnoozeNotificationsUiState
                val modifier = second as Modifier
                val composer = composerArg as Composer
                SnoozeNotificationsRoute(viewModel, state, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val content = first as SuggestionsState.Content
                val onSuggestionSelected = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = composerArg as Composer
                SuggestionsListComponent(content, onSuggestionSelected, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val reactionState = first as ReactionState
                val pageType = third as AnalyticsPageType
                val onReaction = second as Function1<*, *>
                val composer = composerArg as Composer
                ReactionsSheet(reactionState, pageType, onReaction, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val dateFilter = first as UpcomingDateFilterUiModel
                val text = third as a_2
                val modifier = second as Modifier
                val composer = composerArg as Composer
                // Reached for kind 13 or any value not matched above; the flags passed differ from
                // the other branches' value of 1.
                TournamentTabs(dateFilter, text, modifier, composer, updateChangedFlags(385))
                return Unit
            }
        }
    }
}

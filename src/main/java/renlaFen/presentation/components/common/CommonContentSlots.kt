/*
 * Adapts several composable bodies to one three-argument function, so a single class can serve as
 * the scoped content slot for several screens. Each instance holds one captured value and a
 * selector. invoke casts the scope, Composer and changed-flag arguments, then runs the body that
 * the selector chooses. Every branch asks the composer whether to execute, based on the changed
 * flags, and otherwise calls skipToGroupEnd, so a skipped recomposition leaves the slot table
 * untouched. The captured value's type must match the selector, because each branch casts it
 * directly and a mismatch throws ClassCastException.
 */
package renlaFen.presentation.components.common

import androidx.compose.foundation.layout.BoxScope as o
import androidx.compose.foundation.layout.RowScope as u2
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import java.util.Locale
import arena.presentation.navigation.ArenaBattle
import arena.presentation.navigation.ArenaNavigationActions
import arena.presentation.screens.battle.BattleScreenActions
import arena.presentation.screens.battle.BattleScreenComposables
import arena.presentation.screens.battle.BattleScreenViewModel
import BranoLio.ui.models.CardSurfaceHandler
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameInfo.GameInfoCardKt
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButtonData
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetMessageKt
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.ModifierExtensions
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.updatemanager.models.DownloadFromBrowserDialogResources
import common.helpers.compose.ActionFunction
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetActionFunction
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.ui.composables.ShowAllButtonKt
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import social.core.presentation.models.posts.PostInfoUiModel
import social.ui.components.feed.FeedItemsContentKt
import social.ui.components.posts.common.PostExtraInfoComponent
import unnamed.AppTypography
import unnamed.LocalValueReader
import unnamed.ThemeLocal
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import arch.compose.invokeComposable

/**
 * Shared composable slot lambdas; [selector] picks which body runs for the [captured] value.
 */
class CommonContentSlots(
    val captured: Any?,
    val selector: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All argument casts happen before any composition work, so a wrong scope type or a non-Int
     * flag fails at once. For the shared execute test below: changed = 16 gives 16 and 0x11 = 16,
     * so the first argument is false and the decision rests on bit 0 of changed, which is 0 here.
     * changed = 1 gives 1 and 0x11 = 1, which differs from 16, so the first argument is true.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        0 -> {
            val composable = captured as ComposableLambdaImpl
            val scope = p1 as o
            val composer = p2 as Composer
            val changed = p3 as Int
            // The box scope is cast but not used, and the wrapped lambda receives 0 as its own
            // changed flags.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composable.invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val b = captured as ArenaNavigationActions
            val battle = p1 as ArenaBattle
            val composer = p2 as Composer
            var changed = p3 as Int
            // When bits 1 and 2 are both clear, the caller supplied no information about the
            // battle argument, so it is compared here: 4 is ORed in when composer.changed reports
            // a new value, and 2 otherwise.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(battle)) 4 else 2)
            }
            // The mask 0x13 also keeps bit 1. For example, changed = 18 gives 18 and 0x13 = 18,
            // which makes the first argument false, while changed = 2 gives 2, which makes it
            // true.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val battleId = battle.battleId
                sourceInformationMarkerStart(composer, -1000778976, "")
                // The creation callback is rebuilt only when the battle key changed.
                val battleChanged = (changed and 0xe) == 4
                // Trace: changed = 0 with a new battle becomes 4, and 4 and 0xe = 4, so the
                // callback is rebuilt. An equal battle yields 2, and 2 and 0xe = 2, so the
                // remembered callback is reused unless the slot still holds Composer.Empty on
                // first composition.
                var next = composer.rememberedValue()
                if (battleChanged || next === Composer.Empty) {
                    next = ag.obraria.virtualstadium.datasdk.services.insights.d(battle, 5)
                    composer.updateRememberedValue(next)
                }
                val composable2 = next as Function1<Any?, Any?>
                // Resolving the owner fails fast with IllegalStateException when none is provided,
                // instead of going on to build a view model without a store.
                val owner = CardSurfaceHandler.viewModelOf(composer, -83599083, composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = androidx.hilt.navigation.compose.a_2.a(owner, composer)
                // Owners that provide default creation extras have those extras combined with the
                // remembered callback. Other owners fall back to a fixed base extras value
                // combined with the same callback.
                val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    dagger.hilt.android.lifecycle.a_2.a(owner.defaultViewModelCreationExtras, composable2)
                } else {
                    dagger.hilt.android.lifecycle.a_2.a(androidx.lifecycle.viewmodel.a_2.a_3.b, composable2)
                }
                composer.startReplaceableGroup(1729797275)
                // The battle id is passed together with the class, owner, factory and extras to
                // obtain the BattleScreenViewModel for this destination.
                val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(
                    BattleScreenViewModel::class.java,
                    owner,
                    battleId,
                    factory,
                    creationExtras,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val modifier = Modifier.testTag("star_arena_battle_screen")
                // The navigation actions are repacked into BattleScreenActions, which exposes
                // onClick, goBack, requireLogin and openLiveEvent to the screen. The test tag lets
                // UI tests find the battle screen.
                BattleScreenComposables.BattleScreenRoute(
                    viewModel as BattleScreenViewModel,
                    BattleScreenActions(b.onClick, b.goBack, b.requireLogin, b.openLiveEvent),
                    modifier,
                    composer,
                    384
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val b = captured as GameInfo
            val itemScope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Only the display fields of the GameInfo are forwarded. The card is stretched to
                // full width with a 16 dp horizontal inset.
                GameInfoCardKt.GameInfoCard(
                    b.isLive,
                    b.title,
                    b.provider,
                    b.dealerName,
                    b.langFlagIconUrl,
                    b.gameTags,
                    b.hashTags,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    composer,
                    12582912
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val b = captured as SmartPickCardUiModel
            val scope = p1 as o
            val composer = p2 as Composer
            var changed = p3 as Int
            // Applies the same change handling as the battle branch, here to the box scope, which
            // feeds the image modifier.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val drawableId = b.type.iconRes
                // A null iconRes draws nothing. Each branch opens a replace group with its own
                // key, so switching between having and lacking an icon replaces the group instead
                // of reusing mismatched slots.
                if (drawableId == null) {
                    composer.startReplaceGroup(-597660337)
                } else {
                    composer.startReplaceGroup(-597660336)
                    val painter = ComposerCalls.painterResource(drawableId.toInt(), composer, 0)
                    val modifier = scope.b(Modifier)
                    // FillBounds stretches the painter to the modifier's size without keeping the
                    // aspect ratio.
                    invokeComposable(composer, Painter.`$stable` or 0x6030) { Image(painter, contentDescription = null, modifier = modifier, contentScale = ContentScale.FillBounds) }
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val resources = captured as DownloadFromBrowserDialogResources
            val scope = p1 as u2
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Locale.ROOT keeps the uppercasing independent of the device language, so letters
                // such as i do not turn into locale-specific forms.
                val upperCase = ComposerCalls.stringResource(composer, resources.cancelButton).uppercase(Locale.ROOT)
                val textColor = KdsTheme.getColorScheme(composer).text.primary
                sourceInformationMarkerStart(
                    composer,
                    -77295104,
                    "C(<get-typography>)24@670L7:RaltefenTheme.kt"
                )
                // The typography is read from the ThemeLocal.LocalTypography composition local
                // inside the marker pair and cast to AppTypography. The label uses its
                // regular14Small style with the primary text colour from the KDS scheme.
                val typography = LocalValueReader.current(
                    composer,
                    2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    ThemeLocal.LocalTypography,
                    composer
                ) as AppTypography
                sourceInformationMarkerEnd(composer)
                ComposerCalls.text(
                    upperCase,
                    null,
                    textColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.regular14Small,
                    composer,
                    0,
                    0,
                    131066
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val b = captured as BottomSheetMessageFragment
            val scope = p1 as y
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val messageArgument = b.getTextArgument("message")
                // A missing message argument, or one that resolves to null, falls back to an empty
                // string so that AnnotatedString always receives text. The primary label below
                // uses the same fallback.
                val message = (if (messageArgument != null) b.resolveText(messageArgument) else null) ?: ""
                val annotatedString = AnnotatedString(message)
                val primaryArgument = b.getTextArgument("primary_button_text")
                val firstButtonText = (if (primaryArgument != null) b.resolveText(primaryArgument) else null) ?: ""
                val styleActionButtonStyle = ButtonStyle.ActionButtonStyle.INSTANCE
                sourceInformationMarkerStart(composer, 318903707, "")
                // Each click callback is remembered and rebuilt only when the fragment instance
                // changes, so recompositions reuse the same function object.
                val primaryChanged = composer.changedInstance(b)
                var primaryNext = composer.rememberedValue()
                if (primaryChanged || primaryNext === Composer.Empty) {
                    primaryNext = ActionFunction(b, 9)
                    composer.updateRememberedValue(primaryNext)
                }
                val primaryButton = primaryNext as () -> Unit
                sourceInformationMarkerEnd(composer)
                var secondaryButtonData: BottomSheetButtonData? = null
                val primaryButtonData = BottomSheetButtonData(styleActionButtonStyle, firstButtonText, primaryButton)
                val secondaryArgument = b.getTextArgument("secondary_button_text")
                val secondaryText = if (secondaryArgument != null) b.resolveText(secondaryArgument) else null
                // Unlike the primary button, a missing secondary label removes the secondary
                // button, because secondaryButtonData stays null. The two distinct group keys keep
                // the slot table aligned when that choice flips between compositions.
                if (secondaryText == null) {
                    composer.startReplaceGroup(1296304673)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1296304674)
                    val styleNegativeButtonStyle = ButtonStyle.NegativeButtonStyle.INSTANCE
                    sourceInformationMarkerStart(composer, 979679796, "")
                    val secondaryChanged = composer.changedInstance(b)
                    var secondaryNext = composer.rememberedValue()
                    if (secondaryChanged || secondaryNext === Composer.Empty) {
                        secondaryNext = BottomSheetActionFunction(b, 0)
                        composer.updateRememberedValue(secondaryNext)
                    }
                    val secondaryButton = secondaryNext as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    secondaryButtonData = BottomSheetButtonData(styleNegativeButtonStyle, secondaryText, secondaryButton)
                    composer.endReplaceGroup()
                }
                // The primary button uses the action style and the optional secondary button uses
                // the negative style. The third argument is passed as null.
                BottomSheetMessageKt.BottomSheetMessage(
                    annotatedString,
                    primaryButtonData,
                    null,
                    secondaryButtonData,
                    composer,
                    4160
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val b = captured as ShowAllMarketsAction
            val itemScope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The horizontal padding comes from the theme's semantics local instead of a fixed
                // value.
                val modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal(composer).themeStyleLocal)
                val expandedStyle = ExpandedStyle.INSTANCE
                // Modifier order matters here. The last-item background and border are drawn over
                // the padded full-width area, and the inner padding applied after them insets the
                // button content inside that background.
                ShowAllButtonKt.ShowAllButton(
                    b,
                    ModifierExtensions.lastItemBackground(
                            modifier,
                            MarketStyle.borderColor(composer),
                            MarketStyle.borderWeight(composer),
                            expandedStyle.color(composer),
                            1
                        ).padding(KdsTheme.getSemanticsLocal(composer).innerPadding),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val b = captured as (Any?) -> Unit
            val itemScope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The captured callback is handed to the error content unchanged.
                FeedItemsContentKt.LoadErrorContent(b, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Any selector outside 0 to 7 lands here, so the captured value must be a
            // PostInfoUiModel or the cast throws.
            val b = captured as PostInfoUiModel
            val scope = p1 as y
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                PostExtraInfoComponent.PostExtraInfo(b.postExtraInfoUiModel, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

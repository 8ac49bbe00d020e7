/*
 * Packs many unrelated two-argument functions into one class and picks the body by the index fixed
 * at construction. Most branches take arg1 as a Composer and arg2 as an Int of change flags, and
 * emit UI only when the composer says to run; otherwise they skip the group. A few branches
 * instead read a property, build a shape or padding inside a replace group, create an object from
 * a Koin Scope and ParametersHolder, or set layout params on a View. Each branch casts its
 * arguments without checks, so argument types that don't match the index throw a
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation

import android.os.CancellationSignal
import android.view.View
import android.widget.LinearLayout
import ag.obraria.virtualstadium.datasdk.services.BetShareProviderImpl
import ag.obraria.virtualstadium.datasdk.services.ChatRemoteDataSource
import ag.obraria.virtualstadium.datasdk.services.EventListener
import ag.obraria.virtualstadium.datasdk.services.SessionInfo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.composables.gameInfo.GameInfoSkeleton
import com.selrinix.sportsbook.event.GoalIndicator
import com.selrinix.updatemanager.views.MessageView2
import common.composables.skeletons.SkeletonScreen
import common.helpers.AppUtils
import copilot.views.utils.CopilotUiConstants
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsComboSelection
import gr.valdelor.sportsbook.myBets.ui.body.legs.VirtualsComboLeg
import gr.valdelor.sportsbook.ui.composables.SubMarketFilters
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.ui.composables.player.PlayerPreview
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import social.ui.components.posts.betanalysis.BetAnalysisSection
import stories.viewholder.StoryComposables
import trivia.presentation.components.SheetPlaceholder
import trivia.presentation.components.TimeSeparator
import braleria.SheetComposables
import unnamed.UtilityHelpers
import arch.compose.invokeComposable

/**
 * Two-argument function whose behaviour is selected by [index].
 */
class SwitchingLambda(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Throws away its first argument and keeps only index, so SwitchingLambda(5, 3) behaves like
     * SwitchingLambda(3).
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Dispatches on index. Every branch returns either a computed value or Unit, and indices 19 to
     * 22 or any other value without its own case run the else branch.
     */
    override fun `invoke`(arg1: Any?, arg2: Any?): Any? {
        when (index) {
            0 -> {
                // Returns the scroll state's current int value and ignores arg1.
                return (arg2 as ScrollState).valueState.intValue
            }
            1 -> {
                // Returns the decoration's mask and ignores arg1.
                return (arg2 as TextDecoration).mask
            }
            2 -> {
                // The signal may be null because of the nullable cast, while the callback must be
                // a no-argument function.
                CredentialProviderBaseController.cancellationReviewer(arg1 as CancellationSignal?, arg2 as () -> Unit)
                return Unit
            }
            3 -> {
                // Builds a provider from three positional parameters plus two values taken from
                // the scope. The positions (0 String, 1 ChatRemoteDataSource, 2 CoroutineScope)
                // must match the order in which the caller supplies them.
                val scope = arg1 as Scope
                val parameters = arg2 as ParametersHolder
                val channelId = parameters.elementAt<String>(0, String::class)
                val chatRemoteDataSource = parameters.elementAt<ChatRemoteDataSource>(1, ChatRemoteDataSource::class)
                val coroutineScope = parameters.elementAt<CoroutineScope>(2, CoroutineScope::class)
                // Both dependencies are resolved with no qualifier and no extra parameters.
                val sessionInfo = scope.get<SessionInfo>(null, SessionInfo::class, null)
                val eventListener = scope.get<EventListener>(null, EventListener::class, null)
                return BetShareProviderImpl(
                    channelId,
                    sessionInfo,
                    chatRemoteDataSource,
                    eventListener,
                    coroutineScope
                )
            }
            4 -> {
                // arg1 must be an Int but is otherwise unused, and the result is the view model's
                // gameCode.
                return (arg1 as Int).let { arg2 as CasinoGameViewModel
                    arg2.gameCode
                }
            }
            5 -> {
                // Ignores arg2 and passes change flags computed by updateChangedFlags from 7.
                GameInfoSkeleton(arg1 as Composer, updateChangedFlags(7))
                return Unit
            }
            6 -> {
                val composer = arg1 as Composer
                // The replace group opened here is closed before returning. The container padding
                // is applied equally to all four sides.
                composer.startReplaceGroup(-1251419523)
                val padding = KdsTheme.getSemanticsLocal(composer).containerPadding.let { PaddingValues(it, it, it, it) }
                composer.endReplaceGroup()
                return padding
            }
            7 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // changed and 3 equal to 2 makes the boolean false, which lets the composer skip.
                // For example, changed = 2 can skip, while changed = 0 or 1 forces execution.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    MessageView2.showMessage(0.3f, 54, composer, "Updating...")
                } else {
                    // Skipping keeps this group's previous output without emitting it again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Has no skip guard: it ignores arg2 and runs SkeletonScreen through
                // invokeComposable with flags computed from 1.
                invokeComposable(arg1 as Composer, updateChangedFlags(1)) { SkeletonScreen() }
                return Unit
            }
            9 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The icon size is read from the shared size constants.
                    val imageModifier = Modifier.size(CopilotUiConstants.Sizes.mediumSize)
                    // Takes the tint from the border emphasis token of the theme's color scheme
                    // local, read through rememberProvided.
                    Icon(
                        painterResource(R.drawable.ic_avatar_switch, composer, 0),
                        "Change model",
                        imageModifier,
                        (UtilityHelpers.rememberProvided(composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", KdsTheme.colorSchemeLocal, composer) as ThemeTokens)
                            .getBorder().emphasis.tint,
                        composer,
                        Painter.`$stable` or 0x1b0,
                        0
                    )
                } else {
                    // Skips the group when the composer reports nothing to redo.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The test tag lets UI tests find this title.
                    val modifier = Modifier.testTag("bets-for-you-view-more-screen")
                    // Shows the drawer title from string resources in the Label1 style.
                    Text(stringResource(composer, R.string.sports_for_you_view_all_bets_drawer_title), modifier, 0L,
                        null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyles.Label1, composer, 48, 12607872, 110588)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // The lambda ignores both strings and returns Unit, so the only effect of this
                // branch is that the casts throw if either argument is null or not a String.
                return { a: String, b: String ->
        Unit
    }.`invoke`(arg1 as String, arg2 as String)
            }
            12 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Paints the leg on the skeleton primary surface color with a rectangle shape.
                    // The combo data is fixed sample text with empty strings for its first two
                    // fields.
                    val modifier = Modifier.background(KdsTheme.getColorScheme(composer).getSurface().skeleton.primary.value, RectangleShape)
                    invokeComposable(composer, 0) { VirtualsComboLeg(BetVirtualsCombo("", "", listOf(BetVirtualsComboSelection("Market name", "Selection name"),
                        BetVirtualsComboSelection("Market name", "Selection name"))), modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Two fixed sub-menu entries, the first of which is also the selected item.
                    val selectedMenuItem = FieldMenuSubState(1, 1, "To Get a Card", CardStatus.Yellow)
                    val subMenuItems = arrayListOf(selectedMenuItem, FieldMenuSubState(1, 2, "To Get a Red Card", CardStatus.Red))
                    sourceInformationMarkerStart(composer, 1799846808, "")
                    // Keeps one click handler across recompositions. The first pass finds
                    // Composer.Empty and stores a no-op lambda, and later passes get that same
                    // instance back, so SubMarketFilters sees an unchanged callback.
                    var getClickActionSubMenu: Any? = composer.rememberedValue()
                    if (getClickActionSubMenu == Composer.Empty) {
                        getClickActionSubMenu = { a: FieldMenuSubState, b: FieldMenuSubState -> }
                        composer.updateRememberedValue(getClickActionSubMenu)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = getClickActionSubMenu as (FieldMenuSubState, FieldMenuSubState) -> Unit
                    // Closes the marker opened before the remembered-value read, keeping the start
                    // and end pair balanced.
                    sourceInformationMarkerEnd(composer)
                    invokeComposable(composer, 3456) { SubMarketFilters(subMenuItems, selectedMenuItem, null, onClick) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val text = stringResource(composer, R.string.phase_dropdown_select_phase)
                    val style = TextStyles.Subtitle1
                    // Draws the phase prompt in Subtitle1 with no modifier, colored by the subtle
                    // text token of the theme's color scheme local.
                    Text(text, null,
                        (UtilityHelpers.rememberProvided(composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", KdsTheme.colorSchemeLocal, composer) as ThemeTokens)
                            .getText().subtle.color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 12582912, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Like the skeleton branches, ignores arg2 and passes flags computed from 1.
                PlayerPreview(arg1 as Composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val composer = arg1 as Composer
                composer.startReplaceGroup(-700685896)
                // Arguments run top-start, top-end, bottom-end, bottom-start, so the top-start
                // corner stays square at 0.dp and the other three use the theme's component corner
                // radius.
                val shape = RoundedCornerShape(
                    0.dp,
                    KdsTheme.getComponentSemantics(composer).cornerRadius,
                    KdsTheme.getComponentSemantics(composer).cornerRadius,
                    KdsTheme.getComponentSemantics(composer).cornerRadius
                )
                // Closes the replace group before the shape is returned.
                composer.endReplaceGroup()
                return shape
            }
            17 -> {
                // Here arg1 is a position, not a Composer.
                val index = arg1 as Int
                val view = arg2 as View
                // Zero width with weight 1 lets the view share a horizontal parent's width with
                // other weighted siblings, while filling the parent's height.
                val lp = LinearLayout.LayoutParams(/* width = */ 0, /* height = */ LinearLayout.LayoutParams.MATCH_PARENT, /* weight = */ 1.0f)
                // Only index 2 gets no right margin. For example, index 0, 1 or 3 gets 8 dp
                // converted to pixels, and index 2 gets 0.
                lp.rightMargin = AppUtils.dpToPx(if (index != 2) 8 else 0)
                view.layoutParams = lp
                return Unit
            }
            18 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Calls the goal indicator with fixed arguments, only when the composer says
                    // to run.
                    GoalIndicator.showGoal(0, 3, composer, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Emits nothing either way: it skips the group when allowed and otherwise returns
                // without output.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Renders a sample analysis section with a fixed title, body text and count,
                    // padded by the theme's section padding.
                    BetAnalysisSection(3462, composer,
                        Modifier.padding(KdsTheme.getSemanticsLocal(composer).sectionPadding),
                        "4-Fold Accumulator Deep Dive: 31.08 Odds Analysis",
                        "Strong value in this 4-fold! Real Madrid at home vs Barcelona with 0% margin, Southampton's away form is solid, and CF Estrela has been performing well. Argentina (F) rounds out this accumulator nicely. From a tactical perspective, Madrid should dominate possession for long spells.",
                        "2.5K", true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Wraps the story list content in the theme provider, using preset palette 0.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Preset(0), false, false, null, StoryComposables.StoryList,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Uses the same guard as the other branches, then renders the placeholder
                    // sheet with flags 0.
                    invokeComposable(composer, 0) { SheetPlaceholder() }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                // Has no guard: the separator is invoked directly with flags computed from 1, and
                // arg2 is ignored.
                invokeComposable(arg1 as Composer, updateChangedFlags(1)) { TimeSeparator() }
                return Unit
            }
            else -> {
                // Fallback for every index without its own case. It draws a Material 3 Surface
                // with 22 dp vertical padding, the extraLarge shape and the onSurfaceVariant color
                // around SheetComposables.content.
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier.padding(vertical = 22.dp)
                    // Each composition-local read sits between a paired start and end
                    // source-information marker.
                    sourceInformationMarkerStart(composer, -561618718, "")
                    val colorScheme = UtilityHelpers.rememberProvided(composer, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalColorScheme, composer) as ColorScheme
                    sourceInformationMarkerEnd(composer)
                    // The color and the shape both come from the current Material 3 theme locals,
                    // not from the design-system tokens used in other branches.
                    val color = colorScheme.onSurfaceVariant
                    sourceInformationMarkerStart(composer, 419509830, "")
                    val shapes = UtilityHelpers.rememberProvided(composer, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalShapes, composer) as Shapes
                    sourceInformationMarkerEnd(composer)
                    Surface(modifier, shapes.extraLarge, color, 0L, 0.0f, 0.0f, null, SheetComposables.content,
                        composer, 12582918, 120)
                } else {
                    // Skips the group when the composer reports nothing to redo.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

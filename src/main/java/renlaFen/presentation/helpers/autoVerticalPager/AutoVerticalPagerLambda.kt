/*
 * Packs a branch code, three untyped values and an int into one object that Compose can call as a
 * two-argument content lambda. Each constructor sets the branch code and stores the values. Three
 * constructors hardcode the code (1, 5 or 11), and the other two take it from the caller. When
 * invoked, the object switches on that code, casts the stored values back to the types its target
 * composable expects, and calls that composable with the composer it is given. Most branches
 * ignore the incoming changed value and pass the stored int, with bit 0 set, through
 * updateChangedFlags. Branches 4 and 6 read the incoming flags instead, to decide whether to draw
 * or skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.foundation.contextmenu.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign as g
import androidx.lifecycle.compose.k
import androidx.lifecycle.compose.m
import androidx.lifecycle.LifecycleOwner as y
import casino.composables.common.evdeNex.ProviderButton
import casino.composables.missions.MissionsActionLambda
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import com.selrinix.casino.betanojackpots.presentation.composables.info.JackpotInfoContent
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsAboutUiModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoButton
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import common.realitycheck.SessionComposables
import gr.valdelor.sportsbook.acca.presentation.model.AddToBetSlipButtonUIModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.components.StateContent
import gr.valdelor.sportsbook.betslip.ui.flexbet.FlexBetContent
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.ui.composables.acca.AccaBetslipButtonSection
import java.util.Locale
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks
import notificationCenter.features.customerMessages.presentation.CustomerMessagesScreen
import social.core.presentation.models.posts.PostUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.SeeDetailsRow
import social.ui.components.pinned.PinnedPostsCarouselItems
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared composable content lambda: [switchValue] selects which composable is rendered
 * with the three captured values and the captured int.
 */
class AutoVerticalPagerLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch code read by invoke. It is set once in every constructor and never reassigned, so one
     * instance always renders through the same branch.
     */
    @JvmField
    val switchValue: Int

    /**
     * The three untyped captures are cast back only inside invoke, so the type each must hold
     * depends on switchValue. A value of the wrong type fails with ClassCastException when
     * composed, not when the object is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val number: Int

    /**
     * Hardcodes branch 1. Unlike the other fixed-branch constructors, it stores the modifier in
     * third and the content lambda in second.
     */
    constructor(
        menuState: androidx.compose.foundation.contextmenu.d,
        modifier: Modifier,
        content: ComposableLambda,
        number: Int
    ) {
        switchValue = 1
        first = menuState
        third = modifier
        second = content
        this.number = number
    }

    /**
     * Hardcodes branch 5 and keeps the two actions in second and then third, the order in which
     * InfoSheet receives them.
     */
    constructor(
        model: BetanoJackpotsAboutUiModel,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        number: Int
    ) {
        switchValue = 5
        first = model
        second = firstAction
        third = secondAction
        this.number = number
    }

    /**
     * The caller supplies the branch code here. This overload differs from the next one only in
     * taking number before third, and the Int types at those positions let the compiler tell the
     * two apart.
     */
    constructor(first: Any?, second: Any?, number: Int, third: Any?, switchValue: Int) {
        this.switchValue = switchValue
        this.first = first
        this.second = second
        this.number = number
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, number: Int, switchValue: Int) {
        this.switchValue = switchValue
        this.first = first
        this.second = second
        this.third = third
        this.number = number
    }

    /**
     * Hardcodes branch 11 and stores callbacks, modifier and content in the order the screen call
     * takes them.
     */
    constructor(
        callbacks: CustomerMessagesCallbacks,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changed: Int,
        number: Int
    ) {
        switchValue = 11
        first = callbacks
        second = modifier
        third = content
        this.number = number
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Every branch casts the stored values to its target's parameter types. ORing 1 into
        // number sets bit 0 before updateChangedFlags, so number 6 becomes 7 and 7 stays 7.
        when (switchValue) {
            5 -> {
                JackpotInfoContent.InfoSheet(
                    first as BetanoJackpotsAboutUiModel,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    composerObject as Composer,
                    updateChangedFlags(1 or number)
                )
            }
            0 -> {
                AutoVerticalPagerComposables.PagerSubcomposeLayout(
                    first as List<*>,
                    second as ComposableLambda,
                    third as Function2<Any?, Any?, Unit>,
                    composerObject as Composer,
                    updateChangedFlags(1 or number)
                )
            }
            2 -> {
                k.c(
                    first as y,
                    second as m,
                    third as Function1<Any?, Any?>,
                    composerObject as Composer,
                    updateChangedFlags(1 or number)
                )
            }
            3 -> {
                ProviderButton.ProviderImageButton(
                    first as GameProvider,
                    second as Modifier,
                    third as Function0<Unit>,
                    composerObject as Composer,
                    updateChangedFlags(1 or number)
                )
            }
            4 -> {
                // A null alignment leaves the text alignment unset.
                val alignment = first as KdsTooltipTextAlign?
                val text = second as String
                val textStyle = third as TextStyle
                val composer = composerObject as Composer
                // This branch, unlike most, reads the incoming changed flags, so the caller must
                // pass an Int here.
                val changed = changedObject as Int
                // The first argument is bit 0 of changed. The second is true unless the low two
                // bits are exactly binary 10. When G returns false, nothing is drawn and
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Colour and vertical padding are both looked up from the theme through this
                    // composer.
                    val textColor = KdsTheme.getColorScheme(composer).getText().tooltip.color
                    val modifier = Modifier.fillMaxWidth().padding(vertical = KdsTheme.getSemanticsLocal(composer).spacing)
                    // Each enum constant maps to a fixed TextAlign built from a raw int. The when
                    // covers the nullable enum exhaustively, so a new constant needs a new arm
                    // here.
                    val textAlign = when (alignment) {
                        null -> null
                        KdsTooltipTextAlign.Left -> g(5)
                        KdsTooltipTextAlign.Center -> g(3)
                        KdsTooltipTextAlign.Right -> g(6)
                    }

                    // number is passed to the text call as one of its plain arguments rather than
                    // merged into the flags. The trailing ints are constants passed unchanged on
                    // every call.
                    ComposerCalls.text(
                        text,
                        modifier,
                        textColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        2,
                        false,
                        number,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        384,
                        109560
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val onEvent = first as Function1<Any?, Unit>
                val jackpot = second as CasinoTopBannerUiModel.Jackpots
                val click = third as CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData
                val composer = composerObject as Composer
                val changed = changedObject as Int
                // Uses the same draw-or-skip test on the low two bits as branch 4.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Uppercasing with Locale.ROOT gives the same label whatever the device locale
                    // is.
                    val text = ComposerCalls.stringResource(
                        composer,
                        R.string.bet_of_day_redesign___jackpots_cta_label
                    ).uppercase(Locale.ROOT)
                    // The start and end markers bracket the remember block. No path between them
                    // returns, so the two calls always pair.
                    sourceInformationMarkerStart(composer, 131723763, "")
                    // Recreate the click handler only when one of its inputs changed.
                    val invalid = composer.changed(onEvent) or composer.changed(jackpot) or composer.changed(number) or
                        composer.changed(click)
                    var onClick: Any? = composer.rememberedValue()
                    // The handler is rebuilt when any input changed or when N() returns the
                    // Composer.Empty value, which is compared by identity.
                    if (invalid || onClick === Composer.Empty) {
                        // The handler captures onEvent, jackpot, number and click, which is why
                        // each of them appears in the invalid check above.
                        onClick = MissionsActionLambda(onEvent, jackpot, number, click)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The button receives the remembered handler, so recomposing with unchanged
                    // inputs keeps the same lambda instance.
                    invokeComposable(composer, 0) { CasinoButton(onClickAction, null, text, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, null) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // LinkifiedText takes the flags and composer first and then the modifier before
                // the string, so second is passed ahead of first.
                SessionComposables.LinkifiedText(
                    updateChangedFlags(1 or number),
                    composerObject as Composer,
                    second as Modifier,
                    first as String,
                    third as Function1<Any?, Unit>
                )
            }
            8 -> {
                // Branches 8, 9, 12 and the default wrap their call in invokeComposable with the
                // adjusted flags, instead of passing composer and flags as arguments.
                invokeComposable(composerObject as Composer, updateChangedFlags(1 or number)) { StateContent(
                    first as BetCopilotUiState,
                    second as Function1<Any?, Unit>,
                    third as Modifier
                    )
                }
            }
            9 -> {
                invokeComposable(composerObject as Composer, updateChangedFlags(1 or number)) { FlexBetContent(
                    first as FlexBetSelectionState,
                    second as Function1<Any?, Unit>,
                    third as Modifier
                    )
                }
            }
            10 -> {
                AccaBetslipButtonSection.AccaBetslipButton(
                    first as AddToBetSlipButtonUIModel,
                    second as Modifier,
                    third as Function0<Unit>,
                    composerObject as Composer,
                    updateChangedFlags(1 or number)
                )
            }
            // Only this branch passes a fixed updateChangedFlags(1) instead of combining number into it. number
            // goes in as a separate final argument.
            11 -> {
                CustomerMessagesScreen(
                    first as CustomerMessagesCallbacks,
                    second as Modifier,
                    third as Function2<Any?, Any?, Unit>,
                    composerObject as Composer,
                    updateChangedFlags(1),
                    number
                )
            }
            12 -> {
                invokeComposable(composerObject as Composer, updateChangedFlags(number or 1)) { SeeDetailsRow(first as LeaderboardType, second as AnnotatedString, third as Function0<Unit>) }
            }
            else -> {
                // Any code without its own arm lands here and is treated as a pinned post item.
                invokeComposable(composerObject as Composer, updateChangedFlags(number or 1)) { PinnedPostsCarouselItems.PinnedPostItem(
                    first as PostUiModel,
                    second as Function1<Any?, Unit>,
                    third as Modifier
                    )
                }
            }
        }
        // invoke returns Unit whichever branch ran.
        return Unit
    }
}

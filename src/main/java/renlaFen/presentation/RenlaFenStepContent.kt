/*
 * Renders one of three pieces of Compose content from a single Function3 object, with the branch
 * chosen by its tag. Tag 0 draws the screen for a RenlaFenContract.AiCardStep, tag 1 draws a
 * similar-games list, and any other tag draws either an alias error list or a nickname footer.
 * Each branch unpacks its two captured values from first and second, and reads the composer and
 * changed flags from the second and third call arguments. It then either emits content or skips to
 * the group end. In the step branch, callbacks built around the captured function1 are cached in
 * the composer's remembered slots, rebuilt only when their inputs change, and handed to the
 * composable for that step.
 */
package renlaFen.presentation

import BranoLio.ui.StateEventAction
import BranoLio.ui.models.ComposerErrors
import BranoLio.ui.models.InsightCardsUtils
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.screens.RenlaFenFinalScreenKt
import renlaFen.presentation.screens.CardPageKt
import renlaFen.presentation.screens.WelcomeScreenKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameInfo.SimilarGamesKt
import com.selrinix.casino.ui.uimodels.GameInfo
import social.onboarding.presentation.createAlias.components.AliasErrorsKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls

// Shared composable lambda body; tag selects which captured content is rendered.
class RenlaFenStepContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val tag: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Callers must pass arguments that match the tag. For tag 0 and the default branch, obj is the
     * step or the Boolean, while tag 1 ignores obj. obj2 must be a Composer and obj3 an Int, or
     * the casts throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (tag) {
            0 -> {
                val renlaFenState = first as RenlaFenState
                val function1 = second as Function1<*, *>
                val step = obj as RenlaFenContract.AiCardStep
                val composer = obj2 as Composer
                var changedFlags = obj3 as Int
                // When neither bit in mask 6 is set, the step's change state has not been
                // supplied, so it is computed here. composer.changed(step.ordinal) adds 4 if the
                // ordinal differs from the last composition, else 2. Because the key is the
                // ordinal, only a different step counts as a change.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(step.ordinal)) 4 else 2
                }
                // Worked example: flags 0 become 2 when the ordinal is unchanged, and 2 and 0x13
                // is 2, not 18, so the first argument is true. Flags of exactly 18 give 18 and
                // 0x13 equal to 18, which passes false, and the lowest bit goes in as the second
                // argument.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The step's ordinal picks the screen, so reordering the enum constants would
                    // route each step to a different screen.
                    val tag2 = step.ordinal
                    val companion = Composer.Empty
                    // Each step opens its own replace group with a distinct key, so the remembered
                    // callbacks of one screen never sit in the slots another screen reads when the
                    // step switches.
                    when (tag2) {
                        0 -> {
                            composer.startReplaceGroup(-1251457499)
                            val modifierFillMaxSize: Modifier = Modifier.fillMaxSize()
                            val rarity: CardRarity = renlaFenState.card.rarity()
                            val genericErrorMessage = renlaFenState.genericErrorMessage()
                            sourceInformationMarkerStart(composer, 1899298903, "")
                            val invalid1 = composer.changed(function1)
                            var next = composer.rememberedValue()
                            // This pattern repeats below. A remembered value is rebuilt when its
                            // input changed or when the slot still holds Composer.Empty, which is
                            // what a first composition finds. Otherwise the cached lambda instance
                            // is reused, so the child screen receives the same callback object.
                            if (invalid1 || next === companion) {
                                next = WelcomeFirstAction(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function0 = next as Function0<*>
                            // For the later callbacks, the Boolean from
                            // InsightCardsUtils.hasChangedState decides the rebuild in the same
                            // way, and a true result stores a new instance. Remembered slots are
                            // read in a fixed order, so adding, removing or reordering these
                            // steps, or making one conditional, would misalign them against the
                            // stored values.
                            val invalid2 = InsightCardsUtils.hasChangedState(composer, composer, 1899302523, "", function1)
                            next = composer.rememberedValue()
                            if (invalid2 || next === companion) {
                                next = StepSharedAction(1, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function02 = next as Function0<*>
                            val invalid3 = InsightCardsUtils.hasChangedState(composer, composer, 1899306338, "", function1)
                            next = composer.rememberedValue()
                            if (invalid3 || next === companion) {
                                next = WelcomeThirdAction(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function03 = next as Function0<*>
                            sourceInformationMarkerEnd(composer)
                            // The card rarity and generic error message are read from state on
                            // each run and are not remembered, so the welcome content always gets
                            // the current values.
                            WelcomeScreenKt.WelcomeContent(rarity, genericErrorMessage, modifierFillMaxSize, function0, function02, function03, composer, 384)
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(-1250863477)
                            val modifierFillMaxSize2: Modifier = Modifier.fillMaxSize()
                            sourceInformationMarkerStart(composer, 1899316259, "")
                            val invalid1 = composer.changed(function1)
                            var next = composer.rememberedValue()
                            if (invalid1 || next === companion) {
                                next = CardsFirstAction(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function03 = next as Function0<*>
                            val invalid2 = InsightCardsUtils.hasChangedState(composer, composer, 1899319959, "", function1)
                            next = composer.rememberedValue()
                            if (invalid2 || next === companion) {
                                next = StepSecondAction(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function04 = next as Function0<*>
                            val invalid3 = InsightCardsUtils.hasChangedState(composer, composer, 1899323433, "", function1)
                            next = composer.rememberedValue()
                            if (invalid3 || next === companion) {
                                next = CardsFirstHandler(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function12 = next as Function1<*, *>
                            val invalid4 = InsightCardsUtils.hasChangedState(composer, composer, 1899327486, "", function1)
                            next = composer.rememberedValue()
                            if (invalid4 || next === companion) {
                                next = StepSharedAction(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function05 = next as Function0<*>
                            val invalid5 = InsightCardsUtils.hasChangedState(composer, composer, 1899331233, "", function1)
                            next = composer.rememberedValue()
                            if (invalid5 || next === companion) {
                                next = CardsSecondHandler(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function13 = next as Function1<*, *>
                            val invalid6 = InsightCardsUtils.hasChangedState(composer, composer, 1899335116, "", function1)
                            next = composer.rememberedValue()
                            if (invalid6 || next === companion) {
                                next = CardsThirdHandler(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function14 = next as Function1<*, *>
                            val invalid7 = InsightCardsUtils.hasChangedState(composer, composer, 1899339429, "", function1)
                            next = composer.rememberedValue()
                            if (invalid7 || next === companion) {
                                next = CardsFourthHandler(0, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function15 = next as Function1<*, *>
                            sourceInformationMarkerEnd(composer)
                            sourceInformationMarkerStart(composer, 1899343387, "")
                            // This handler captures renlaFenState as well as function1, so both
                            // are checked. If only function1 were checked, a new state would leave
                            // the handler holding the old one.
                            val invalid8 = composer.changed(renlaFenState) or composer.changed(function1)
                            next = composer.rememberedValue()
                            if (invalid8 || next === companion) {
                                next = CardsStateHandler(renlaFenState, function1, 0)
                                composer.updateRememberedValue(next)
                            }
                            val function16 = next as Function1<*, *>
                            sourceInformationMarkerEnd(composer)
                            // The callbacks passed here are the cached instances from above. Their
                            // identity stays the same across recompositions until function1 or,
                            // for the last handler, the state changes.
                            CardPageKt.CardPageContent(renlaFenState, modifierFillMaxSize2, function03, function04, function12, function05, function13, function14, function15, function16, composer, 48)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(-1249704387)
                            val modifierFillMaxSize3: Modifier = Modifier.fillMaxSize()
                            sourceInformationMarkerStart(composer, 1899357444, "")
                            // The first final-screen action also reads renlaFenState, so a new
                            // state yields a new callback instance.
                            val invalid1 = composer.changed(renlaFenState) or composer.changed(function1)
                            var next = composer.rememberedValue()
                            if (invalid1 || next === companion) {
                                next = StateEventAction(1, renlaFenState, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function06 = next as Function0<*>
                            val invalid2 = InsightCardsUtils.hasChangedState(composer, composer, 1899353751, "", function1)
                            next = composer.rememberedValue()
                            if (invalid2 || next === companion) {
                                next = StepSecondAction(1, function1)
                                composer.updateRememberedValue(next)
                            }
                            val function07 = next as Function0<*>
                            sourceInformationMarkerEnd(composer)
                            sourceInformationMarkerStart(composer, 1899366331, "")
                            // FinalStateHandler also holds the state, so it uses the same
                            // two-input check as the first action of this branch.
                            val invalid3 = composer.changed(renlaFenState) or composer.changed(function1)
                            next = composer.rememberedValue()
                            if (invalid3 || next === companion) {
                                next = FinalStateHandler(renlaFenState, function1, 0)
                                composer.updateRememberedValue(next)
                            }
                            val function17 = next as Function1<*, *>
                            sourceInformationMarkerEnd(composer)
                            RenlaFenFinalScreenKt.RenlaFenFinalScreen(renlaFenState, modifierFillMaxSize3, function06, function07, function17, composer, 48)
                            composer.endReplaceGroup()
                        }
                        // The last step renders nothing, but its replace group still opens and
                        // closes so the group structure stays balanced across step changes.
                        3 -> {
                            composer.startReplaceGroup(-1249014730)
                            composer.endReplaceGroup()
                        }
                        else -> throw ComposerErrors.unexpectedBranch(composer, 1899293091)
                    }
                } else {
                    // When execution is skipped, skipToGroupEnd leaves the group's previous output
                    // in place without rebuilding any callbacks.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val gameInfo = first as GameInfo
                val function2 = second as Function2<*, *, *>
                val composer = obj2 as Composer
                val changedFlags = obj3 as Int
                // Tag 1 never reads obj, so no change bit is computed for it. The check therefore
                // masks with 0x11 and compares against 16, instead of 0x13 against 18.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The list receives gameInfo.similarGames, the literal true, the captured
                    // function2 and the value 16, and fills the available width.
                    SimilarGamesKt.SimilarGamesList(gameInfo.similarGames, true, function2, Modifier.fillMaxWidth(), 16, composer, 27696)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any tag other than 0 and 1 lands here. first must be an ArrayList and second a
                // ClosedRange, or the casts throw.
                val list = first as ArrayList<*>
                val intRange = second as kotlin.ranges.ClosedRange<*>
                val booleanValue = obj as Boolean
                val composer = obj2 as Composer
                var changedFlags = obj3 as Int
                if ((changedFlags and 6) == 0) {
                    // As in the step branch, the Boolean's change state is computed only when the
                    // caller has not already supplied it in bits masked by 6.
                    changedFlags = changedFlags or if (composer.changed(booleanValue)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // True shows the error list built from list, and false shows the footer text
                    // instead. Separate group keys keep the two layouts from sharing slots when
                    // the flag flips.
                    if (booleanValue) {
                        composer.startReplaceGroup(1737612427)
                        AliasErrorsKt.AliasErrorList(list, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1968479993)
                        // The footer string gets intRange.start and intRange.b() as its two format
                        // arguments, in that order.
                        val stringResource = ComposerCalls.stringResource(
                            R.string.social___onboarding___alias_nickname_footer,
                            arrayOf<Any?>(intRange.start, intRange.b()),
                            composer
                        )
                        // Spacing, typography and colour are read from KdsTheme through the
                        // composer, so the footer follows the current theme values.
                        val footerTopPadding = KdsTheme.dimensions(composer).spacing
                        val modifier = Modifier.padding(top = footerTopPadding)
                        val textStyle: TextStyle = KdsTheme.typography(composer).body.small
                        ComposerCalls.text(
                            stringResource, modifier, KdsTheme.colors(composer).text.secondary.color, null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

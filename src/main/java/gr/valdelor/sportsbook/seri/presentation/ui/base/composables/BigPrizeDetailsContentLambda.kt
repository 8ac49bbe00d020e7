/*
 * Draws the big-prize detail block inside a constraint layout as up to five texts: the winners
 * count, an optional separator, the prize amount, a prize amount label and a winners label, each
 * tied to its own reference. The layout calls invoke as its content block. Invoke resets the
 * scope, creates the references, then emits only the texts that winners and separator allow. Each
 * constraint lambda is remembered and rebuilt only when the refs or values it captures change. The
 * contentTracker state links this content to the measure policy, and the helpers hash links it to
 * onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.KdsTheme
import kotlin.Unit
import arch.compose.ComposerCalls
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Holds everything the content block needs: the shared scope and tracker state, the display
 * strings with their styles, and two spacing values passed into the constraint lambdas.
 */
class BigPrizeDetailsContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val winners: Int,
    private val winnersStyle: TextStyle,
    private val separator: String,
    private val slashStyle: TextStyle,
    private val prizeAmount: String,
    private val prizeAmountStyle: TextStyle,
    private val prizeAmountText: String,
    private val prizeAmountTextStyle: TextStyle,
    private val winnersText: String,
    private val winnersTextStyle: TextStyle,
    private val spacing8dp: Float,
    private val spacing4dp: Float
) : Function2<Composer, Int, Unit> {

    /**
     * Runs once per composition of the layout content, and changed carries the caller's change
     * flags used for skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The measure policy reads this same state during measurement, so content and measure
            // are linked through it.
            contentTracker.value = Unit
            // Taken before reset so the comparison at the end can tell whether this pass changed
            // the helpers.
            val hashCode = scope.helpersHashCode
            // Reset comes before the refs are created, so the refs and constraints belong to this
            // pass only.
            scope.reset()
            composer.startReplaceGroup(1198744799)
            // The references object is owned by scope, so the refs are created on scope itself
            scope.createRefs()
            // All five refs are created on every pass in the same order, even for texts that end
            // up hidden, because later constraint lambdas capture refs such as winnersTextRef
            // whether or not their own text is drawn.
            val winnersCountRef = scope.createRef()
            val winnersTextRef = scope.createRef()
            val prizeAmountRef = scope.createRef()
            val prizeAmountTextRef = scope.createRef()
            val separatorRef = scope.createRef()
            // Example: with winners = 0 only the winners label is drawn; with winners = 1 the
            // count, the separator (if non-empty) and the prize amount are drawn as well; with
            // winners = 3 the prize amount label is added too.
            if (winners > 0) {
                composer.startReplaceGroup(1198845207)
                sourceInformationMarkerStart(composer, 1147051974, "")
                // WinnersCountConstraints.INSTANCE captures no inputs, so it is stored on the
                // first pass and reused unchanged afterwards.
                var winnersCountConstraints = composer.rememberedValue()
                if (winnersCountConstraints === Composer.Empty) {
                    winnersCountConstraints = WinnersCountConstraints.INSTANCE
                    composer.updateRememberedValue(winnersCountConstraints)
                }
                sourceInformationMarkerEnd(composer)
                val mod = ConstraintLayoutScope.b(Modifier, winnersCountRef, winnersCountConstraints as Function1<*, *>)
                ComposerCalls.text(
                    winners.toString(),
                    mod,
                    KdsTheme.getColorScheme(composer).text.contentColors.primary,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    winnersStyle,
                    composer,
                    0,
                    0,
                    130040
                )
                // An empty separator string means no separator text and no separator constraints
                // are created on this pass.
                if (!separator.isEmpty()) {
                    composer.startReplaceGroup(1199234164)
                    sourceInformationMarkerStart(composer, 1147065641, "")
                    // SeparatorConstraints is rebuilt only when winnersTextRef differs from the
                    // one seen last time; otherwise the stored lambda is reused.
                    val separatorRefChanged = composer.changed(winnersTextRef)
                    var separatorConstraints = composer.rememberedValue()
                    if (separatorRefChanged || separatorConstraints === Composer.Empty) {
                        separatorConstraints = SeparatorConstraints(spacing8dp, winnersTextRef)
                        composer.updateRememberedValue(separatorConstraints)
                    }
                    sourceInformationMarkerEnd(composer)
                    val separatorModifier = ConstraintLayoutScope.b(Modifier, separatorRef, separatorConstraints as Function1<*, *>)
                    val separatorColor = KdsTheme.getColorScheme(composer).text.contentColors.primary
                    ComposerCalls.text(
                        separator,
                        separatorModifier,
                        separatorColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        slashStyle,
                        composer,
                        0,
                        0,
                        130040
                    )
                    composer.endReplaceGroup()
                } else {
                    // An empty group keeps the group structure the same whether or not the
                    // separator is drawn.
                    composer.startReplaceGroup(1197104774)
                    composer.endReplaceGroup()
                }
                sourceInformationMarkerStart(composer, 1147079875, "")
                // The checks are joined with or instead of || so every changed call runs and
                // records its value on each pass; a short-circuit would skip recording for the
                // later arguments.
                val prizeAmountRefsChanged =
                    composer.changed(separator) or composer.changed(separatorRef) or composer.changed(winnersTextRef)
                var prizeAmountConstraints = composer.rememberedValue()
                if (prizeAmountRefsChanged || prizeAmountConstraints === Composer.Empty) {
                    // The prize amount constraints receive the separator string as well as both
                    // refs and both spacings, so they are rebuilt whenever the separator text
                    // changes.
                    val constraints = PrizeAmountConstraints(
                        separator,
                        separatorRef,
                        spacing8dp,
                        winnersTextRef,
                        spacing4dp
                    )
                    composer.updateRememberedValue(constraints)
                    prizeAmountConstraints = constraints
                }
                sourceInformationMarkerEnd(composer)
                val prizeAmountModifier = ConstraintLayoutScope.b(Modifier, prizeAmountRef, prizeAmountConstraints as Function1<*, *>)
                val prizeAmountColor = KdsTheme.getColorScheme(composer).text.contentColors.primary
                ComposerCalls.text(
                    prizeAmount,
                    prizeAmountModifier,
                    prizeAmountColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    prizeAmountStyle,
                    composer,
                    0,
                    0,
                    130040
                )
                // Winners is already above zero here, so this branch means two or more winners:
                // with 3 the secondary-colored prize amount label is drawn, with exactly 1 it is
                // left out.
                if (winners != 1) {
                    composer.startReplaceGroup(1200270339)
                    sourceInformationMarkerStart(composer, 1147099362, "")
                    // PrizeAmountTextConstraints places its text relative to prizeAmountRef and is
                    // rebuilt only when that ref changes.
                    val prizeAmountRefChanged = composer.changed(prizeAmountRef)
                    var prizeAmountTextConstraints = composer.rememberedValue()
                    if (prizeAmountRefChanged || prizeAmountTextConstraints === Composer.Empty) {
                        prizeAmountTextConstraints = PrizeAmountTextConstraints(spacing4dp, prizeAmountRef)
                        composer.updateRememberedValue(prizeAmountTextConstraints)
                    }
                    sourceInformationMarkerEnd(composer)
                    val prizeAmountTextModifier =
                        ConstraintLayoutScope.b(Modifier, prizeAmountTextRef, prizeAmountTextConstraints as Function1<*, *>)
                    val colorProducer = KdsTheme.getColorScheme(composer).text.contentColors.secondary
                    ComposerCalls.text(
                        prizeAmountText,
                        prizeAmountTextModifier,
                        colorProducer,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        prizeAmountTextStyle,
                        composer,
                        0,
                        0,
                        130040
                    )
                } else {
                    // The single shared composer.endReplaceGroup() below closes whichever group was opened in
                    // this if/else.
                    composer.startReplaceGroup(1197104774)
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1197104774)
            }
            // Closes whichever group the winners > 0 check opened, so both paths leave the
            // composer at the same depth.
            composer.endReplaceGroup()
            sourceInformationMarkerStart(composer, 1147116074, "")
            // Both changed calls run every pass for the same recording reason as the prize amount
            // check.
            val winnersChanged = composer.changed(winners) or composer.changed(winnersCountRef)
            var winnersTextConstraints = composer.rememberedValue()
            if (winnersChanged || winnersTextConstraints === Composer.Empty) {
                // WinnersTextConstraints receives winners itself along with the count ref, because
                // the count text it sits next to exists only when winners > 0.
                winnersTextConstraints = WinnersTextConstraints(winners, winnersCountRef, spacing4dp)
                composer.updateRememberedValue(winnersTextConstraints)
            }
            sourceInformationMarkerEnd(composer)
            val winnersTextModifier = ConstraintLayoutScope.b(Modifier, winnersTextRef, winnersTextConstraints as Function1<*, *>)
            val winnersTextColor = KdsTheme.getColorScheme(composer).text.contentColors.secondary
            // The winners label is drawn for every winners value, including zero and negatives, in
            // the secondary color.
            ComposerCalls.text(
                winnersText,
                winnersTextModifier,
                winnersTextColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                winnersTextStyle,
                composer,
                0,
                0,
                130040
            )
            // Closes the replace group opened right after the scope reset, and must come before
            // the helpers check.
            composer.endReplaceGroup()
            // Helpers changed during this composition, so notify after it is applied
            if (scope.helpersHashCode != hashCode) {
                ComposerCalls.sideEffect(onHelpersChanged, composer)
            }
        }
    }
}

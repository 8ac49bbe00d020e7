/*
 * Bundles up to three captured values and an integer kind into one two-argument function, so a
 * call site can hand a single object to code that expects a (p1, p2) lambda. The secondary
 * constructors only place their arguments into the fields first, second and third and fix kind,
 * except the five-argument one, which takes kind from its caller. On invoke, kind picks one
 * branch, which casts the fields and p1/p2 to the types it needs and makes one call. Most branches
 * treat p1 as the current Composer, while kind 2 treats p1 and p2 as a list and an index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package arena.presentation.components.listingCard

import android.view.View
import androidx.camera.core.x0
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.m4
import androidx.compose.material3.zd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import common.helpers.extensions.createTransitionPair
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.rewardsList.RewardsListSection
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.ui.composables.preevent.header.BetBuilderHeaderComponents
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.BetBuilderUiModel
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.reaction.ReactionState
import social.core.presentation.models.suggestions.SuggestionsType
import social.suggestions.presentation.SuggestionsContent
import social.suggestions.presentation.SuggestionsState
import social.ui.components.reactions.ReactionsBody
import streamPlayer.presentation.components.widgets.FilterButton
import trivia.presentation.components.button.ButtonLabel
import trivia.presentation.components.button.ButtonStyle
import braleria.typography.RobotoFontFamily
import androidx.compose.foundation.shape.RoundedCornerShape
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.font.FontWeight

// [kind] selects which of the captured calls is made when invoked.
class ComposeSwitchLambda(
    private val first: Any?,
    private val kind: Int,
    private val third: Any?,
    private val second: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * The primary constructor's order is (first, kind, third, second), and each secondary
     * constructor maps its parameters onto it by name, not position; for example
     * ComposeSwitchLambda(label, modifier, onClick, 0) stores label in first, modifier in second
     * and onClick in third, and sets kind to 6.
     */
    constructor(first: DashboardSection.RewardsList, second: Modifier, third: Function1<*, *>, unused: Int) : this(first, 1, third, second)
    /**
     * The fragment goes into third and the origin string into first, matching the casts in branch
     * 2.
     */
    constructor(third: HomeFragment, second: View, first: String) : this(first, 2, third, second)
    constructor(first: Any?, third: Any?, second: Any?, unused: Int, kind: Int) : this(first, kind, third, second)
    constructor(first: String, second: Modifier, third: Function0<*>, unused: Int) : this(first, 6, third, second)

    /**
     * Fields are typed Any? and cast inside each branch, so a kind whose fields hold the wrong
     * types is accepted at construction and fails with ClassCastException only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 to 7 have their own branches; every other value, negative or above 7, reaches
        // the else branch.
        when (kind) {
            // Here and in branches 1, 3, 4 and 6, p2 is ignored and the changed flags passed on
            // come from updateChangedFlags, not from the caller.
            0 -> NameStack(
                updateChangedFlags(385),
                p1 as Composer,
                second as Modifier,
                first as String,
                third as String
            )

            1 -> RewardsListSection.RewardsItems(
                first as DashboardSection.RewardsList,
                second as Modifier,
                third as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // This branch makes no composable call: p1 is the story groups list and p2 the
            // position to open, while the fragment in third supplies the story helper, the
            // activity used to build the transition pair from the view, and the sportsbookFlow
            // flag.
            2 -> {
                val fragment = third as HomeFragment
                val view = second as View
                val origin = first as String
                val storyGroupsList = p1 as List<*>
                val index = p2 as Int

                fragment.storyHelper.openStoryGroup(
                    stories = storyGroupsList,
                    index = index,
                    animPair = fragment.activity.createTransitionPair(view),
                    isSportMenuTab = fragment.sportsbookFlow,
                    origin = origin
                )
            }

            3 -> BetBuilderHeaderComponents.BetBuilderInlineSwitch(
                first as BetBuilderUiModel,
                third as Function1<Any?, Unit>,
                second as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            4 -> SuggestionsContent(
                first as SuggestionsState,
                third as SuggestionsType,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer
                // decides to skip; changed = 2 passes false and allows skipping, while changed = 0
                // or 3 passes true and forces the call, and the low bit goes in as the second
                // argument.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    ReactionsBody(
                        first as ReactionState,
                        third as AnalyticsPageType,
                        second as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                } else {
                    // A skipped run must still close its group so the composer's position matches
                    // the previous composition.
                    composer.skipToGroupEnd()
                }
            }

            // Kind 6 is what the String, Modifier, Function0 constructor sets up: first is the
            // label, second the modifier, third the click callback.
            6 -> FilterButton(
                updateChangedFlags(1),
                p1 as Composer,
                second as Modifier,
                first as String,
                third as Function0<Unit>
            )

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as branch 5.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The State in second is read when this runs to get the label color, the
                    // ButtonStyle in third supplies both the container color, read through the
                    // composer, and the border width, and RoundedCornerShape(50) rounds corners by
                    // 50 percent of the size.
                    invokeComposable(composer, 0) { ButtonLabel(first as String, (second as State<*>).value as Color, (third as ButtonStyle).containerColor(composer), RoundedCornerShape(50), (third as ButtonStyle).borderWidth()) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Here first must be a FontFamily, third a ColorScheme and second a
                // ComposableLambdaImpl, and the same skip rule as branch 5 guards the body.
                val bebasNeueFamily = first as FontFamily
                val Material3Theme = third as ColorScheme
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    val robotoFamily = RobotoFontFamily.robotoFamily
                    // All fifteen styles are rebuilt on every run that is not skipped, each with
                    // the font family from first; sizes and line heights go through x0.l, and
                    // fractional letter spacings through x0.k.
                    val displayLargeTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(57), lineHeight = x0.l(64), letterSpacing = x0.k(-0.25))
                    val showTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(45), lineHeight = x0.l(52), letterSpacing = x0.l(0))
                    val headlineMediumTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(36), lineHeight = x0.l(44), letterSpacing = x0.l(0))
                    val sTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(32), lineHeight = x0.l(40), letterSpacing = x0.l(0))
                    val headlineTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(28), lineHeight = x0.l(36), letterSpacing = x0.l(0))
                    val titleLargeTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(24), lineHeight = x0.l(32), letterSpacing = x0.l(0))
                    val titleMediumTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Bold, fontSize = x0.l(22), lineHeight = x0.l(28), letterSpacing = x0.l(0))
                    val titleSmallTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Bold, fontSize = x0.l(16), lineHeight = x0.l(24), letterSpacing = x0.k(0.15))
                    val bodyLargeTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Medium, fontSize = x0.l(14), lineHeight = x0.l(20), letterSpacing = x0.k(0.1))
                    val bodyLargeTextStyle2 = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(16), lineHeight = x0.l(24), letterSpacing = x0.k(0.5))
                    val bodyMediumTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(14), lineHeight = x0.l(20), letterSpacing = x0.k(0.25))
                    val bodySmallTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Normal, fontSize = x0.l(12), lineHeight = x0.l(16), letterSpacing = x0.k(0.4))
                    val labelLargeTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Medium, fontSize = x0.l(14), lineHeight = x0.l(20), letterSpacing = x0.k(0.1))
                    val labelMediumTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Medium, fontSize = x0.l(12), lineHeight = x0.l(16), letterSpacing = x0.k(0.5))
                    val labelSmallTextStyle = TextStyle(fontFamily = bebasNeueFamily, fontWeight = FontWeight.Medium, fontSize = x0.l(11), lineHeight = x0.l(16), letterSpacing = x0.k(0.5))
                    // Each style fills its plain slot and the matching Emphasized slot, so both
                    // sets are identical; the variable names do not follow the slots
                    // (titleMediumTextStyle fills titleLarge, bodyLargeTextStyle fills
                    // titleSmall), so change a style by the slot it fills, not by its name.
                    val materialThemeExpressive = zd(
                        displayLarge = displayLargeTextStyle,
                        displayMedium = showTextStyle,
                        displaySmall = headlineMediumTextStyle,
                        headlineLarge = sTextStyle,
                        headlineMedium = headlineTextStyle,
                        headlineSmall = titleLargeTextStyle,
                        titleLarge = titleMediumTextStyle,
                        titleMedium = titleSmallTextStyle,
                        titleSmall = bodyLargeTextStyle,
                        bodyLarge = bodyLargeTextStyle2,
                        bodyMedium = bodyMediumTextStyle,
                        bodySmall = bodySmallTextStyle,
                        labelLarge = labelLargeTextStyle,
                        labelMedium = labelMediumTextStyle,
                        labelSmall = labelSmallTextStyle,
                        displayLargeEmphasized = displayLargeTextStyle, displayMediumEmphasized = showTextStyle, displaySmallEmphasized = headlineMediumTextStyle, headlineLargeEmphasized = sTextStyle, headlineMediumEmphasized = headlineTextStyle, headlineSmallEmphasized = titleLargeTextStyle, titleLargeEmphasized = titleMediumTextStyle, titleMediumEmphasized = titleSmallTextStyle, titleSmallEmphasized = bodyLargeTextStyle, bodyLargeEmphasized = bodyLargeTextStyle2, bodyMediumEmphasized = bodyMediumTextStyle, bodySmallEmphasized = bodySmallTextStyle, labelLargeEmphasized = labelLargeTextStyle, labelMediumEmphasized = labelMediumTextStyle, labelSmallEmphasized = labelSmallTextStyle,
                    )
                    // The color scheme from third, the object built above and the content from
                    // second go out together with the current composer and 0 as the last argument.
                    m4.b(Material3Theme, null, materialThemeExpressive, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

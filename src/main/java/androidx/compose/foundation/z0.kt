/*
 * Implements one three-argument lambda whose integer a picks one of five composable bodies: a
 * remembered b1 built from h1.a, a popular-link tile with optional background image and icon, a
 * no-sweat betslip warning message, a reward header, and an offer banner label. Each branch casts
 * b and c_4 to the values it captured, p1 to its receiver scope or Modifier, p2 to the Composer
 * and p3 to the changed-flag Int. Branches 1 to 3 and the else branch run their body only when
 * composer.shouldExecute agrees, otherwise calling skipToGroupEnd, and return Unit. Branch 0 has
 * no such gate and returns the remembered instance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation

import renlaFen.presentation.ActionLambda
import android.content.Context
import androidx.compose.foundation.layout.RowScope as u2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AnnotatedString
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.message.MessageActionData
import com.selrinix.sportsbook.betting_common.presentation.message.MessageComponents
import com.selrinix.sportsbook.betting_common.presentation.message.MessageUi
import com.selrinix.sportsbook.popularleagues.presentation.composable.LinkTileStyle
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesKt
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkUi
import com.selrinix.ui.image.ImageKt
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import common.enums.BetslipBonusTokenType
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.RewardHeaderKt
import gr.valdelor.sportsbook.state.CountdownState
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerType
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel
import BranoLio.ui.LayoutStartHelper
import BranoLio.ui.models.StringResourceHelper
import unnamed.UtilityHelpers
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * a selects the branch in invoke, and b and c_4 hold captured values whose expected types depend
 * on a, so a mismatched pairing fails with ClassCastException at the first cast.
 */
class z0(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any a outside 0 to 3 falls into the else branch, which expects an OfferBannerUiModel in b
     * and a MutableState in c_4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (a) {
        0 -> {
            val label = b as y0
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            p3 as Int
            composer.startReplaceGroup(-353972293)
            composer.startReplaceGroup(1257603829)
            composer.endReplaceGroup()
            sourceInformationMarkerStart(composer, -864952722, "")
            val indication = h1.a
            // composer.changed compares h1.a with the value it stored at this slot on the previous
            // pass, so a different h1.a yields true here.
            val changed = composer.changed(indication)
            var cached = composer.rememberedValue()
            // b1 is rebuilt only when changed is true or the slot holds the sentinel
            // Composer.Empty. Otherwise the cached instance is returned unchanged.
            if (changed || cached === Composer.Empty) {
                cached = b1(indication)
                composer.updateRememberedValue(cached)
            }
            val brush = cached as b1
            sourceInformationMarkerEnd(composer)
            composer.endReplaceGroup()
            // Unlike the other branches, this one returns the remembered b1 instance instead of
            // Unit.
            brush
        }

        1 -> {
            val style = b as LinkTileStyle
            val link = c_4 as PopularLinkUi
            val scope = p1 as androidx.compose.foundation.layout.o
            val composer = p2 as Composer
            var changed = p3 as Int
            // The scope bit is filled in only when bits 1 and 2 are both clear: 2 if
            // composer.changed(scope) is false, 4 if it is true.
            if ((changed and 6) == 0) {
                changed = changed or (if (!composer.changed(scope)) 2 else 4)
            }
            // (changed and 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is
            // clear; for example changed = 18 gives 18 and passes false to shouldExecute, while
            // changed = 4 gives 0 and passes true. The low bit goes in as the second argument.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val backgroundColor = style.backgroundColor
                val shape = RectangleShape
                val companion = Modifier
                // The background Box is emitted with style.backgroundColor and RectangleShape
                // before the optional image and the row.
                invokeComposable(composer, 0) { Box(scope.b(g.c(companion, backgroundColor, shape))) }
                val backgroundImageUrl = style.backgroundImageUrl
                // The null and non-null image branches use different group keys, so the composer
                // tells them apart when backgroundImageUrl switches between null and a URL.
                if (backgroundImageUrl == null) {
                    composer.startReplaceGroup(-924999122)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-924999121)
                    // ContentScale.FillBounds stretches the image to the full bounds without
                    // keeping its aspect ratio.
                    ImageKt.LoadImage(
                        ImageSource.Url2(backgroundImageUrl), scope.b(companion),
                        ContentScale.FillBounds, null, null, null, null, null, null, 0, false,
                        null, null, false, null, null, null, null, composer, 384, 0, 262136,
                    )
                    composer.endReplaceGroup()
                }
                // Horizontal padding and the gap between icon and label both come from the theme
                // spacing read through the composer.
                val modifier = companion.padding(horizontal = KdsTheme.spacing(composer).contentPadding)
                val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).itemSpacing)
                sourceInformationMarkerStart(composer, 844473419, "")
                // Emits the row layout node holding the icon and the label.
                val measurePolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 48)
                val keyHash = LayoutStartHelper.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Emission stops with a NullPointerException when composer.applier is null, so the
                // node steps below run only when it is not.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition (inserting) a new node is created from
                // ComposeUiNode.Constructor; on recomposition the existing node is reused and only
                // the updater calls below touch it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The updaters write the measure policy, composition locals, composite key hash
                // and materialized modifier into the current row node.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, -788936709, "")
                val iconUrl = style.iconUrl
                // Distinct keys again separate the with-icon and without-icon branches. Both
                // branches are closed by the single composer.endReplaceGroup() after the if.
                if (iconUrl == null) {
                    composer.startReplaceGroup(-788930077)
                } else {
                    composer.startReplaceGroup(-788930076)
                    PopularLeaguesKt.SportIcon(composer, 0, iconUrl)
                }
                composer.endReplaceGroup()
                // wrapContentWidth lets the label take only the width its text needs inside the
                // row.
                val labelModifier = companion.wrapContentWidth()
                val displayName = link.displayName
                val labelStyle = KdsTheme.typography(composer).label.emphasized
                ComposerCalls.text(
                    displayName, labelModifier, style.textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, labelStyle, composer, 48, 24576, 114680,
                )
                // Comes once, after all row content, following the startLayout, startReusableNode
                // and marker calls made above.
                BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
            } else {
                // When skipped, the tile composed on the previous pass is left as it was.
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val warning = b as BetslipNoSweatWarningType
            val onClick = c_4 as Function1<*, *>
            val lazyItemScope = p1 as LazyItemScope
            val composer = p2 as Composer
            var changed = p3 as Int
            // This is the same flag fill as in case 1: 4 when composer.changed(lazyItemScope) is true,
            // otherwise 2.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(lazyItemScope)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The current Context is read from a composition local and used here only to
                // resolve string resources.
                val context = UtilityHelpers.rememberProvided(
                    composer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.b,
                    composer,
                ) as Context
                val bottomPadding = KdsTheme.spacing(composer).contentPadding
                val modifier = androidx.compose.foundation.lazy.e.c(
                    lazyItemScope,
                    Modifier.padding(bottom = bottomPadding),
                    null,
                    1,
                )
                val tokenType: BetslipBonusTokenType? = warning.bonus
                val warningHeader = context.getString(R.string.betslip___no_sweat_warning_header)
                // With no bonus token both tokenName and buttonTokenName are empty strings, so the
                // description and the button text are formatted with an empty argument in that
                // position.
                val tokenName = if (tokenType == null) "" else context.getString(tokenType.textId)
                // The description format gets two arguments in this order: the marketing name
                // string, then the token name.
                val description = context.getString(
                    R.string.betslip___no_sweat_warning_description,
                    context.getString(R.string.betslip___no_sweat_marketing_name),
                    tokenName,
                )
                val message = AnnotatedString(description)
                val style = MessageUi.MessageStyle.OutlinedMessageStyle
                val buttonTokenName = if (tokenType != null) context.getString(tokenType.textId) else ""
                // The button label gets the token name as its only format argument.
                val buttonText = context.getString(R.string.betslip___no_sweat_warning_button, buttonTokenName)
                val button = UiText.DynamicText(buttonText)
                sourceInformationMarkerStart(composer, 241551505, "")
                val onClickChanged = composer.changed(onClick)
                var cached = composer.rememberedValue()
                // ActionLambda(9, onClick) is replaced only when onClickChanged is true or the
                // slot holds the sentinel Composer.Empty. This keeps the button action tied to the
                // latest onClick.
                if (onClickChanged || cached === Composer.Empty) {
                    cached = ActionLambda(9, onClick)
                    composer.updateRememberedValue(cached)
                }
                val onActionRequested = cached as Function0<*>
                sourceInformationMarkerEnd(composer)
                // The warning is shown in the outlined style, with warningHeader and a
                // MessageActionData pairing the button text with the remembered action.
                MessageComponents.Message(
                    message, style, modifier, null,
                    warningHeader, false, false, null,
                    MessageActionData(button, onActionRequested, null),
                    null, false, 0, null, null, composer, 48, 0, 16104,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val name = b as String
            val icon = c_4 as String
            val gridScope = p1 as androidx.compose.foundation.lazy.grid.v
            val composer = p2 as Composer
            val changed = p3 as Int
            // Here the mask is 0x11 against 16: shouldExecute gets false only when bit 16 is set
            // and bit 1 is clear, e.g. changed = 16 gives 16, while changed = 17 gives 17 and
            // passes true.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                RewardHeaderKt.RewardHeader(
                    6, composer,
                    Modifier.padding(bottom = 4.dp), name, icon,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val banner = b as OfferBannerUiModel
            // Reading countdownState.value during composition subscribes this label to it, so a
            // change in the countdown recomposes it.
            val countdownState: State<*> = c_4 as androidx.compose.runtime.MutableState<*>
            val rowScope = p1 as u2
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val text: String
                // The rankings string replaces the reward only for TRIVIA banners whose countdown
                // is CountdownState.Ended; a TRIVIA banner still counting down, or any other
                // banner type, shows banner.firstReward.
                if (banner.type == OfferBannerType.TRIVIA && countdownState.value is CountdownState.Ended) {
                    text = StringResourceHelper.stringResource(
                        composer, 644176363,
                        R.string.hot___offer_banners_rankings, composer,
                    )
                } else {
                    // An empty replace group with its own key marks the firstReward branch.
                    composer.startReplaceGroup(644315956)
                    composer.endReplaceGroup()
                    text = banner.firstReward
                }
                // The button typography is copied with only its line height replaced.
                val textStyle = KdsTheme.typography(composer).button.emphasized.copy(lineHeight = androidx.camera.core.x0.l(12))
                // The label uses the theme's primary action text color.
                ComposerCalls.text(
                    text, null, KdsTheme.colors(composer).text.action.primary, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114682,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

/*
 * Supplies one Function3 class whose kind field picks one of six composable bodies: a
 * divider-separated row of game tags followed by plain texts, a betslip warning with an optional
 * add-more action, betslip FAB labels, a For You bets list, pre-event offers for a market, and
 * account settings content. Each body casts first and second to its captured values, and p1, p2
 * and p3 to the receiver or modifier, the Composer and the change flags, in that order. Bodies
 * that use the flags fold in whether p1 changed, then either run or call skipToGroupEnd. Callbacks
 * handed to child content are cached in the composer's remembered slots and rebuilt only when the
 * captured function changes.
 */
package com.selrinix.casino.ui.composables.gameInfo

import BranoLio.ui.models.RememberMarkers
import renlaFen.presentation.PresentationActionLambda
import renlaFen.presentation.PresentationLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import calendar.v3.presentation.screens.ScreensLambda
import casino.composables.reliablefreespins.FreeSpinsLambda
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameTag
import com.selrinix.sportsbook.betting_common.presentation.message.InlineMessage
import com.selrinix.sportsbook.betting_common.presentation.message.MessageActionData
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipPartConditionWarningUiModel
import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFabLabels
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.foryou.ui.bets.ForYouBetsList
import gr.valdelor.sportsbook.ui.PreEventOffers
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import social.accountSettings.presentation.AccountSettingsUiState
import social.ui.components.accountSettings.AccountSettingsContent
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Shared composable lambda body; [kind] selects which content is emitted,
 * [first] and [second] are the values captured for that content.
 */
class GameInfoComposableLambda3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The casts throw ClassCastException if kind does not match the values actually captured, for
     * example kind 3 with a String in first.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val tags = first as List<*>
                val texts = second as List<*>
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                // Bits 0b110 of the flags carry what the caller knows about p1. When both bits are
                // zero the composer is asked, which adds 4 if the scope changed and 2 if it is the
                // same.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // The body runs unless the flags say the scope is the same and recomposition is
                // not forced. In that case skipToGroupEnd keeps what was emitted last time.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    composer.startReplaceGroup(-1112405789)
                    // For tags [A, B, C] the output is A, divider, B, divider, C. Index 0 gets no
                    // divider, and every later tag is preceded by an 18dp-high vertical divider
                    // centred in the row.
                    tags.forEachIndexed { index, item ->
                        val tag = item as GameTag
                        if (index != 0) {
                            // Both branches open a replace group with a different key and share
                            // the endReplaceGroup below, so the divider and no-divider paths
                            // occupy separate slots. Removing either start would unbalance the
                            // groups.
                            composer.startReplaceGroup(-1258205318)
                            val dividerColor = KdsTheme.colors(composer).border.divider.color
                            ComposerCalls.verticalDivider(
                                with(scope) { Modifier.height(18.dp).align(Alignment.CenterVertically) },
                                1f,
                                dividerColor,
                                composer,
                                48,
                                0
                            )
                        } else {
                            composer.startReplaceGroup(-1265641567)
                        }
                        composer.endReplaceGroup()
                        TagBadge(tag, with(scope) { Modifier.align(Alignment.CenterVertically) }, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // The plain texts come after all tags and get no dividers, so tags [A] with
                    // texts [x, y] renders A, x, y.
                    for (text in texts) {
                        TextItem(0, composer, with(scope) { Modifier.align(Alignment.CenterVertically) }, text as String)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val warning = first as BetslipPartConditionWarningUiModel
                val onAddMoreClick = second as Function1<*, *>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val actionText: String?
                    if (warning.hasGhostSelections) {
                        composer.startReplaceGroup(593741366)
                        val count = warning.ghostSelectionsCount
                        actionText = androidx.compose.ui.res.g.a(
                            R.plurals.betslip___add_number_of_ghost_selections,
                            count,
                            arrayOf<Any?>(count),
                            composer
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the slot structure parallel to the resource
                        // branch.
                        composer.startReplaceGroup(594065099)
                        composer.endReplaceGroup()
                        actionText = null
                    }
                    val modifier = LazyItemScope.c(
                        itemScope,
                        Modifier.testTag("betslip_warning").padding(bottom = KdsTheme.spacing(composer).paddingLarge),
                        null,
                        1
                    )
                    val message = AnnotatedString(warning.message)
                    val style = MessageStyle.Kind.Warning
                    val action: MessageActionData?
                    if (actionText == null) {
                        composer.startReplaceGroup(594591323)
                        composer.endReplaceGroup()
                        action = null
                    } else {
                        composer.startReplaceGroup(594591324)
                        val label = UiText.Literal(actionText)
                        sourceInformationMarkerStart(composer, -455877010, "")
                        // The click callback wrapping onAddMoreClick is cached across
                        // recompositions. It is rebuilt only when onAddMoreClick changes or
                        // nothing has been stored yet, which keeps the action instance stable for
                        // InlineMessage.
                        val invalid = composer.changed(onAddMoreClick)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = PresentationLambda(7, onAddMoreClick)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        action = MessageActionData(label, onClickAction, "betslip_add_more_warning_action")
                        composer.endReplaceGroup()
                    }
                    InlineMessage(
                        message, style, modifier, null,
                        null, false, false, null, action, null, false, 0, null, null, composer, 48, 0, 16120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // This kind reads neither p1 nor p3 and never skips. A null label and a null
                // subtitle both become empty strings, so a FAB with neither shows two empty
                // labels.
                val label = first as String?
                val fab = second as BetslipFabUiModel.Visible
                val composer = p2 as Composer
                val modifier = Modifier.padding(horizontal = KdsTheme.spacing(composer).paddingMedium)
                val primaryText = label ?: ""
                val secondaryText = fab.subtitle
                BetslipFabLabels(0, composer, modifier, primaryText, secondaryText ?: "")
            }
            3 -> {
                val bets = first as ForYouBetsListUiModel
                val selectedIds = second as Set<*>
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                // Here the change check is on the innerPadding value rather than on a scope.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The background is applied before the padding, so the screen colour also
                    // fills the padded area.
                    ForYouBetsList(
                        bets,
                        selectedIds,
                        Modifier.background(
                            KdsTheme.colors(composer).surfaces().screen.primary.color,
                            RectangleShape
                        ).padding(innerPadding),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val market = first as MarketItem2
                val onOfferClick = second as Function1<*, *>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // A market without pre-event offers emits an empty group. With offers, (dirty
                    // shl 6) and 0x380 moves the modifier's change bits from the first parameter
                    // slot into the third, which is where PreEventOffers takes its modifier.
                    val offers: PreEventOffersUIModel? = market.preEventOffers
                    if (offers == null) {
                        composer.startReplaceGroup(-2063216223)
                    } else {
                        composer.startReplaceGroup(-2063216222)
                        invokeComposable(composer, (dirty shl 6) and 0x380) { PreEventOffers(offers, onOfferClick, modifier) }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so kind 5 and kind 99 both render account
                // settings. p1 is never read, so no change bits are computed for it and the skip
                // test uses mask 0x11 instead of 0x13.
                val state = first as AccountSettingsUiState
                val onEvent = second as Function1<*, *>
                val composer = p2 as Composer
                val dirty = p3 as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val isEnabled = state.isEnabled
                    sourceInformationMarkerStart(composer, -802089118, "")
                    // Three callbacks wrapping onEvent are cached in consecutive remembered slots,
                    // and each is rebuilt when onEvent changes. Their order must stay fixed
                    // because the composer matches remembered values by position.
                    val invalid = composer.changed(onEvent)
                    var onToggle = composer.rememberedValue()
                    if (invalid || onToggle === Composer.Empty) {
                        onToggle = ScreensLambda(11, onEvent)
                        composer.updateRememberedValue(onToggle)
                    }
                    val onToggleAction = onToggle as Function1<*, *>
                    // The result of changedAfterMarker serves as the rebuild flag for the second
                    // cached callback, as the changed check above does for the first.
                    val secondInvalid = RememberMarkers.changedAfterMarker(composer, composer, -802096925, "", onEvent)
                    var onFirstClick = composer.rememberedValue()
                    if (secondInvalid || onFirstClick === Composer.Empty) {
                        onFirstClick = FreeSpinsLambda(5, onEvent)
                        composer.updateRememberedValue(onFirstClick)
                    }
                    val onFirstClickAction = onFirstClick as Function0<*>
                    // The same pattern caches the third callback in the next slot.
                    val thirdInvalid = RememberMarkers.changedAfterMarker(composer, composer, -802093147, "", onEvent)
                    var onSecondClick = composer.rememberedValue()
                    if (thirdInvalid || onSecondClick === Composer.Empty) {
                        onSecondClick = PresentationActionLambda(7, onEvent)
                        composer.updateRememberedValue(onSecondClick)
                    }
                    val onSecondClickAction = onSecondClick as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    AccountSettingsContent(
                        isEnabled, onToggleAction, onFirstClickAction, onSecondClickAction, null, composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

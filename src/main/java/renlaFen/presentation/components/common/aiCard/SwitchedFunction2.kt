/*
 * Dispatches one Function2 shape to unrelated bodies chosen by an integer kind fixed at
 * construction, so a single class can serve as many two-argument lambdas. Most composable kinds
 * treat the first argument as the Composer and the second as the changed-flags Int, and check
 * whether the group must run before emitting text, icons, themed content or a layout. Other kinds
 * build a rounded shape, saveable style entries, a slide transition, list keys or titles. Kinds 16
 * to 22 forward a typed argument pair to static helpers on Stream chat client classes, and any
 * unlisted kind falls through to trivia content. Each branch casts its arguments without checks,
 * so a caller must pair each kind with the argument types that branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.common.aiCard

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.lazy.v0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.TextLinkStyles as y0

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.config.PrimaryBrand
import com.raltefen.kds.config.SecondaryBrand

import gr.valdelor.sportsbook.betcopilot.ui.components.ScrollToBottomButtonKt
import gr.valdelor.sportsbook.blog.ui.BlogContentKt
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoContentKt
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.SwitchedFunction0
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsKt
import gr.valdelor.sportsbook.live.adapter.events.LiveEventsComposables
import gr.valdelor.sportsbook.preevent.presentation.PreEventBackToTopOverlayKt
import gr.valdelor.sportsbook.ui.composables.preevent.header.HeaderTooltipKt
import gr.valdelor.sportsbook.viewModels.TooltipModels
import gr.valdelor.sportsbook.viewholders.hottab.HotTabComposables

import BranoLio.ui.LayoutEndHelpers
import BranoLio.ui.LayoutStartHelpers

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.QueryRemindersResponse
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.client.socket.ChatSocketStateService

import lambdas.SwitchedFunction1

import master.common.ui.CommonContentKt
import master.home.ui.models.HomeItem

import social.leaderboardPoints.presentation.models.LeaderboardPointsItem
import social.ui.components.common.badge.BadgeKt

import trivia.presentation.components.TriviaContentKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/** Runs one of several two-argument function bodies, selected by [kind]. */
class SwitchedFunction2(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the second selects the body.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The unchecked suppression covers the casts of remembered values to Function0<Unit> in kinds
     * 8 and 14. Any other mismatched argument still fails at its cast with a ClassCastException,
     * for example a String passed as p2 to kind 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns while a slot holds nothing
        // yet. Kinds 8 and 14 compare against it by identity to decide whether to create and store
        // their callback.
        val empty = Composer.Empty
        // The kind never changes after construction, so a given instance always takes the same
        // branch on every call.
        when (this.kind) {
            0 -> {
                // updateChangedFlags(1) builds the changed mask for a call with no parameters of its own,
                // forcing the content to evaluate its own state.
                AiCardContentKt.AiCardContent(p1 as Composer, updateChangedFlags(1))
                // Composable-only kinds return Unit. Kinds 1, 3 and 16 to 27 return a value that
                // the caller is expected to use.
                return Unit
            }
            1 -> {
                // The four slots map one-to-one onto fields a, b, c and d of the styles object. A
                // restore step must read the entries back in this same index order.
                val saved = arrayOfNulls<Any>(4)
                val scope = p1 as androidx.compose.runtime.saveable.q
                val styles = p2 as y0
                val saver = m0.h
                // Every field goes through the same saver and scope. Only the field differs
                // between these four lines.
                saved[0] = m0.a(styles.a, saver, scope)
                saved[1] = m0.a(styles.b, saver, scope)
                saved[2] = m0.a(styles.c, saver, scope)
                saved[3] = m0.a(styles.d, saver, scope)
                // The spread passes all four entries in index order, including any that came back
                // null.
                return kotlin.collections.t.g(*saved)
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bit of the changed mask and whether its two low bits equal 2 decide
                // whether this group must run; when the composer reports it may skip, composer.skipToGroupEnd()
                // skips the group instead of re-emitting the same content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The hint string is read from resources each time the group runs, so it
                    // follows the current configuration.
                    val hint = ComposerCalls.stringResource(composer, com.betano.sportsbook.R.string.bets___book_code_load_hint)
                    val style = KdsTheme.typography(composer).label.medium
                    // The hint is drawn in label-medium typography with the secondary main text
                    // color. The remaining positional values and the trailing mask are passed
                    // through as given.
                    ComposerCalls.text(hint, null, KdsTheme.colors(composer).getText().secondary.main, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    // Skipping leaves the previously emitted hint in place without reading the
                    // string or theme again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                // The fixed-key replace group wraps the theme read. The shape is rebuilt on every
                // call from the current corner radius, so a theme with a different cornerRadius
                // yields a matching shape.
                composer.startReplaceGroup(636716709)
                val shape = RoundedCornerShape(KdsTheme.dimensions(composer).cornerRadius)
                composer.endReplaceGroup()
                return shape
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the group must run, kind 4 emits nothing. The skip call is the only effect
                // this branch has.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The button receives the result of v0.a as its first argument. The trailing
                    // 14 is a defaults mask passed as given.
                    ScrollToBottomButtonKt.ScrollToBottomButton(v0.a(0, 0, composer, 0, 3), null, 0.0f, false, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // This follows the same pattern as kind 0, applied to blog content.
                BlogContentKt.BlogContent(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                // This follows the same pattern as kind 0, applied to detailed-info content.
                DetailedInfoContentKt.DetailedInfoContent(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 71207368, "")
                    // The callback is created only on the first composition and stored in the
                    // slot. Later recompositions read back the stored instance, so TopEvents
                    // receives the same onClick object each time.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = SwitchedFunction0(0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The two leading ints and the null are passed through as given.
                    TopEventsKt.TopEvents(6, 2, composer, null, onClick)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Kind 9 ignores both arguments and returns Unit. Kind 13 below does the same.
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // ProvideTheme wraps the live-events content lambda so that it renders under
                    // PrimaryBrand(0). The ints 24576 and 14 are passed through unchanged.
                    KdsTheme.ProvideTheme(PrimaryBrand(0), false, false, null, LiveEventsComposables.content, composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val style = KdsTheme.typography(composer).body.medium
                    // This shows the same hint string as kind 2, but in body-medium typography and
                    // without the secondary text color argument.
                    ComposerCalls.text(ComposerCalls.stringResource(composer, com.betano.sportsbook.R.string.bets___book_code_load_hint), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Together with the centered measure policy, this builds a box that fills the
                    // available size and centers its single child.
                    val fillModifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The value returned by startLayout is later written to the node as its
                    // composite key hash.
                    val keyHash = LayoutStartHelpers.startLayout(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, fillModifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // When there is no applier, invalidApplier is called and a
                    // NullPointerException is thrown, so nothing after this point runs.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // While inserting, a new node is made through the ComposeUiNode.Constructor
                    // factory. Otherwise the node already in the slot table is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The updaters write, in order, the measure policy, the resolved composition
                    // locals, the key hash, the reconcile step and finally the materialized
                    // modifier.
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 994689301, "")
                    // The child is the double-arrow-up drawable, tinted with the primary icon
                    // color and sized to PreEventBackToTopOverlayKt.iconSize. Its content
                    // description is null.
                    val painter = ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_double_arrow_up, composer, 0)
                    val color = KdsTheme.colors(composer).icons().primary.tint
                    val iconSize = PreEventBackToTopOverlayKt.iconSize
                    ComposerCalls.icon(painter, null, Modifier.size(iconSize), color, composer, Painter.`$stable` or 0x1b0, 0)
                    // endLayout receives the composer five times and closes the node and groups
                    // opened above.
                    LayoutEndHelpers.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tooltip text is a string literal rather than a resource lookup, unlike
                    // the hint in kinds 2 and 11.
                    val tooltip = TooltipModels.Tooltip(null, "Tap this tab to see Bet Builder selections for this event.", null, null, null)
                    sourceInformationMarkerStart(composer, 1269474189, "")
                    // The dismiss callback SwitchedFunction0(6) is remembered the same way as kind
                    // 8's callback, so HeaderTooltip keeps getting one instance across
                    // recompositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = SwitchedFunction0(6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The values 48 and 4 are passed through as given.
                    HeaderTooltipKt.HeaderTooltip(tooltip, onDismiss, null, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This matches kind 10, but provides SecondaryBrand(0) around the hot-tab
                    // content.
                    KdsTheme.ProvideTheme(SecondaryBrand(0), false, false, null, HotTabComposables.content, composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Kinds 16 to 18 take a DomainMapping first and a specific response type second,
                // and return the MoshiChatApi helper's result unchanged.
                return MoshiChatApi.o(p1 as DomainMapping, p2 as MessageResponse)
            }
            17 -> {
                return MoshiChatApi.P(p1 as DomainMapping, p2 as MessagesResponse)
            }
            18 -> {
                return MoshiChatApi.u(p1 as DomainMapping, p2 as QueryRemindersResponse)
            }
            19 -> {
                // The cast accepts only an AnonymousUserSet state paired with a UserUpdated event.
                return UserStateService.d(p1 as UserState.AnonymousUserSet, p2 as UserStateService.UserStateEvent.UserUpdated)
            }
            20 -> {
                // Kinds 20 to 22 each accept one socket state and event pairing: Connected with
                // RequiredDisconnection, DisconnectedByRequest with Connect, and Connected with
                // ConnectionEstablished. Any other subtype fails at the cast.
                return ChatSocketStateService.v(p1 as ChatSocketStateService.State.Connected, p2 as ChatSocketStateService.Event.RequiredDisconnection)
            }
            21 -> {
                return ChatSocketStateService.f(p1 as ChatSocketStateService.State.Disconnected.DisconnectedByRequest, p2 as ChatSocketStateService.Event.Connect)
            }
            22 -> {
                return ChatSocketStateService.p(p1 as ChatSocketStateService.State.Connected, p2 as ChatSocketStateService.Event.ConnectionEstablished)
            }
            23 -> {
                // The check short-circuits, so p2 is tested only when p1 is false. For example,
                // (false, null) gives false and (true, anything) gives true. A null p1 fails the
                // cast.
                return (p1 as Boolean) || p2 is kotlinx.coroutines.y
            }
            24 -> {
                // The entering slide takes its offset from SwitchedFunction1(17), and the exiting
                // slide takes its offset from SwitchedFunction1(0).
                val enter = slideInHorizontally(initialOffsetX = SwitchedFunction1(17))
                val exit = slideOutHorizontally(targetOffsetX = SwitchedFunction1(0))
                val duration = AnimatedContentKt.b
                // The enter and exit transitions are combined by q, and that result is returned.
                return androidx.compose.animation.q(enter, exit)
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // CommonContent fills the available size. The 6 is passed through as given.
                    CommonContentKt.CommonContent(6, composer, Modifier.fillMaxSize())
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                // p1 is ignored, and only the HomeItem's key is returned.
                val item = p2 as HomeItem
                return item.key
            }
            27 -> {
                // The arguments arrive as (Int, String) but are passed to Title in the swapped
                // order (title, intValue). For example, (3, "Top") becomes Title("Top", 3).
                val intValue = p1 as Int
                val title = p2 as String
                return LeaderboardPointsItem.Title(title, intValue)
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The badge is drawn with a null first argument and the masks 0 and 1 as
                    // given.
                    BadgeKt.Badge(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, renders TriviaContent and
                // ignores p2.
                TriviaContentKt.TriviaContent(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}

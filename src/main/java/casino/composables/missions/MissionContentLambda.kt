/*
 * Renders one of five composable item bodies, chosen by caseIndex. firstArg and secondArg are
 * captured when the object is built, and each invoke supplies a layout scope, the Composer and the
 * change flags. invoke casts the stored values and the three call arguments to the types the
 * chosen body expects, so a caseIndex that does not match the stored values fails with a
 * ClassCastException. Every body first asks composer.shouldExecute whether to run and otherwise
 * calls skipToGroupEnd. The bodies that build click handlers keep them in the composer's
 * remembered slots and rebuild them only when their inputs report a change or the slot is still
 * Composer.Empty.
 */
package casino.composables.missions

import BranoLio.ui.GroupEnds
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeSetters
import BranoLio.ui.PairCallback
import BranoLio.ui.models.StringGroups
import renlaFen.presentation.SingleCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceItemCard
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.preeventpage.footer.FooterArticleTarget
import gr.valdelor.sportsbook.preeventpage.footer.FooterArticleUiModel
import kotlin.Unit
import social.core.presentation.delegates.reaction.ReactionState
import social.followrequests.presentation.models.RequestProfileUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.SocialButton
import social.ui.components.common.error.ErrorCard
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import arch.compose.invokeComposable
import androidx.compose.ui.unit.TextUnit

/**
 * Holds only immutable constructor values, so one instance can be invoked on every recomposition
 * with a fresh scope, composer and flags.
 */
class MissionContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Any caseIndex other than 0 to 3, including negative ones, falls into the reaction error
     * branch, so an out-of-range index does not fail by itself.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Unit =
        when (caseIndex) {
            // In every branch, p1 is cast to the receiver scope, p2 to the Composer and p3 to the
            // Int change flags, and they are passed in that order.
            0 -> imageTitleCard(firstArg as UiText, secondArg as ImageSource, p1 as ColumnScope, p2 as Composer, p3 as Int)
            1 -> marketplaceGridItem(firstArg as MarketplaceItemUiModel, secondArg as Function0<Unit>, p1 as LazyGridItemScope, p2 as Composer, p3 as Int)
            2 -> footerLinks(firstArg as List<*>, secondArg as ActionDispatcher, p1 as FlowRowScope, p2 as Composer, p3 as Int)
            3 -> followRequestActions(firstArg as Function1<*, *>, secondArg as RequestProfileUiModel, p1 as RowScope, p2 as Composer, p3 as Int)
            else -> reactionErrorItem(firstArg as ReactionState.Error, secondArg as Function1<*, *>, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        }

    // Row with a bordered image box followed by the title text.
    private fun imageTitleCard(
        title: UiText,
        image: ImageSource,
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Worked case: changed = 16 gives (16 and 0x11) = 16, so the first argument is false,
        // while changed = 17 gives 17 != 16 and true. When shouldExecute returns false, the else
        // branch keeps the previous output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val arrangement = Arrangement.Start
            // The row is padded with small spacing at the start, top and bottom but large spacing
            // at the end.
            val rowModifier =
                Modifier.fillMaxWidth().wrapContentHeight().padding(start = KdsTheme.spacing(composer).small, top = KdsTheme.spacing(composer).small, end = KdsTheme.spacing(composer).large, bottom = KdsTheme.spacing(composer).small)
            sourceInformationMarkerStart(composer, 844473419, "")
            // The row places its children from the start and centres them vertically.
            val rowPolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 54)
            // The key hash returned here is stored on the row node further down through
            // setKeyHash.
            val rowKeyHash =
                LayoutGroups.start(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
            val rowLocals = composer.currentCompositionLocalMap
            val materializedRow = ComposeModifiers.materializeModifier(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // Creating or reusing a node needs an applier, so a missing one is reported through
            // invalidApplier before startReusableNode.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            // On first composition (inserting) a new node is built from factory; on later passes
            // the existing node is reused. The updaterSet calls that follow apply to whichever
            // node was just opened, so they must stay after this step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Measure policy, composition locals, key hash, attach check and modifier are applied
            // in this order. The box below reuses the same setter objects.
            updaterSet(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(composer, rowKeyHash, setKeyHash)
            val onAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(composer, onAttach)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(composer, materializedRow, setModifier)
            sourceInformationMarkerStart(composer, 1456264949, "")
            sourceInformationMarkerStart(composer, -730736882, "")
            // Background and border share the same medium corner radius, so the 1 dp subtle border
            // follows the rounded raised surface.
            val boxModifier =
                Modifier.wrapContentWidth().wrapContentHeight().background(KdsTheme.colors(composer).surface.raised.base.color, RoundedCornerShape(KdsTheme.radii(composer).medium)).border(1.dp, KdsTheme.colors(composer).border.subtle.stroke, RoundedCornerShape(KdsTheme.radii(composer).medium))
            sourceInformationMarkerStart(composer, 1042775818, "")
            // The box aligns its content to the top start.
            val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash =
                LayoutGroups.start(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = ComposeModifiers.materializeModifier(composer, boxModifier)
            sourceInformationMarkerStart(composer, -553112988, "")
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, boxPolicy, setMeasurePolicy)
            updaterSet(composer, boxLocals, setLocals)
            // Takes the same setKeyHash and onAttach values that the row passed to updaterSet and
            // updaterReconcile on separate lines.
            NodeSetters.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach)
            updaterSet(composer, materializedBox, setModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, 684050861, "")
            // The image gets large padding inside a 40 dp size, so the box grows to fit the
            // padding plus the image.
            invokeComposable(composer, 0) { LoadImage(image, Modifier.padding(KdsTheme.spacing(composer).large).size(40.dp)) }
            // Called after the image and before the spacer. Together with the second call after
            // the title, it closes the two nodes opened for the box and the row.
            GroupEnds.endNodes(composer, composer, composer, composer, composer)
            // An 8 dp gap between the image box and the title.
            ComposerCalls.spacer(composer, Modifier.width(8.dp))
            // The title text is resolved through asString and drawn with the primary text tint and
            // the bold label style.
            ComposerCalls.text(
                invokeComposable(composer, 0) { title.asString() }, null, KdsTheme.colors(composer).text.primary.tint, null, 0L, null, null,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, KdsTheme.typography(composer).label.bold,
                composer, 0, 24960, 110586,
            )
            GroupEnds.endNodes(composer, composer, composer, composer, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows the marketplace card at full width and passes onClick through unchanged.
     */
    private fun marketplaceGridItem(
        item: MarketplaceItemUiModel,
        onClick: Function0<Unit>,
        scope: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test as the other bodies: when shouldExecute is false, the card is not emitted
        // again.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            MarketplaceItemCard(item, onClick, Modifier.fillMaxWidth(), composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Footer links, separated by "|" except after the last one.
    private fun footerLinks(
        links: List<*>,
        dispatcher: ActionDispatcher,
        scope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // For an empty links list nothing is emitted, because the loop never runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Each iteration opens exactly one replace group on either branch and closes it with
            // the composer.endReplaceGroup() call at the end. This keeps the group structure the same for every
            // link.
            links.forEachIndexed { index, element ->
                val link = element as FooterArticleUiModel
                // Only a LiveChat target changes the test tag and the title source. Every other
                // target uses the article tag and its own title.
                val isLiveChat = link.target is FooterArticleTarget.LiveChat
                val testTag = if (isLiveChat) "pre_event_footer_live_chat" else "pre_event_footer_article"
                val title: String
                // The live chat title comes from a string resource read inside its own group,
                // keyed -110621844.
                if (isLiveChat) {
                    title =
                        StringGroups.stringInGroup(
                            composer,
                            -110621844,
                            com.betano.sportsbook.R.string.live_chat_title,
                            composer,
                        )
                } else {
                    // An empty replace group with a different key stands in for the resource read,
                    // so both branches open and close one group before title is set.
                    composer.startReplaceGroup(-110522241)
                    composer.endReplaceGroup()
                    title = link.title
                }
                val modifier = Modifier.testTag(testTag)
                sourceInformationMarkerStart(composer, 689177657, "")
                // Both values are checked with changed on every pass, even when the first already
                // reports a change, so the composer's change tracking stays in step.
                val invalid = composer.changed(dispatcher) or composer.changed(link)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing has been stored in this slot yet, which is the case
                // on first composition. A change to dispatcher or link also forces a new handler.
                if (invalid || onClick === Composer.Empty) {
                    // The value built from dispatcher and link is stored so that later passes with
                    // the same inputs reuse one handler instance.
                    onClick = androidx.compose.foundation.text.contextmenu.internal.b(dispatcher, link, 29)
                    composer.updateRememberedValue(onClick)
                }
                // The remembered slot is untyped, so it is cast back to the no-argument callback
                // that clickable expects.
                val clickAction = onClick as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                // clickable is applied before padding, so the padded area is part of the touch
                // target.
                val linkModifier =
                    modifier.clickable(onClick = clickAction).padding(KdsTheme.spacing(composer).small)
                val baseStyle = KdsTheme.typography(composer).body.regular
                val unspecified = TextUnit.Unspecified
                // Line height is cleared so each link and separator keeps the base body style
                // without its set line spacing.
                val linkStyle =
                    baseStyle.copy(lineHeight = unspecified)
                ComposerCalls.text(
                    title, linkModifier, ColorPalette.link, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 131064,
                )
                // Worked case: with 3 links, lastIndex is 2, so separators follow index 0 and 1
                // but not index 2.
                if (index != links.lastIndex) {
                    composer.startReplaceGroup(-110022831)
                    val separatorModifier = Modifier.padding(horizontal = KdsTheme.spacing(composer).small)
                    val separatorStyle =
                        KdsTheme.typography(composer).body.regular.copy(lineHeight = unspecified)
                    ComposerCalls.text(
                        "|", separatorModifier, ColorPalette.separator, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, separatorStyle, composer, 6, 0, 131064,
                    )
                } else {
                    // This empty group mirrors the separator group so that both branches leave the
                    // same number of groups open for the composer.endReplaceGroup() call below.
                    composer.startReplaceGroup(-119473460)
                }
                // Closes whichever of the two groups the branch above opened.
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    // Reject and accept buttons of a follow request row.
    private fun followRequestActions(
        onAction: Function1<*, *>,
        request: RequestProfileUiModel,
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Emits a contrast-styled reject button, a gap, then a solid-styled accept button.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val rejectModifier = Modifier.testTag("profile-requests-reject-btn")
            val rejectLabel =
                ComposerCalls.stringResource(composer, com.betano.sportsbook.R.string.social___reject)
            val rejectStyle = ButtonStyle.Contrast.ContrastDefault
            sourceInformationMarkerStart(composer, 216962515, "")
            // Each button keeps its own remembered slot. Slots are read in call order, so the
            // reject handler must stay before the accept handler, or each would read the other's
            // stored value.
            val rejectInvalid = composer.changed(onAction) or composer.changed(request)
            var onReject = composer.rememberedValue()
            if (rejectInvalid || onReject === Composer.Empty) {
                // The stored reject handler is rebuilt only when onAction or request changes.
                onReject = androidx.compose.foundation.lazy.grid.u(onAction, request, 24)
                composer.updateRememberedValue(onReject)
            }
            val rejectAction = onReject as Function0<Unit>
            sourceInformationMarkerEnd(composer)
            SocialButton(
                rejectStyle, rejectAction, rejectModifier, rejectLabel, false, null, null, false,
                false, false, composer, 390, 1008,
            )
            // The gap between the two buttons is the theme's gap dimension.
            ComposerCalls.spacer(composer, Modifier.width(KdsTheme.dimensions(composer).gap))
            val acceptModifier = Modifier.testTag("profile-requests-accept-btn")
            val acceptLabel =
                ComposerCalls.stringResource(composer, com.betano.sportsbook.R.string.social___accept)
            val acceptStyle = ButtonStyle.SolidStyle
            sourceInformationMarkerStart(composer, 216976371, "")
            val acceptInvalid = composer.changed(onAction) or composer.changed(request)
            var onAccept = composer.rememberedValue()
            if (acceptInvalid || onAccept === Composer.Empty) {
                // Like the reject handler, it captures onAction and request and is stored so that
                // unchanged inputs reuse the same instance.
                onAccept = PairCallback(onAction, request, 23)
                composer.updateRememberedValue(onAccept)
            }
            val acceptAction = onAccept as Function0<Unit>
            sourceInformationMarkerEnd(composer)
            SocialButton(
                acceptStyle, acceptAction, acceptModifier, acceptLabel, false, null, null, false,
                false, false, composer, 390, 1008,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows an error card for the failed reaction state, with a retry handler.
     */
    private fun reactionErrorItem(
        state: ReactionState.Error,
        onRetry: Function1<*, *>,
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Only the error inside the state is passed to the card.
            val error = state.error
            sourceInformationMarkerStart(composer, -442047463, "")
            // Only onRetry decides whether the handler is rebuilt. A new error state with the same
            // onRetry keeps the stored handler.
            val invalid = composer.changed(onRetry)
            var retry = composer.rememberedValue()
            if (invalid || retry === Composer.Empty) {
                // Built from onRetry alone. The first argument 15 is passed through as given.
                retry = SingleCallback(15, onRetry)
                composer.updateRememberedValue(retry)
            }
            val retryAction = retry as Function0<Unit>
            sourceInformationMarkerEnd(composer)
            // The retry handler is the card's fourth argument. The two null arguments and the
            // trailing flags are passed as given.
            ErrorCard(error, null, null, retryAction, composer, 0, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Packs twelve unrelated callback bodies into one three-argument function object, and the integer
 * given at construction picks which body runs. Most bodies are composable content. They read the
 * Composer from the second argument and the changed bitmask from the third, then either emit UI or
 * skip to the group end. The UI is text, a spacer, skeleton placeholders, a shimmer, or a layout
 * node built step by step. One body instead updates an Android view, taking a reward from the
 * first argument and the view from the third. Two bodies ignore their arguments and return Unit or
 * an empty list, and the selector is the only field, set once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.tooling

import BranoLio.ui.LayoutGroups
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import arch.compose.ComposeModifiers
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LoyaltyLevelUiModel
import com.selrinix.sportsbook.event.EventLoadingIndicatorKt
import com.selrinix.sportsbook.event.EventSkeletons
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardSkeletonKt
import common.helpers.AppUtils
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView
import social.ui.components.comments.ShimmerKt
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * The selector a picks the body in invoke. Values 0 through 10 have their own branch, and every
 * other value, negative ones included, falls to the final branch that shows the "Extra Info" text.
 */
class b_2(@JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The page value is discarded and a is fixed at 2, so invoke always runs the branch that
     * builds a layout node by hand.
     */
    constructor(@Suppress("UNUSED_PARAMETER") page: LoyaltyLevelUiModel.Page) : this(2)

    // Each value of `a` selects a separate lambda body.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Modifier is the empty companion object, so the modifier chains in cases 1, 2, 5 and 10
        // start with no elements.
        val emptyModifier = Modifier
        when (a) {
            0 -> {
                // p1 is not read here. With changed = 16 the masked value equals 16, so the first
                // argument is false and bit 0 is 0, letting the composer skip. With changed = 0 or
                // 17 the first argument is true and the text is emitted.
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bit 0 of `changed` forces execution. The second argument is true unless bits
                // 0x11 equal exactly 16. When the call reports the body can be skipped,
                // `composer.skipToGroupEnd()` runs instead.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes TextStyle.Default explicitly, whereas the final branch passes null
                    // for the style.
                    ComposerCalls.text("Next", Modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.ui.text.TextStyle.Default, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only a height of 8 dp is set on the spacer's modifier.
                    ComposerCalls.spacer(composer, emptyModifier.height(8.dp))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Order matters here. fillMaxWidth and the themed height fix the outer size
                    // first, then the horizontal padding shrinks the space left for content inside
                    // that size rather than adding to it.
                    val modifier = emptyModifier.fillMaxWidth().height(KdsTheme.dimensions(composer).contentHeight).padding(horizontal = KdsTheme.spacing(composer).xLarge)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The measure policy is built from Alignment.Center before the layout group
                    // starts, so it is ready to set on the node below.
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The current composition locals and the modifier resolved against this
                    // composer are taken here and written onto the node after it is created or
                    // reused.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // The applier must be present before a node can be emitted. When
                    // `composer.applier` is null, this path throws instead of continuing.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // A node is created through the factory only while the composer is inserting
                    // new content. On recomposition the node already in place is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node receives its measure policy, composition locals and key hash first,
                    // then the deactivated-node check runs, and the modifier is set last, in this
                    // fixed order.
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -109494317, "")
                    // When the body executes, this case always ends by throwing. The trailing
                    // `composer.skipToGroupEnd()` is reached only on the skip path.
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                // Reads neither p1 nor p3 and has no skip check, so the indicator is called on
                // every invocation.
                EventLoadingIndicatorKt.EventLoadingIndicator(0, 3, composer, null, false)
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The medium spacing is applied as padding on all four sides, inside the
                    // full-width bounds.
                    SmartPickCardSkeletonKt.SmartPickCardSkeleton(
                        emptyModifier.fillMaxWidth().padding(KdsTheme.spacing(composer).medium),
                        false, null, null, composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label comes from a string resource and takes its colour and style from
                    // the theme. This call passes 0 and 131066 where the plain text branches pass
                    // 6 and 262142.
                    ComposerCalls.text(
                        ComposerCalls.stringResource(composer, R.string.bet_copilot___tooltip_positive_action), null,
                        KdsTheme.colors(composer).text.action.primary, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, KdsTheme.typography(composer).body.semiBold, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Returns a new empty list and reads none of the arguments.
                return emptyList<Any?>()
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val start = KdsTheme.spacing(composer).medium
                    val end = KdsTheme.spacing(composer).medium
                    val bottom = KdsTheme.spacing(composer).medium
                    // Padding is set on start, end and bottom only, leaving no top padding.
                    EventSkeletons.EventSkeletonList(
                        Modifier.padding(start = start, end = end, bottom = bottom), 8, null, null, composer, 48, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // This body has a view-binding shape. p1 must be an SbMissionReward and p3 a View,
                // and p2 is not read. Either hard cast throws ClassCastException on another type.
                val reward = p1 as SbMissionReward
                val view = p3 as View
                // A view that is not a RewardView is left untouched, and the call still returns
                // Unit.
                val rewardView = view as? RewardView
                if (rewardView != null) {
                    rewardView.setReward(reward.reward)
                    rewardView.setupInfoIcon(reward.tooltipMessage)
                    // Margins change only when the existing layout params support margins.
                    // Otherwise only the reward and the info icon are set.
                    val params = rewardView.layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        // The dimension is truncated to an Int before being passed to
                        // AppUtils.toPx, and the same large margin is used for both right and top.
                        params.rightMargin = AppUtils.toPx(AppUtils.getDimension(R.dimen.generic_margin_large).toInt())
                        params.topMargin = AppUtils.toPx(AppUtils.getDimension(R.dimen.generic_margin_large).toInt())
                    }
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The background is applied before the padding, so the secondary colour also
                    // fills the padded area around the shimmer.
                    val modifier = emptyModifier.background(KdsTheme.colors(composer).background().secondary, RectangleShape)
                    val vertical = KdsTheme.spacing(composer).small
                    ShimmerKt.CommentsShimmer(0, composer, modifier.padding(horizontal = KdsTheme.spacing(composer).large, vertical = vertical))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for any selector not matched above. Unlike case 0, it passes null as the
                // text style.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposerCalls.text(
                        "Extra Info", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

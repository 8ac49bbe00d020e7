/*
 * Emits one of nine Compose blocks chosen by variant, each called as a three-argument lambda whose
 * second and third arguments are the Composer and its changed-flag Int. Most blocks pass bits of
 * those flags to composer.shouldExecute and call skipToGroupEnd when nothing needs redrawing;
 * variants 2, 3 and the last run without that check. Variants 0 and 4 render SnackbarData. Variant
 * 3 lays out a checkmark row by hand through the node updaters. Variants 5, 7 and the last emit a
 * heading, a text and a state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.composables.common.evdeNex

import BranoLio.ui.LayoutGroupEnds
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.SpacerGroups
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponentKt
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.rewards.common.ui.labels.StateLabel
import com.selrinix.rewards.common.ui.labels.StateLabelSize
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.ui.feedbackMessage.FeedbackMessageType
import com.selrinix.ui.feedbackMessage.FeedbackMessageView
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import common.views.toolbar.ToolbarIndexedAction
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.Image
import arch.compose.invokeComposable

/**
 * Composable content blocks used by the bonus stacking screens; [variant] selects the block.
 */
class EvdeNexContent(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 to 7 have their own branch; any other value, negative ones included, shows the
        // participating state label.
        when (variant) {
            0 -> {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1-2 of changed are filled in here only when the caller left them at zero: 4
                // or 2, chosen by composer.changed(data).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(data)) 4 else 2)
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, so the first argument is false only
                // when bits 1 and 4 are set and bit 0 is clear. For example, changed = 18 gives 18
                // & 0x13 = 18 and leaves the choice to the composer, while changed = 2 from the
                // step above gives 2 and passes true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    SnackbarMessage.content(0, composer, null, data.visuals.message)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Variants 1 and 6 draw nothing; they only skip the group when the composer allows
                // it.
                p1 as androidx.compose.foundation.layout.y
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 keeps bits 0 and 4. So changed = 16 makes the first argument false and
                // lets the composer decide, while changed = 0 or 17 passes true.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Casts its three arguments and returns Unit without emitting anything, so an
                // argument of another type still throws ClassCastException.
                p1 as Int
                p2 as String
                p3 as String
                return Unit
            }
            3 -> {
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // This block has no skip check, so the row is rebuilt whenever the lambda is
                // invoked; the changed flags are cast but not read.
                sourceInformationMarkerStart(composer, 844473419, "")
                // Row holding the checkmark icon followed by a spacer
                val measurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                // startLayout opens the layout group that endLayout closes at the end of this
                // branch, and returns the composite key hash that is stored on the node below.
                val compositeKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val localMap = composer.currentCompositionLocalMap
                val modifier = ComposeModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Checked before any node is created or reused, because the node operations below
                // need an applier.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is built from ComposeUiNode.Constructor; on
                // recomposition the node already at this position is reused. In both cases the
                // setters below write its measure policy, locals, key hash and modifier.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, -705897711, "")
                // The checkmark is sized to 10 dp and tinted white with SrcIn, which keeps the
                // icon's shape and replaces its colours.
                val iconModifier = Modifier.size(10.dp)
                val icon = ComposerCalls.vectorResource(R.drawable.ic_social_checkmark, composer, 6)
                val tint = Color.White
                invokeComposable(composer, 1573296) { Image(icon, contentDescription = "check", modifier = iconModifier, colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(tint, androidx.compose.ui.graphics.BlendMode.SrcIn)) }
                // A spacer of width 4 follows the icon inside the same row.
                SpacerGroups.spacerWidth(Modifier, 4, composer, composer, composer)
                LayoutGroupEnds.endLayout(composer, composer, composer)
                return Unit
            }
            4 -> {
                val snackbarData = p1 as SnackbarData
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same fill-in as variant 0: with changed = 0, a changed snackbarData sets 4 and
                // an unchanged one sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(snackbarData)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Visuals of any other type give null here, and the branch below then emits an
                    // empty group.
                    val customSnackbarVisuals = snackbarData.visuals as? CustomSnackbarVisuals
                    if (customSnackbarVisuals == null) {
                        // The two group keys differ by one so that each branch keeps its own
                        // group. composer.endReplaceGroup() below closes whichever was opened.
                        composer.startReplaceGroup(-1851825563)
                    } else {
                        composer.startReplaceGroup(-1851825562)
                        val text = customSnackbarVisuals.errorMessage
                        val messageType = FeedbackMessageType.ERROR
                        val start = KdsTheme.spatial(composer).spaceRegular
                        val end = KdsTheme.spatial(composer).spaceRegular
                        val top = KdsTheme.spatial(composer).spaceRegular
                        // Start, end and top get spaceRegular, then a second padding adds the
                        // header_height dimension on top, so the message starts below that height.
                        val modifier = Modifier.padding(start = start, top = top, end = end).padding(top = ComposerCalls.dimensionResource(composer, R.dimen.header_height).dp)
                        sourceInformationMarkerStart(composer, -1543153885, "")
                        // Bits 1 to 3 equal to 4 mean snackbarData was reported changed by the
                        // fill-in above; 2 means unchanged and keeps the stored action.
                        val dataChanged = (changed and 0xe) == 4
                        var remembered = composer.rememberedValue()
                        // The dismiss action is rebuilt when the data changed or nothing has been
                        // stored yet (Composer.Empty on first composition). Otherwise the action
                        // from the earlier composition is reused, which keeps the lambda identity
                        // stable.
                        if (dataChanged || remembered === Composer.Empty) {
                            remembered = ToolbarIndexedAction(snackbarData, 20)
                            composer.updateRememberedValue(remembered)
                        }
                        // ToolbarIndexedAction must implement Function0, or this cast throws.
                        val onDismiss = remembered as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        FeedbackMessageView.content(text, messageType, modifier, onDismiss, composer, 48)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A level H5 heading with the visibility-permissions string in the theme's
                    // secondary text colour, full width, with spaceLarge above and spaceSmall
                    // below.
                    val level = KDSHeadingLevel.H5
                    val title = ComposerCalls.stringResource(composer, R.string.social___visibility_permissions)
                    val colorValue = KdsTheme.colors(composer).text.secondary.a
                    val color = androidx.compose.ui.graphics.e0(colorValue)
                    val headingUiModel = HeadingUiModel(level, title, null, color, 0, 0, 492)
                    val bottom = KdsTheme.spatial(composer).spaceSmall
                    val top = KdsTheme.spatial(composer).spaceLarge
                    HeadingComponentKt.heading(headingUiModel,
                            Modifier.padding(top = top, bottom = bottom).fillMaxWidth(), composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only the literal label and the composer are given; the remaining arguments
                    // are zeros and nulls.
                    ComposerCalls.text("User actions", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Has no skip check and ignores the changed flags, so the label is emitted on
                // every invocation.
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val label = ComposerCalls.stringResource(composer, R.string.sb_tournaments__participating_label)
                val stateLabelSize = StateLabelSize.SMALL
                val status = StatusLabel.InProgress
                val top = KdsTheme.spatial(composer).spaceRegular
                // The small In Progress label sits spaceRegular below whatever comes before it.
                StateLabel.content(label, status, Modifier.padding(top = top), stateLabelSize,
                        false, composer, 3072, 16)
                return Unit
            }
        }
    }
}

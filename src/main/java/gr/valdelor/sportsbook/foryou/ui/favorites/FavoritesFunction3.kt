/*
 * Runs one of three composable bodies, chosen by kind, from captured inputs held in the
 * constructor fields. invoke receives a scope, the Composer and the changed flags; the campaign
 * body never reads the third argument. Kind 0 draws the add-favourites league button, kind 1 draws
 * a follow control inside a row when the relationship button is not for an admin, and any other
 * kind draws a campaign participate button. Each body casts the fields it needs on first use, so a
 * field of the wrong type throws ClassCastException. Click lambdas are kept with rememberedValue
 * and updateRememberedValue, so they outlive recomposition until one of their keys changes.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites

import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.models.ModelUtils2
import renlaFen.presentation.screens.MultiActionCallback
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import common.composables.utils.alertdialog.DialogStateAction
import gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoritesActions
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateFactory
import social.accountInfoCard.presentation.models.RelationshipButtonUiModel
import social.profile.domain.models.RelationshipStatus
import social.ui.components.followRequests.followAction
import telnoFen.casino.domain.model.TelnoFenCampaign
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Several three-argument composable lambdas merged into one class; [kind] selects the body.
 */
class FavoritesFunction3(
    val model: Any?,
    val kind: Int,
    val value: Any?,
    val handler: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch yields Unit, so callers only ever get Unit back through the Any? return type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                val sharedTransitionScope = model as SharedTransitionScope
                val animatedVisibilityScope = value as androidx.compose.animation.i
                val viewModel = handler as FavoritesActions
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldExecute gets false only when the masked flags equal 16, meaning bit 4 is
                // set and bit 0 is clear. For example, changed 16 lets the composer skip, while
                // changed 17 or 0 gives 17 or 0, which differ from 16, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 48 as the changed flags. The view model's
                    // onEditFavoriteLeaguesClicked goes in directly as the click, so this branch
                    // needs no remembered lambda.
                    FavoriteLeagueButton(
                        48,
                        composer,
                        SharedTransitionScope.p(sharedTransitionScope, SharedTransitionScope.r("LEAGUE_ADD", composer, 6), animatedVisibilityScope),
                        "Add Favourites",
                        viewModel.onEditFavoriteLeaguesClicked,
                    )
                } else {
                    // Skipping leaves the button emitted earlier, and its slots, as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> when (kind) {
                1 -> {
                    val relationshipButtonUiModel = model as RelationshipButtonUiModel
                    val relationshipStatus = value as RelationshipStatus
                    val onRelationshipClick = handler as Function1<*, *>
                    val rowScope = p1 as RowScope
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                        // Admins get an empty replace group with a different key instead of the
                        // row. Both outcomes then occupy exactly one group, so switching between
                        // them swaps that group.
                        if (!relationshipButtonUiModel.isAdmin) {
                            composer.startReplaceGroup(1125607278)
                            sourceInformationMarkerStart(composer, 844473419, "")
                            // The row is built by hand: a row measure policy with Start
                            // arrangement and Top alignment, then a layout group whose composite
                            // key hash is later stored on the node.
                            val measurePolicy = ComposerCalls.rowMeasurePolicy(
                                Arrangement.Start,
                                Alignment.Top,
                                composer,
                                0,
                            )
                            val compositeKeyHash = MultiTypeCallback.startLayoutGroup(
                                -1159599143,
                                composer,
                                composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                            )
                            val localMap = composer.currentCompositionLocalMap
                            val materializedModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                            val factory = ComposeUiNode.Constructor
                            sourceInformationMarkerStart(composer, -553112988, "")
                            // Without an applier the composer cannot create or update nodes, so
                            // this path reports the invalid applier and then throws.
                            if (composer.applier == null) {
                                ComposerCalls.invalidApplier()
                                throw NullPointerException()
                            }
                            composer.startReusableNode()
                            // When inserting, a new ComposeUiNode is created from the constructor
                            // factory. On recomposition, useNode reuses the node already in the
                            // tree.
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            // The node gets its measure policy, composition locals and key hash
                            // first, then the deactivated-node check, and the materialized
                            // modifier last.
                            updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                            sourceInformationMarkerStart(composer, 1456264949, "")
                            sourceInformationMarkerStart(composer, -2105440726, "")
                            val isPublicProfile = relationshipButtonUiModel.isPublicProfile
                            sourceInformationMarkerStart(composer, -206458899, "")
                            // The click lambda is rebuilt only when the handler or the button
                            // model has changed, or when the slot still holds Composer.Empty on
                            // first composition. Otherwise the stored instance is reused, so
                            // followAction sees the same click object across recompositions.
                            val clickChanged =
                                composer.changed(onRelationshipClick) or composer.changed(relationshipButtonUiModel)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                onClick = MultiActionCallback(onRelationshipClick, relationshipButtonUiModel, 19)
                                composer.updateRememberedValue(onClick)
                            }
                            val onFollowClick = onClick as () -> Unit
                            sourceInformationMarkerEnd(composer)
                            // followAction gets the relationship status, the public-profile flag,
                            // the remembered click and the button's action text, which is resolved
                            // with the composer on every run.
                            followAction(
                                relationshipStatus,
                                isPublicProfile,
                                onFollowClick,
                                null,
                                false,
                                relationshipButtonUiModel.button.action.text.resolve(composer),
                                false,
                                composer,
                                0,
                                88,
                            )
                            // Closes, in one call, the node and the groups opened for this row, so
                            // every start above has a matching end.
                            LayoutHelpers.endGroupsAndRelease(composer, composer, composer, composer, composer)
                        } else {
                            composer.startReplaceGroup(1117661234)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                else -> {
                    val campaign = model as TelnoFenCampaign
                    val onDismiss = value as Function0<*>
                    val showDialog = handler as l1
                    val animatedVisibilityScope = p1 as androidx.compose.animation.i
                    val composer = p2 as Composer
                    // This body has no changed-flag check, so it runs in full on every invocation.
                    // All button properties are read from campaign.participateButtonState.
                    val spotsLimited = campaign.participateButtonState.text
                    val buttonState = campaign.participateButtonState
                    val buttonTextColors = buttonState.colors
                    val leadingIconResId = buttonState.leadingIconResId
                    val isClickable = buttonState.isClickable
                    val isSpinnerVisible = buttonState.isSpinnerVisible
                    val modifier = Modifier.fillMaxWidth()
                    sourceInformationMarkerStart(composer, -260294363, "")
                    // Only onDismiss is a key here, so the dialog action is rebuilt when onDismiss
                    // changes or nothing is stored yet. showDialog is captured only at that
                    // moment.
                    val dismissChanged = composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (dismissChanged || onClick === empty) {
                        onClick = DialogStateAction(onDismiss, showDialog, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as () -> Unit
                    // The value read from the next slot is compared with Composer.Empty and filled
                    // once with ProgressStateFactory(15). Because it has no keys, the same
                    // instance stays at this position from then on.
                    var secondaryAction = ModelUtils2.switchMarkerAndRead(-260289136, composer, composer, "")
                    if (secondaryAction === empty) {
                        secondaryAction = ProgressStateFactory(15)
                        composer.updateRememberedValue(secondaryAction)
                    }
                    val onSecondaryAction = secondaryAction as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // Passes the colors, clickable and spinner flags, both remembered lambdas, the
                    // full-width modifier, the button text and the leading icon to
                    // CommonActionButton.
                    invokeComposable(composer, 221184) { CommonActionButton(buttonTextColors, isClickable, isSpinnerVisible, onButtonClick, modifier, onSecondaryAction, spotsLimited, leadingIconResId, null, null, null) }
                    Unit
                }
            }
        }
}

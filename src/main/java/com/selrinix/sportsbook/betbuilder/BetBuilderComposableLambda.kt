/*
 * Runs one of five Compose bodies chosen by caseIndex, each reading its three captured values and
 * its three call arguments by casting them to fixed types. Most cases follow one pattern: derive
 * or check the changed mask, ask the composer whether to run or skip to the group end, then cache
 * each click or save callback in the composer's remembered slot. A cached callback is rebuilt only
 * when one of its inputs reports a change or the slot is still empty. Branches inside a case sit
 * in replace groups with distinct keys, and a value that matches no branch throws instead of
 * drawing nothing.
 */
package com.selrinix.sportsbook.betbuilder

import BranoLio.ui.models.ComposerErrors
import renlaFen.presentation.RenlaFenActions
import ag.obraria.virtualstadium.datasdk.services.n2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.q1
import androidx.compose.foundation.layout.ColumnScope
import arch.compose.paddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.casino.ui.composables.common.CommonActions
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatList
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropDownState
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropdownMenuLambdas
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel
import kotlinx.coroutines.CoroutineScope
import social.avatarEditor.AvatarEditorScreen
import social.feed.presentation.FeedUiState
import social.feed.presentation.components.noPosts.ExploreNetworkEmptyState
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.profileSettings.presentation.actions.editAvatar.ScopedCallback
import social.profileSettings.presentation.actions.editAvatar.gallery.SocialGallery
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorAction
import social.ui.components.common.error.ErrorModel
import social.ui.components.common.error.SocialError
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable

// Holds five composable lambda bodies; caseIndex selects which one runs.
class BetBuilderComposableLambda(
    val capture1: Any?,
    val caseIndex: Int,
    val capture2: Any?,
    val capture3: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Every capture and argument is cast to the type its case expects, so a caller passing other
     * types for a given caseIndex gets a ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Values 0 to 3 pick their own case; every other value, negatives included, falls into the
        // avatar-editing branch.
        when (caseIndex) {
            // Scaffold content: runs the three slot lambdas in order.
            0 -> {
                val header = capture1 as Function3<ColumnScope, Composer, Int, Unit>
                val phase = capture2 as Function3<ColumnScope, Composer, Int, Unit>
                val footer = capture3 as Function3<ColumnScope, Composer, Int, Unit>
                val innerScope = p1 as ColumnScope
                val innerComposer = p2 as Composer
                var innerChanged = p3 as Int
                // When the low bits of the mask carry no answer for the scope, the composer is
                // asked, and 4 is recorded if the scope changed or 2 if it did not. Example: an
                // innerChanged of 0 becomes 2 when the scope is unchanged.
                if ((innerChanged and 6) == 0) {
                    innerChanged = innerChanged or (if (innerComposer.changed(innerScope)) 4 else 2)
                }
                // Skipping is offered only when the masked bits equal 18. With innerChanged 2, 2
                // and 0x13 is 2, so the first argument is true and the body runs; with 18 it
                // passes false and leaves the choice to shouldExecute.
                if (innerComposer.shouldExecute((innerChanged and 0x13) != 18, innerChanged and 1)) {
                    // Only bits 1 to 3 of the mask, which hold the scope's answer, are forwarded,
                    // so each slot sees the same scope state; for example, 2 and 0xE gives 2.
                    val scopeChanged = innerChanged and 0xE
                    // The three slots draw in this fixed order into the same column scope, so
                    // header content precedes phase content, which precedes the footer.
                    header(innerScope, innerComposer, scopeChanged)
                    phase(innerScope, innerComposer, scopeChanged)
                    footer(innerScope, innerComposer, scopeChanged)
                } else {
                    innerComposer.skipToGroupEnd()
                }
            }

            // Animated chat list.
            1 -> {
                val messages = capture1 as List<*>
                val onShowDetail = capture2 as Function1<Any?, Unit>
                val focusHandle = capture3 as androidx.compose.ui.focus.FocusManager
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                sourceInformationMarkerStart(composer, 1543222967, "")
                // The item-click callback is rebuilt when onShowDetail reports a change or
                // focusHandle is a different instance; otherwise the stored one is reused, so
                // BetChatList receives the same reference across recompositions.
                val invalid = composer.changed(onShowDetail) or composer.changedInstance(focusHandle)
                var onItemClick = composer.rememberedValue()
                if (invalid || onItemClick === Composer.Empty) {
                    onItemClick = q1(onShowDetail, focusHandle, 22)
                    composer.updateRememberedValue(onItemClick)
                }
                val itemClick = onItemClick as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)
                BetChatList(0, composer, null, messages, itemClick, false)
            }

            // Dropdown menu: disabled header row followed by one row per item.
            2 -> {
                val dropdownModel = capture1 as PhaseListDropdownUiModel
                val menuState = capture2 as MutableState<*>
                val onItemSelected = capture3 as Function1<Any?, Unit>
                val menuScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // No scope check is folded into the mask here, unlike the scaffold and avatar
                // cases; the body runs unless the masked bits equal 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val sidePadding = 8f
                    val noPadding = 0f
                    val headerPadding = paddingValues(sidePadding, noPadding, sidePadding, noPadding)
                    val headerModifier = Modifier.height(20.dp)
                    val headerContent = DropdownMenuLambdas.headerContent
                    sourceInformationMarkerStart(composer, 1757068249, "")
                    // The header callback takes no inputs, so it is created once, while the slot
                    // is still empty, and then kept.
                    var onHeaderClick = composer.rememberedValue()
                    if (onHeaderClick === Composer.Empty) {
                        onHeaderClick = androidx.compose.material3.p2(24)
                        composer.updateRememberedValue(onHeaderClick)
                    }
                    val headerClick = onHeaderClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    t.b(headerContent, headerClick, headerModifier, false, null, headerPadding, composer, 12779958, 344)
                    // Each iteration reads and writes its own remembered slot in iteration order,
                    // so a callback is matched to the item at the same position; reordering the
                    // items makes those positions report a change and rebuild their callbacks.
                    for (item in dropdownModel.items) {
                        // The state is decided by equality with selectedItem, so several equal
                        // items would all show as selected, and a null selectedItem matches no
                        // non-null item.
                        val isSelected = item == dropdownModel.selectedItem
                        val dropDownState =
                            if (isSelected) DropDownState.SELECTED else DropDownState.UNSELECTED
                        val stateModifier = invokeComposable(composer, 0) { dropDownState.getItemModifier() }
                        val itemPadding = paddingValues(sidePadding, noPadding, sidePadding, noPadding)
                        val itemContent = composableLambda(composer, -576851324, true, n2(item, dropDownState, 19))
                        sourceInformationMarkerStart(composer, 1771753766, "")
                        // The click callback is built from onItemSelected, this item and menuState
                        // together, so it is rebuilt when any of the three changes.
                        val invalid = composer.changed(menuState) or composer.changed(onItemSelected) or composer.changedInstance(item)
                        var onItemClick = composer.rememberedValue()
                        if (invalid || onItemClick === Composer.Empty) {
                            onItemClick = androidx.compose.foundation.pager.f(onItemSelected, item, menuState)
                            composer.updateRememberedValue(onItemClick)
                        }
                        val itemClick = onItemClick as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        t.b(itemContent, itemClick, stateModifier, false, null, itemPadding, composer, 12582918, 376)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Empty feed item.
            3 -> {
                val feedError = capture1 as FeedUiState.FeedError?
                val retryAction = capture2 as Function0<Unit>
                val socialCTA = capture3 as Function0<Unit>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only EmptyState and PrivateProfileValidation draw anything; any other error,
                    // and a null feedError, reaches the throw below.
                    if (feedError == FeedUiState.FeedError.EmptyState) {
                        // Each branch sits in its own replace group, so switching between the two
                        // error kinds discards the other branch's remembered slots instead of
                        // reusing them.
                        composer.startReplaceGroup(-163076623)
                        val errorModel = ErrorModel.Custom(
                            R.drawable.ic_sorry,
                            UiText.Resource(R.string.social___no_posts_available),
                            UiText.Resource(R.string.social___no_posts_available_info),
                            ErrorAction(
                                UiText.Resource(R.string.social___action_refresh),
                                R.drawable.ic_refresh_clockwise,
                                ActionIconPosition.LEFT,
                                null,
                            ),
                        )
                        sourceInformationMarkerStart(composer, -163049090, "")
                        // The retry callback wraps retryAction and is rebuilt only when
                        // retryAction reports a change.
                        val invalid = composer.changed(retryAction)
                        var onRetry = composer.rememberedValue()
                        if (invalid || onRetry === Composer.Empty) {
                            onRetry = CommonActions(8, retryAction)
                            composer.updateRememberedValue(onRetry)
                        }
                        val retryClick = onRetry as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        SocialError(errorModel, null, null, retryClick, composer, 0, 6)
                        composer.endReplaceGroup()
                    } else {
                        if (feedError != FeedUiState.FeedError.PrivateProfileValidation) {
                            // An unsupported error kind fails during composition rather than
                            // leaving the item blank.
                            throw ComposerErrors.noBranchMatched(composer, -163079667)
                        }
                        composer.startReplaceGroup(-163044407)
                        invokeComposable(composer, 0) { ExploreNetworkEmptyState(null, socialCTA) }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Avatar editing step content.
            else -> {
                val editAvatarState = capture1 as EditAvatarState
                val scope = capture2 as CoroutineScope
                val updateStep = capture3 as Function1<AvatarEditStep, Unit>
                // The step to render comes from the first call argument, not from the captured
                // state.
                val localCurrentStep = p1 as AvatarEditStep
                val composer = p2 as Composer
                var changed = p3 as Int
                // As in the scaffold case, the step's change state is derived when the mask
                // doesn't carry it, and bit 8 selects an instance comparison over an equality one.
                // Example: with changed 8 and a step that is a different object, changedInstance
                // reports a change and 4 is recorded.
                if ((changed and 6) == 0) {
                    val stepChanged = if ((changed and 8) == 0) {
                        composer.changed(localCurrentStep)
                    } else {
                        composer.changedInstance(localCurrentStep)
                    }
                    changed = changed or (if (stepChanged) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val createAvatar = AvatarEditStep.CreateAvatar.INSTANCE
                    // CreateAvatar or EditAvatar show the editor, None or Hidden show nothing,
                    // SelectAvatar shows the gallery, and any other step throws.
                    if (localCurrentStep != createAvatar && localCurrentStep != AvatarEditStep.EditAvatar.INSTANCE) {
                        if (localCurrentStep != AvatarEditStep.None.INSTANCE && localCurrentStep != AvatarEditStep.Hidden) {
                            if (localCurrentStep != AvatarEditStep.SelectAvatar.INSTANCE) {
                                throw ComposerErrors.noBranchMatched(composer, -485451120)
                            }
                            composer.startReplaceGroup(-485430399)
                            sourceInformationMarkerStart(composer, -485428840, "")
                            // The gallery callback wraps updateStep and is rebuilt only when
                            // updateStep reports a change.
                            val invalid = composer.changed(updateStep)
                            var onGalleryAction = composer.rememberedValue()
                            if (invalid || onGalleryAction === Composer.Empty) {
                                onGalleryAction = RenlaFenActions(14, updateStep)
                                composer.updateRememberedValue(onGalleryAction)
                            }
                            val galleryAction = onGalleryAction as Function0<Unit>
                            sourceInformationMarkerEnd(composer)
                            invokeComposable(composer, 0) { SocialGallery(galleryAction) }
                            composer.endReplaceGroup()
                        } else {
                            // An empty replace group is still opened and closed, so this state
                            // keeps its own keyed group apart from the gallery and editor
                            // branches.
                            composer.startReplaceGroup(2131453843)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-485447213)
                        // The editor flags come from editAvatarState.currentStep, not from the
                        // step argument that chose this branch, so the two can differ. isEditing
                        // is a type check, while isCreating compares with the CreateAvatar
                        // instance.
                        val currentStep = editAvatarState.currentStep
                        val isEditing = currentStep is AvatarEditStep.EditAvatar
                        val avatarUrl = editAvatarState.avatarUrl
                        val isCreating = currentStep == createAvatar
                        sourceInformationMarkerStart(composer, -485437532, "")
                        // The save callback holds scope and updateStep and is rebuilt when scope
                        // is another instance or updateStep reports a change; it takes one
                        // argument of any type.
                        val invalid = composer.changedInstance(scope) or composer.changed(updateStep)
                        var onSave = composer.rememberedValue()
                        if (invalid || onSave === Composer.Empty) {
                            onSave = ScopedCallback(scope, updateStep)
                            composer.updateRememberedValue(onSave)
                        }
                        val saveAction = onSave as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        invokeComposable(composer, 0) { AvatarEditorScreen(isEditing, avatarUrl, isCreating, saveAction) }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

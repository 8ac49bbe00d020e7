/*
 * Bundles several unrelated bodies behind one two-argument function object, with the type field
 * picking the branch on each call. Most branches treat the first argument as a Composer and the
 * second as the changed-flags Int, then render one component with fixed sample values and no-op
 * callbacks. Other branches take an index and an item and return a key, an id or Unit. Composable
 * branches cache callbacks and state with rememberedValue and updateRememberedValue, creating them
 * only when the slot is Composer.Empty, so the same instances survive recomposition. Arguments
 * must match each branch's casts, or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextSemantics
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import ralmeTec.domain.model.all.DashboardSection
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.ui.button.BetslipPanicButton
import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.myBets.ui.BookCodeSection
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ChangesActionBar
import gr.valdelor.sportsbook.viewModels.BookCodeUiState
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.CreatePostOptionUiModel
import social.core.presentation.models.posts.CreatePostOptions
import social.ui.components.followers.FollowersEmptyState
import social.ui.components.posts.creation.CreatePostMenu
import trivia.presentation.models.TriviaTransitionUIModel
import trivia.presentation.ui.transition.TriviaTransitionScreen
import androidx.compose.foundation.layout.fillMaxSize
import arch.compose.invokeComposable

// Holds several two-argument lambda bodies; [type] selects which one runs.
class SmartPicksLambda(@JvmField val type: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    // This constructor ignores its argument and always selects the followers empty state.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(17, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Types 9 to 14, and any value below 0 or above 18, fall through to the else branch.
        return when (type) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 gives (2 and 3) = 2, so the first argument is
                // false, while changed = 3 gives true. When the body is skipped, skipToGroupEnd
                // keeps the earlier output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SmartPicksLayouts.renderBanner(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = first as Composer
                // Reading the theme typography is wrapped in its own replace group under a fixed
                // key. The start and end calls must stay paired, or the composer's group structure
                // goes out of step.
                composer.startReplaceGroup(315942609)
                // The branch result is a copy of the theme's small body style with only
                // lineHeightStyle replaced, returned instead of Unit.
                val style = KdsTheme.typography(composer).body.small.copy(
                    lineHeightStyle = KdsTextSemantics.lineHeightStyle
                )
                composer.endReplaceGroup()
                style
            }

            2 -> {
                val index = first as Int
                val section = second as DashboardSection
                // Only filtered offers get the index appended, so two filtered offers sharing
                // viewType and id still get distinct keys. A filtered offer with viewType V and id
                // 7 at index 4 gives "V_7_4"; any other section gives "V_7" whatever the index.
                if (section is DashboardSection.FilteredSection.FilteredOffer) {
                    "${section.viewType}_${section.id}_$index"
                } else {
                    "${section.viewType}_${section.id}"
                }
            }

            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.background(
                        KdsTheme.colors(composer).semantic().betslip.panicButton.background,
                        RectangleShape
                    )
                    // The no-op click handler is stored on first composition and read back
                    // afterwards, so the panic button gets the same lambda instance each time. The
                    // button in this branch is always disabled.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = { }
                        composer.updateRememberedValue(onClick)
                    }
                    invokeComposable(composer, 54) { BetslipPanicButton(isDisabled = true, onClick = onClick as () -> Unit, modifier = modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Three slots are read in a fixed order: leg count, fab model and click
                    // handler. The composer matches remembered values by position, so reordering
                    // them or skipping one conditionally would hand a slot the wrong object.
                    var rememberedLegCount = composer.rememberedValue()
                    if (rememberedLegCount === Composer.Empty) {
                        rememberedLegCount = mutableIntStateOf(3)
                        composer.updateRememberedValue(rememberedLegCount)
                    }
                    val legCount = rememberedLegCount as MutableIntState
                    var rememberedFabModel = composer.rememberedValue()
                    if (rememberedFabModel === Composer.Empty) {
                        // The fab model is built once from the leg count's value at that moment,
                        // 3. It is not rebuilt when legCount later changes, because it is only
                        // created while its slot is empty.
                        rememberedFabModel = mutableStateOf(
                            BetslipFabUiModel.Simple(legCount.intValue, "12345678")
                        )
                        composer.updateRememberedValue(rememberedFabModel)
                    }
                    val simpleBetslipFabUiModel = rememberedFabModel as State<*>
                    val modifier = Modifier.padding(16.dp)
                    var onFabClick = composer.rememberedValue()
                    if (onFabClick === Composer.Empty) {
                        onFabClick = {

                        }
                        composer.updateRememberedValue(onFabClick)
                    }
                    // The fab is drawn with false as its second argument, and clicks come from the
                    // clickable modifier wrapped around the padded modifier.
                    invokeComposable(composer, 48) { BetslipFab(simpleBetslipFabUiModel.value as BetslipFabUiModel.Content, false, modifier.clickable(onClick = onFabClick as () -> Unit)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                // This branch only checks the argument types: a wrong type throws
                // ClassCastException, and otherwise the result is Unit.
                first as Int
                second as TopEventUiModel
                Unit
            }

            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The expanded flag is held in remembered mutable state set to true, so
                    // BookCodeSection opens expanded in the Idle state. The three callbacks after
                    // it are remembered no-ops in a fixed slot order.
                    var rememberedAllowedState = composer.rememberedValue()
                    if (rememberedAllowedState === Composer.Empty) {
                        rememberedAllowedState = mutableStateOf(true)
                        composer.updateRememberedValue(rememberedAllowedState)
                    }
                    val isReuseOddsSettingAllowedState = rememberedAllowedState as MutableState<Boolean>
                    val bookCodeUiState = BookCodeUiState.Idle
                    val isReuseOddsSettingAllowed = isReuseOddsSettingAllowedState.value
                    var hideBookCodeSection = composer.rememberedValue()
                    if (hideBookCodeSection === Composer.Empty) {
                        hideBookCodeSection = {}
                        composer.updateRememberedValue(hideBookCodeSection)
                    }
                    var onLoading = composer.rememberedValue()
                    if (onLoading === Composer.Empty) {
                        onLoading = { _: Any? -> }
                        composer.updateRememberedValue(onLoading)
                    }
                    var onLink = composer.rememberedValue()
                    if (onLink === Composer.Empty) {
                        onLink = { _: Any? -> }
                        composer.updateRememberedValue(onLink)
                    }
                    invokeComposable(composer, 3510) { BookCodeSection(bookCodeUiState, hideBookCodeSection as () -> Unit, onLoading as (Any?) -> Unit, onLink as (Any?) -> Unit, isExpanded = isReuseOddsSettingAllowed) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                first as Int
                val item = second as PromotionMarketUiModel
                // Returns the id of the item's market as the key; the index is cast only to check
                // its type.
                item.marketUiModel.id
            }

            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxSize()
                    // The save label is resolved through the composer from a string resource.
                    val saveButtonText = ComposerCalls.stringResource(composer, R.string.master_save_my_changes)
                    var onCancel = composer.rememberedValue()
                    if (onCancel === Composer.Empty) {
                        onCancel = {}
                        composer.updateRememberedValue(onCancel)
                    }
                    var onSave = composer.rememberedValue()
                    if (onSave === Composer.Empty) {
                        onSave = {}
                        composer.updateRememberedValue(onSave)
                    }
                    // Unlike the branches that use invokeComposable, this one calls
                    // ChangesActionBar directly, passing the composer and its flags as arguments.
                    ChangesActionBar(
                        3462,
                        composer,
                        modifier,
                        saveButtonText,
                        onCancel as () -> Unit,
                        onSave as () -> Unit
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                first as Int
                val item = second as NotificationUiModel
                // Returns the notification's id; the index is used only for its type check.
                item.id
            }

            16 -> {
                first as Int
                // Both arguments must be Int; the branch does nothing else and returns Unit.
                second as Int
                Unit
            }

            17 -> {
                // The second argument is ignored here. The flags passed on come from
                // updateChangedFlags(1), an internal Compose runtime call reachable through the
                // file-level suppression.
                FollowersEmptyState(first as Composer, updateChangedFlags(1))
                Unit
            }

            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Six post options are offered and none is marked unavailable. Settled-bet,
                    // casino-win and AI-card posts are premium-only, while open-bet, bet-analysis
                    // and casino-activity posts are not.
                    val createPostOptions = CreatePostOptions(
                        listOf(
                            CreatePostOptionUiModel(
                                option = CreatePostOption.CreateOpenBetPost,
                                isPremiumOnly = false,
                                isFeatureUnavailable = false
                            ),
                            CreatePostOptionUiModel(
                                option = CreatePostOption.CreateBetAnalysisPost,
                                isPremiumOnly = false,
                                isFeatureUnavailable = false
                            ),
                            CreatePostOptionUiModel(
                                option = social.core.presentation.models.posts.CreatePostOption.CreateSettledBetPost,
                                isPremiumOnly = true,
                                isFeatureUnavailable = false
                            ),
                            CreatePostOptionUiModel(
                                option = social.core.presentation.models.posts.CreatePostOption.CreateCasinoActivityPost,
                                isPremiumOnly = false,
                                isFeatureUnavailable = false
                            ),
                            CreatePostOptionUiModel(
                                option = social.core.presentation.models.posts.CreatePostOption.CreateCasinoWinPost,
                                isPremiumOnly = true,
                                isFeatureUnavailable = false
                            ),
                            CreatePostOptionUiModel(
                                option = social.core.presentation.models.posts.CreatePostOption.CreateAiCardPost,
                                isPremiumOnly = true, isFeatureUnavailable = false
                            )
                        )
                    )
                    // The callback given to the menu is a remembered no-op, so choosing an option
                    // runs no code of its own. The menu's second argument is null.
                    var navigateTo = composer.rememberedValue()
                    if (navigateTo === Composer.Empty) {
                        navigateTo = { _: Any? -> }
                        composer.updateRememberedValue(navigateTo)
                    }
                    CreatePostMenu(createPostOptions, null, navigateTo as (Any?) -> Unit, composer, 390)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Renders the trivia transition with a countdown of 2 and null as its second
                    // argument.
                    invokeComposable(composer, 0) { TriviaTransitionScreen(TriviaTransitionUIModel(countdown = 2), null) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

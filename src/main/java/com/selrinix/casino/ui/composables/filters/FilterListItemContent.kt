/*
 * Renders one of six unrelated composable bodies from a single function-typed class, picked at
 * invoke time by caseIndex. Model, callback and the scope argument arrive untyped, and each branch
 * casts them to the types it expects. A caller must therefore pair each caseIndex with a matching
 * model, callback and scope, or the cast throws a ClassCastException during composition. The
 * branches share no state: each builds its content only from its own casts and hands it to another
 * composable.
 */
package com.selrinix.casino.ui.composables.filters

import renlaFen.presentation.RenlaFenStepContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import casino.composables.reliablefreespins.ReliableFreeSpinsAction
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.filters.FilterSection
import common.models.rewards.presentation.offers.HeaderSpacing
import dashboard.domain.models.common.CommonCardModel
import ralmeTec.domain.model.all.AllTabModel
import ralmeTec.ui.composables.filteredTabsList.FilteredTabCard
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingItemData
import gr.valdelor.sportsbook.onboarding.OnboardingItemTexts
import gr.valdelor.sportsbook.onboarding.descriptionTextStyle
import gr.valdelor.sportsbook.onboarding.maxTextHeight
import gr.valdelor.sportsbook.onboarding.titleTextStyle
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ProgressPrizes
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardPrizesSection
import master.winners.ui.components.MasterWinnersContent
import master.winners.ui.models.MasterWinnersUiModel

internal class FilterListItemContent(
    val model: Any?,
    val callback: Any?,
    // Selects which content this instance renders.
    val caseIndex: Int,
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        // Values 0 to 4 select fixed branches, and every other value, negatives included, falls
        // through to the last branch.
        when (caseIndex) {
            0 -> {
                val section = model as FilterSection
                val onOptionSelected = callback as (Any?, Any?) -> Unit
                // This cast succeeds only when the instance is invoked as a lazy-list item,
                // because animateItem is an extension available inside LazyItemScope; it lets the
                // row animate when it moves within the list.
                val modifier = with(scope as LazyItemScope) { Modifier.animateItem() }
                val group = section.group
                // Keyed on both the callback and the section, so the click handler keeps the same
                // instance across recompositions and is rebuilt only when one of them changes.
                val onClick = remember(onOptionSelected, section) {
                    androidx.compose.animation.core.p0(onOptionSelected, section, 9)
                }
                FilterGroupOptions(group, onClick, modifier, null)
            }
            1 -> {
                val card = model as CommonCardModel
                val tab = callback as AllTabModel
                FilteredTabCard(card, tab.config, null)
            }
            2 -> {
                val items = (model as Onboarding.OnboardingSimple).items
                val item = callback as OnboardingItemData.OnboardingItem
                val constraintsScope = scope as BoxWithConstraintsScope
                // Every item's description is measured, not only this item's, so each item
                // receives the same reserved height.
                val descriptions = items.map { entry ->
                    stringResource(entry.description.resId, *entry.description.args)
                }
                val descriptionStyle = descriptionTextStyle()
                // The measurement needs the box constraints, which is why the scope must be a
                // BoxWithConstraintsScope here.
                val descriptionsHeight = constraintsScope.maxTextHeight(descriptions, descriptionStyle)
                val titles = items.map { entry ->
                    stringResource(entry.title.resId, *entry.title.args)
                }
                val titlesHeight = constraintsScope.maxTextHeight(titles, titleTextStyle())
                val title = stringResource(item.title.resId, *item.title.args)
                // The height passed is the sum of the two maxima, so heights of 60 and 24 give 84
                // for every item, whatever the length of its own text.
                OnboardingItemTexts(
                    title,
                    stringResource(item.description.resId, *item.description.args),
                    titlesHeight + descriptionsHeight,
                )
            }
            3 -> {
                val progressPrizes = model as ProgressPrizes
                val onPrizeClick = callback as (Any?) -> Unit
                LeaderboardPrizesSection(progressPrizes.prizes, onPrizeClick, null)
            }
            4 -> {
                val winners = model as MasterWinnersUiModel
                val onAction = callback as (Any?) -> Unit
                // The header spacing comes first, and equal large spacers sit above and below the
                // winners content.
                HeaderSpacing()
                val spacing = KdsTheme.spacing.l
                Spacer(modifier = Modifier.height(spacing))
                // Keyed on onAction only, so the wrapped action survives recomposition until the
                // callback itself changes.
                val onClick = remember(onAction) { ReliableFreeSpinsAction(9, onAction) }
                MasterWinnersContent(winners, onClick, null)
                Spacer(modifier = Modifier.height(KdsTheme.spacing.l))
            }
            else -> {
                val steps = model as ArrayList<*>
                val range = callback as kotlin.ranges.ClosedRange<*>
                // The target state is only whether the list is empty, so the crossfade runs when
                // steps switch between empty and non-empty, not when their contents change.
                Crossfade(
                    targetState = steps.isNotEmpty(),
                    label = "",
                    content = RenlaFenStepContent(steps, range, 2)
                )
            }
        }
    }
}

/*
 * Renders an expandable card for an active reward: a tappable header, and below it a details panel
 * that animates in and out based on an `expanded` flag owned by the caller. The details panel is
 * built from ActiveRewardCardDetailsUiModel as a fixed stack of optional sections: title, games,
 * providers, categories, sports content, additional rules, an info list, and then a footer. Each
 * section is drawn only when its data is present, and the selection, rules and retry callbacks are
 * handed unchanged to the child composables that own those clicks. The file also defines a
 * divider-framed caption, a fixed list of bonus info rows and a sample set of offer rules, and
 * JvmName exposes these top-level members to Java under ActiveRewardCardComposables.
 */
@file:JvmName("ActiveRewardCardComposables")

package common.composables.rewards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.FormattedString
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoList
import com.selrinix.rewards.casino.ui.playables.ActiveRewardGameItem
import com.selrinix.rewards.casino.ui.playables.OfferGameList
import com.selrinix.rewards.casino.ui.playables.ProviderItem
import com.selrinix.rewards.casino.ui.playables.ProviderList
import com.selrinix.rewards.casino.ui.playables.CategoryItem
import com.selrinix.rewards.casino.ui.playables.CategoryList
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.RuleItem
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRuleUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel
import com.selrinix.rewards.sportsbook.ui.events.EventList
import com.selrinix.rewards.sportsbook.ui.messages.MessageWithHeading
import com.selrinix.rewards.sportsbook.ui.messages.MessageWithIcon
import com.selrinix.rewards.sportsbook.ui.rules.RuleList
import com.selrinix.ui.rewards.ExpandableActiveRewardCard
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.hasText
import casino.composables.common.rewards.showBaseFooter
import common.uimodel.rewards.ActiveRewardCardDetailsUiModel

/**
 * The card keeps no expansion state of its own, so onClick must change the caller's `expanded`
 * value or the card will never open or close. Every callback except onClick defaults to a no-op,
 * so a caller can wire only the interactions it needs.
 */
@Composable
fun ActiveRewardCard(
    activeRewardCardDetailsUiModel: ActiveRewardCardDetailsUiModel,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onSelect: (OfferGameModel) -> Unit = {},
    onProviderSelect: (OfferProviderModel) -> Unit = {},
    onCategorySelect: (OfferCategoryModel) -> Unit = {},
    onRules: (String, List<String>) -> Unit = { _, _ -> },
    onRetry: () -> Unit = {},
    onClick: () -> Unit,
) {
    // Clipping the whole column to the medium radius gives the header and details one shared
    // rounded outline, and it also clips the details while they animate.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.radius.medium))
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only the header is clickable, so taps inside the details panel reach their own items
            // and do not toggle the card.
            ExpandableActiveRewardCard(
                activeRewardModel = activeRewardCardDetailsUiModel.activeRewardModel,
                modifier = Modifier
                    .clickable { onClick.invoke() },
                expanded = expanded
            )
        }
        // When `expanded` flips, the details animate in or out, and after the exit animation
        // finishes they leave composition, so the section composables run only while the card is
        // open.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.fillMaxWidth()
        ) {
            // An empty Modifier is passed, so any layout changes to the details have to be made
            // inside RewardCardDetails.
            RewardCardDetails(
                uiModel = activeRewardCardDetailsUiModel,
                onSelect = onSelect,
                onProviderSelect = onProviderSelect,
                onCategorySelect = onCategorySelect,
                onRules = onRules,
                onRetry = onRetry,
                modifier = Modifier,
            )
        }
    }
}

/**
 * The incoming modifier is applied only to the padded section column, so the footer drawn below it
 * is not affected. Each section checks its own data, so a model with every field empty or null
 * renders only the outer columns.
 */
@Composable
fun RewardCardDetails(
    uiModel: ActiveRewardCardDetailsUiModel,
    onSelect: (OfferGameModel) -> Unit,
    onProviderSelect: (OfferProviderModel) -> Unit,
    onCategorySelect: (OfferCategoryModel) -> Unit,
    onRules: (String, List<String>) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    // The outer column stacks the padded sections above the separately padded footer.
    Column(modifier = Modifier.fillMaxWidth()) {
    // Only start, top and bottom padding are set here, and end padding is added per child. Single
    // items get end padding but multi-item lists do not, so the lists can reach the card's right
    // edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.spacing.small,
                top = KdsTheme.spacing.small,
                bottom = KdsTheme.spacing.medium
            )
    ) {
        // The title is shown only when hasText() is true for it, which avoids an empty text row
        // and its padding.
        if (uiModel.playablesTitle.hasText()) {
            Text(
                text = uiModel.playablesTitle.resolveComposable(),
                modifier = Modifier
                    .padding(end = KdsTheme.spacing.small)
                    .testTag("active_reward_playables_title"),
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.body.medium
            )
        }

        // spacedBy puts gaps only between children that are actually emitted, so missing sections
        // leave no empty space. For example, if only games and the info list are present, there is
        // exactly one large gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = KdsTheme.spacing.medium, bottom = KdsTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large)
        ) {
            // Playables
            uiModel.offerGameUiModels?.let { games ->
                if (games.isNotEmpty()) {
                    // A null list and an empty list both draw nothing. One game is drawn as a
                    // single padded item, while two or more (for example three) go into
                    // OfferGameList, and both report taps through onSelect.
                    if (games.size == 1) {
                        ActiveRewardGameItem(
                            offerGameUiModel = games.first(),
                            modifier = Modifier.padding(end = KdsTheme.spacing.small),
                            onGameClick = onSelect
                        )
                    } else {
                        OfferGameList(
                            offerGameUiModelList = games,
                            onGameClick = onSelect
                        )
                    }
                }
            }
            uiModel.offerProviderUiModels?.let { providers ->
                if (providers.isNotEmpty()) {
                    // Providers follow the same rule: one provider is drawn as a padded
                    // ProviderItem and two or more as a ProviderList, both using onProviderSelect.
                    if (providers.size == 1) {
                        ProviderItem(
                            provider = providers.first(),
                            modifier = Modifier.padding(end = KdsTheme.spacing.small),
                            onProviderClick = onProviderSelect
                        )
                    } else {
                        ProviderList(
                            providers = providers,
                            onProviderClick = onProviderSelect
                        )
                    }
                }
            }
            uiModel.activeRewardCategories?.let { betCategoriesRewardMessage ->
                if (betCategoriesRewardMessage.isNotEmpty()) {
                    // Despite the variable's name, this list holds category models. One is drawn
                    // as a padded CategoryItem and several as a CategoryList, both using
                    // onCategorySelect.
                    if (betCategoriesRewardMessage.size == 1) {
                        CategoryItem(
                            model = betCategoriesRewardMessage.first(),
                            modifier = Modifier.padding(end = KdsTheme.spacing.small),
                            onSelect = onCategorySelect
                        )
                    }
                    else {
                        CategoryList(categories = betCategoriesRewardMessage, onSelect = onCategorySelect)
                    }
                }
            }

            // Sports
            if (
                uiModel.sbEvents != null ||
                uiModel.marketsMessage != null ||
                uiModel.infoMessage != null
            ) {
                // This column is drawn when at least one of events, markets message or info
                // message is non-null. Its medium spacing keeps the sports items closer together
                // than the large gaps between sections.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = KdsTheme.spacing.small),
                    verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
                ) {
                    // remember(onRules) reuses the same wrapper lambda across recompositions for
                    // as long as onRules is the same instance, so EventList receives a stable
                    // callback; a new wrapper is made only when onRules changes.
                    uiModel.sbEvents?.let {
                        EventList(
                            it,
                            remember(onRules) {
                                { title: String, values: List<String> -> onRules(title, values) }
                            }
                        )
                    }
                    // The markets message is drawn before the info message, each at full width and
                    // each only when non-null.
                    uiModel.marketsMessage?.let {
                        MessageWithHeading(it, modifier = Modifier.fillMaxWidth())
                    }
                    uiModel.infoMessage?.let {
                        MessageWithIcon(it, modifier = Modifier.fillMaxWidth())
                    }
                }
            }

            // Offer rules
            uiModel.offerRules?.let { offerRules ->
                if (offerRules.rules.isNotEmpty()) {
                    // A non-null offerRules with an empty rules list draws nothing, not even the
                    // heading, so there is never a title without rules under it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = KdsTheme.spacing.medium, end = KdsTheme.spacing.small)
                    ) {
                        // The heading comes from a string resource, while the individual rule
                        // names come from the model.
                        Text(
                            text = stringResource(id = R.string.sb_missions___additional_rules_title),
                            color = KdsTheme.colors.text.neutral.primary,
                            style = KdsTheme.typography.title.small
                        )
                        Spacer(modifier = Modifier.height(KdsTheme.spacing.xxSmall))
                        // When the relation text has content, it is passed to RuleList as trailing
                        // composable content; otherwise RuleList is called without it.
                        if (uiModel.offerRulesRelation.hasText()) {
                            RuleList(offerRules) {
                                Text(text = uiModel.offerRulesRelation.resolveComposable())
                            }
                        } else {
                            RuleList(offerRules)
                        }
                    }
                }
            }


            // Additional info list
            if (uiModel.additionalInfoList.isNotEmpty()) {
                // The info list is checked directly with isNotEmpty, not through a null check, and
                // an empty list skips the section. Its title is always the fixed bonus info
                // resource.
                GenericInfoList(
                    genericInfoList = uiModel.additionalInfoList,
                    modifier = Modifier.padding(end = KdsTheme.spacing.small),
                    title = UiText.ResourceText(R.string.cbs__bonus_info_title)
                )
            }
        }
    }

    // Footer
    if (uiModel.footerMessage.hasText()) {
        // The footer sits outside the padded section column and carries its own padding on all
        // four sides. It is drawn only when the footer message has text, and it receives the
        // action button model and onRetry together.
        showBaseFooter(
            footerMessage = uiModel.footerMessage,
            footerActionButtonModel = uiModel.footerActionButtonModel,
            onRetry = onRetry,
            modifier = Modifier.padding(
                start = KdsTheme.spacing.small,
                top = KdsTheme.spacing.medium,
                end = KdsTheme.spacing.small,
                bottom = KdsTheme.spacing.small
            )
        )
    }
    }
}

/**
 * The two dividers each have weight 1f, so they share the width left over after the text equally
 * and keep the caption centred. Styling comes from the theme, and the caller supplies only the
 * text and modifier.
 */
@Composable
fun SectionTitle(title: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = KdsTheme.colors.border.neutral.subtle
        )
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.extraSmall),
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.typography.caption.medium
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = KdsTheme.colors.border.neutral.subtle
        )
    }

}

/**
 * This is a fixed list of five info rows whose names come from string resources and whose values
 * are literal DynamicText strings, so the values are not localized. The last three rows also carry
 * tooltip text.
 */
val bonusInfoItems = listOf(
    GenericInfoListItemModel(
        name = UiText.ResourceText(R.string.cbs__bonus_info_expires),
        value = UiText.DynamicText("22/06/24, 16:47")
    ),
    GenericInfoListItemModel(
        name = UiText.ResourceText(R.string.cbs__bonus_info_bonus_value),
        value = UiText.DynamicText("500,00€")
    ),
    GenericInfoListItemModel(
        name = UiText.ResourceText(R.string.cbs__bonus_info_unlock_requirement),
        value = UiText.DynamicText("No Requirements"),
        tooltipText = UiText.ResourceText(R.string.cbs__bonus_info_unlock_requirement_tooltip)
    ),
    GenericInfoListItemModel(
        name = UiText.ResourceText(R.string.cbs__bonus_info_total_wagering),
        value = UiText.DynamicText("500,00€"),
        tooltipText = UiText.ResourceText(R.string.cbs__bonus_info_total_wagering_tooltip)
    ),
    GenericInfoListItemModel(
        name = UiText.ResourceText(R.string.cbs__bonus_info_remaining_wagering),
        value = UiText.DynamicText("300,00€"),
        tooltipText = UiText.ResourceText(R.string.cbs__bonus_info_remaining_wagering_tooltip)
    ),
)

// Sample offer rules, one per rule type
val sampleOfferRules = SbOfferRulesUiModel(
    rules = listOf(
        SbOfferRuleUiModel(
            "Bet Type",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.BetType.instance
        ),
        SbOfferRuleUiModel(
            "Legs Count",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.LegsCount.instance
        ),
        SbOfferRuleUiModel(
            "Parts Count",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.PartsCount.instance
        ),
        SbOfferRuleUiModel(
            "Bet Amount",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.BetAmount.instance
        ),
        SbOfferRuleUiModel(
            "Min Odd",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.MinOdd.instance
        ),
        SbOfferRuleUiModel(
            "Max Bets per event",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.MaxBetsEvent.instance
        ),
        SbOfferRuleUiModel(
            "Max Bets per market",
            listOf(FormattedString("Test styled value", listOf("styled"))),
            RuleItem.MaxBetsMarket.instance
        ),
    )
)

/*
 * Bundles everything shown for one active reward into a single immutable value: the reward, the
 * casino games, providers and categories, an info list, sportsbook events, messages and rules, and
 * a footer. Every property has a default, so an instance can be built with no arguments and then
 * filled in through copy.
 */
package common.uimodel.rewards

import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel
import com.selrinix.rewards.sportsbook.models.messages.InfoMessageUiModel
import com.selrinix.rewards.sportsbook.models.messages.MarketsMessageUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel
import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.ui.utils.UiText
import casino.composables.common.rewards.uiModel.BaseFooterActionButtonModel
import common.composables.buttons.action.ActionButtonStatus

/**
 * Only the four sportsbook parts are nullable and default to null. The texts default to
 * UiText.EmptyText.EMPTY and the lists to empty. The default footer button has two empty texts,
 * true and ActionButtonStatus.NONE.
 */
data class ActiveRewardCardDetailsUiModel(
    val activeRewardModel: ActiveRewardModel = ActiveRewardModel(),
    val playablesTitle: UiText = UiText.EmptyText.EMPTY,
    val offerGameUiModels: List<OfferGameModel> = emptyList(),
    val offerProviderUiModels: List<OfferProviderModel> = emptyList(),
    val activeRewardCategories: List<OfferCategoryModel> = emptyList(),
    val additionalInfoList: List<GenericInfoListItemModel> = emptyList(),
    val sbEvents: SbEventsUiModel? = null,
    val infoMessage: InfoMessageUiModel? = null,
    val marketsMessage: MarketsMessageUiModel? = null,
    val offerRules: SbOfferRulesUiModel? = null,
    val offerRulesRelation: UiText = UiText.EmptyText.EMPTY,
    val footerMessage: UiText = UiText.EmptyText.EMPTY,
    val footerActionButtonModel: BaseFooterActionButtonModel = BaseFooterActionButtonModel(
        UiText.EmptyText.EMPTY,
        UiText.EmptyText.EMPTY,
        true,
        ActionButtonStatus.NONE,
    )
)

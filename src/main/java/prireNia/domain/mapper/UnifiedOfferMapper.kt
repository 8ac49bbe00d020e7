/*
 * Turns a unified offer DTO into the offer page model. Missing fields get defaults, and the click
 * action is mapped once through the action mapper. That one result drives the button, the
 * participate URL, the navigation URL and the panel data. The body sections go, in a fixed order,
 * into a list of mixed model types built fresh for each call.
 */
package prireNia.domain.mapper

import arch.navigation_actions.utils.common.PherminaActionResolver
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.composables.buttons.action.ActionButtonStatus
import common.mappers.rewards.data.RewardDtoMapper
import common.mappers.rewards.data.SimilarOfferMapper
import common.models.label.model.LabelModel
import common.models.label.model.LabelModelV2
import common.models.rewards.domain.offer.OfferActionModel
import dashboard.domain.models.inner_page.OfferCasinoGameModel
import dashboard.domain.models.inner_page.OfferSuggestedGamesModel
import ralmeTec.domain.mapper.OfferActionMapper
import ralmeTec.domain.model.MyDashboardLabelType
import ralmeTec.domain.model.OfferActionType
import prireNia.data.model.UnifiedOfferCasinoGameDto
import prireNia.data.model.UnifiedOfferDto
import prireNia.domain.models.UnifiedOfferActionButtonModel
import prireNia.domain.models.UnifiedOfferPageModel
import prireNia.domain.models.UnifiedOfferParticipateType
import prireNia.domain.models.UnifiedOfferRulesItemModel
import prireNia.domain.models.UnifiedOfferSimilarOffersModel
import prireNia.domain.models.UnifiedOfferTermsAndConditionsModel
import prireNia.domain.models.UnifiedOfferTopSectionModel
import prireNia.domain.models.UnifiedOfferUserStatus

class UnifiedOfferMapper(
    private val actionMapper: OfferActionMapper,
    private val pherminaActionResolver: PherminaActionResolver,
    private val unifiedOfferCardModelMapper: SimilarOfferMapper
) {
    suspend fun mapTo(dto: UnifiedOfferDto): UnifiedOfferPageModel {
        // A missing iconType is passed to the lookup as an empty string. The resulting type's
        // text, icon and joined name then form a sliding V2 label.
        val label = MyDashboardLabelType.from(dto.iconType.orEmpty()).let {
            LabelModel(labelV2 = LabelModelV2(it.text, it.icon, isSlide = true, it.name.joinNonEmptyParts()))
        }
        // Missing opt-in dates become -1, a missing delay-message flag becomes false, null reward
        // entries are dropped, and an unrecognised user status falls back to NONE.
        val topSection = UnifiedOfferTopSectionModel(
            icon = dto.image.orEmpty(),
            title = dto.title.orEmpty(),
            label = label,
            backgroundImage = dto.backgroundImage.orEmpty(),
            displayPandoraAssignmentDelaysMessage = dto.metadata?.displayPandoraAssignmentDelaysMessage ?: false,
            rewardPills = dto.metadata?.rewards?.filterNotNull()?.map { RewardDtoMapper.fromCommonRewardPillDto(it) } ?: emptyList(),
            optInFromDate = dto.optInFrom ?: -1,
            optInToDate = dto.optInTo ?: -1,
            userStatus = UnifiedOfferUserStatus.from(dto.userStatus) ?: UnifiedOfferUserStatus.NONE
        )
        val offerItems = getOfferItems(dto)
        val actionModel = actionMapper.toActionModel(dto.onClickAction)
        // A button with content is built only when the mapped action has a non-empty label.
        // Otherwise the button carries only status NONE.
        val actionButtonModel =
            if (actionModel.label.isNotEmpty()) {
                // The button is disabled only when a non-NAVIGATE action meets a COMPLETED user
                // status. For example, a non-NAVIGATE action with status COMPLETED gives a
                // disabled PARTICIPATING button, while status NONE gives an enabled NORMAL one.
                UnifiedOfferActionButtonModel(
                    label = UiText.DynamicText(actionModel.label.uppercase()),
                    title = UiText.DynamicText(actionModel.label.uppercase()),
                    // a completed offer keeps its participate button disabled
                    isButtonEnabled = actionModel.type == OfferActionType.NAVIGATE ||
                        (UnifiedOfferUserStatus.from(dto.userStatus) ?: UnifiedOfferUserStatus.NONE) != UnifiedOfferUserStatus.COMPLETED,
                    status =
                        when (actionModel.type) {
                            // NAVIGATE actions are always enabled and outlined, whatever the user
                            // status.
                            OfferActionType.NAVIGATE -> ActionButtonStatus.OUTLINE
                            else ->
                                when (UnifiedOfferUserStatus.from(dto.userStatus) ?: UnifiedOfferUserStatus.NONE) {
                                    UnifiedOfferUserStatus.COMPLETED -> ActionButtonStatus.PARTICIPATING
                                    else -> ActionButtonStatus.NORMAL
                                }
                        },
                )
            } else {
                UnifiedOfferActionButtonModel(status = ActionButtonStatus.NONE)
            }
        // get participate type from metadata
        val participateType = UnifiedOfferParticipateType.from(dto.metadata?.participateType) ?: UnifiedOfferParticipateType.NONE
        // At most one of participateUrl and navigationUrl is filled, chosen by the action's
        // subtype. Without a Navigate action the panel data is NONE with a null entity, and a
        // missing id becomes -1.
        return UnifiedOfferPageModel(
            id = dto.id ?: -1,
            shareUrl = dto.metadata?.shareUrl.orEmpty(),
            topSection = topSection,
            offerViewItems = offerItems,
            actionButton = actionButtonModel,
            participateType = participateType,
            participateUrl = (actionModel as? OfferActionModel.Participate)?.postUrl.orEmpty(),
            navigationUrl = (actionModel as? OfferActionModel.Navigate)?.navigationUrl.orEmpty(),
            participateData = (actionModel as? OfferActionModel.Navigate)?.let { PanelData(PanelType.fromType(it.panel), it.entityId) } ?: PanelData(PanelType.NONE, null),
            offerActionType = actionModel.type,
            label = actionModel.label.uppercase(),
            product = dto.product.orEmpty(),
        )
    }

    /**
     * Sections are added in this order: rules, suggested games, terms and conditions, similar
     * offers. Each is added only when it has content, so the list may come back empty. Because it
     * holds Any, readers must check each item's type.
     */
    private suspend fun getOfferItems(dto: UnifiedOfferDto): MutableList<Any> {
        val offerItems = arrayListOf<Any>()
        if (dto.body.orEmpty().isNotEmpty()) {
            offerItems.add(UnifiedOfferRulesItemModel(dto.body.orEmpty()))
        }
        addOfferCasinoGames(offerItems, dto)
        // Only the terms body decides whether the section appears. The title may still be empty.
        if (dto.termsAndConditions?.body.orEmpty().isNotEmpty()) {
            offerItems.add(
                UnifiedOfferTermsAndConditionsModel(dto.termsAndConditions?.title.orEmpty(), dto.termsAndConditions?.body.orEmpty()),
            )
        }
        // A null or empty similarOffers gives no section. Otherwise each entry goes through the
        // card mapper one after another.
        dto.similarOffers?.map {
            unifiedOfferCardModelMapper.toOfferCardModel(it)
        }.orEmpty().let {
            if (it.isNotEmpty()) {
                offerItems.add(
                    UnifiedOfferSimilarOffersModel(it),
                )
            }
        }
        return offerItems
    }

    /**
     * The games section is appended only when playTheseGames is non-empty. Null entries inside the
     * list are still mapped, as games with empty fields.
     */
    private suspend fun addOfferCasinoGames(
        offerItems: ArrayList<Any>,
        dto: UnifiedOfferDto
    ) {
        val casinoGames =
            dto.metadata?.playTheseGames
                ?.map { toOfferCasinoGame(it) } ?: emptyList()
        if (casinoGames.isNotEmpty()) {
            offerItems.add(OfferSuggestedGamesModel(casinoGames))
        }
    }

    /**
     * A null DTO gives a game whose fields are all empty strings. The id is turned into text, and
     * the URL, or an empty string when missing, goes to the resolver to get the deeplink.
     */
    private suspend fun toOfferCasinoGame(dto: UnifiedOfferCasinoGameDto?): OfferCasinoGameModel =
        OfferCasinoGameModel(
            id = dto?.id?.toString().orEmpty(),
            image = dto?.image.orEmpty(),
            title = dto?.title.orEmpty(),
            provider = dto?.provider.orEmpty(),
            deeplinkUrl = pherminaActionResolver.getPherminaActionFromUrl(dto?.url.orEmpty()),
        )
}

/*
 * Turns the home response into the screen model. toUiModel takes the header images and the terms
 * expansion flag from the cached LocalConfiguration, builds two tabs, and sends each campaign of
 * each list through toCampaignCard. The card status is fixed by the list a campaign came from,
 * except in the available list, where progress decides it. toCampaignCard replaces most missing
 * values with an empty string, zero, an empty list or a default pill. The nested enums decode raw
 * server codes: CampaignLabelType turns a color key into label colors, and CustomerProgressStatus
 * turns a progress integer into a status with an optional state label.
 */
package master.home.domain.mapping

import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.ui.rewards.label.LabelColors
import com.selrinix.ui.tabs.model.OfferTab
import com.selrinix.ui.tabs.model.OfferTabsUiModel
import com.selrinix.ui.utils.UiText
import common.composables.terms.model.OfferHtmlTermsUiModel
import common.helpers.LocalConfiguration
import common.mappers.rewards.data.RewardDtoMapper
import common.models.rewards.domain.reward.RewardPill
import master.home.data.model.MasterV2HomeCampaignDto
import master.home.data.model.MasterV2HomeDto
import master.home.ui.models.CampaignCardUiModel
import master.home.ui.models.CampaignTypeLabel
import master.home.ui.models.HomeReward
import master.home.ui.models.HomeRewardsList
import master.home.ui.models.HomeUiModel
import master.home.ui.models.MasterV2CardStatus
import master.home.ui.models.StateLabel

/**
 * Position of the all-campaigns tab in toUiModel's tab list, so the screen opens on that tab.
 */
private const val TAB_INDEX_ALL = 0

class MasterV2HomeMapper(
    private val localConfiguration: LocalConfiguration
) {

    /**
     * Builds one card. The caller chooses status, and progress only supplies stateLabel, which is
     * null when progress is null, NOT_SUBMITTED or SUBMITTED.
     */
    fun toCampaignCard(
        dto: MasterV2HomeCampaignDto,
        status: MasterV2CardStatus,
        progress: CustomerProgressStatus?
    ): CampaignCardUiModel =
        CampaignCardUiModel(
            campaignId = dto.id?.toString().orEmpty(),
            title = dto.title.orEmpty(),
            activePeriod = (dto.activeFrom ?: 0L)..(dto.activeTo ?: 0L),
            backgroundImageUrl = dto.baseImageUrl.orEmpty(),
            foregroundImageUrl = dto.overlayImageUrl.orEmpty(),
            rewards = HomeRewardsList(
                items = dto.rewards?.map {
                    // A null rewards list gives an empty HomeRewardsList; otherwise each reward
                    // keeps its server order.
                    HomeReward(
                        title = it.correctPredictions.orEmpty(),
                        rewardPill = it.rewardPill?.let { dto ->
                            RewardDtoMapper.fromCommonRewardPillDto(dto)
                        } ?: RewardPill()
                    )
                }.orEmpty()
            ),
            status = status,
            campaignTypeLabel = dto.label?.let {
                // Built only when the label exists; otherwise campaignTypeLabel stays null.
                CampaignTypeLabel(
                    text = it.text.orEmpty(),
                    style = CampaignLabelType.map[it.backgroundColor]?.style
                        ?: CampaignLabelType.INFO.style
                )
            },
            stateLabel = progress?.stateLabel
        )

    /**
     * Reads cachedConfiguration on every call. If it or masterV2Config is null, both image URLs
     * become empty strings.
     */
    fun toUiModel(dto: MasterV2HomeDto): HomeUiModel = HomeUiModel(
        backgroundImageUrl = localConfiguration.cachedConfiguration?.masterV2Config?.backgroundImageUrl.orEmpty(),
        logoUrl = localConfiguration.cachedConfiguration?.masterV2Config?.homePageLogoImageUrl.orEmpty(),
        tabs = OfferTabsUiModel(
            tabs = listOf(
                OfferTab(
                    UiText.ResourceText(R.string.master_v2___home_allCampaigns_tab_title)
                ),
                OfferTab(
                    UiText.ResourceText(R.string.master_v2___home_pastCampaigns_tab_title)
                )
            ),
            selectedTabIndex = TAB_INDEX_ALL
        ),
        availableCampaigns = dto.available.orEmpty().map {
            // A missing or unknown code decodes as NOT_SUBMITTED, so such a card shows as not
            // participated.
            val progress = CustomerProgressStatus.fromValue(it.customerProgressStatus)
            toCampaignCard(
                dto = it,
                progress = progress,
                status = if (progress == CustomerProgressStatus.NOT_SUBMITTED) {
                    MasterV2CardStatus.AVAILABLE_NOT_PARTICIPATED
                } else {
                    MasterV2CardStatus.AVAILABLE_PARTICIPATED
                }
            )
        },
        pendingSettlementCampaigns = dto.pendingSettlement.orEmpty().map {
            toCampaignCard(
                dto = it,
                progress = CustomerProgressStatus.fromValue(it.customerProgressStatus),
                status = MasterV2CardStatus.PENDING_SETTLEMENT
            )
        },
        upcomingCampaigns = dto.upcoming.orEmpty().map {
            toCampaignCard(
                dto = it,
                progress = CustomerProgressStatus.fromValue(it.customerProgressStatus),
                status = MasterV2CardStatus.UPCOMING
            )
        },
        pastCampaigns = dto.past.orEmpty().map {
            toCampaignCard(
                dto = it,
                progress = CustomerProgressStatus.fromValue(it.customerProgressStatus),
                status = MasterV2CardStatus.PAST
            )
        },
        terms = OfferHtmlTermsUiModel(
            htmlText = dto.termsAndConditions.orEmpty(),
            expandedByDefault = localConfiguration.cachedConfiguration?.rewardsComplianceConfig?.shouldExpandTermsAndConditions
                ?: false
        )
    )

    /**
     * Maps the server color key to label colors; value must equal the JSON string exactly.
     */
    enum class CampaignLabelType(val value: String, val style: LabelColors) {
        INFO(value = "info", style = LabelColors.LabelColorsInfo.INSTANCE),
        SUCCESS(value = "success", style = LabelColors.LabelColorsSuccess.INSTANCE),
        WARNING(value = "warning", style = LabelColors.LabelColorsWarning.INSTANCE),
        NEUTRAL(value = "neutral", style = LabelColors.LabelColorsNeutral.INSTANCE),
        PROMO(value = "promo", style = LabelColors.LabelColorsPromo.INSTANCE);

        companion object {
            /**
             * Built once on first access and keyed by value. If two entries shared a value,
             * associateBy would keep only the later one.
             */
            val map: Map<String, CampaignLabelType> by lazy {
                entries.associateBy { it.value }
            }
        }
    }

    /**
     * Numeric customer progress from the server. Only WON, LOST and VOID carry a stateLabel for
     * the card.
     */
    enum class CustomerProgressStatus(val value: Int, val stateLabel: StateLabel? = null) {
        NOT_SUBMITTED(value = 0),
        SUBMITTED(value = 1),
        WON(value = 2, stateLabel = StateLabel(R.string.seri_prediction_won, StatusLabel.Won.INSTANCE)),
        LOST(value = 3, stateLabel = StateLabel(R.string.seri_prediction_lost, StatusLabel.Lost.INSTANCE)),
        VOID(value = 4, stateLabel = StateLabel(R.string.seri_prediction_void, StatusLabel.Void.INSTANCE));

        companion object {
            val map: Map<Int, CustomerProgressStatus> by lazy {
                entries.associateBy { it.value }
            }

            /**
             * Null or unmapped values, such as 7 or -1, fall back to NOT_SUBMITTED instead of
             * failing.
             */
            fun fromValue(value: Int?): CustomerProgressStatus =
                value
                    ?.let { map[it] }
                    ?: NOT_SUBMITTED
        }
    }
}

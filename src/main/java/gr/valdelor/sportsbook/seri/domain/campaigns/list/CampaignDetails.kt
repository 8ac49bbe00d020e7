/*
 * Builds an immutable domain model of one campaign from its transfer object. Missing strings
 * mostly become empty strings, missing lists become empty lists and missing flags become false.
 * The status is not read from the transfer object; the caller passes it in alongside it. Equality,
 * hashing and the text form are written out by hand over all eighteen properties, so all three
 * must be kept in step whenever a property is added or removed.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import com.selrinix.utils.format.date.toDate
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.domain.CampaignType
import java.util.Date

class CampaignDetails(
    val id: Int,
    val type: CampaignType,
    val name: String,
    val campaignStatus: CampaignStatus,
    val dateFrom: Date,
    val dateTo: Date,
    val topSeriPrizes: List<RewardModel>,
    val extraRewards: List<RewardModel>,
    val challengesRewards: List<RewardModel>,
    val backgroundImage: String,
    val secondaryImage: String,
    val title: String,
    val topPrizesText: String,
    val extraRewardsText: String,
    val challengesText: String,
    val tags: List<Tag>,
    val campaignPageBackgroundImage: String,
    val notifications: CampaignNotifications,
) : EquivalenceCheck {

    /**
     * Takes part in equals and hashCode, so the same campaign with a different status is a
     * different value.
     */
    enum class CampaignStatus {
        ACTIVE, UPCOMING, EXPIRED
    }

    /**
     * Maps a transfer object field by field. A missing id becomes 0, so several incomplete records
     * can share that id. Each reward goes through RewardModel's own mapping. A tag missing its
     * color gets "#000", and one missing its name gets an empty name. Each notification
     * preference's numeric type is looked up in CampaignNotificationType.map: 2 gives SETTLED,
     * while 7 or a missing type gives UNKNOWN. A null entry in the preference list still yields a
     * preference, UNKNOWN and unselected. The lambda parameter named dto shadows the constructor's
     * dto.
     */
    constructor(dto: CampaignDto, campaignStatus: CampaignStatus) : this(
        id = dto.id ?: 0,
        // a missing tournament type is looked up as type 1; unknown types fall back to SERI
        type = dto.type.let { CampaignType.map[it ?: 1] }
            ?: CampaignType.SERI,
        name = dto.name ?: "",
        campaignStatus = campaignStatus,
        dateFrom = dto.dateFrom.toDate(),
        dateTo = dto.dateTo.toDate(),
        topSeriPrizes = dto.topSeriPrizes?.map { RewardModel(it) } ?: emptyList(),
        extraRewards = dto.extraRewards?.map { RewardModel(it) } ?: emptyList(),
        challengesRewards = dto.challengesRewards?.map { RewardModel(it) } ?: emptyList(),
        backgroundImage = dto.backgroundImage ?: "",
        secondaryImage = dto.secondaryImage ?: "",
        title = dto.title ?: "",
        topPrizesText = dto.topPrizesText ?: "",
        extraRewardsText = dto.extraRewardsText ?: "",
        challengesText = dto.challengesText ?: "",
        tags = dto.tags?.map { Tag(it.color ?: "#000", it.name ?: "") } ?: emptyList(),
        campaignPageBackgroundImage = dto.campaignPageBackgroundImage ?: "",
        notifications = CampaignNotifications(
            isEnabled = dto.notifications?.isEnabled ?: false,
            preferences = dto.notifications?.preferences?.map { dto ->
                CampaignNotificationPreferences(
                    type = dto?.type?.let { CampaignNotificationType.map[it.toInt()] }
                        ?: CampaignNotificationType.UNKNOWN,
                    isSelected = dto?.isSelected ?: false,
                )
            } ?: emptyList()
        )
    )

    /**
     * Returns false for every argument, the same instance included, so this interface's check
     * never matches; value comparison is done by equals.
     */
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean = false

    /**
     * Compares all eighteen properties; lists compare element by element through their elements'
     * equals, and dates compare by their millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so only CampaignDetails instances get past this check.
        if (other !is CampaignDetails) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (campaignStatus != other.campaignStatus) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (topSeriPrizes != other.topSeriPrizes) return false
        if (extraRewards != other.extraRewards) return false
        if (challengesRewards != other.challengesRewards) return false
        if (backgroundImage != other.backgroundImage) return false
        if (secondaryImage != other.secondaryImage) return false
        if (title != other.title) return false
        if (topPrizesText != other.topPrizesText) return false
        if (extraRewardsText != other.extraRewardsText) return false
        if (challengesText != other.challengesText) return false
        if (tags != other.tags) return false
        if (campaignPageBackgroundImage != other.campaignPageBackgroundImage) return false
        if (notifications != other.notifications) return false

        return true
    }

    /**
     * Combines the same eighteen properties as equals, so equal instances hash alike. Each step
     * multiplies by 31 and adds the next hash: id 5 with a type hashing to 2 gives 31*5+2 = 157
     * before the name is mixed in. Int overflow wraps around without error.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + campaignStatus.hashCode()
        result = 31 * result + dateFrom.hashCode()
        result = 31 * result + dateTo.hashCode()
        result = 31 * result + topSeriPrizes.hashCode()
        result = 31 * result + extraRewards.hashCode()
        result = 31 * result + challengesRewards.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        result = 31 * result + secondaryImage.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + topPrizesText.hashCode()
        result = 31 * result + extraRewardsText.hashCode()
        result = 31 * result + challengesText.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + campaignPageBackgroundImage.hashCode()
        result = 31 * result + notifications.hashCode()
        return result
    }

    /**
     * Prints every property, with lists shown through their elements' own toString.
     */
    override fun toString(): String {
        return "CampaignDetails(id=$id, " +
                "type=$type, " +
                "name=$name, " +
                "campaignStatus=$campaignStatus, " +
                "dateFrom=$dateFrom, " +
                "dateTo=$dateTo, " +
                "topSeriPrizes=$topSeriPrizes, " +
                "extraRewards=$extraRewards, " +
                "challengesRewards=$challengesRewards, " +
                "backgroundImage=$backgroundImage, " +
                "secondaryImage=$secondaryImage, " +
                "title=$title, " +
                "topPrizesText=$topPrizesText, " +
                "extraRewardsText=$extraRewardsText, " +
                "challengesText=$challengesText, " +
                "tags=$tags, " +
                "campaignPageBackgroundImage=$campaignPageBackgroundImage, " +
                "notifications=$notifications)"
    }
}

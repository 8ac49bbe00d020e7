/*
 * Builds analytics events for the unified-offers screens, creating one new event object per user
 * action. Each instance starts with the event name, the sport name as domain type and a fixed
 * category. A factory method then sets event_action and, for some actions, a section name or
 * event_label. It fills the remaining offer fields through one of two helpers: the card helper
 * reads an offer card and its list position, and the page helper reads the page model and records
 * no position. Both helpers turn reward pills and the user status into strings through the same
 * two converters.
 */
package prireNia.ui.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import com.selrinix.utils.primitives.formatEnumName
import common.helpers.AppUtils
import common.models.rewards.domain.offer.OfferCardModel
import prireNia.domain.models.UnifiedOfferPageModel
import prireNia.domain.models.UnifiedOfferParticipateType
import prireNia.domain.models.UnifiedOfferUserStatus

class UnifiedOfferAnalytics : AnalyticsEvent() {

    init {
        eventName = "UnifiedOffers"
        // These are set on every instance, so each factory event already carries the domain type
        // and category before its own fields are added.
        properties.putString(AttrNames.DOMAIN_TYPE.value, AppUtils.getSportName())
        properties.putString("event_category", "Unified Offers")
    }

    /**
     * Keys for the event properties; the string value, not the constant name, is what gets
     * written.
     */
    enum class AttrNames(val value: String) {
        SECTION_NAME("sectionName"),
        OFFER_NAME("offerName"),
        OFFER_POSITION("offerPosition"),
        OFFER_LABEL("offerLabel"),
        REWARD_TYPE("rewardType"),
        OFFER_PRODUCT_TYPE("offerProductType"),
        DOMAIN_TYPE("domainType"),
        USER_OFFER_STATUS("userOfferStatus")
    }

    /**
     * Values written under the event_action key, one per factory method.
     */
    enum class Action(val value: String) {
        PAGE_VIEW("PageView"),
        OFFER_CLICK("OfferClick"),
        OFFER_VIEW("OfferView"),
        OFFER_NAVIGATION("OfferNavigation"),
        OFFER_PARTICIPATION("OfferParticipation"),
        CLICK_TO_SHARE("Click to Share")
    }

    /**
     * Fills the fields for a single offer card shown in a list.
     */
    private fun addOfferAttributes(
        properties: EventProperties,
        offerCardModel: OfferCardModel,
        userStatus: UnifiedOfferUserStatus,
        positionIndex: Int
    ) {
        properties.putString(AttrNames.OFFER_NAME.value, offerCardModel.title)
        // Converts the zero-based index to a one-based position, so the first card (index 0) is
        // reported as "1".
        properties.putString(AttrNames.OFFER_POSITION.value, (positionIndex + 1).toString())
        properties.putString(AttrNames.OFFER_LABEL.value, offerCardModel.label.labelModelV2.analyticsValue)
        // Each reward pill contributes its formatted reaction-delegate name, kept in pill order.
        properties.putString(AttrNames.REWARD_TYPE.value, joinRewardTypes(
            offerCardModel.rewardPills.map { it.reward.userReactionDelegate.name.formatEnumName() }
        ))
        properties.putString(AttrNames.OFFER_PRODUCT_TYPE.value, offerCardModel.info.productType)
        properties.putString(AttrNames.USER_OFFER_STATUS.value, statusToString(userStatus))
    }

    /**
     * Page-level counterpart of addOfferAttributes. It writes the same keys except the position,
     * and reads them from the top section, except the product type, which comes from the page
     * model itself.
     */
    private fun addModelAttributes(properties: EventProperties, unifiedOfferPageModel: UnifiedOfferPageModel){

        properties.putString(AttrNames.OFFER_NAME.value, unifiedOfferPageModel.topSectionData.offerTitle)
        properties.putString(AttrNames.OFFER_LABEL.value, unifiedOfferPageModel.topSectionData.label.labelModelV2.analyticsValue)
        properties.putString(AttrNames.REWARD_TYPE.value, joinRewardTypes(
            unifiedOfferPageModel.topSectionData.rewardPillModels.map { it.reward.userReactionDelegate.name.formatEnumName() }
        ))
        properties.putString(AttrNames.OFFER_PRODUCT_TYPE.value, unifiedOfferPageModel.offerProduct)
        properties.putString(AttrNames.USER_OFFER_STATUS.value,statusToString(unifiedOfferPageModel.topSectionData.userStatus))

    }

    /**
     * Returns "" for no types, the single type unchanged for one, and otherwise a comma-joined
     * string with no spaces, so ["A", "B"] becomes "A,B".
     */
    private fun joinRewardTypes(types: List<String>): String {
        return when (types.size) {
            0 -> ""
            1 -> types[0]
            else -> types.joinToString(",")
        }
    }

    /**
     * The when is an exhaustive expression, so adding a status constant stops compilation until it
     * is given a string here.
     */
    private fun statusToString(status: UnifiedOfferUserStatus): String {
        return when (status) {
            UnifiedOfferUserStatus.NONE -> "None"
            UnifiedOfferUserStatus.COMPLETED -> "Completed"
            UnifiedOfferUserStatus.NOT_PARTICIPATED -> "Not Participated"
        }
    }

    /**
     * The private constructor leaves the companion methods as the only entry point. Each call
     * returns a new event, so no properties are shared between events.
     */
    class OfferAnalyticsFactory private constructor() {
        companion object {
            fun createPageViewEvent(
                unifiedOfferPageModel: UnifiedOfferPageModel
            ): UnifiedOfferAnalytics {
                val analytics = UnifiedOfferAnalytics()

                analytics.properties.putString("event_action", Action.PAGE_VIEW.value)
                analytics.addModelAttributes(analytics.properties, unifiedOfferPageModel)

                return analytics
            }
            fun createOfferClickEvent(
                offerCardModel: OfferCardModel,
                userStatus: UnifiedOfferUserStatus,
                positionIndex: Int
            ): UnifiedOfferAnalytics {
                val analytics = UnifiedOfferAnalytics()

                analytics.properties.putString("event_action", Action.OFFER_CLICK.value)
                // Click and view events are always tagged with the SimilarOffers section, whatever
                // list the card came from.
                analytics.properties.putString(AttrNames.SECTION_NAME.value, "SimilarOffers")
                analytics.addOfferAttributes(analytics.properties, offerCardModel, userStatus, positionIndex)

                return analytics
            }

            fun createOfferViewEvent(
                offerCardModel: OfferCardModel,
                userStatus: UnifiedOfferUserStatus,
                positionIndex: Int
            ): UnifiedOfferAnalytics {
                val analytics = UnifiedOfferAnalytics()

                analytics.properties.putString("event_action", Action.OFFER_VIEW.value)
                analytics.properties.putString(AttrNames.SECTION_NAME.value, "SimilarOffers")
                analytics.addOfferAttributes(analytics.properties, offerCardModel, userStatus, positionIndex)

                return analytics
            }

            fun createNavigationEvent(
                unifiedOfferPageModel: UnifiedOfferPageModel
            ): UnifiedOfferAnalytics {
                val analytics = UnifiedOfferAnalytics()

                analytics.properties.putString("event_action", Action.OFFER_NAVIGATION.value)
                // Only navigation and participation events set event_label; here it holds the
                // page's navigation URL.
                analytics.properties.putString("event_label", unifiedOfferPageModel.navigationUrl)
                analytics.addModelAttributes(analytics.properties, unifiedOfferPageModel)

                return analytics
            }

            fun createParticipationEvent(
                unifiedOfferPageModel: UnifiedOfferPageModel
            ): UnifiedOfferAnalytics {
                val analytics = UnifiedOfferAnalytics()

                analytics.properties.putString("event_action", Action.OFFER_PARTICIPATION.value)
                // Labels how the user joined. NONE still writes the key, with an empty value, and
                // like statusToString this when must cover every constant.
                analytics.properties.putString("event_label", when(unifiedOfferPageModel.participateType) {
                    UnifiedOfferParticipateType.NONE -> ""
                    UnifiedOfferParticipateType.SETGROUPOFFER -> "GRP Button"
                    UnifiedOfferParticipateType.TRIGGEREDOFFER -> "Triggered Offer"
                    UnifiedOfferParticipateType.CAMPAIGNTRIGGER -> "Campaign Trigger"
                    UnifiedOfferParticipateType.RDFS -> "RDFS"
                })
                analytics.addModelAttributes(analytics.properties, unifiedOfferPageModel)

                return analytics
            }

            fun createShareClickEvent(
                unifiedOfferPageModel: UnifiedOfferPageModel
            ) : UnifiedOfferAnalytics{
                val analytics = UnifiedOfferAnalytics()

                // Share clicks carry only the action and the page fields, with no event_label.
                analytics.properties.putString("event_action", Action.CLICK_TO_SHARE.value)
                analytics.addModelAttributes(analytics.properties, unifiedOfferPageModel)

                return analytics
            }
        }
    }

}

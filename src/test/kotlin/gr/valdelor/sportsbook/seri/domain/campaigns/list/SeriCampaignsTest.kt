package gr.valdelor.sportsbook.seri.domain.campaigns.list

import com.google.gson.Gson
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SeriCampaignsTest {

    private fun parse(json: String) = SeriCampaigns(Gson().fromJson(json, SeriCampaignsDto::class.java))

    @Test
    fun theCampaignListsAndSettingsReadTheServersNames() {
        val campaigns = parse(
            """{"campaignLists":{"headerData":{"logoUrl":"logo.png"},
                "activeCampaigns":[{"id":7,"name":"Derby","dateTo":1700000000000,
                  "topSeriPrizes":[{"text":"1000","type":3,"classification":2,
                    "info":{"title":"Prize pool"},
                    "settlementInfo":{"numOfWinners":10,"prizeAmount":"100"}}]}],
                "upcomingCampaigns":[{"id":8}]},
              "settingsData":{"isPushNotificationsOn":false,"pastCampaignsUrl":"past"}}""",
        )

        val lists = campaigns.seriCampaignsLists
        assertEquals("logo.png", lists.headerCampaigns.image)
        val active = lists.activeCampaigns.single()
        assertEquals(7, active.id)
        assertEquals(CampaignDetails.CampaignStatus.ACTIVE, active.campaignStatus)
        assertEquals(1_700_000_000_000, active.dateTo.time)
        val prize = active.topSeriPrizes.single()
        assertEquals(3, prize.rewardType)
        assertTrue(prize.isPrizePool)
        assertEquals("Prize pool", prize.rewardInfo.title)
        assertTrue(prize.hasSettlementInfo)
        assertEquals(CampaignDetails.CampaignStatus.UPCOMING, lists.upcomingCampaigns.single().campaignStatus)
        assertFalse(campaigns.settingsData.isPushNotificationsOn)
        assertEquals("past", campaigns.settingsData.pastCampaignsUrl)
    }

    @Test
    fun expiredCampaignsAreMarkedExpired() {
        val campaigns = parse("""{"campaignLists":{"expiredCampaigns":[{"id":9}]}}""")

        val expired = campaigns.seriCampaignsLists.expiredCampaigns.single()
        assertEquals(CampaignDetails.CampaignStatus.EXPIRED, expired.campaignStatus)
    }

    @Test
    fun missingOrNullPartsGiveEmptyListsAndPushOn() {
        val campaigns = parse("""{"campaignLists":{"activeCampaigns":null},"settingsData":null}""")

        assertTrue(campaigns.seriCampaignsLists.activeCampaigns.isEmpty())
        assertTrue(campaigns.seriCampaignsLists.expiredCampaigns.isEmpty())
        assertTrue(campaigns.settingsData.isPushNotificationsOn)
    }
}

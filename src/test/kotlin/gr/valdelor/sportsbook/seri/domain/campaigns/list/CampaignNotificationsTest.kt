package gr.valdelor.sportsbook.seri.domain.campaigns.list

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampaignNotificationsTest {

    private fun campaign(json: String) =
        CampaignDetails(Gson().fromJson(json, CampaignDto::class.java), CampaignDetails.CampaignStatus.ACTIVE)

    @Test
    fun theCampaignsPreferencesTakeTheirTypeByCodeWithUnknownOrMissingCodesUnknownAndUnsetOnesOff() {
        val notifications = campaign(
            """{"id":7,"notifications":{"isEnabled":true,"preferences":[
                {"type":1,"isSelected":true},{"type":3},{"type":9,"isSelected":true},{"isSelected":true}]}}""",
        ).notifications

        assertTrue(notifications.isEnabled)
        assertEquals(
            listOf(
                CampaignNotificationType.NEW_QUESTIONS to true,
                CampaignNotificationType.NEW_CHALLENGES to false,
                CampaignNotificationType.UNKNOWN to true,
                CampaignNotificationType.UNKNOWN to true,
            ),
            notifications.preferences.map { it.type to it.isSelected },
        )

        val none = campaign("""{"id":8,"notifications":null}""").notifications
        assertFalse(none.isEnabled)
        assertTrue(none.preferences.isEmpty())
    }

    @Test
    fun theNotificationsReachTheSheetThroughItsArgumentsUnchanged() {
        val sent = CampaignNotifications(
            isEnabled = true,
            preferences = listOf(
                CampaignNotificationPreferences(CampaignNotificationType.SETTLED, isSelected = true),
                CampaignNotificationPreferences(CampaignNotificationType.NEW_QUESTIONS, isSelected = false),
            ),
        )
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("arg_campaign_notifications", sent) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val arguments = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }

            @Suppress("DEPRECATION")
            assertEquals(sent, arguments.getParcelable<CampaignNotifications>("arg_campaign_notifications"))
        } finally {
            parcel.recycle()
        }
    }
}

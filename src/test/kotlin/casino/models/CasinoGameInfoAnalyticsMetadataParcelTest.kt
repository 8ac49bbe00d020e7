package casino.models

import android.os.Bundle
import android.os.Parcel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSelectionOrigin
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoGameInfoAnalyticsMetadataParcelTest {

    // The game info screen's own parcel carries the metadata as a parcelable, with its class name.
    private fun throughParcel(metadata: CasinoGameInfoAnalyticsMetadataParcel): CasinoGameInfoAnalyticsMetadataParcel? {
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("metadata", metadata) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Bundle.CREATOR.createFromParcel(parcel)
            read.classLoader = CasinoGameInfoAnalyticsMetadataParcel::class.java.classLoader
            @Suppress("DEPRECATION")
            return read.getParcelable("metadata")
        } finally {
            parcel.recycle()
        }
    }

    private val lobby = PersonalizedLobbyData("lobby-code", "lobby-uuid", "item-3")
    private val category = CasinoCategory(id = 31, title = "Top", slug = "top")

    @Test
    fun eachKindComesBackAsItselfWithItsFieldsAndItsLobbyDataWhenItHasAny() {
        val kinds = listOf(
            CasinoGameInfoAnalyticsMetadataParcel.AllGames("all", lobby),
            CasinoGameInfoAnalyticsMetadataParcel.AllGames("all"),
            CasinoGameInfoAnalyticsMetadataParcel.Category(category, "lobby", 2, lobby),
            CasinoGameInfoAnalyticsMetadataParcel.Category(category, "lobby"),
            CasinoGameInfoAnalyticsMetadataParcel.CategoryInsideGamesForYou(category, 5),
            CasinoGameInfoAnalyticsMetadataParcel.FilteredGames(
                listOf(
                    Filter("f1", "Megaways", true, "features", "Megaways slots", FilterSelectionOrigin.POPULAR),
                    Filter("f2", "High", false, "volatility", "High volatility", FilterSelectionOrigin.ADVANCED),
                )
            ),
            CasinoGameInfoAnalyticsMetadataParcel.Leagues("leagues"),
            CasinoGameInfoAnalyticsMetadataParcel.LocalCategory("local", lobby),
            CasinoGameInfoAnalyticsMetadataParcel.Search("search"),
            CasinoGameInfoAnalyticsMetadataParcel.SingleVideoThemed("video", 4, "slug", lobby),
            CasinoGameInfoAnalyticsMetadataParcel.SingleVideoThemed("video", 4, "slug", null),
            CasinoGameInfoAnalyticsMetadataParcel.TopWinners("winners", 6, lobby),
            CasinoGameInfoAnalyticsMetadataParcel.TopWins(true),
            CasinoGameInfoAnalyticsMetadataParcel.TopWins(false),
        )

        assertEquals(kinds, kinds.map { throughParcel(it) })
    }

    @Test
    fun theKindsWithoutDataComeBackAsTheirOneInstance() {
        listOf(
            CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsExitIntent,
            CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsOptedOut,
            CasinoGameInfoAnalyticsMetadataParcel.NoData,
        ).forEach { assertSame(it, throughParcel(it)) }
    }
}

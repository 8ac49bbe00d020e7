package gr.valdelor.sportsbook.models

import android.content.Intent
import android.os.Parcel
import com.selrinix.casino.network.model.CasinoProviderDto
import com.selrinix.casino.network.model.CategoryDataSourceDto
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.network.model.GameAssetsDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.model.GameImagesDto
import com.selrinix.casino.network.model.GameMetadataDto
import com.selrinix.casino.network.model.GameTagDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnifiedOfferActionDtoTest {

    // The sportsbook activity reads an offer's deep-link action from its result under this extra.
    private val extra = "unified_offers_deep_link_action"

    private fun throughIntent(action: UnifiedOfferActionDto): UnifiedOfferActionDto? {
        val parcel = Parcel.obtain()
        try {
            Intent().putExtra(extra, action).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Intent.CREATOR.createFromParcel(parcel)
            read.setExtrasClassLoader(UnifiedOfferActionDto::class.java.classLoader)
            @Suppress("DEPRECATION")
            return read.getParcelableExtra(extra)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theActionAndItsMetadataWithGameCategoryAndVirtualsComeBackInTheirPlaces() {
        val game = GameDto(
            _provider = CasinoProviderDto(_id = 12, _name = "Provider"),
            _id = "g1", _gameCode = "code1", _isLive = true, _jackpot = 1500.5, _tableId = 7,
            _maxBet = 100.0, _minBet = 0.2, _supportsPortraitSplitScreen = null, _path = "/game/g1",
            _rtp = 96.4, _tags = listOf(GameTagDto(_type = 2, _label = "New", _id = "t1")), _flag = "gr",
            _assets = GameAssetsDto(GameImagesDto(_tile1x1Url = "tile"), GameMetadataDto(_colourCode = "#fff")),
        )
        val category = CategoryDto(
            _id = 31, _title = "Top", _slug = "top", _tabId = null, _games = listOf(game), _providers = null,
            _categoryType = 4, _dataSource = CategoryDataSourceDto(_dataSourceType = 2, _algorithmTypeId = null),
            _numberOfGames = 30, _showTags = false, _excludedTags = listOf("new"), _generatedId = 88,
        )
        val metadata = UnifiedOfferActionMetadataDto(
            _casinoGame = game, _casinoCategory = category, _relativeUrl = "/offers/1", _participateType = 3,
            _participateCampaignType = null, _leagueId = 17, _articleId = "a9", _missionId = 5, _calendarId = null,
            _calendarStageId = 2, _loyaltyCampaignId = 40,
            _virtuals = VirtualsUnifiedOfferActionMetadataDto("sub-key", "v-code"),
            _progressBarPercentage = 0.5f, _missionProgress = 3f, _missionTarget = 10f, _optinStatus = 1,
            _format = 6, _successUrl = "/done",
        )
        val action = UnifiedOfferActionDto(
            _buttonName = "Join", _disabledButtonName = "Joined", _isEnabled = true, _hasAlreadyParticipated = false,
            _actionType = 8, _url = "https://offer", _absolutePath = true, _requiresLogin = true, _isMainButton = false,
            _isVisible = true, metadata = metadata, _panel = "offers", _id = "action-1",
        )

        val read = throughIntent(action)!!

        assertEquals(listOf("Join", "Joined", "https://offer", "offers", "action-1"),
            listOf(read.buttonName, read.disabledButtonName, read.url, read.getPanel(), read.getId()))
        assertEquals(listOf(true, false, true, true, false, true),
            listOf(read.isEnabled, read.getHasAlreadyParticipated(), read.absolutePath, read.requiresLogin,
                read.isMainButton, read.isVisible()))
        assertEquals(8, read.actionType)
        val readMetadata = read.metadata!!
        assertEquals(game, readMetadata.casinoGame)
        assertEquals(category, readMetadata.casinoCategory)
        assertEquals(listOf("/offers/1", "a9", "/done"),
            listOf(readMetadata.relativeUrl, readMetadata.articleId, readMetadata.successUrl))
        assertEquals(listOf(3, -1, 17, 5, -1, 2, 40, 1, 6),
            listOf(readMetadata.participateType, readMetadata.participateCampaignType, readMetadata.leagueId,
                readMetadata.missionId, readMetadata.calendarId, readMetadata.calendarStageId,
                readMetadata.loyaltyCampaignId, readMetadata.optinStatus, readMetadata.format))
        assertEquals(listOf(3f, 10f), listOf(readMetadata.missionProgress, readMetadata.missionTarget))
        assertEquals(listOf("sub-key", "v-code"),
            listOf(readMetadata.virtuals!!.subscriptionKey, readMetadata.virtuals!!.gameCode))
    }

    @Test
    fun anActionWithoutMetadataOrFlagsReadsTheirDefaultsAndKeepsItsPanelAndId() {
        val action = UnifiedOfferActionDto(
            _buttonName = null, _isEnabled = null, _hasAlreadyParticipated = null, _actionType = null,
            _absolutePath = null, _requiresLogin = null, _isMainButton = null, _isVisible = null,
            metadata = null, _panel = "missions", _id = "action-2",
        )

        val read = throughIntent(action)!!

        assertNull(read.metadata)
        assertEquals("", read.buttonName)
        assertFalse(read.isEnabled || read.getHasAlreadyParticipated() || read.absolutePath || read.requiresLogin ||
            read.isMainButton || read.isVisible())
        assertEquals(-1, read.actionType)
        assertEquals("missions", read.getPanel())
        assertEquals("action-2", read.getId())
    }
}

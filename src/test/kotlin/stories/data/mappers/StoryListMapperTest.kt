package stories.data.mappers

import com.google.gson.Gson
import com.selrinix.sportsbook.smartpicks.data.mapper.SmartPickMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stories.data.response.StoryGroupDto

@RunWith(RobolectricTestRunner::class)
class StoryListMapperTest {

    private val mapper = StoryListMapper(
        StoryMapper(RewardPillMapper, MissionInfoMapper(), CasinoMissionInfoMapper(), TelnoFenInfoMapper(), SmartPickMapper()),
        ThumbnailMapper(),
    )

    @Test
    fun aServedGroupKeepsItsStoriesInOrderWithTheirDefaultsForWhatIsMissing() {
        val dto = Gson().fromJson(
            """{"id":7,"type":2,"stories":[
                {"description":"first","durationInSec":6,"telnoFenInfo":{"i":3,"n":"boost"}},
                {"description":"second"}]}""",
            StoryGroupDto::class.java,
        )

        val group = mapper.map(dto)

        assertEquals(7, group.id)
        assertEquals(2, group.storyType)
        assertNull(group.thumbnail)
        assertEquals(listOf("first", "second"), group.stories.map { it.description })
        val (first, second) = group.stories
        assertEquals(6, first.durationInSec)
        assertEquals(3 to "boost", first.telnoFenInfo!!.let { it.id to it.name })
        // a story without a duration shows for 4 s; missing sections stay null, lists empty
        assertEquals(4, second.durationInSec)
        assertNull(second.telnoFenInfo)
        assertNull(second.missionInfo)
        assertNull(second.casinoMissionInfo)
        assertEquals(emptyList<Any>(), second.unifiedOfferActions)
        assertEquals(emptyList<Any>(), second.rewards)
    }
}

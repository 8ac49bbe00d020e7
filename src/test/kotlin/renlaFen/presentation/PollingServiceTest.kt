package renlaFen.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.google.gson.Gson
import common.models.gamertp.GameRtpDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class PollingServiceTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    @Test
    fun theRtpTableHasTheTheoreticalColumnThenOnePerMonthWithTheMessageForAMissingMonth() {
        val dto = Gson().fromJson(
            """{"rtpActualMonths":["Jan","Feb"],
                "records":[{"gameName":"Book of Gold","rtpTheoretical":96.5,"rtpActualPerMonth":[95.126]},
                           {"gameName":"Wild Fruits","rtpTheoretical":94,"rtpActualPerMonth":[97,92.5]}],
                "translations":{"tableGameNameHeader":"Game","tableTheoreticalRtpHeader":"Theoretical",
                                "actualRtpNotAvailableMessage":"N/A"}}""",
            GameRtpDto::class.java
        )

        val table = PollingService().mapToUiModel(dto).table

        assertEquals("Game", table.header.nameColumnTitle)
        assertEquals(listOf("Theoretical", "Jan", "Feb"), table.header.statsColumnTitles)
        assertEquals(listOf("Book of Gold", "Wild Fruits"), table.rows.map { it.gameName })
        assertEquals(listOf("96.50%", "95.13%", "N/A"), table.rows[0].stats)
        assertEquals(listOf("94.00%", "97.00%", "92.50%"), table.rows[1].stats)
    }

    @Test
    fun theSweepGradientCentreIsTheMiddleOfTheDrawingSize() {
        assertEquals(Offset(100f, 25f).packedValue, PollingService.centerOf(Size(200f, 50f).packedValue))
    }
}

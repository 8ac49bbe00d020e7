package com.selrinix.otatranslations.utils

import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import com.selrinix.otatranslations.viewpump.TranslationsInterceptors
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslatedResourcesTest {

    private val defaultLocale = Locale.getDefault()

    // Built as the activities' base context is built; the stored plural groups carry the suffix.
    private val wrapper = TranslationsContextWrapper(
        ApplicationProvider.getApplicationContext(),
        TranslationsInterceptors.Builder().build(),
    )
    private val games = R.plurals.casino___num_of_games
    private val original = "Casino num of games"

    @Before
    fun english() = Locale.setDefault(Locale.ENGLISH)

    @After
    fun restore() = Locale.setDefault(defaultLocale)

    private fun translate(vararg forms: Pair<String, String>) {
        wrapper.translationsPlurals["casino___num_of_games_variations"] = mapOf(*forms)
    }

    @Test
    fun thePluralCategoryPicksTheFormWithOtherAsFallbackAndTheLastFormWhenNeitherExists() {
        translate("one" to "one game", "other" to "%d games")
        assertEquals("one game", wrapper.resources.getQuantityString(games, 1))
        assertEquals("4 games", wrapper.resources.getQuantityString(games, 4))
        assertEquals("4 games", wrapper.resources.getQuantityText(games, 4).toString())

        translate("other" to "%d games")
        assertEquals("1 games", wrapper.resources.getQuantityString(games, 1))

        translate("zero" to "no games", "few" to "a few %d games")
        assertEquals("a few %d games", wrapper.resources.getQuantityString(games, 4))
    }

    @Test
    fun theQuantityLeadsTheArgumentsUnlessTheFirstArgumentIsItOrNoNumber() {
        translate("other" to "%d of %d games")
        assertEquals("3 of 5 games", wrapper.resources.getQuantityString(games, 3, 5))

        translate("other" to "%d games, %d new")
        assertEquals("3 games, 7 new", wrapper.resources.getQuantityString(games, 3, 3, 7))

        translate("other" to "%s games")
        assertEquals("many games", wrapper.resources.getQuantityString(games, 3, "many"))
    }

    @Test
    fun withoutATranslationOrWithABrokenOneTheAppsOwnPluralIsShown() {
        assertEquals(original, wrapper.resources.getQuantityString(games, 2))

        translate("other" to "%d of %d games")
        assertEquals(original, wrapper.resources.getQuantityString(games, 2))
    }

    @Test
    fun anUntranslatedStringKeepsItsOwnTextOverTheGivenDefault() {
        val text = wrapper.resources.getText(R.string.casino___num_of_games_out_of_total_games, "default")
        assertEquals("Casino num of games out of total games", text.toString())
    }
}

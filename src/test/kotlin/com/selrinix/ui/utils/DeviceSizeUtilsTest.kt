package com.selrinix.ui.utils

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceSizeUtilsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private data class Sizes(val wideLandscape: Boolean, val tablet: Boolean, val large: Boolean)

    private fun config(orientation: Int, widthDp: Int, smallestDp: Int) = Configuration().apply {
        this.orientation = orientation
        screenWidthDp = widthDp
        smallestScreenWidthDp = smallestDp
    }

    private fun sizesOf(vararg configurations: Configuration): List<Sizes> {
        val sizes = mutableListOf<Sizes>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            configurations.forEach { configuration ->
                CompositionLocalProvider(LocalConfiguration provides configuration) {
                    sizes += Sizes(
                        DeviceSizeUtils.isWideLandscape(currentComposer),
                        DeviceSizeUtils.isTablet(currentComposer),
                        DeviceSizeUtils.isLargeScreen(currentComposer),
                    )
                }
            }
        }
        compose.waitForIdle()
        return sizes
    }

    @Test
    fun aTabletIsOneWithASmallestWidthOf600OrAPhoneWiderThan600InLandscape() {
        val portrait = Configuration.ORIENTATION_PORTRAIT
        val landscape = Configuration.ORIENTATION_LANDSCAPE

        assertEquals(
            listOf(
                Sizes(wideLandscape = false, tablet = false, large = false),
                Sizes(wideLandscape = true, tablet = true, large = false),
                Sizes(wideLandscape = false, tablet = false, large = false),
                Sizes(wideLandscape = false, tablet = true, large = false),
                Sizes(wideLandscape = false, tablet = false, large = true),
                Sizes(wideLandscape = true, tablet = true, large = true),
            ),
            sizesOf(
                config(portrait, widthDp = 360, smallestDp = 360),
                config(landscape, widthDp = 700, smallestDp = 360),
                config(landscape, widthDp = 600, smallestDp = 360),
                config(portrait, widthDp = 600, smallestDp = 600),
                config(portrait, widthDp = 700, smallestDp = 599),
                config(landscape, widthDp = 900, smallestDp = 600),
            ),
        )
    }
}

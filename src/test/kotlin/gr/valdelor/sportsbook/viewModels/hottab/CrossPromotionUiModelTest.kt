package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.sportsbook.network.model.HotTabImageDto
import common.image_processing.ImageUtilsInput.ImageSourceType
import org.junit.Assert.assertEquals
import org.junit.Test

class CrossPromotionUiModelTest {

    private fun image(icon: HotTabImageDto?) = CrossPromotionUiModel("Casino", "https://host/casino", icon).imageUtilsInput.build()

    @Test
    fun theLargestImageSentIsLoaded() {
        assertEquals("https://cdn/x3.png", image(HotTabImageDto(x2 = "https://cdn/x2.png", x3 = "https://cdn/x3.png")).imageUrl)
        assertEquals("https://cdn/x2.png", image(HotTabImageDto(x2 = "https://cdn/x2.png")).imageUrl)
        assertEquals("https://cdn/x2.png", image(HotTabImageDto(x2 = "https://cdn/x2.png", x3 = "")).imageUrl)
    }

    @Test
    fun withoutAnImageTheBundledFallbackIsShown() {
        assertEquals(ImageSourceType.LOCAL, image(null).sourceType)
        assertEquals(ImageSourceType.LOCAL, image(HotTabImageDto(x1 = "https://cdn/x1.png")).sourceType)
        assertEquals(ImageSourceType.LOCAL, image(HotTabImageDto(x3 = "")).sourceType)
    }
}

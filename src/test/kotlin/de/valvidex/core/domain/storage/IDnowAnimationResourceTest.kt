package de.valvidex.core.domain.storage

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IDnowAnimationResourceTest {

    @After
    fun clear() = IDnowAnimationResource.storeAnimationResources(HashMap())

    @Test
    fun anAnimationIsReadByItsKeyAndAnythingMissingIsEmpty() {
        IDnowAnimationResource.storeAnimationResources(mapOf("animation_liveness_arrow_left.json" to "{\"v\":1}"))

        assertEquals("{\"v\":1}", IDnowAnimationResource.getJsonContentFromKey("animation_liveness_arrow_left.json"))
        assertEquals("", IDnowAnimationResource.getJsonContentFromKey("animation_liveness_arrow_right.json"))

        // a response without animations replaces the earlier ones
        IDnowAnimationResource.storeAnimationResources(null)
        assertEquals("", IDnowAnimationResource.getJsonContentFromKey("animation_liveness_arrow_left.json"))
    }
}

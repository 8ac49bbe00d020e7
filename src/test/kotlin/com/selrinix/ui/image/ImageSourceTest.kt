package com.selrinix.ui.image

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ImageSourceTest {

    @Test
    fun anAddressIsTypedByItsFileEndingInAnyCaseWithoutItsQuery() {
        assertEquals(ImageType.GIF, "https://cdn.example.org/promo/banner.GIF?v=2".toImageSource().type)
        assertEquals(ImageType.WEBP, "https://cdn.example.org/tile.webp".toImageSource().type)
        assertEquals(ImageType.SVG, "https://cdn.example.org/icons/flag.Svg?size=24&theme=dark".toImageSource().type)
    }

    @Test
    fun anotherEndingOrAnEndingOnlyInTheQueryIsOther() {
        assertEquals(ImageType.OTHER, "https://cdn.example.org/photo.png".toImageSource().type)
        assertEquals(ImageType.OTHER, "https://cdn.example.org/photo.png?fallback=anim.gif".toImageSource().type)
        assertEquals(ImageType.OTHER, "https://cdn.example.org/anim.gif.png".toImageSource().type)
    }

    @Test
    fun aDrawableIsValidOnlyWithItsPackageAndTypeBytes() {
        assertTrue(0x7f080123.toImageSource().isValid)
        assertFalse(0.toImageSource().isValid)
        assertFalse((-1).toImageSource().isValid)
        assertFalse(0x00080123.toImageSource().isValid)
        assertFalse(0x7f000123.toImageSource().isValid)
        assertEquals(ImageType.OTHER, 0x7f080123.toImageSource().type)
    }
}

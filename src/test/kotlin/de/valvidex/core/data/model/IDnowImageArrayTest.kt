package de.valvidex.core.data.model

import de.valvidex.core.domain.storage.IDnowDataCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IDnowImageArrayTest {

    private fun frame(id: Long) = IDnowImageBuffer(ByteArray(1), 1, 1, IDnowImageBuffer.Type.NV21, 0, id)

    @Test
    fun theLastImageIsTheNewestFrameAcrossBothRows() {
        val center = IDnowDataCenter()
        assertNull(center.getLastImage(false))

        // rows of three: the fourth frame starts the other row, the seventh the first again
        val frames = (1L..7L).map { frame(it) }
        frames.take(3).forEach { center.pushNewImage(it) }
        assertSame(frames[2], center.getLastImage(false))
        frames.subList(3, 6).forEach { center.pushNewImage(it) }
        assertSame(frames[5], center.getLastImage(false))
        center.pushNewImage(frames[6])
        assertSame(frames[6], center.getLastImage(false))
        // images and planes are kept apart
        assertNull(center.getLastPlane(false))
    }

    @Test
    fun onlyAFrameTakenWithClearIsKeptForALookupById() {
        val center = IDnowDataCenter()
        center.pushNewImage(frame(1))
        center.getLastImage(false)
        assertNull(center.getImageById(1))

        center.getLastImage(true)
        center.pushNewImage(frame(2))
        center.getLastImage(true)
        assertEquals(1L, center.getImageById(1)!!.id)

        center.clearPersistentImageStorageButThis(99)
        assertEquals(1L, center.getImageById(1)!!.id)
        center.clearPersistentImageStorageButThis(2)
        assertNull(center.getImageById(1))
        assertEquals(2L, center.getImageById(2)!!.id)

        center.deleteImageById(2)
        assertNull(center.getImageById(2))
    }

    @Test
    fun beyondFiftyKeptFramesTheOlderHalfIsDropped() {
        val center = IDnowDataCenter()
        for (id in 1L..51L) {
            center.pushNewImage(frame(id))
            center.getLastImage(true)
        }

        assertNull(center.getImageById(25))
        assertEquals(26L, center.getImageById(26)!!.id)
        assertEquals(51L, center.getImageById(51)!!.id)

        center.reset()
        assertNull(center.getImageById(51))
    }
}

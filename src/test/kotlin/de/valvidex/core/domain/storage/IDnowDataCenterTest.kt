package de.valvidex.core.domain.storage

import de.valvidex.core.data.model.IDnowDataCenterService
import de.valvidex.core.data.model.IDnowImageBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IDnowDataCenterTest {

    private val center = IDnowDataCenter()

    private fun frame(id: Long) = IDnowImageBuffer(ByteArray(4), 2, 2, IDnowImageBuffer.Type.GRAYSCALE, 0, id)

    @Test
    fun theLastImageIsTheNewestFrameAlsoAfterTheRecentRowIsFull() {
        assertNull(center.getLastImage(false))

        val frames = (1L..4L).map(::frame)
        frames.forEach(center::pushNewImage)

        assertSame(frames[3], center.getLastImage(false))
        // Read without keeping, the frame can't be looked up later.
        assertNull(center.getImageById(4L))
    }

    @Test
    fun aFrameReadForKeepingIsFoundByIdUntilDeletedOrClearedAround() {
        (1L..3L).forEach { id ->
            center.pushNewImage(frame(id))
            center.getLastImage(true)
        }
        assertEquals(2L, center.getImageById(2L)!!.id)

        center.deleteImageById(2L)
        assertNull(center.getImageById(2L))

        // An id that is not kept leaves the kept frames as they are.
        center.clearPersistentImageStorageButThis(99L)
        assertEquals(1L, center.getImageById(1L)!!.id)

        center.clearPersistentImageStorageButThis(3L)
        assertNull(center.getImageById(1L))
        assertEquals(3L, center.getImageById(3L)!!.id)
    }

    @Test
    fun moreThanFiftyKeptFramesDropTheOlderHalf() {
        (1L..50L).forEach { id ->
            center.pushNewImage(frame(id))
            center.getLastImage(true)
        }
        assertEquals(1L, center.getImageById(1L)!!.id)

        center.pushNewImage(frame(51L))
        center.getLastImage(true)

        // 51 kept frames are cut to the newest 26.
        assertNull(center.getImageById(25L))
        assertEquals(26L, center.getImageById(26L)!!.id)
        assertEquals(51L, center.getImageById(51L)!!.id)
    }

    @Test
    fun aTriggerTellsTheImageListenersThenThePlaneListenersAndNoOthers() {
        val told = mutableListOf<String>()
        center.registerDataCenterListener(IDnowDataCenterService.PLANE_SERVICE) { told += "plane" }
        center.registerDataCenterListener(IDnowDataCenterService.NETWORK_SERVICE) { told += "network" }
        center.registerDataCenterListener(IDnowDataCenterService.IMAGE_SERVICE) { told += "image" }

        center.triggerListeners()

        assertEquals(listOf("image", "plane"), told)
    }
}

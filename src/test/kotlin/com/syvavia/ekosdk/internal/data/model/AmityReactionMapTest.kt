package com.syvavia.ekosdk.internal.data.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmityReactionMapTest {

    @Test
    fun reactionCountsComeBackFromAParcel() {
        val reactions = AmityReactionMap().apply {
            put("like", 3)
            put("love", 1)
        }
        val parcel = Parcel.obtain()
        try {
            reactions.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = AmityReactionMap.CREATOR.createFromParcel(parcel)

            assertEquals(mapOf("like" to 3, "love" to 1), back)
            assertEquals(parcel.dataSize(), parcel.dataPosition())
        } finally {
            parcel.recycle()
        }
    }
}

package com.selrinix.notificationcenter.features.preferences.data.mappers

import com.google.gson.Gson
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.features.preferences.data.mappers.PreferenceMapper.toDomain
import com.selrinix.notificationcenter.features.preferences.data.model.MessagePreferencesDataDto
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreference
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PreferenceMapperTest {

    private fun served(json: String) = Gson().fromJson(json, MessagePreferencesDataDto::class.java).toDomain()

    @Test
    fun servedPreferencesFillTheirDefaultsAndNothingServedIsEmpty() {
        val data = served(
            """{"mute":{"options":[{"id":3,"description":"1h"},null],"mutedUntil":99},
               "groups":[{"id":1,"title":"Bets","preferences":[{"description":"Results","isEnabled":true},{}]}]}""",
        )

        assertEquals(listOf(3, -1), data.mute!!.options.map { it.id })
        assertEquals(99L, data.mute!!.mutedUntil)
        assertEquals(OperationStatus.SUCCESS, data.mute!!.operationStatus)
        assertEquals(
            listOf(MessagePreference(-1, "Results", "", true, true, ""), MessagePreference(-1, "", "", false, true, "")),
            data.groups.single().preferences,
        )
        assertEquals(MessagePreferencesData(), (null as MessagePreferencesDataDto?).toDomain())
    }

    @Test
    fun updatingTheMuteMarksOnlyTheChosenOptionAndNeverCreatesAMute() {
        val data = served("""{"mute":{"options":[{"id":1},{"id":2}]}}""")

        val updated = PreferenceMapper.withUpdatedMute(data, 2, 500L, OperationStatus.LOADING)

        assertEquals(listOf(OperationStatus.SUCCESS, OperationStatus.LOADING), updated.mute!!.options.map { it.operationStatus })
        assertEquals(500L, updated.mute!!.mutedUntil)
        assertEquals(OperationStatus.LOADING, updated.mute!!.operationStatus)
        assertNull(PreferenceMapper.withUpdatedMute(MessagePreferencesData(), 2, 500L, OperationStatus.LOADING).mute)
    }
}

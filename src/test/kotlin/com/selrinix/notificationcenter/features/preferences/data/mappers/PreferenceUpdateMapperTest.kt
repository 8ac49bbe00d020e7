package com.selrinix.notificationcenter.features.preferences.data.mappers

import com.selrinix.notificationcenter.features.preferences.domain.model.MessageGroup
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreference
import org.junit.Assert.assertEquals
import org.junit.Test

class PreferenceUpdateMapperTest {

    private fun preference(id: Int, enabled: Boolean) = MessagePreference(id, "d$id", null, enabled, true, null)

    private val group = MessageGroup(7, "Offers", listOf(preference(1, true), preference(2, false)))

    @Test
    fun onlyTheChosenPreferenceTakesTheNewState() {
        val updated = PreferenceUpdateMapper(PreferenceMapper, preferenceId = 2, enabled = true)(group)

        assertEquals(listOf(true, true), updated.preferences.map { it.isEnabled })
        assertEquals(group.copy(preferences = listOf(preference(1, true), preference(2, true))), updated)
    }

    @Test
    fun anUnknownPreferenceLeavesTheGroupAsItWas() {
        assertEquals(group, PreferenceUpdateMapper(PreferenceMapper, preferenceId = 9, enabled = false)(group))
    }
}

package com.selrinix.notificationcenter.features.preferences.presentation.mappers

import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.features.preferences.domain.model.MessageGroup
import com.selrinix.notificationcenter.features.preferences.domain.model.MessageMute
import com.selrinix.notificationcenter.features.preferences.domain.model.MessageMuteOption
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreference
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PreferencesUiMapperTest {

    private val groups = listOf(
        MessageGroup(
            id = 1,
            title = "Offers",
            preferences = listOf(
                MessagePreference(id = 10, description = "Push", name = "Offers", isEnabled = true, isTogglable = true, label = "New"),
                MessagePreference(id = 11, description = "E-mail", name = "", isEnabled = false, isTogglable = false, label = ""),
            ),
        ),
    )

    private fun text(value: UiText?) = (value as UiText.DynamicText?)?.value

    @Test
    fun whileASnoozeOptionUpdatesOnlyItStaysEnabledAndShowsLoading() {
        val mute = PreferencesUiMapper.toUiModel(
            MessagePreferencesData(
                mute = MessageMute(
                    options = listOf(
                        MessageMuteOption(1, "1 hour", OperationStatus.SUCCESS),
                        MessageMuteOption(2, "1 day", OperationStatus.UPDATING),
                        MessageMuteOption(3, "1 week", OperationStatus.SUCCESS),
                    ),
                    mutedUntil = 1_700_000_000_000L,
                    operationStatus = OperationStatus.UPDATING,
                ),
            ),
        ).mute!!

        assertEquals(
            listOf(listOf(1, "1 hour", false, false), listOf(2, "1 day", true, true), listOf(3, "1 week", false, false)),
            mute.options.map { listOf(it.id, it.description.value, it.isEnabled, it.isLoading) },
        )
        assertEquals(1_700_000_000_000L, mute.mutedUntil)
    }

    @Test
    fun withNoSnoozeOptionUpdatingAllAreEnabledAndNoneLoads() {
        val mute = PreferencesUiMapper.toUiModel(
            MessagePreferencesData(
                mute = MessageMute(
                    options = listOf(MessageMuteOption(1, "1 hour", OperationStatus.SUCCESS), MessageMuteOption(2, "1 day", OperationStatus.ERROR)),
                    mutedUntil = null,
                    operationStatus = OperationStatus.SUCCESS,
                ),
            ),
        ).mute!!

        assertEquals(listOf(true to false, true to false), mute.options.map { it.isEnabled to it.isLoading })
    }

    @Test
    fun preferencesKeepTheirTextsWithEmptyNamesAndLabelsAsNoneAndOnlyTogglableOnesCanBeSwitched() {
        val ui = PreferencesUiMapper.toUiModel(MessagePreferencesData(groups = groups, status = OperationStatus.SUCCESS))

        val group = ui.groups.single()
        assertEquals(1 to "Offers", group.id to group.title.value)
        assertEquals(
            listOf(listOf(10, "Offers", "Push", true, "New", true), listOf(11, null, "E-mail", false, null, false)),
            group.preferences.map { listOf(it.id, text(it.name), it.description.value, it.isEnabled, text(it.label), it.isInteractionEnabled) },
        )
        assertNull(ui.mute)
        assertEquals(OperationStatus.SUCCESS, ui.status)
    }

    @Test
    fun whileAPreferenceUpdatesNoneCanBeSwitched() {
        val ui = PreferencesUiMapper.toUiModel(MessagePreferencesData(groups = groups, status = OperationStatus.SUCCESS, updatingPreferenceId = 10))

        assertEquals(listOf(false, false), ui.groups.single().preferences.map { it.isInteractionEnabled })
    }
}

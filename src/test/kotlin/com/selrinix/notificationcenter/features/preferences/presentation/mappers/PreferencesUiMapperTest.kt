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

    private fun option(id: Int, status: OperationStatus = OperationStatus.SUCCESS) =
        MessageMuteOption(id, "option $id", status)

    private fun mute(vararg options: MessageMuteOption) =
        MessageMute(options.toList(), 1_700_000_000_000L, OperationStatus.SUCCESS)

    private fun preference(id: Int, togglable: Boolean = true, name: String? = "name $id", label: String? = "label $id") =
        MessagePreference(id, "description $id", name, id % 2 == 0, togglable, label)

    private fun UiText?.text(): String? = (this as UiText.DynamicText?)?.value

    @Test
    fun `while a snooze option updates only that option is enabled and loading`() {
        val ui = PreferencesUiMapper.toUiModel(
            MessagePreferencesData(mute = mute(option(1), option(2, OperationStatus.UPDATING), option(3)))
        )

        val options = ui.mute!!.options
        assertEquals(listOf(1, 2, 3), options.map { it.id })
        assertEquals(listOf(false, true, false), options.map { it.isEnabled })
        assertEquals(listOf(false, true, false), options.map { it.isLoading })
        assertEquals("option 2", options[1].description.text())
        assertEquals(1_700_000_000_000L, ui.mute!!.mutedUntil)
    }

    @Test
    fun `with no snooze option updating every option is enabled and none loads`() {
        val ui = PreferencesUiMapper.toUiModel(
            MessagePreferencesData(mute = mute(option(1), option(2, OperationStatus.ERROR)))
        )

        assertEquals(listOf(true, true), ui.mute!!.options.map { it.isEnabled })
        assertEquals(listOf(false, false), ui.mute!!.options.map { it.isLoading })
    }

    @Test
    fun `no mute data gives no mute section`() {
        assertNull(PreferencesUiMapper.toUiModel(MessagePreferencesData(status = OperationStatus.SUCCESS)).mute)
    }

    @Test
    fun `a preference can be switched only when togglable and no preference update is running`() {
        val groups = listOf(MessageGroup(7, "Sports", listOf(preference(1), preference(2, togglable = false))))

        val idle = PreferencesUiMapper.toUiModel(MessagePreferencesData(groups = groups))
        val updating = PreferencesUiMapper.toUiModel(MessagePreferencesData(groups = groups, updatingPreferenceId = 1))

        assertEquals(listOf(true, false), idle.groups.single().preferences.map { it.isInteractionEnabled })
        assertEquals(listOf(false, false), updating.groups.single().preferences.map { it.isInteractionEnabled })
    }

    @Test
    fun `groups keep their order, title and preferences with empty names and labels as none`() {
        val ui = PreferencesUiMapper.toUiModel(
            MessagePreferencesData(
                groups = listOf(
                    MessageGroup(3, "Casino", listOf(preference(4, name = "", label = ""), preference(5, name = null, label = null))),
                    MessageGroup(1, "Sports", listOf(preference(6))),
                ),
                status = OperationStatus.UPDATING,
            )
        )

        assertEquals(listOf(3, 1), ui.groups.map { it.id })
        assertEquals("Casino", ui.groups[0].title.text())
        val (emptyTexts, missingTexts) = ui.groups[0].preferences
        assertNull(emptyTexts.name)
        assertNull(emptyTexts.label)
        assertNull(missingTexts.name)
        assertNull(missingTexts.label)
        assertEquals("description 4", emptyTexts.description.text())
        assertEquals(true, emptyTexts.isEnabled)
        assertEquals(false, missingTexts.isEnabled)
        val shown = ui.groups[1].preferences.single()
        assertEquals("name 6", shown.name.text())
        assertEquals("label 6", shown.label.text())
        assertEquals(OperationStatus.UPDATING, ui.status)
    }
}

package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableModuleDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class EkoPushNotificationMapperTest {

    private val mapper = EkoPushNotificationMapper()

    @Test
    fun userSettingsKeepKnownModulesWithTheirRoleFilters() {
        val settings = mapper.mapToUserNotificationSettings(
            EkoPushNotificationModuleDto(
                isPushNotifiable = true,
                notifiableEvents = listOf(
                    EkoNotifiableModuleDto("chat", true, listOf("moderator"), listOf("banned")),
                    EkoNotifiableModuleDto("social", null, null, listOf("banned")),
                    EkoNotifiableModuleDto("video-streaming", false),
                    EkoNotifiableModuleDto("polls", true),
                ),
            ),
        )
        assertTrue(settings.isEnabled)
        assertEquals(3, settings.modules.size)

        val chat = settings.modules[0] as AmityUserNotificationModule.CHAT
        assertTrue(chat.isEnabled)
        assertEquals(listOf("moderator"), (chat.rolesFilter as AmityRolesFilter.ONLY).roles)

        val social = settings.modules[1] as AmityUserNotificationModule.SOCIAL
        assertFalse(social.isEnabled)
        assertEquals(listOf("banned"), (social.rolesFilter as AmityRolesFilter.NOT).roles)

        assertSame(AmityRolesFilter.All, (settings.modules[2] as AmityUserNotificationModule.VIDEO_STREAMING).rolesFilter)
    }

    @Test
    fun missingFieldsGiveDisabledSettingsWithoutModules() {
        val settings = mapper.mapToUserNotificationSettings(EkoPushNotificationModuleDto())
        assertFalse(settings.isEnabled)
        assertTrue(settings.modules.isEmpty())
    }
}

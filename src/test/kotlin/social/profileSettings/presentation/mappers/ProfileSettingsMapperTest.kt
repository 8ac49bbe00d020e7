package social.profileSettings.presentation.mappers

import android.content.ContextWrapper
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.ui.utils.UiText
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.CanEditAlias
import social.profile.domain.models.Profile
import social.profileSettings.presentation.model.ProfileSettingsType

class ProfileSettingsMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val profileMapper = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    )

    private fun profile(canBeEdited: Boolean, nextEditDate: String): Profile =
        profileMapper.convert(ProfileDto()).copy(alias = "ana", canEditAlias = CanEditAlias(canBeEdited, 0L, nextEditDate))

    @Test
    fun rowsFollowTheTemplatesAndOnlyTheNicknameRowFollowsTheAliasRule() {
        val rows = ProfileSettingsMapper().mapToItems(profile(canBeEdited = false, nextEditDate = "12/05"))

        assertEquals(
            listOf(
                ProfileSettingsType.EDIT_NICKNAME,
                ProfileSettingsType.EDIT_AVATAR,
                ProfileSettingsType.ACCOUNT_SETTINGS,
                ProfileSettingsType.DEACTIVATE_PROFILE,
            ),
            rows.map { it.type },
        )
        assertEquals(listOf(false, true, true, true), rows.map { it.enabled })
        assertEquals(listOf(false, false, false, true), rows.map { it.isTheLastOne })
        assertEquals(
            listOf(UiText.ResourceText(R.string.social___editable_starting, "12/05"), UiText.EmptyText.EMPTY, null, null),
            rows.map { it.subtitle },
        )
    }

    @Test
    fun anEditableAliasWithNoWaitingDateShowsTheAliasItself() {
        val nickname = ProfileSettingsMapper().mapToItems(profile(canBeEdited = true, nextEditDate = "")).first()

        assertEquals(UiText.DynamicText("ana"), nickname.subtitle)
        assertEquals(true, nickname.enabled)
    }
}

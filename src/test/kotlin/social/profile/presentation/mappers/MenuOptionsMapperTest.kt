package social.profile.presentation.mappers

import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.domain.models.user.UserType
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.menu.MenuOption
import social.profile.presentation.models.menu.MenuOptionWithData

class MenuOptionsMapperTest {

    @Test
    fun eachOptionCarriesTheDataItsActionNeeds() {
        assertEquals(
            listOf(
                MenuOptionWithData(MenuOption.ShareProfile, "https://share/7"),
                MenuOptionWithData(MenuOption.RemoveFollower, "7"),
                MenuOptionWithData(MenuOption.DeleteRequest, "55"),
                MenuOptionWithData(MenuOption.ReportProfile, "7"),
            ),
            MenuOptionsMapper.buildMenuOptions(RelationshipStatus.REQUESTED_FOLLOWED, 7L, 55, "https://share/7"),
        )
        assertEquals(
            listOf(MenuOptionWithData(MenuOption.ShareProfile, "u"), MenuOptionWithData(MenuOption.ProfileSettings, "")),
            MenuOptionsMapper.buildMenuOptions(RelationshipStatus.OWNER, 7L, 0, "u"),
        )
    }

    @Test
    fun aSingleOptionShowsItsOwnIconAndOperatorsNone() {
        val single = listOf(MenuOptionWithData(MenuOption.ShareProfile, "u"))
        assertEquals(R.drawable.ic_social_profile_share, MenuOptionsMapper.getMenuIcon(single, UserType.NORMAL))
        assertEquals(R.drawable.ic_social_profile_menu, MenuOptionsMapper.getMenuIcon(single + single, UserType.INFLUENCER))
        assertNull(MenuOptionsMapper.getMenuIcon(single, UserType.OPERATOR))
    }
}

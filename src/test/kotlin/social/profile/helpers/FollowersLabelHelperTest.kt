package social.profile.helpers

import gr.valdelor.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test

class FollowersLabelHelperTest {

    @Test
    fun aProfileNamesAtMostTwoFollowersAndCountsTheRest() {
        val names = arrayListOf("ann", "bob", "cy", "dee", "eve")

        assertEquals(
            UiText.ResourceText(R.string.social___followed_by_more, "ann", "bob", 3),
            FollowersLabelHelper.buildFollowersLabel(names, isFollowedBy = true),
        )
        assertEquals(
            UiText.ResourceText(R.string.social___others_count, "ann", "bob", 3),
            FollowersLabelHelper.buildFollowersLabel(names, isFollowedBy = false),
        )
        assertEquals(UiText.DynamicText("ann & bob"), FollowersLabelHelper.buildFollowersLabel(arrayListOf("ann", "bob"), false))
        assertEquals(UiText.EmptyText.EMPTY, FollowersLabelHelper.buildFollowersLabel(arrayListOf(), true))
    }
}

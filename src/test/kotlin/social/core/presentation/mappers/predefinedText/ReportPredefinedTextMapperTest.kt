package social.core.presentation.mappers.predefinedText

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.domain.models.posts.PostType
import social.core.presentation.models.predefinedText.PredefinedTextAction

class ReportPredefinedTextMapperTest {

    @Test
    fun `a post report gets the post report title and its subtitle with the number`() {
        val report = PredefinedTextAction.ReportPost(PostType.OPEN_BET)

        assertEquals(UiText.ResourceText(R.string.social___title_report_post), ReportPredefinedTextMapper.buildTitle(report))
        assertEquals(UiText.ResourceText(R.string.social___subtitle_report_post, 3), ReportPredefinedTextMapper.buildSubtitle(report, 3))
    }

    @Test
    fun `a comment report gets the comment texts`() {
        val report = PredefinedTextAction.ReportComment

        assertEquals(UiText.ResourceText(R.string.social___title_report_comment), ReportPredefinedTextMapper.buildTitle(report))
        assertEquals(UiText.ResourceText(R.string.social___subtitle_report_comment, 5), ReportPredefinedTextMapper.buildSubtitle(report, 5))
    }

    @Test
    fun `a profile report has its own title under the post report subtitle`() {
        val report = PredefinedTextAction.Profile

        assertEquals(UiText.ResourceText(R.string.social___report_profile_lowercase), ReportPredefinedTextMapper.buildTitle(report))
        assertEquals(UiText.ResourceText(R.string.social___subtitle_report_post, 2), ReportPredefinedTextMapper.buildSubtitle(report, 2))
    }

    @Test
    fun `creating a post or comment, or no context, shows neither title nor subtitle`() {
        listOf(
            PredefinedTextAction.CreatePost(PostType.GENERIC),
            PredefinedTextAction.CreateComment(PostType.SETTLED_BET),
            PredefinedTextAction.None,
        ).forEach { type ->
            assertEquals(type.toString(), UiText.EmptyText.EMPTY, ReportPredefinedTextMapper.buildTitle(type))
            assertEquals(type.toString(), UiText.EmptyText.EMPTY, ReportPredefinedTextMapper.buildSubtitle(type, 4))
        }
    }
}

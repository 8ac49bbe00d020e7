package social.core.presentation.mappers.predefinedText

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.domain.models.posts.PostType
import social.core.presentation.models.predefinedText.PredefinedTextAction

class ReportPredefinedTextMapperTest {

    @Test
    fun reportsGetTheirTitleAndTheirSubtitleWithTheSelectionLimit() {
        val post = PredefinedTextAction.ReportPost(PostType.OPEN_BET)
        assertEquals(UiText.ResourceText(R.string.social___title_report_post), ReportPredefinedTextMapper.buildTitle(post))
        assertEquals(UiText.ResourceText(R.string.social___subtitle_report_post, 3), ReportPredefinedTextMapper.buildSubtitle(post, 3))

        val comment = PredefinedTextAction.ReportComment
        assertEquals(UiText.ResourceText(R.string.social___title_report_comment), ReportPredefinedTextMapper.buildTitle(comment))
        assertEquals(UiText.ResourceText(R.string.social___subtitle_report_comment, 2), ReportPredefinedTextMapper.buildSubtitle(comment, 2))

        // a profile report has its own title and the post report's subtitle
        val profile = PredefinedTextAction.Profile
        assertEquals(UiText.ResourceText(R.string.social___report_profile_lowercase), ReportPredefinedTextMapper.buildTitle(profile))
        assertEquals(UiText.ResourceText(R.string.social___subtitle_report_post, 1), ReportPredefinedTextMapper.buildSubtitle(profile, 1))
    }

    @Test
    fun creatingAPostOrACommentOrNoActionShowsNoTitleOrSubtitle() {
        for (action in listOf(
            PredefinedTextAction.CreatePost(PostType.OPEN_BET),
            PredefinedTextAction.CreateComment(PostType.CASINO_WIN),
            PredefinedTextAction.None,
        )) {
            assertEquals(action.toString(), UiText.EmptyText.EMPTY, ReportPredefinedTextMapper.buildTitle(action))
            assertEquals(action.toString(), UiText.EmptyText.EMPTY, ReportPredefinedTextMapper.buildSubtitle(action, 3))
        }
    }
}

package social.core.data.mappers.post

import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.post.GenericPostInfoDto
import social.core.data.models.post.PostCtaDto
import social.core.domain.models.posts.GenericPostInfo
import social.core.domain.models.posts.PostCta

class PostMapperTest {

    @Test
    fun aGenericPostKeepsItsMediaAndItsCtaUrlAndText() {
        val info = PostMapper().convert(
            GenericPostInfoDto(
                title = "Derby day",
                imageUrl = "https://example.com/i.png",
                videoUrl = "https://example.com/v.mp4",
                cta = PostCtaDto(url = "https://example.com/bet", text = "Bet now"),
            )
        )

        assertEquals(
            GenericPostInfo("Derby day", "https://example.com/i.png", "https://example.com/v.mp4", PostCta("https://example.com/bet", "Bet now")),
            info,
        )
    }

    @Test
    fun missingFieldsAndAMissingCtaBecomeEmptyTexts() {
        val empty = GenericPostInfo("", "", "", PostCta("", ""))

        assertEquals(empty, PostMapper().convert(GenericPostInfoDto()))
        assertEquals(empty, PostMapper().convert(null))
    }
}

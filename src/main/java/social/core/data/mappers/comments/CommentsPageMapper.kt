/*
 * Maps one comments response page to Comments by converting each DTO through CommentMapper. A
 * missing list gives an empty page, and missing pagination means no next page.
 */
package social.core.data.mappers.comments

import com.selrinix.network.base.Converter2
import social.core.data.models.comments.CommentsResponseDto
import social.core.domain.models.comments.Comments

class CommentsPageMapper(
    private val commentMapper: CommentMapper,
) : Converter2<CommentsResponseDto, Comments> {
    override fun convert(data: CommentsResponseDto): Comments {
        return Comments(
            comments = data.comments?.map { commentMapper.convert(it) } ?: emptyList(),
            hasNextPage = data.meta?.pagination?.hasNextPage ?: false
        )
    }
}

/*
 * Maps domain generic post info to its UI model field by field, nesting the CTA url and text. Only
 * the image URL is altered, by passing it through StringTruncator.truncate with 480.
 */
package social.core.presentation.mappers.post

import social.core.domain.models.posts.GenericPostInfo
import social.core.helpers.StringTruncator
import social.core.presentation.models.posts.GenericPostInfoUiModel
import social.core.presentation.models.posts.PostCtaUiModel

class PostDataMapper {
    fun mapPostData(data: GenericPostInfo): GenericPostInfoUiModel {
        return GenericPostInfoUiModel(
            title = data.title,
            imageUrl = StringTruncator.truncate(480, data.imageUrl),
            videoUrl = data.videoUrl,
            cta = PostCtaUiModel(
                url = data.cta.url,
                text = data.cta.text
            )
        )
    }
}

package social.core.presentation.helpers.video.iframe

import social.core.domain.models.posts.VideoPlatform

data class IFrameEmbedSpec(
    val platform: VideoPlatform,
    val streamId: String,
    val origin: String,
) {
    fun baseUrl(): String {
        val cleanUrl = origin.trim().substringAfter("://").substringBefore("/").substringBefore(":")
        return "https://$cleanUrl"
    }
}

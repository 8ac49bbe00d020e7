package social.core.presentation.mappers.post

import social.config.domain.models.feedConfig.FeedConfigModel
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.core.presentation.models.posts.menuOptions.PostMenuOption

/**
 * Builds the post's overflow menu by starting from every PostMenuOption and removing those that do
 * not apply.
 */
object PostMenuOptionsMapper {
    fun createMenuOptions(
        canDelete: Boolean?,
        postId: Int,
        postUrl: String,
        postType: PostType,
        postOwnerType: AnalyticsUserType,
        feedConfig: FeedConfigModel?,
        ctaCount: Int
    ): PostMenuData {
        val menuOptions = PostMenuOption.entries.toMutableList()
        // A missing config at any level, or an unknown type, disables sharing.
        val shareActionEnabled = when (postType) {
            PostType.UNKNOWN -> false
            PostType.CASINO_WIN -> feedConfig?.post?.postTypesConfig?.casinoWin?.shareOptionEnabled
            PostType.CASINO_GAME -> feedConfig?.post?.postTypesConfig?.casinoGame?.shareOptionEnabled
            PostType.OPEN_BET -> feedConfig?.post?.postTypesConfig?.openBet?.shareOptionEnabled
            PostType.SETTLED_BET -> feedConfig?.post?.postTypesConfig?.settledBet?.shareOptionEnabled
            PostType.AI_CARD -> feedConfig?.post?.postTypesConfig?.aiCard?.shareOptionEnabled
            PostType.GENERIC -> feedConfig?.post?.postTypesConfig?.generic?.shareOptionEnabled
            PostType.HIGHLIGHTS -> feedConfig?.post?.postTypesConfig?.highlights?.shareOptionEnabled
            PostType.BET_ANALYSIS -> feedConfig?.post?.postTypesConfig?.betAnalysis?.shareOptionEnabled
            PostType.LIVESTREAM -> feedConfig?.post?.postTypesConfig?.livestream?.shareOptionEnabled
        } ?: false
        // The report flag is read from each type's shareActionEnabled field; missing config or an
        // unknown type disables reporting.
        val reportPostEnabled = when (postType) {
            PostType.UNKNOWN -> false
            PostType.CASINO_WIN -> feedConfig?.post?.postTypesConfig?.casinoWin?.shareActionEnabled
            PostType.CASINO_GAME -> feedConfig?.post?.postTypesConfig?.casinoGame?.shareActionEnabled
            PostType.OPEN_BET -> feedConfig?.post?.postTypesConfig?.openBet?.shareActionEnabled
            PostType.SETTLED_BET -> feedConfig?.post?.postTypesConfig?.settledBet?.shareActionEnabled
            PostType.AI_CARD -> feedConfig?.post?.postTypesConfig?.aiCard?.shareActionEnabled
            PostType.GENERIC -> feedConfig?.post?.postTypesConfig?.generic?.shareActionEnabled
            PostType.HIGHLIGHTS -> feedConfig?.post?.postTypesConfig?.highlights?.shareActionEnabled
            PostType.BET_ANALYSIS -> feedConfig?.post?.postTypesConfig?.betAnalysis?.shareActionEnabled
            PostType.LIVESTREAM -> feedConfig?.post?.postTypesConfig?.livestream?.shareActionEnabled
        } ?: false
        // canDelete must not be null here, or this throws. Deletable posts drop Report and others
        // drop Delete, so at most one of the two remains.
        when (canDelete!!) {
            false -> menuOptions.remove(PostMenuOption.DeletePost)
            true -> menuOptions.remove(PostMenuOption.ReportPost)
        }
        if (!shareActionEnabled) {
            menuOptions.remove(PostMenuOption.SharePost)
        }
        // Report is removed again when disabled; removing an absent entry does nothing.
        if (!reportPostEnabled) {
            menuOptions.remove(PostMenuOption.ReportPost)
        }
        return PostMenuData(
            id = postId,
            menuOptions = menuOptions,
            postUrl = postUrl,
            type = postType,
            postOwnerType = postOwnerType,
            ctaCount = ctaCount
        )
    }
}

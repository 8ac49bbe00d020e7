/*
 * Works out which menu options a post shows by starting from every PostMenuOption entry and
 * removing those that do not apply. Delete or report is chosen by whether the viewer can delete
 * the post. Share and report are then removed when the post type's feed config does not enable
 * them. The remaining list is returned as PostMenuData, together with the post's id, url, type,
 * owner type and CTA count.
 */
package social.core.presentation.mappers.post

import social.config.domain.models.feedConfig.FeedConfigModel
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.core.presentation.models.posts.menuOptions.PostMenuOption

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
        // Takes a mutable copy of the enum entries, in declaration order, so that options can be
        // removed from it.
        val menuOptions = ArrayList(PostMenuOption.entries)
        // A null config, a missing level on the path or an UNKNOWN type all end as false through
        // the trailing elvis.
        val shareActionEnabled = when (postType) {
            PostType.UNKNOWN -> false
            PostType.CASINO_WIN -> feedConfig?.post?.postTypesConfig?.casinoWin?.shareEnabled
            PostType.CASINO_GAME -> feedConfig?.post?.postTypesConfig?.casinoGame?.shareEnabled
            PostType.OPEN_BET -> feedConfig?.post?.postTypesConfig?.openBet?.shareEnabled
            PostType.SETTLED_BET -> feedConfig?.post?.postTypesConfig?.settledBet?.shareEnabled
            PostType.AI_CARD -> feedConfig?.post?.postTypesConfig?.aiCard?.shareEnabled
            PostType.GENERIC -> feedConfig?.post?.postTypesConfig?.generic?.shareEnabled
            PostType.HIGHLIGHTS -> feedConfig?.post?.postTypesConfig?.highlights?.shareEnabled
            PostType.BET_ANALYSIS -> feedConfig?.post?.postTypesConfig?.betAnalysis?.shareEnabled
            PostType.LIVESTREAM -> feedConfig?.post?.postTypesConfig?.livestream?.shareEnabled
        } ?: false
        // The report flag is read from each type's reportEnabled field; missing config or an
        // unknown type disables reporting.
        val reportPostEnabled = when (postType) {
            PostType.UNKNOWN -> false
            PostType.CASINO_WIN -> feedConfig?.post?.postTypesConfig?.casinoWin?.reportEnabled
            PostType.CASINO_GAME -> feedConfig?.post?.postTypesConfig?.casinoGame?.reportEnabled
            PostType.OPEN_BET -> feedConfig?.post?.postTypesConfig?.openBet?.reportEnabled
            PostType.SETTLED_BET -> feedConfig?.post?.postTypesConfig?.settledBet?.reportEnabled
            PostType.AI_CARD -> feedConfig?.post?.postTypesConfig?.aiCard?.reportEnabled
            PostType.GENERIC -> feedConfig?.post?.postTypesConfig?.generic?.reportEnabled
            PostType.HIGHLIGHTS -> feedConfig?.post?.postTypesConfig?.highlights?.reportEnabled
            PostType.BET_ANALYSIS -> feedConfig?.post?.postTypesConfig?.betAnalysis?.reportEnabled
            PostType.LIVESTREAM -> feedConfig?.post?.postTypesConfig?.livestream?.reportEnabled
        } ?: false
        // canDelete is nullable but must be set here, because the !! throws NullPointerException
        // on null. Deletable posts lose Report, and all other posts lose Delete.
        when (canDelete!!) {
            false -> menuOptions.remove(PostMenuOption.DeletePost)
            true -> menuOptions.remove(PostMenuOption.ReportPost)
        }
        if (!shareActionEnabled) {
            menuOptions.remove(PostMenuOption.SharePost)
        }
        // For a deletable post, Report is already gone, so this removal finds nothing and
        // ArrayList.remove just returns false. Example: canDelete false on an OPEN_BET post with
        // share on and report off removes Delete and Report and keeps Share.
        if (!reportPostEnabled) {
            menuOptions.remove(PostMenuOption.ReportPost)
        }
        return PostMenuData(
            postId = postId,
            menuOptions = menuOptions,
            postUrl = postUrl,
            postType = postType,
            postOwnerType = postOwnerType,
            ctaCount = ctaCount
        )
    }
}

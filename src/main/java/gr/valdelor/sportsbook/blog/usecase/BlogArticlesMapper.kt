/*
 * Converts network blog article DTOs into UI models on the default dispatcher, formatting
 * timestamps through the injected date formatter. The mapping is a member extension, so callers
 * must have the mapper in scope as a receiver before calling it.
 */
package gr.valdelor.sportsbook.blog.usecase

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.network.model.BlogArticleDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import kotlinx.coroutines.withContext

class BlogArticlesMapper(
    val dispatcherProvider: DispatcherProvider,
    val dateFormatHelper: RelativeDateFormatter
) {

    // Maps on the default dispatcher, skipping articles without an id and keeping one article per id
    suspend fun List<BlogArticleDto>.toBlogArticles(): List<BlogArticleUIModel> =
        withContext(dispatcherProvider.defaultDispatcher) {
            mapNotNull { dto ->
                val articleId = dto.id ?: return@mapNotNull null
                BlogArticleUIModel(
                    id = articleId.toInt().toString(),
                    title = dto.title,
                    description = dto.description,
                    hasVideo = dto.attributes.hasVideo,
                    imageUrl = dto.imageUrl,
                    date = dto.dateUnixTimestamp?.toLong()?.let(dateFormatHelper::formatShortDateShortTime) ?: ""
                )
            }.distinctBy {
                it.id
            }
        }
}

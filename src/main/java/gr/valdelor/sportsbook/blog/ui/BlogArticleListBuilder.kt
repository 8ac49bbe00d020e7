/*
 * Builds the content of a lazy list as a function object that can be invoked directly with a
 * LazyListScope. It emits one ArticleCard per article, then at most one status row, then an
 * optional footer. Retry takes precedence over progress, so when both flags are true only the
 * retry section appears.
 */
package gr.valdelor.sportsbook.blog.ui

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel

class BlogArticleListBuilder(
    val items: List<BlogArticleUIModel>,
    val showRetry: Boolean,
    val showProgress: Boolean,
    val footerView: View?,
    val onArticleClicked: ActionDispatcher,
    val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Article ids serve as item keys, and lazy lists require every key to be unique, so
        // repeated ids are not allowed.
        scope.items(items, key = { article -> article.id }) { article ->
            ArticleCard(Modifier, article, onArticleClicked)
        }

        if (showRetry) {
            // Fixed string keys keep the status rows and footer stable when the number of articles
            // above them changes.
            scope.item(key = "RetrySection") {
                RetrySection(onRetry)
            }
        } else if (showProgress) {
            scope.item(key = "CircularProgressIndicator") {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = dimensionResource(R.dimen.generic_padding_large))
                        .wrapContentHeight(),
                    color = Color.White
                )
            }
        }
        // The footer is added independently of the retry and progress flags, so it can follow
        // either one.
        if (footerView != null) {
            scope.item(key = "FooterView") {
                // The factory returns the supplied view itself instead of creating a new one.
                AndroidView(factory = { footerView })
            }
        }
    }
}

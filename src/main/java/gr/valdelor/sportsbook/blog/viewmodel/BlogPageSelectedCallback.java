/*
 * Handles a page selection by storing the chosen page index on the blog view model and then asking
 * it to load articles.
 */
package gr.valdelor.sportsbook.blog.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class BlogPageSelectedCallback implements Function1 {
    public final BlogViewModel viewModel;

    public BlogPageSelectedCallback(BlogViewModel blogViewModel) {
        this.viewModel = blogViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        // Remember the selected page and reload the articles for it
        int page = (Integer) num;
        BlogViewModel blogViewModel = this.viewModel;
        // The page must be set before fetchArticles runs, or the load would use the previous page.
        blogViewModel.setCurrentPage(page);
        blogViewModel.fetchArticles();
        return Unit.INSTANCE;
    }
}

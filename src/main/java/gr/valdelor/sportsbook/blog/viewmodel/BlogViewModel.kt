/*
 * Holds paginated blog article state for the UI and loads pages through the use case, appending
 * successful pages to the list already shown. blogPathUrl must be set before fetchArticles runs,
 * and the request uses currentPage as it stands at launch. Separate flows expose the articles,
 * whether another page may exist, a loading flag and an error flag. The paginator is told
 * finishLoading after each success or error from the use case.
 */
package gr.valdelor.sportsbook.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import ag.obraria.virtualstadium.braleria.settings.b_2
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.blog.usecase.GetBlogArticlesUseCase
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BlogViewModel(
    private val articlesUseCase: GetBlogArticlesUseCase
) : ViewModel() {
    private val _articles = MutableStateFlow<ViewState<List<BlogArticleUIModel>?>>(
        ViewState.Loading()
    )
    val articles = _articles.asStateFlow()

    private val _canLoadMore = MutableStateFlow( false )
    val canLoadMore = _canLoadMore.asStateFlow()

    private val _loading = MutableStateFlow(false )
    val loading = _loading.asStateFlow()

    private val _error = MutableStateFlow(false)
    val error = _error.asStateFlow()

    var currentPage = 1
    var blogPathUrl: String? = null


    /**
     * maxPages takes the same configured page size, with the same fallback of 10, that the use
     * case sends as the request size.
     */
    val paginator = PaginationController(
        maxPages = articlesUseCase.localConfiguration.cachedConfiguration.seoBlogConfiguration?.pageSize
            ?: 10,
        overScrollOffSet = 5,
        onPageSelectedCallback = BlogPageSelectedCallback(this),
        onPageSelectedCallbackIndexedFunction = b_2(24)
    )

    private fun showError(error: ViewState.Error) {
        //Hide loading state
        if (_articles.value !is ViewState.Success) {
            _articles.value = error
        }

        _loading.value = false
        _canLoadMore.value = false
        _error.value = true
        paginator.finishLoading()
    }

    fun fetchArticles() {
        viewModelScope.launch {
            // Without a path, an error is reported and no request is made.
            val blogPathUrl = blogPathUrl ?: run {
                showError(ViewState.Error(Exception("No blog path url")))
                return@launch
            }

            when (val state = articlesUseCase.getArticles(currentPage, blogPathUrl)) {
                is ViewState.Error -> {
                    showError(state)
                }

                is ViewState.Loading -> {
                    // As with errors, an existing successful list is not replaced by a loading
                    // state.
                    if (_articles.value !is ViewState.Success) {
                        _articles.value = state
                    }
                    _error.value = false
                }

                is ViewState.Success -> {
                    val articles = state.data

                    val lastValue = _articles.value
                    // The new page is appended only when the loading flag is false; otherwise it
                    // replaces the list. For example, 10 shown articles plus a new page of 10 give
                    // 20.
                    if (lastValue is ViewState.Success && !_loading.value) {
                        _articles.value = ViewState.Success(buildList {
                            lastValue.data?.let { addAll(it) }
                            articles?.let { addAll(it) }
                        })
                    } else {
                        _articles.value = ViewState.Success(articles)
                    }
                    _loading.value = false
                    _error.value = false

                    // True only when the page came back exactly full: 10 of 10 gives true, 7 gives
                    // false, and a null list gives false because null never equals the size.
                    _canLoadMore.value = articles?.size ==
                            (articlesUseCase.localConfiguration.cachedConfiguration.seoBlogConfiguration?.pageSize
                                ?: 10)
                    paginator.finishLoading()
                }
            }
        }
    }

}

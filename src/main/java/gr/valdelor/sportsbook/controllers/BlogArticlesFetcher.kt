/*
 * Fetches one page of blog articles when invoked with a suspended coroutine's continuation. Each
 * call builds a fresh component service controller and binds the continuation to a success
 * listener and an error listener. It then adds the page and page size as query parameters to the
 * given path and queues a GET request whose response is read as BlogArticlesResponseDto.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.sportsbook.network.model.BlogArticlesResponseDto
import common.controllers.Request2
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

class BlogArticlesFetcher(
    @JvmField val dataSource: SportsbookApiController,
    @JvmField val path: String,
    @JvmField val page: Int,
    @JvmField val pageSize: Int,
) : (Any?) -> Unit {

    override fun invoke(callback: Any?) {

        val continuation = callback as CancellableContinuation<Any?>

        val service = dataSource.serviceControllerFactory.createComponentController()
        val onSuccessCallback = BlogArticlesCallback(continuation)
        val onErrorCallback = BlogArticlesErrorCallback(continuation)

        // Page numbers are sent as decimal text, so page 2 with pageSize 20 adds currentPage "2"
        // and pageSize "20".
        val url = service.serviceUrlProvider.getUrlWithQueryParams(
            ProductType.SPORTS_BOOK,
            path,
            QueryParameter("currentPage", page.toString()),
            QueryParameter("pageSize", pageSize.toString())
        )

        service.requestQueue.executeRequest(
            Request2<BlogArticlesResponseDto>(
                url,
                0,
                BlogArticlesResponseDto::class.java,
                LinkedHashMap<String, String>(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                true,
                false,
                Request2.ResponseListeners(onSuccessCallback, onErrorCallback)
            )
        )
    }
}

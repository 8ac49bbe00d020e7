// Stand-in for the social SDK's paging library (co.elvivik.rxremotemediator, a closed library that no
// registry serves): a RemoteMediator that loads a query page by page through the server's cursors
// (Rx calls) and stores each page's token and ids, which AmityPagingDao's query reads back in order.
package co.elvivik.rxremotemediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
abstract class PageKeyedRxRemoteMediator<ENTITY : Any, TOKEN : AmityQueryToken>(
    /** Tells apart the mediators whose queries have the same parameters (the stored nonce). */
    val id: Int,
    /** The query's parameters: their hash keys the stored tokens and ids. */
    val primaryKeys: Map<String, Any>,
    val tokenDao: QueryTokenDao
) : RemoteMediator<Int, ENTITY>() {

    private val hash = AmityQueryToken.hashOf(primaryKeys)

    abstract fun fetchFirstPage(pageSize: Int): Single<TOKEN>

    abstract fun fetchByToken(token: String): Single<TOKEN>

    /** True: the first page is loaded again each time paging starts; false: the stored pages serve. */
    open fun forceRefresh(): Boolean = false

    override suspend fun initialize(): InitializeAction =
        if (forceRefresh()) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ENTITY>): MediatorResult =
        withContext(Dispatchers.IO) {
            try {
                val last = if (loadType == LoadType.REFRESH) null else tokenDao.getLastQueryToken(hash, id)
                when {
                    loadType == LoadType.PREPEND -> MediatorResult.Success(endOfPaginationReached = true)
                    last == null -> save(fetchFirstPage(state.config.pageSize).blockingGet(), 1)
                    last.next == null -> MediatorResult.Success(endOfPaginationReached = true)
                    else -> save(fetchByToken(last.next!!).blockingGet(), last.pageNumber + 1)
                }
            } catch (e: Exception) {
                MediatorResult.Error(e)
            }
        }

    private fun save(token: TOKEN, pageNumber: Int): MediatorResult {
        token.hash = hash
        token.nonce = id
        token.pageNumber = pageNumber
        tokenDao.savePage(token)
        return MediatorResult.Success(endOfPaginationReached = token.next == null)
    }
}

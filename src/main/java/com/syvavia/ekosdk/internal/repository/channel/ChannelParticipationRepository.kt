/*
 * Manages channel membership. Adding or removing users sends a socket request and maps the
 * returned channel to the external model. Member lists are exposed as PagedList or PagingData
 * streams: rows come from the local database, extra pages are fetched from the server by a
 * boundary callback or remote mediator, and each row has its user attached before it is mapped to
 * AmityChannelMember. startReading and stopReading write the local read status and then send an
 * RPC, but only when the stored status differs. Both Pager streams share one mapping executor.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.PagedList
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.ChannelMembership
import com.syvavia.ekosdk.EkoChannelReadStatus
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStartReadingRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStopReadingRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoChannelMembershipBoundaryCallback
import com.syvavia.ekosdk.internal.mapper.EkoChannelMapper
import com.syvavia.ekosdk.internal.repository.channel.helper.AttachUserToChannelMembershipHelper
import com.syvavia.ekosdk.internal.repository.channel.helper.MapToEkoChannelMembershipModelHelper
import com.google.common.base.Objects
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class ChannelParticipationRepository : EkoObjectRepository() {

    companion object {
        /**
         * This lives in the companion object, so it is one thread for every repository instance.
         * Mapping work from both Pager streams is therefore run one task at a time, in submission
         * order.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * MUTED is removed here because isMuted reports it separately; the remaining entries become
     * API keys. For example, [a non-muted entry, MUTED] gives a one-element list holding only the
     * first entry's apiKey.
     */
    private fun getFilters(membership: ChannelMembership): List<String> {
        return ChannelMembership(membership.filter { it != AmityChannelMembership.MUTED })
            .map { it.apiKey }
    }

    private fun isMuted(membership: ChannelMembership): Boolean {
        // Returns false for an empty membership, because any finds no match.
        return membership.any { it == AmityChannelMembership.MUTED }
    }

    /**
     * The converter turns the socket response into channel plus member data. attachDataToChannel
     * and mapToExternalModel run on the same ChannelRepository created for this call. A failed
     * request surfaces as an error of the returned Single.
     */
    internal fun addUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {

        val channelRepository = ChannelRepository()
        return EkoSocket.call(Call.create(ChannelAddUsersRequest(channelId, userIds), ChannelAndMemberSingleConverter()))
                .map { channelRepository.attachDataToChannel(it) }
                .map { channelRepository.mapToExternalModel(it) }
    }

    fun getChannelMembershipPagedList(channelId: String,
                                      roles: AmityRoles,
                                      filter: AmityChannelMembershipFilter,
                                      sortOption: AmityChannelMembershipSortOption)
            : Flowable<PagedList<AmityChannelMember>> {
        // The query uses the roles, the filter's membership set, the filter's muted flag and the
        // sort option. Each row passes through the two helpers in order, so user data is attached
        // before the external mapping reads it.
        val localResult = UserDatabase.get().channelMembershipDao().getDataSource(channelId, roles, filter.memberships, filter.isMuted, sortOption)
                .map(AttachUserToChannelMembershipHelper())
                .map(MapToEkoChannelMembershipModelHelper())

        // The boundary callback gets the same query arguments plus a page size of 15 for its
        // server requests.
        val boundaryCallback = EkoChannelMembershipBoundaryCallback(channelId, roles, filter, sortOption, 15)
        return createRxCollectionWithBoundaryCallback(localResult, boundaryCallback)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getChannelMembershipPagingData(
            channelId: String,
            roles: AmityRoles,
            filter: AmityChannelMembershipFilter,
            sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagingData<AmityChannelMember>> {
        // Placeholders are off, so the list only grows as pages load. The mediator keeps its
        // paging tokens in channelMembershipQueryTokenDao. The factory lambda builds a new
        // PagingSource each time Paging asks for one, for example after an invalidation.
        return Pager(
                config = PagingConfig(
                        pageSize = 15,
                        enablePlaceholders = false
                ),
                // Using mediator
                remoteMediator = ChannelMembershipRxRemoteMediator(channelId, roles, filter, sortOption.apiKey, UserDatabase.get().channelMembershipQueryTokenDao()),
                pagingSourceFactory = {
                    UserDatabase.get().channelMembershipDao().getPagingSource(
                            channelId,
                            roles,
                            filter.memberships,
                            filter.isMuted,
                            sortOption
                    )
                }
        ).flowable.map {
            // A shared single-thread executor runs each mapping step off the collecting thread;
            // attaching users happens before
            // mapping to the external model, which relies on that attached data.
            val executor = pagingMapExecutor
            // PagingData.map runs the transform on the given executor rather than on the thread
            // that collects the stream.
            val data = it.map(executor) { AttachUserToChannelMembershipHelper().apply(it) }
            val executor2 = pagingMapExecutor
            data.map(executor2) { MapToEkoChannelMembershipModelHelper().apply(it) }
        }
    }

    /**
     * Each emission of the stored membership for this channel and user goes through the same
     * two-step mapping as the lists, so the result updates with the stored row.
     */
    internal fun getUser(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return UserDatabase.get().channelMembershipDao().getByChannelIdAndUserId(channelId, userId)
                .map { AttachUserToChannelMembershipHelper().apply(it) }
                .map { MapToEkoChannelMembershipModelHelper().apply(it) }
    }

    /**
     * Works like addUsers but with a remove request, and yields the channel in the same external
     * form.
     */
    internal fun removeUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {

        val channelRepository = ChannelRepository()
        return EkoSocket.call(Call.create(ChannelRemoveUsersRequest(channelId, userIds), ChannelAndMemberSingleConverter()))
                .map { channelRepository.attachDataToChannel(it) }
                .map { channelRepository.mapToExternalModel(it) }
    }

    /**
     * The nullable keyword is passed unchanged to both the mediator and the search query. Tokens
     * here go to the general queryTokenDao, and rows are read from channelMembersPagingDao, not
     * from the membership DAO used above.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun searchChannelMembershipPagingData(
            channelId: String,
            roles: AmityRoles,
            filters: List<AmityChannelMembership>,
            keyword: String?
    ): Flowable<PagingData<AmityChannelMember>> {
        return Pager(
                config = PagingConfig(
                        pageSize = 15,
                        enablePlaceholders = false
                ),
                remoteMediator = SearchMembershipRxRemoteMediator(channelId, roles, filters, keyword, UserDatabase.get().queryTokenDao()),
                pagingSourceFactory = {
                    UserDatabase.get().channelMembersPagingDao().searchChannelMembership(
                            channelId,
                            roles,
                            filters,
                            keyword
                    )
                }
        ).flowable.map {
            // Same two-stage mapping as the membership pager, on the shared executor.
            val executor = pagingMapExecutor
            val data = it.map(executor) { AttachUserToChannelMembershipHelper().apply(it) }
            val executor2 = pagingMapExecutor
            data.map(executor2) { MapToEkoChannelMembershipModelHelper().apply(it) }
        }
    }

    internal fun startReading(channelId: String) {
        val localChannelDao = UserDatabase.get().channelDao()
        val localChannelExtraDao = UserDatabase.get().channelExtraDao()
        // The local writes finish before the RPC is sent, so the stored status is READING even if
        // the RPC later fails.
        val requestCompletable = Completable.fromAction {
            val ekoChannelEntity = localChannelDao.getByIdNow(channelId)
            val channel = if (ekoChannelEntity != null) EkoChannelMapper().mapper(ekoChannelEntity) else null
            // The read position is the channel's stored messageCount. If messageCount is 42, the
            // local read segment becomes 42. If the channel is not stored locally, 0 is written.
            localChannelExtraDao.updateLocalReadToSegment(channelId, channel?.messageCount ?: 0)
            localChannelExtraDao.updateReadStatus(channelId, EkoChannelReadStatus.READING)
        }.andThen(
                EkoSocket.rpc(ChannelStartReadingRequest(channelId))
                        .ignoreElement()
        )

        // Only the first stored value is checked. If it is already READING, the filter drops it
        // and nothing is sent. If no value is emitted, the chain completes without doing anything.
        localChannelExtraDao.getById(channelId)
                .firstElement()
                .filter { channel -> !Objects.equal(EkoChannelReadStatus.READING, channel.readStatus) }
                .flatMapCompletable { requestCompletable }
                .onErrorResumeNext { throwable ->
                    if (AmityError.USER_IS_BANNED == AmityError.from(throwable)) {
                        // On a USER_IS_BANNED error the ban is handled locally first, and then the
                        // original error is emitted again.
                        return@onErrorResumeNext ChannelRepository().handleMembershipBanned(channelId, AmityCoreClient.getUserId())
                                .andThen(Completable.error(throwable))
                    }
                    // All other errors pass through unchanged.
                    Completable.error(throwable)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    internal fun stopReading(channelId: String) {
        val localChannelExtraDao = UserDatabase.get().channelExtraDao()
        // As in startReading, the local NOT_READING write comes before the RPC. There is no ban
        // handling on this path.
        val requestCompletable = Completable.fromAction {
            localChannelExtraDao.updateReadStatus(channelId, EkoChannelReadStatus.NOT_READING)
        }.andThen(
                EkoSocket.rpc(ChannelStopReadingRequest(channelId))
                        .ignoreElement()
        )

        // The chain runs on the io scheduler and subscribe()'s Disposable is discarded, so callers
        // cannot wait for or cancel the request. When the status is already NOT_READING, no RPC is
        // sent.
        localChannelExtraDao.getById(channelId).firstElement()
                .filter { channel -> !Objects.equal(EkoChannelReadStatus.NOT_READING, channel.readStatus) }
                .flatMapCompletable { requestCompletable }
                .subscribeOn(Schedulers.io())
                .subscribe()

    }
}

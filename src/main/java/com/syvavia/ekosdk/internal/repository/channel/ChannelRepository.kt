/*
 * Channel data access that sends socket requests through EkoSocket and reads and writes the local
 * UserDatabase, returning AmityChannel models to callers. Most channel results go through
 * attachDataToChannel, which fills in the avatar file, and then through mapToExternalModel.
 * Channel lists are built from an EkoChannelFactory in one of two ways: a PagedList pipeline
 * driven by an EkoChannelBoundaryCallback, or a Paging 3 Pager backed by ChannelRxRemoteMediator.
 * Leaving and being banned also change local membership rows, and a ban soft-deletes the banned
 * user's messages in that channel.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.arch.core.util.Function
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.call.ChannelQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.OldChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationWithUserIdsRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.JoinChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.LeaveChannelRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoChannelBoundaryCallback
import com.syvavia.ekosdk.internal.mapper.EkoChannelMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.Executors

import timber.log.Timber

/**
 * Inherits createRxCollectionWithBoundaryCallback from EkoObjectRepository, and
 * getChannelPagedList relies on it.
 */
internal class ChannelRepository : EkoObjectRepository() {

    companion object {
        private val TAG = ChannelRepository::class.java.name
        /**
         * One executor is shared by every instance and runs the PagingData map transforms one at a
         * time. The avatar lookups in attachDataToChannel therefore run on this thread rather than
         * the collector's.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Mutates the given entity and returns that same instance, so it can be chained in map calls.
     * If no file row matches avatarFileId, avatarFile keeps whatever value it already had.
     */
    fun attachDataToChannel(channel: EkoChannelEntity) = channel.apply {
        UserDatabase.get().fileDao().getByIdNow(avatarFileId)?.let { avatarFile = it }
    }

    fun getTotalUnreadCount(): Flowable<Int> {
        return UserDatabase.get().channelDao().getTotalUnreadCount()
    }

    /**
     * Each emission from the DAO runs the avatar lookup and the mapping again, so an update to the
     * channel row gives a freshly mapped AmityChannel.
     */
    fun observeChannel(channelId: String): Flowable<AmityChannel> {
        return UserDatabase.get().channelDao().getChannel(channelId)
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    /**
     * Same as createChannel except that eid is set, which sends the caller's channelId with the
     * request.
     */
    fun createChannelWithChannelId(
        channelId: String,
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        val request = CreateChannelRequest(
            eid = channelId,
            channelType = creationType.apiKey,
            displayName = option.displayName,
            avatarFileId = option.avatarFileId,
            tags = option.tags,
            metadata = option.metadata,
            userIds = option.userIds
        )
        return EkoSocket
            .call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun createChannel(
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        // Leaves eid unset, unlike createChannelWithChannelId, so the request carries no
        // caller-chosen id.
        val request = CreateChannelRequest(
            channelType = creationType.apiKey,
            displayName = option.displayName,
            avatarFileId = option.avatarFileId,
            tags = option.tags,
            metadata = option.metadata,
            userIds = option.userIds
        )
        return EkoSocket
            .call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun updateChannel(
        channelId: String,
        option: ChannelUpdateOption
    ): Single<AmityChannel> {
        val request = ChannelUpdateRequest(
            channelId = channelId,
            displayName = option.displayName,
            tags = option.tags,
            avatarFileId = option.avatarFileId,
            metadata = option.metadata
        )
        // Does the same steps in the same order as the other methods: attach the avatar first,
        // then map. It just writes them as one lambda.
        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map { mapToExternalModel(attachDataToChannel(it)) }
    }

    fun createConversation(
        option: ChannelCreateOption,
        userId: String
    ): Single<AmityChannel> {
        val request = CreateConversationRequest(
            displayName = option.displayName,
            avatarFileId = option.avatarFileId,
            tags = option.tags,
            metadata = option.metadata,
            userId = userId,
        )
        // This is the only creation path that uses OldChannelAndMemberSingleConverter. The peer is
        // the userId argument, and option.userIds is not placed in this request.
        return EkoSocket
            .call(Call.create(request, OldChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun createConversationWithUserIds(
        isDistinct: Boolean,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        // isDistinct is sent to the server as given. What it changes is decided by the server, not
        // here.
        val request = CreateConversationWithUserIdsRequest(
            displayName = option.displayName,
            avatarFileId = option.avatarFileId,
            userIds = option.userIds,
            tags = option.tags,
            metadata = option.metadata,
            isDistinct = isDistinct
        )
        return EkoSocket
            .call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun joinChannel(channelId: String): Single<AmityChannel> {
        val request = JoinChannelRequest(channelId)
        // Only USER_IS_BANNED gets special handling. For that error the local ban is applied for
        // the current user, and then the original throwable is still emitted. Example: a banned
        // user joins, their membership row becomes BANNED, their messages in the channel are
        // soft-deleted, and the caller still receives the error. Every other error passes through
        // unchanged.
        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
            .onErrorResumeNext { throwable ->
                when (AmityError.from(throwable)) {
                    AmityError.USER_IS_BANNED -> {
                        val currentUserId = AmityCoreClient.getUserId()
                        handleMembershipBanned(channelId, currentUserId).andThen(Single.error(throwable))
                    }
                    else -> Single.error(throwable)
                }
            }
    }

    fun leaveChannel(channelId: String): Completable {
        val request = LeaveChannelRequest(channelId)
        // Inline converter. On success it sets the current user's membership in this channel to
        // NONE before returning. On failure it logs an AmitySocketException built from the request
        // and response, then throws it wrapped in an IOException, which fails the Completable.
        // ignoreElement drops the Boolean, so callers only see completion or error.
        return EkoSocket.call(Call.create(request, object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                if (response.isSuccess) {
                    val channelMembershipDao = UserDatabase.get().channelMembershipDao()
                    channelMembershipDao.updateMembership(
                        channelId,
                        AmityCoreClient.getUserId(),
                        AmityMembershipType.NONE.apiKey
                    )
                    return true
                } else {
                    val errorMessage =
                        String.format("error: request %s response: %s", request, response)
                    val socketException = AmitySocketException.create(errorMessage, response)
                    Timber.tag(TAG).e(socketException)
                    throw IOException(socketException)
                }
            }
        })).ignoreElement()
    }

    /**
     * Completes when the request and ChannelQueryConverter succeed. The converted value is
     * discarded.
     */
    fun fetchChannel(channelId: String): Completable {
        val request = GetChannelRequest(channelId)
        return EkoSocket
            .call(Call.create(request, ChannelQueryConverter()))
            .ignoreElement()
    }

    fun getChannelPagedList(
        membership: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagedList<AmityChannel>> {
        // The factory takes every filter argument, including sortBy and membership, and it
        // supplies the data source that pages are read from.
        val channelFactory = EkoChannelFactory(
            channelMembership = membership,
            types = types,
            filter = filter,
            includingTags = includingTags,
            excludingTags = excludingTags,
            sortBy = sortBy
        )
        // This subject is passed only into the boundary callback.
        val publishError = PublishSubject.create<Boolean>()
        // The boundary callback gets its type from the factory's channelType rather than from the
        // types set. It gets no sortBy, and it uses the same 15-item page size as
        // getChannelPagedList.
        val boundaryCallback = EkoChannelBoundaryCallback(
            type = channelFactory.channelType,
            filter = filter,
            membership = membership,
            includingTags = includingTags,
            excludingTags = excludingTags,
            pageSize = getDefaultPageSize(),
            publishError = publishError
        )
        // The factory's data source is mapped through the boundary callback, and that same
        // callback is also handed to createRxCollectionWithBoundaryCallback.
        return createRxCollectionWithBoundaryCallback(
            dataSource = channelFactory.getDataSource(this).map(boundaryCallback),
            boundaryCallback = boundaryCallback
        )
    }

    /**
     * Paging 3 variant: 15 items per page, no placeholders, and a null initial key so loading
     * starts at the beginning. The lambda builds a new paging source each time Paging asks for one
     * after invalidation. Each emitted PagingData is mapped twice on pagingMapExecutor, first to
     * attach the avatar and then to the external model.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getChannelPagingData(
        membership: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagingData<AmityChannel>> {
        val channelFactory = EkoChannelFactory(
            channelMembership = membership,
            types = types,
            filter = filter,
            includingTags = includingTags,
            excludingTags = excludingTags,
            sortBy = sortBy
        )
        val pageSize = getDefaultPageSize()

        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            initialKey = null,
            remoteMediator = ChannelRxRemoteMediator(
                channelTypes = types.toList(),
                filter = filter,
                includingTags = includingTags,
                channelQueryTokenDao = UserDatabase.get().channelQueryTokenDao()
            ),
            pagingSourceFactory = { channelFactory.getPagingSource() }
        ).flowable
            .map { pagingData ->
                pagingData
                    .map(pagingMapExecutor) { channel -> attachDataToChannel(channel) }
                    .map(pagingMapExecutor) { channelEntity -> mapToExternalModel(channelEntity) }
            }
    }

    /**
     * The work is deferred with fromAction, so nothing changes until the Completable is
     * subscribed. Reading stops only when userId is the signed-in user. After that, the membership
     * is set to BANNED and then that user's messages in the channel are soft-deleted.
     */
    fun handleMembershipBanned(channelId: String, userId: String) : Completable {
        return Completable.fromAction {
            if (AmityCoreClient.getUserId() == userId) {
                ChannelParticipationRepository().stopReading(channelId)
            }
            val database = UserDatabase.get()
            val messageDao = database.messageDao()
            database.channelMembershipDao()
                .updateMembership(
                    channelId,
                    userId,
                    AmityMembershipType.BANNED.apiKey
                )
            messageDao.softDeleteFromChannelByUserId(channelId, userId)
        }
    }

    /**
     * A new EkoChannelMapper is created on every call.
     */
    fun mapToExternalModel(channel: EkoChannelEntity): AmityChannel {
        return EkoChannelMapper().mapper(channel)
    }

    /**
     * Shared by both paging methods, so changing it changes the page size in both.
     */
    private fun getDefaultPageSize(): Int {
        return 15
    }

    /**
     * Adapts attachDataToChannel to the androidx.arch Function interface, so it can be passed
     * where that interface is required.
     */
    class AttachDataToChannelHelper(private val repository: ChannelRepository) :
        Function<EkoChannelEntity, EkoChannelEntity> {
        override fun apply(input: EkoChannelEntity): EkoChannelEntity {
            return repository.attachDataToChannel(input)
        }

    }

    /**
     * Adapts mapToExternalModel to the androidx.arch Function interface in the same way.
     */
    class MapToExternalModelHelper(private val repository: ChannelRepository) :
        Function<EkoChannelEntity, AmityChannel> {
        override fun apply(input: EkoChannelEntity): AmityChannel {
            return repository.mapToExternalModel(input)
        }

    }
}

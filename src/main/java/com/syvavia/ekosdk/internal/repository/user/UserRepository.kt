/*
 * Serves user profiles, follow relations and follow counts by reading local database rows as
 * reactive streams and sending socket requests through EkoSocket. Lists come in two forms: legacy
 * PagedList built from a DataSource factory plus a boundary callback, and Paging 3 PagingData
 * built from a Pager with an Rx remote mediator; both use the same page size. Follow actions write
 * the expected status to the database first, then send the request, adjust the signed-in user's
 * counts on success, and write a status back on failure. Login starts device registration on an IO
 * thread and returns a completable tied to that work.
 */
package com.syvavia.ekosdk.internal.repository.user

import androidx.paging.PagedList
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowConverter
import com.syvavia.ekosdk.internal.api.socket.call.FollowInfoConverter
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.AcceptFollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.DeclineFollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetFollowInfoRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveFollowerRequest
import com.syvavia.ekosdk.internal.api.socket.request.RequestFollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.UnfollowRequest
import com.syvavia.ekosdk.internal.api.socket.request.UserGetRequest
import com.syvavia.ekosdk.internal.api.socket.request.UserUpdateRequest
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.FollowersBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.FollowingsBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.UserBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import com.syvavia.ekosdk.internal.repository.user.follow.FollowerRxRemoteMediator
import com.syvavia.ekosdk.internal.repository.user.follow.FollowingRxRemoteMediator
import com.syvavia.ekosdk.internal.repository.user.helper.MapToUserFollowStatusModelHelper
import com.syvavia.ekosdk.internal.repository.user.helper.MapToUserModelHelper
import com.syvavia.ekosdk.internal.repository.user.helper.RegisterDeviceManager
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.syvavia.ekosdk.internal.util.RxEko

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

import java.util.concurrent.Executors

class UserRepository : EkoObjectRepository() {

    private companion object {
        // Single executor shared by the paging transforms below.
        val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Sends the update through the socket and, once it succeeds, reads the user back through
     * getUser and emits that first stored value; the converter's result itself is ignored.
     */
    fun updateUser(userId: String, option: UserUpdateOption): Single<AmityUser> =
        EkoSocket.call(Call.create(UserUpdateRequest(
            userId,
            option.displayName,
            option.roles,
            option.metadata,
            option.avatarFileId,
            option.avatarCustomUrl,
            option.description), UserQueryConverter()))
            .flatMap {
                // defer builds the database stream only after the update succeeded, and
                // firstOrError fails the Single if that stream completes without emitting.
                Single.defer { getUser(userId).firstOrError() }
            }

    /**
     * Completes once the socket call succeeds; the converted users are dropped here, so callers
     * read them through getUser or observeUser.
     */
    fun fetchUser(userId: String): Completable =
        EkoSocket.call(Call.create(UserGetRequest(listOf(userId)), UserQueryConverter())).ignoreElement()

    /**
     * The returned stream is the stored row for userId, mapped to the public model by a helper on
     * every emission.
     */
    fun getUser(userId: String): Flowable<AmityUser> {
        val obj = UserDatabase.get().userDao().getById(userId)
        obj.apply {
            EkoSocket.call(Call.create(UserGetRequest(listOf(userId)), UserQueryConverter()))
        }
        return obj.map(UserRepositoryHelper()::attachDataAndMapToExternal)
    }

    /**
     * Read-only stream of the stored row, mapped to AmityUser on each change; it sends no request.
     */
    fun observeUser(userId: String): Flowable<AmityUser> =
        UserDatabase.get().userDao().getById(userId)
            .map(UserRepositoryHelper()::attachDataAndMapToExternal)

    /**
     * Legacy PagedList: the DAO's data source factory is filtered by keyword and ordered by
     * sortBy, each row is mapped to AmityUser, and the boundary callback receives the sort
     * option's API key and the page size of 15.
     */
    fun getUserPagedList(keyword: String,
                         sortBy: AmityUserSortOption): Flowable<PagedList<AmityUser>> {
        val dataSourceFactory = UserDatabase.get().userDao().getDataSource(keyword,
            sortBy)
            .map(MapToUserModelHelper())

        val boundaryCallback = UserBoundaryCallback(keyword,
            sortBy.apiKey, getDefaultPageSize())
        return dataSourceFactory.createRxCollectionWithBoundaryCallback(boundaryCallback)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getUserPagingData(keyword: String,
                          sortBy: AmityUserSortOption): Flowable<PagingData<AmityUser>> {
        // Pager loads pages of 15 without placeholders from a new paging source on each
        // invalidation, while the remote mediator, given the keyword, sort key and user query
        // token DAO, loads further pages into the database.
        return Pager(
            config = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            remoteMediator = UserRxRemoteMediator(keyword, sortBy.apiKey,
                UserDatabase.get().userQueryTokenDao()),
            pagingSourceFactory = {
                UserDatabase.get().userDao().getPagingSource(keyword,
                    sortBy)
            }
        ).flowable.map {
            // Each emitted PagingData is mapped with pagingMapExecutor, so the entity conversion
            // runs on that one thread, item by item.
            it.map(pagingMapExecutor) { entity ->
                MapToUserModelHelper().apply(entity)
            }
        }

    }

    /**
     * Emits a value only when both the relation row and the count row have emitted. After that,
     * a change to either row is combined with the latest value of the other.
     */
    fun getUserFollowInfo(userId: String): Flowable<AmityUserFollowInfo> {
        // The relation row is looked up by the signed-in user's id and the target userId, so it
        // describes how the current user relates to userId.
        val follow =
            UserDatabase.get().followDao().getUserFollowById(AmityCoreClient.getUserId(), userId)
        val followCount = UserDatabase.get().followCountDao().getById(userId)
        followCount.apply {
            EkoSocket.call(Call.create(GetFollowInfoRequest(userId), FollowInfoConverter()))
        }
        // For each combined pair, the user model is built from the relation row first and the
        // count row is attached to it afterwards.
        return Flowable.combineLatest(follow, followCount, { followInfo, followCountInfo ->
            val user = UserRepositoryHelper().attachDataAndMapToExternal(followInfo)
            UserRepositoryHelper().attachUserFollowInfoDataAndMapToExternal(user, followCountInfo)
        })
    }

    /**
     * Reads the signed-in user's count row and maps each emission to AmityMyFollowInfo.
     */
    fun getMyFollowInfo(): Flowable<AmityMyFollowInfo> {
        val myUserId = AmityCoreClient.getUserId()
        val followCount = UserDatabase.get().followCountDao().getById(myUserId)
        followCount.apply {
            EkoSocket.call(Call.create(GetFollowInfoRequest(null), FollowInfoConverter()))
        }
        return followCount.map(UserRepositoryHelper()::attachMyFollowInfoDataAndMapToExternal)
    }

    /**
     * Legacy followers list for userId narrowed by the status filter, each row mapped with the
     * follow status helper, with FollowersBoundaryCallback at the shared page size.
     */
    fun getFollowersPagedList(userId: String,
                              filter: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        val dataSourceFactory = UserDatabase.get().followDao()
            .getFollowersDataSource(userId, filter)
            .map(MapToUserFollowStatusModelHelper())

        val boundaryCallback = FollowersBoundaryCallback(userId, filter, getDefaultPageSize())

        return dataSourceFactory.createRxCollectionWithBoundaryCallback(boundaryCallback)
    }

    /**
     * Same construction as the followers list, but with the followings query and
     * FollowingsBoundaryCallback.
     */
    fun getFollowingsPagedList(userId: String,
                               filter: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        val dataSourceFactory = UserDatabase.get().followDao()
            .getFollowingsDataSource(userId, filter)
            .map(MapToUserFollowStatusModelHelper())

        val boundaryCallback = FollowingsBoundaryCallback(userId, filter, getDefaultPageSize())

        return dataSourceFactory.createRxCollectionWithBoundaryCallback(boundaryCallback)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getFollowingsPagingData(userId: String,
                                filter: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        // The followings mediator gets queryTokenDao, while the user search mediator above gets
        // userQueryTokenDao.
        return Pager(
            config = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            remoteMediator = FollowingRxRemoteMediator(userId, filter,
                UserDatabase.get().queryTokenDao()),
            pagingSourceFactory = {
                UserDatabase.get().followDao().getFollowingsPagingSource(userId, filter)
            }
        ).flowable
            .map {
                it.map(pagingMapExecutor) { entity ->
                    UserRepositoryHelper().attachDataAndMapToExternal(entity)
                }
            }
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getFollowersPagingData(userId: String,
                               filter: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        // Mirrors the followings pager, with the followers paging source and
        // FollowerRxRemoteMediator.
        return Pager(
            config = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false),
            remoteMediator = FollowerRxRemoteMediator(userId, filter,
                UserDatabase.get().queryTokenDao()),
            pagingSourceFactory = {
                UserDatabase.get().followDao().getFollowersPagingSource(userId, filter)
            }
        ).flowable
            .map {
                it.map(pagingMapExecutor) { entity ->
                    UserRepositoryHelper().attachDataAndMapToExternal(entity)
                }
            }
    }

    /**
     * Returns the stored flag row as it is, without mapping.
     */
    fun getUserFlag(userId: String): Flowable<EkoUserFlag> =
        UserDatabase.get().userFlagDao().getById(userId)

    /**
     * Sends a follow request and maps the first relation in the response to an AmityFollowStatus;
     * nothing is written locally here.
     */
    fun requestFollow(userId: String): Single<AmityFollowStatus> =
        EkoSocket.call(Call.create(RequestFollowRequest(userId), FollowConverter()))
            .map {
                // A null follows list throws at the !! and an empty one throws from first();
                // either way the Single ends with that error.
                AmityFollowStatus.enumOf(it.follows!!.first().status)
            }

    // The local state is updated optimistically and restored if the request fails
    fun removeFollower(userId: String): Completable = Completable.fromAction {
        // Writing NONE before the request lets observers of the follower list see the removal at
        // once.
        UserDatabase.get().followDao().updateFollower(userId, AmityFollowStatus.NONE.apiKey)
    }
        .andThen(EkoSocket.call(Call.create(RemoveFollowerRequest(userId),
            FollowConverter()))
            .flatMapCompletable {
                // On success the signed-in user's follower count is lowered by one, but only when
                // the stored value is non-null and not negative, e.g. 12 becomes 11.
                val myUserId = AmityCoreClient.getUserId()
                val myFollowCount = UserDatabase.get().followCountDao().getByIdNow(myUserId)
                if (myFollowCount.followerCount != null && myFollowCount.followerCount!! >= 0) {
                    UserDatabase.get().followCountDao()
                        .updateFollowerCount(myUserId, myFollowCount.followerCount!! - 1)
                }
                Completable.complete()
            }
            .doOnError { error ->
                if (AmityError.from(error) == AmityError.ITEM_NOT_FOUND) {
                    // ITEM_NOT_FOUND keeps NONE, because the server reports no such relation;
                    // doOnError does not swallow the error, so it still reaches the subscriber
                    // after the write.
                    UserDatabase.get().followDao().updateFollower(userId,
                        AmityFollowStatus.NONE.apiKey)
                } else {
                    // Any other failure writes ACCEPTED back to the follower row.
                    UserDatabase.get().followDao().updateFollower(userId,
                        AmityFollowStatus.ACCEPTED.apiKey)
                }
            })

    /**
     * Same optimistic pattern as removeFollower, applied to the following row and the following
     * count.
     */
    fun unfollow(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao().updateFollowing(userId, AmityFollowStatus.NONE.apiKey)
        }
            .andThen(EkoSocket.call(Call.create(UnfollowRequest(userId),
                FollowConverter()))
                .flatMapCompletable {
                    val myUserId = AmityCoreClient.getUserId()
                    val myFollowCount = UserDatabase.get().followCountDao().getByIdNow(myUserId)
                    // Here the count row itself is also null-checked, so a missing row skips the
                    // update; a stored 7 becomes 6.
                    if (myFollowCount != null && myFollowCount.followingCount != null && myFollowCount.followingCount!! >= 0) {
                        UserDatabase.get().followCountDao()
                            .updateFollowingCount(myUserId, myFollowCount.followingCount!! - 1)
                    }
                    Completable.complete()
                }
                .doOnError { error ->
                    if (AmityError.from(error) == AmityError.ITEM_NOT_FOUND) {
                        // ITEM_NOT_FOUND leaves the following row at NONE; the error still
                        // propagates.
                        UserDatabase.get().followDao()
                            .updateFollowing(userId, AmityFollowStatus.NONE.apiKey)
                    } else {
                        // Other failures write ACCEPTED back to the following row.
                        UserDatabase.get().followDao()
                            .updateFollowing(userId, AmityFollowStatus.ACCEPTED.apiKey)
                    }
                })
    }

    /**
     * Writes ACCEPTED first; on success one is moved from pending to followers, e.g. followers 10
     * and pending 3 become 11 and 2, each count changed only if non-null and not negative.
     */
    fun acceptFollow(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao().updateFollower(userId, AmityFollowStatus.ACCEPTED.apiKey)
        }.andThen(EkoSocket.call(Call.create(AcceptFollowRequest(userId),
            FollowConverter()))
            .flatMapCompletable {
                val myUserId = AmityCoreClient.getUserId()
                val myFollowInfo = UserDatabase.get().followCountDao().getByIdNow(myUserId)
                if (myFollowInfo.followerCount != null && myFollowInfo.followerCount!! >= 0) {
                    UserDatabase.get().followCountDao()
                        .updateFollowerCount(myUserId, myFollowInfo.followerCount!! + 1)
                }
                if (myFollowInfo.pendingCount != null && myFollowInfo.pendingCount!! >= 0) {
                    UserDatabase.get().followCountDao()
                        .updatePendingCount(myUserId, myFollowInfo.pendingCount!! - 1)
                }
                Completable.complete()
            }
            .doOnError { error ->
                if (AmityError.from(error) == AmityError.ITEM_NOT_FOUND) {
                    // On ITEM_NOT_FOUND the follower row is set to NONE instead of being restored.
                    UserDatabase.get().followDao().updateFollower(userId,
                        AmityFollowStatus.NONE.apiKey)
                } else {
                    // Other failures put the row back to PENDING, the status that acceptance
                    // replaced.
                    UserDatabase.get().followDao().updateFollower(userId,
                        AmityFollowStatus.PENDING.apiKey)
                }
            })
    }

    /**
     * Writes NONE first; on success only the pending count drops by one, e.g. 3 becomes 2, and the
     * follower count is left alone.
     */
    fun declineFollow(userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().followDao().updateFollower(userId, AmityFollowStatus.NONE.apiKey)
        }.andThen(EkoSocket.call(Call.create(DeclineFollowRequest(userId),
            FollowConverter()))
            .flatMapCompletable {
                val myUserId = AmityCoreClient.getUserId()
                val myFollowInfo = UserDatabase.get().followCountDao().getByIdNow(myUserId)
                if (myFollowInfo.pendingCount != null && myFollowInfo.pendingCount!! >= 0) {
                    UserDatabase.get().followCountDao()
                        .updatePendingCount(myUserId, myFollowInfo.pendingCount!! - 1)
                }
                Completable.complete()
            }
            .doOnError { error ->
                if (AmityError.from(error) == AmityError.ITEM_NOT_FOUND) {
                    // ITEM_NOT_FOUND keeps NONE since the server has no such request.
                    UserDatabase.get().followDao().updateFollower(userId,
                        AmityFollowStatus.NONE.apiKey)
                } else {
                    // Other failures put the row back to PENDING so the request appears again.
                    UserDatabase.get().followDao().updateFollower(userId,
                        AmityFollowStatus.PENDING.apiKey)
                }
            })
    }

    /**
     * The chain is subscribed inside this method, so registration starts when login is called, not
     * when the returned Completable is subscribed; the subject replays its completion to later
     * subscribers.
     */
    fun login(userId: String, displayName: String?, avatarFileId: String?): Completable {

        val onComplete = CompletableSubject.create()
        // The chain reads the current API key, registers this manager with it, sends a user get
        // request through EkoSocket.rpc on success, then calls restart; an empty restart result
        // still completes.
        val registerDeviceManager = RegisterDeviceManager(userId, displayName, avatarFileId)

        // Errors are logged and swallowed, so the returned completable always completes
        EkoDatabase.get().apiKeyDao().getCurrentApiKey()
            .flatMap { apiKey -> registerDeviceManager.register(apiKey.apiKey) }
            .doOnSuccess { EkoSocket.rpc(UserGetRequest(listOf(userId))) }
            .flatMapMaybe { registerDeviceManager.restart() }
            .doOnError(RxEko.CATCH_UNAUTHORIZED_ERROR_CONSUMER)
            .doOnError(RxEko.LOG_ERROR_CONSUMER)
            .onErrorResumeNext(Maybe.empty())
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(onComplete)
        // hide() exposes only the Completable side, so callers cannot call onComplete or onError
        // on the subject themselves.
        return onComplete.hide()

    }

    /**
     * Reads the row synchronously on the calling thread and reports whether one exists for userId.
     */
    fun hasInLocal(userId: String): Boolean {
        val user = UserDatabase.get().userDao().getByIdNow(userId)
        return user != null
    }

    /**
     * A single page size of 15, used by every list builder here, legacy and Paging 3 alike.
     */
    private fun getDefaultPageSize() = 15
}

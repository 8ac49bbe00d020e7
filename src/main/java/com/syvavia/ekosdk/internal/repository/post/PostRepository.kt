/*
 * Reads and writes posts by combining socket calls to the server with queries on the local user
 * database. Every network call goes through EkoSocket.call with a request and its matching
 * converter. Every post read from the database or returned by a call passes through an attach step
 * and then a map step before callers receive it as AmityPost. Feeds are offered two ways: a
 * PagedList from a data source plus a boundary callback, and PagingData from a Pager whose remote
 * mediator fills the database while a paging source reads it. Approve and decline change the
 * post's feed type locally first and roll it back if the request fails.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.PagedList
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostCreationConverter
import com.syvavia.ekosdk.internal.api.socket.call.PostDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.GetPostRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostApproveRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostDeclineRequest
import com.syvavia.ekosdk.internal.api.socket.request.PostDeleteRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.CommunityFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.GlobalFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.UserFeedBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import com.syvavia.ekosdk.internal.repository.post.helper.AttachDataToPostHelper
import com.syvavia.ekosdk.internal.repository.post.helper.MapToEkoPostModelHelper
import com.syvavia.ekosdk.internal.repository.post.helper.PostRepositoryHelper
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Holds no instance state, so separate instances behave the same; the companion's executor is the
 * only object they share.
 */
class PostRepository : EkoObjectRepository() {

    /**
     * Sends a create request with the body, optional attachments, metadata and mentionees. A null
     * type sends no apiKey for the data type.
     */
    fun createPostV4(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        type: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityPost> {
        val create = CreatePostV4Request(
            targetType,
            targetId,
            data,
            type?.apiKey,
            attachments,
            metadata,
            mentionees
        )
        // The converter turns the socket reply into a post entity. attachDataToEkoPost then adds
        // related data, and mapToExternalModel produces the public AmityPost, so the Single emits
        // the same shape that observePost does.
        return EkoSocket.call(Call.create(create, PostCreationConverter()))
            .map(PostRepositoryHelper()::attachDataToEkoPost)
            .map(PostRepositoryHelper()::mapToExternalModel)
    }

    /**
     * Refreshes one post from the server and keeps only the outcome.
     */
    fun fetchPost(postId: String): Completable {
        // ignoreElement drops the converted post, so callers learn only whether the call
        // succeeded; the request is subscribed on the io scheduler.
        return EkoSocket.call(Call.create(GetPostRequest(postId), PostSingleConverter()))
            .doOnError {
                // An ITEM_NOT_FOUND reply removes the stale local row. doOnError does not swallow
                // the error, so the Completable still fails after the delete.
                if (AmityError.from(it) == AmityError.ITEM_NOT_FOUND) {
                    UserDatabase.get()
                        .postDao()
                        .deleteById(postId)
                }
            }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Streams the stored post through the same attach and map steps as createPostV4. It emits
     * nothing from the network, so pair it with fetchPost to load a post that is not yet stored.
     */
    fun observePost(postId: String): Flowable<AmityPost> {
        return UserDatabase.get().postDao().getPost(postId)
            .map(PostRepositoryHelper()::attachDataToEkoPost)
            .map(PostRepositoryHelper()::mapToExternalModel)
    }

    /**
     * Returns the flag rows for the post as stored, with no mapping step.
     */
    fun getPostFlag(postId: String): Flowable<EkoPostFlag> {
        return UserDatabase.get()
            .postFlagDao()
            .getByPostId(postId)
    }

    /**
     * Runs a blocking query on the calling thread and returns true only when a row with this id
     * exists.
     */
    fun hasInLocal(postId: String): Boolean {
        val post = UserDatabase.get()
            .postDao()
            .getByIdNow(postId)

        return post != null
    }

    /**
     * Builds a PagedList of the user's feed from local rows; isDeleted may be null and is passed
     * unchanged to both the query and the callback.
     */
    fun getUserFeedPagedList(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityPost>> {
        val dbDataSource = UserDatabase.get().postDao()
            .getUserFeedDataSource(userId, isDeleted, sortOption)

        // The boundary callback gets the same userId, sort key, isDeleted and page size as the
        // query, so the remote pages it loads match the local list.
        val boundaryCallback = UserFeedBoundaryCallback(
            userId, sortOption.apiKey, isDeleted, getDefaultPageSize()
        )

        // The attach step runs first on each row, then the mapping step, as in the single-post
        // methods.
        val result = dbDataSource
            .map(AttachDataToPostHelper())
            .map(MapToEkoPostModelHelper())

        return result.createRxCollectionWithBoundaryCallback(boundaryCallback)
    }

    /**
     * Same pattern as the user feed but with no filters: an unfiltered global query and a callback
     * that needs only the page size.
     */
    fun getGlobalFeedPagedList(): Flowable<PagedList<AmityPost>> {
        val dbDataSource = UserDatabase.get()
            .postDao()
            .getGlobalPostDataSource()

        val boundaryCallback = GlobalFeedBoundaryCallback(getDefaultPageSize())

        return dbDataSource
            .map(AttachDataToPostHelper())
            .map(MapToEkoPostModelHelper())
            .createRxCollectionWithBoundaryCallback(boundaryCallback)
    }

    /**
     * The feed type's apiKey goes to both the query and the callback, so the list and the remote
     * loads cover the same feed.
     */
    fun getCommunityFeedPagedList(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): Flowable<PagedList<AmityPost>> {
        val dbDataSource = UserDatabase.get().postDao()
            .getCommunityFeedDataSource(communityId, feedType.apiKey, isDeleted, sortOption)
        val boundaryCallback = CommunityFeedBoundaryCallback(
            communityId, sortOption.apiKey, isDeleted, feedType.apiKey, getDefaultPageSize()
        )

        return dbDataSource
            .map(AttachDataToPostHelper())
            .map(MapToEkoPostModelHelper())
            .createRxCollectionWithBoundaryCallback(boundaryCallback)
    }

    /**
     * Paging 3 version of the user feed. Placeholders are off and each page asks for the default
     * size. The mediator stores results and query tokens in the database, and the paging source
     * reads them back.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getUserFeedPagingData(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = listOf()
    ): Flowable<PagingData<AmityPost>> {
        return androidx.paging.Pager(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = UserFeedRxRemoteMediator(
                userId,
                sortOption.apiKey,
                isDeleted,
                postTypes,
                UserDatabase.get().userFeedQueryTokenDao()
            )
        ) {
            // Pager calls this factory again each time the current paging source is invalidated,
            // so each call must build a fresh source.
            UserDatabase.get().postDao().getUserFeedPagingSource(
                userId, isDeleted, sortOption, getPostTypesString(postTypes)
            )
        }.flowable.map {
            // Each emitted PagingData uses a shared executor for the attach and map steps.
            // These run off the paging thread, one post at a time.
            it.map(postMappingExecutor) { post ->
                AttachDataToPostHelper().apply(post)
                // Only this last expression becomes the page item; the attach call above must run
                // first on the same post.
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Lists a user's own posts with a page-keyed mediator that uses the shared query token table
     * and no sort option. Rows come from postPagingDao rather than postDao.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getUserPostPagingData(
        userId: String,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = listOf()
    ): Flowable<PagingData<AmityPost>> {
        return androidx.paging.Pager(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = UserPostPageKeyedRxRemoteMediator(
                userId,
                isDeleted,
                postTypes,
                UserDatabase.get().queryTokenDao()
            )
        ) {
            // The post-type filter is passed as the sorted key string, so any order of postTypes
            // selects the same rows.
            UserDatabase.get().postPagingDao().getUserFeedPagingSource(
                userId, isDeleted, getPostTypesString(postTypes)
            )
        }.flowable.map {
            it.map(postMappingExecutor) { post ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Global feed with no filters, read from its own DAO and filled by a page-keyed mediator.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> {
        return androidx.paging.Pager(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = GlobalFeedPageKeyedRxRemoteMediator(UserDatabase.get().queryTokenDao())
        ) {
            UserDatabase.get().globalFeedPagingDao().queryGlobalFeedPost()
        }.flowable.map {
            // Uses the same per-post mapping on the shared executor as every other PagingData
            // method.
            it.map(postMappingExecutor) { post ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Same structure as getGlobalFeedPagingData but with a separate DAO and mediator, so the two
     * global feeds page independently.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getGlobalFeedV5PagingData(): Flowable<PagingData<AmityPost>> {
        return androidx.paging.Pager(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = GlobalFeedV5PageKeyedRxRemoteMediator(UserDatabase.get().queryTokenDao())
        ) {
            UserDatabase.get().globalFeedV5PagingDao().queryGlobalFeedPost()
        }.flowable.map {
            it.map(postMappingExecutor) { post ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Community feed through Paging 3; the community id, sort key, isDeleted, feed type key and
     * post types all reach the mediator.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getCommunityFeedPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = listOf(),

        ): Flowable<PagingData<AmityPost>> {
        return androidx.paging.Pager(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = CommunityFeedRxRemoteMediator(
                communityId,
                sortOption.apiKey,
                isDeleted,
                feedType.apiKey,
                postTypes,
                UserDatabase.get().communityFeedQueryTokenDao()
            )
        ) {
            // The query takes the same filters as the mediator, plus the sort option itself rather
            // than its apiKey.
            UserDatabase.get().postDao().getCommunityFeedPagingSource(
                communityId,
                feedType.apiKey,
                isDeleted,
                sortOption,
                getPostTypesString(postTypes)
            )
        }.flowable.map {
            it.map(postMappingExecutor) { post ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * Community posts with a page-keyed mediator over the shared query token table.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getCommunityPostPagingData(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType> = listOf()
    ): Flowable<PagingData<AmityPost>> {
        return Pager(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            remoteMediator = CommunityPostPageKeyedRxRemoteMediator(
                communityId,
                isDeleted,
                feedType.apiKey,
                postTypes,
                UserDatabase.get().queryTokenDao()
            )
        ) {
            // Reads from communityPostPagingDao, filtered by community, feed type key, isDeleted
            // and the post-type string.
            UserDatabase.get().communityPostPagingDao().getCommunityPostPagingSource(
                communityId,
                feedType.apiKey,
                isDeleted,
                getPostTypesString(postTypes)
            )
        }.flowable.map {
            it.map(postMappingExecutor) { post ->
                AttachDataToPostHelper().apply(post)
                MapToEkoPostModelHelper().apply(post)
            }
        }
    }

    /**
     * The permanent flag goes into the request and also, with the post id, into the converter.
     */
    fun deletePost(postId: String, permanent: Boolean): Completable {
        return EkoSocket.call(Call.create(PostDeleteRequest(postId, permanent), PostDeleteConverter(postId, permanent)))
            .ignoreElement()
    }

    /**
     * Optimistically marks the post published before the request. Example: a stored feed type X
     * becomes PUBLISHED. If the request then fails with FORBIDDEN_ERROR the type becomes "none";
     * on any other error it returns to X. If no row was stored, only the forbidden case writes
     * anything.
     */
    fun approvePost(postId: String): Completable {
        val postDao = UserDatabase.get().postDao()
        // Set inside the callable at subscribe time and read in doOnError, so the rollback uses
        // the value seen just before the overwrite.
        var originFeedType: String? = null
        return Flowable.fromCallable {
            // The old value must be read before updateFeedType, or the rollback would restore the
            // new value.
            originFeedType = UserDatabase.get().postDao().getByIdNow(postId)?.feedType
            postDao.updateFeedType(postId, AmityFeedType.PUBLISHED.apiKey)
        }.flatMapCompletable {
            EkoSocket.call(Call.create(PostApproveRequest(postId), PostSingleConverter()))
                .ignoreElement()
        }.doOnError {
            // restore the local feed type when the request fails
            if (AmityError.from(it) == AmityError.FORBIDDEN_ERROR) {
                // After a forbidden reply the local type is set to "none" rather than restored.
                postDao.updateFeedType(postId, "none")
            } else if (!originFeedType.isNullOrEmpty()) {
                // A var captured and changed in a lambda cannot be smart cast, so the elvis
                // operator is needed for the type even after the isNullOrEmpty check.
                postDao.updateFeedType(postId,originFeedType ?: "")
            }
        }
    }

    /**
     * Mirrors approvePost with DECLINED and a decline request, including the same rollback rules.
     */
    fun declinePost(postId: String): Completable {
        val postDao = UserDatabase.get().postDao()
        var originFeedType: String? = null
        return Flowable.fromCallable {
            originFeedType = UserDatabase.get().postDao().getByIdNow(postId)?.feedType
            postDao.updateFeedType(postId, AmityFeedType.DECLINED.apiKey)
        }.flatMapCompletable {
            EkoSocket.call(Call.create(PostDeclineRequest(postId), PostSingleConverter()))
                .ignoreElement()
        }.doOnError {
            // restore the local feed type when the request fails
            if (AmityError.from(it) == AmityError.FORBIDDEN_ERROR) {
                // As in approvePost, a forbidden reply sets the type to "none".
                postDao.updateFeedType(postId, "none")
            } else if (!originFeedType.isNullOrEmpty()) {
                postDao.updateFeedType(postId,originFeedType ?: "")
            }
        }
    }

    /**
     * The single page size for every PagedList callback and every PagingConfig in this class.
     */
    private fun getDefaultPageSize(): Int {
        return 15
    }


    companion object {
        /**
         * Cached pool shared by all instances; it creates threads on demand and reuses idle ones
         * for the per-post mapping in every PagingData stream.
         */
        private val postMappingExecutor = Executors.newCachedThreadPool()

        /**
         * Builds a filter key by joining the apiKeys with no separator; an empty list gives an
         * empty string.
         */
        fun getPostTypesString(postTypes: List<AmityPost.DataType>): String {
            val stringBuilder = StringBuilder()
            // Sorting makes the key independent of list order: keys "b" and "a" in either order
            // give "ab".
            postTypes.sortedBy { it.apiKey }.forEach {
                stringBuilder.append(it.apiKey)
            }
            return stringBuilder.toString()
        }
    }
}

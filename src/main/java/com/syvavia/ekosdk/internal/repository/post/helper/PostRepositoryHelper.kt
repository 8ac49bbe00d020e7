/*
 * Fills a PostEntity's related data from the local UserDatabase and maps entities to AmityPost.
 * attachDataToEkoPost runs the private setters in a fixed order: posted user, shared user, latest
 * comments, children, file, target and my reactions. Most setters change a field only when the
 * related row is found, so missing data leaves the field as it was. Child posts go back through
 * attachDataToEkoPost, so nested children are filled the same way.
 */
package com.syvavia.ekosdk.internal.repository.post.helper

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mapper.EkoPostMapper
import com.syvavia.ekosdk.internal.repository.comment.helper.CommentRepositoryHelper
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityMembershipRepositoryHelper
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityRepositoryHelper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class PostRepositoryHelper {

    /**
     * Fetches all children in one query, then reorders them; for childPostIds [c, a, b] the index
     * map is c→0, a→1, b→2. A null or empty id list leaves children untouched.
     */
    private fun PostEntity.setChildren() {
        val childIds = childPostIds
        if (!childIds.isNullOrEmpty()) {
            // keeps the children in the order of childPostIds
            val orderById = childIds.withIndex().associate { it.value to it.index }
            UserDatabase.get().postDao().getByIdsNow(childIds).sortedBy {
                orderById[it.postId]
            }.map {
                attachDataToEkoPost(it)
            }.let {
                children = it
            }
        }
    }

    /**
     * Only attachment data types carry a file. The key holding the file id depends on the data
     * type, and a null id or a missing row leaves file unset.
     */
    private fun PostEntity.setFile() {
        if (AmityPost.DataType.isAttachmentType(postDataType)) {
            val fileRecordDao = UserDatabase.get().fileDao()
            val dataType = AmityPost.DataType.sealedOf(postDataType)
            val fileId = data?.get(dataType.fileIdKey)?.asString
            fileRecordDao.getByIdNow(fileId)?.let {
                file = it
            }
        }
    }

    /**
     * Skipped when commentCount is 0 or negative. Otherwise each latest comment is passed through
     * attachDataToEkoComment before the list is set.
     */
    private fun PostEntity.setLatestComments() {
        val commentRecordDao = UserDatabase.get().commentDao()
        if (commentCount > 0) {
            commentRecordDao.getLatestComments(postId)?.let { comments ->
                val commentRepositoryHelper = CommentRepositoryHelper()
                comments.map {
                    commentRepositoryHelper.attachDataToEkoComment(it)
                }
                setLatestComments(comments)
            }
        }
    }

    /**
     * Always overwrites myReactions, with an empty list when the current user has no reactions on
     * this post.
     */
    private fun PostEntity.setMyReactions() {
        UserDatabase.get().reactionDao().getAllMyReactionsByReferenceTypeAndReferenceIdNow(ReactionReferenceType.POST.value, postId).map { it.reactionName }.let {
            myReactions = it
        }
    }

    private fun PostEntity.setPostedUser() {
        UserDatabase.get().userDao().getByIdNow(postedUserId)?.let {
            UserRepositoryHelper().attachDataAndMapToExternal(it)
            setPostedUser(it)
        }
    }

    /**
     * Only shared posts look up the sharing user; the user is passed through
     * attachDataAndMapToExternal before being set.
     */
    private fun PostEntity.setSharedUser() {
        val userRecordDao = UserDatabase.get().userDao()
        if (isSharedPost) {
            val sharedByUserId = sharedUserId
            userRecordDao.getByIdNow(sharedByUserId)?.let {
                UserRepositoryHelper().attachDataAndMapToExternal(it)
                setSharedUser(it)
            }
        }
    }

    /**
     * A community target also loads the poster's membership in that community, keyed by targetId
     * and postedUserId. A user target loads that user, and other target types set nothing.
     */
    private fun PostEntity.setTarget() {
        when (AmityPost.TargetType.enumOf(targetType)) {
            AmityPost.TargetType.COMMUNITY -> {
                UserDatabase.get().communityDao().getByIdNow(targetId)?.let {
                    CommunityRepositoryHelper.attachDataToCommunity(it)
                    setTargetCommunity(it)
                }
                UserDatabase.get().communityMembershipDao().getByCommunityIdAndUserIdNow(targetId, postedUserId)?.let {
                    CommunityMembershipRepositoryHelper.attachDataToCommunityMembership(it)
                    setPostedMember(it)
                }
            }
            AmityPost.TargetType.USER -> {
                UserDatabase.get().userDao().getByIdNow(targetId)?.let {
                    UserRepositoryHelper().attachDataAndMapToExternal(it)
                    setTargetUser(it)
                }
            }
            else -> {}
        }
    }

    fun attachDataToEkoPost(input: PostEntity): PostEntity {
        return input.apply {
            setPostedUser()
            setSharedUser()
            setLatestComments()
            setChildren()
            setFile()
            setTarget()
            setMyReactions()
        }
    }

    /**
     * Builds a new EkoPostMapper on each call; the entity is mapped as is, so attachDataToEkoPost
     * should run first if related data is wanted.
     */
    fun mapToExternalModel(input: PostEntity): AmityPost {
        return EkoPostMapper().map(input)
    }
}

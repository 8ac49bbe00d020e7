/*
 * Gives callers a comment DAO that takes SDK-level arguments and turns them into parameters for
 * package-private abstract queries left to the implementing subclass. A sort option becomes a
 * boolean, which is true only for FIRST_CREATED. An offset comment id becomes that comment's
 * creation time through getCommentCreatedTime. The delete-marking helpers look up an anchor
 * comment and mark by its createdAt. Most public methods are thin pass-throughs to a matching Impl
 * method.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption;
import com.syvavia.ekosdk.internal.entity.CommentEntity;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

public abstract class EkoCommentDao extends EkoObjectDao<CommentEntity> {

    public CommentEntity getByCommentIdNow(String id) {
        return getByCommentIdNowImpl(id);
    }

    abstract CommentEntity getByCommentIdNowImpl(String id);

    /**
     * Still called by getCommentOffsetTime to turn an offset comment id into a timestamp.
     */
    @Deprecated
    public abstract DateTime getCommentCreatedTime(String id);

    public Flowable<CommentEntity> getById(String id) {
        return getByIdImpl(id);
    }

    abstract Flowable<CommentEntity> getByIdImpl(String id);

    /**
     * The sort option is reduced to a boolean before the query runs, so the query only sees
     * FIRST_CREATED or not.
     */
    public List<CommentEntity> getLatestReplies(String referenceId, String referenceType,
                                                String parentId, AmityCommentSortOption sortBy) {
        return getLatestRepliesImpl(referenceId, referenceType, parentId, isSortByCreatedACS(sortBy));
    }

    abstract List<CommentEntity> getLatestRepliesImpl(String referenceId, String referenceType,
                                                      String parentId, boolean order);

    @Override
    public List<CommentEntity> getByIdsNow(List<String> commentIds) {
        return getByIdsNowImpl(commentIds);
    }

    abstract List<CommentEntity> getByIdsNowImpl(List<String> commentIds);

    public List<CommentEntity> getLatestComments(String feedId) {
        return getLatestCommentsImpl(feedId);
    }

    abstract List<CommentEntity> getLatestCommentsImpl(String feedId);

    @Override
    public abstract void deleteAll();

    public abstract void deleteById(String commentId);

    public abstract void softDeleteById(String commentId);

    public abstract void initSyncStateOnStartup();

    public abstract void updateComment(String commentId);

    public abstract void markAllDeletedBeforeCreatedAt(DateTime createdAt);

    public abstract void markAllDeletedAfterCreatedAt(DateTime createdAt);


    /**
     * The anchor comment's creation time is the boundary. If no comment has that id, nothing is
     * marked.
     */
    public void markAllDeletedBeforeCommentId(String commentId) {
        CommentEntity commentEntity = getByCommentIdNow(commentId);
        if (commentEntity != null) {
            markAllDeletedBeforeCreatedAt(commentEntity.getCreatedAt());
        }
    }

    /**
     * Mirrors markAllDeletedBeforeCommentId, using the anchor's createdAt as the lower boundary.
     * An unknown id likewise marks nothing.
     */
    public void markAllDeletedAfterCommentId(String commentId) {
        CommentEntity commentEntity = getByCommentIdNow(commentId);
        if (commentEntity != null) {
            markAllDeletedAfterCreatedAt(commentEntity.getCreatedAt());
        }
    }

    /**
     * A null offset skips the lookup and uses DateTime.y() instead. Otherwise the named comment's
     * creation time is passed on.
     */
    private DateTime getCommentOffsetTime(String offsetCommentId) {
        return offsetCommentId == null ? DateTime.y() :
                getCommentCreatedTime(offsetCommentId);
    }

    /**
     * The == comparison gives true only for FIRST_CREATED. Any other option, including null, gives
     * false without an exception.
     */
    private Boolean isSortByCreatedACS(AmityCommentSortOption sortBy) {
        return sortBy == AmityCommentSortOption.FIRST_CREATED;
    }

    @SuppressWarnings("RoomMissingMaybeSupport")
    public DataSource.Factory<Integer, CommentEntity> getAll(String referenceId, String referenceType, Boolean includeDeleted, AmityCommentSortOption sortBy) {
        return getAllImpl(referenceId, referenceType, includeDeleted, isSortByCreatedACS(sortBy));
    }

    abstract DataSource.Factory<Integer, CommentEntity> getAllImpl(String referenceId, String referenceType, Boolean includeDeleted, Boolean order);

    @SuppressWarnings("RoomMissingMaybeSupport")
    public DataSource.Factory<Integer, CommentEntity> getAllByParentId(String referenceId, String referenceType, String parentId, Boolean includeDeleted, AmityCommentSortOption sortBy) {
        // A null parentId selects the overload that takes no parent id, rather than passing null
        // as a parent to match.
        if (parentId != null) {
            return getAllByParentIdImpl(referenceId, referenceType, parentId, includeDeleted, isSortByCreatedACS(sortBy));
        } else {
            return getAllByParentIdImpl(referenceId, referenceType, includeDeleted, isSortByCreatedACS(sortBy));
        }
    }

    abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String referenceId, String referenceType, Boolean includeDeleted, Boolean order);

    abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String referenceId, String referenceType, String parentId, Boolean includeDeleted, Boolean order);

    abstract Flowable<List<CommentEntity>> getAllByIdsImpl(List<String> commentIds, Boolean order);

    /**
     * The ids list is passed through untouched, and only the sort option is converted.
     */
    public Flowable<List<CommentEntity>> getAllByIds(List<String> commentIds, AmityCommentSortOption sortBy) {
        return getAllByIdsImpl(commentIds, isSortByCreatedACS(sortBy));
    }

    abstract CommentEntity getByIdNowImpl(String id);

    @Override
    public CommentEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    @SuppressWarnings("RoomMissingMaybeSupport")
    public Flowable<List<CommentEntity>> observeCommentAfter(String referenceId, String referenceType,
                                                      String parentId, boolean haveParent,
                                                      AmityCommentSortOption sortBy,
                                                      String offsetCommentId) {
        // haveParent, not whether parentId is null, chooses the query. With haveParent true, a
        // null parentId is still passed to the parent-filtered query.
        if (haveParent) {
            return observeCommentAfterFilterByParentImpl(referenceId, referenceType, parentId,
                    isSortByCreatedACS(sortBy), getCommentOffsetTime(offsetCommentId));
        } else {
            return observeCommentAfterImpl(referenceId, referenceType,
                    isSortByCreatedACS(sortBy), getCommentOffsetTime(offsetCommentId));
        }
    }

    abstract Flowable<List<CommentEntity>> observeCommentAfterImpl(
            String referenceId, String referenceType, boolean order, DateTime currentCreatedAt);

    abstract Flowable<List<CommentEntity>> observeCommentAfterFilterByParentImpl(
            String referenceId, String referenceType, String parentId, boolean order,
            DateTime currentCreatedAt);
}

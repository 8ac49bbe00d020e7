/*
 * Reads comment flag entities: getByCommentId streams the flag for one comment as a Flowable, and
 * getByIdNow does a synchronous lookup. Both delegate to package-private abstract queries.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;

import io.reactivex.Flowable;

public abstract class EkoCommentFlagDao extends EkoObjectDao<EkoCommentFlagEntity> {

    public Flowable<EkoCommentFlagEntity> getByCommentId(String commentId) {
        return getByCommentIdImpl(commentId);
    }

    abstract Flowable<EkoCommentFlagEntity> getByCommentIdImpl(String commentId);

    abstract EkoCommentFlagEntity getByIdNowImpl(String id);

    @Override
    public EkoCommentFlagEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    @Override
    public abstract void deleteAll();
}

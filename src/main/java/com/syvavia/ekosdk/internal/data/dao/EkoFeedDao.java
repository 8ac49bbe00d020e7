/*
 * Declares the feed table's data-access methods on top of the shared EkoObjectDao base. Each
 * public lookup forwards to a package-private abstract Impl method that the concrete subclass
 * fills in with SQL. getCommunityFeed returns a Flowable that the implementation keeps current.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.entity.FeedEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoFeedDao extends EkoObjectDao<FeedEntity> {
    abstract FeedEntity getByIdNowImpl(String id);

    @Override
    public FeedEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    abstract List<FeedEntity> getByIdsNowImpl(List<String> idsList);

    @Override
    public List<FeedEntity> getByIdsNow(List<String> idsList) {
        return getByIdsNowImpl(idsList);
    }

    @Override
    public abstract void deleteAll();

    abstract Flowable<FeedEntity> getCommunityFeedImpl(String targetId, String feedType);

    public Flowable<FeedEntity> getCommunityFeed(String targetId, String feedType) {
        return getCommunityFeedImpl(targetId, feedType);
    }
}

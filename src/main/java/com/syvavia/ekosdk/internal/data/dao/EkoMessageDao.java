/*
 * Keeps each stored message's tag rows in step with the message and narrows the public query
 * surface onto package-private abstract queries. Inserts and single updates first run the
 * inherited write, then pass the same entity or list to EkoTagDao.update, using the tag DAO
 * fetched once at construction. Most public methods forward unchanged to an abstract counterpart.
 * The three channel list queries first turn two tag sets into a has-filter flag and string arrays.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoMessageDao extends EkoObjectDao<EkoMessageEntity> implements
    AmityPagingDao<EkoMessageEntity> {

  /**
   * Taken from the process-wide user database when this DAO object is created, so that database
   * must already be available then; every tag sync below shares it.
   */
  private final EkoMessageTagDao messageTagDao = UserDatabase.get().messageTagDao();

  EkoMessageDao() {
  }

  @Override
  public void insert(final EkoMessageEntity entity) {
    super.insert(entity);
    // Runs only after the inherited write of the message row, with EkoMessageTag::create handed in
    // as the factory for tag rows.
    EkoTagDao.update(entity, messageTagDao, EkoMessageTag::create);
  }

  @Override
  public void update(final EkoMessageEntity entity) {
    super.update(entity);
    EkoTagDao.update(entity, messageTagDao, EkoMessageTag::create);
  }

  @Override
  public void insert(final List<EkoMessageEntity> entities) {
    super.insert(entities);
    // The list form of the tag sync takes every entity at once rather than one call per message.
    EkoTagDao.update(entities, messageTagDao, EkoMessageTag::create);
  }

  @Override
  public abstract void deleteAll();


  abstract EkoMessageEntity getByIdNowImpl(String id);

  @Override
  public EkoMessageEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  abstract List<EkoMessageEntity> getByIdsNowImpl(List<String> id);

  @Override
  public List<EkoMessageEntity> getByIdsNow(List<String> id) {
    return getByIdsNowImpl(id);
  }

  abstract Flowable<List<EkoMessageEntity>> getAllByIdsImpl(List<String> id);

  public Flowable<List<EkoMessageEntity>> getAllByIds(List<String> id) {
    return getAllByIdsImpl(id);
  }


  abstract Flowable<EkoMessageEntity> getByIdImpl(String id);

  public Flowable<EkoMessageEntity> getById(String id) {
    return getByIdImpl(id);
  }

  @Deprecated
  abstract DataSource.Factory<Integer, EkoMessageEntity> getDataSourceImpl(String channelId,
      boolean reverse, String sort, boolean hasFilterTag, String[] filterTags,
      String[] filterExcludeTags, Boolean flaggedByMe);

  public DataSource.Factory<Integer, EkoMessageEntity> getDataSource(String channelId,
      boolean reverse, String sort, AmityTags filterTag, AmityTags filterExcludeTag,
      Boolean flaggedByMe) {
    // hasFilterTag is true only when filterTag has entries; the exclude set never affects it.
    // Example: include {a}, exclude {} gives true, [a], []; include {}, exclude {b} gives false,
    // [], [b]. Both sets must be non-null, since isEmpty and toArray are called on them.
    return getDataSourceImpl(channelId, reverse, sort, !filterTag.isEmpty(), filterTag.toArray(new String[]{}), filterExcludeTag.toArray(new String[]{}), flaggedByMe);
  }

  abstract PagingSource<Integer, EkoMessageEntity> getPagingSourceImpl(String channelId,
      boolean reverse, String sort, boolean hasFilterTag, String[] filterTags,
      String[] filterExcludeTags, Boolean flaggedByMe);

  public PagingSource<Integer, EkoMessageEntity> getPagingSource(String channelId,
      boolean reverse, String sort, AmityTags filterTag, AmityTags filterExcludeTag,
      Boolean flaggedByMe) {
    // Same tag-set conversion as getDataSource, but it hands back a paging source instead of the
    // deprecated factory.
    return getPagingSourceImpl(channelId, reverse, sort, !filterTag.isEmpty(), filterTag.toArray(new String[]{}), filterExcludeTag.toArray(new String[]{}), flaggedByMe);
  }

  abstract Flowable<List<EkoMessageEntity>> observeMessagesImpl(String channelId,
      boolean reverse, String sort, boolean hasFilterTag, String[] filterTags,
      String[] filterExcludeTags, Boolean flaggedByMe);

  public Flowable<List<EkoMessageEntity>> observeMessages(String channelId,
      boolean reverse, String sort, AmityTags filterTag, AmityTags filterExcludeTag,
      Boolean flaggedByMe) {
    // Same conversion again, producing a Flowable of message lists.
    return observeMessagesImpl(channelId, reverse, sort, !filterTag.isEmpty(), filterTag.toArray(new String[]{}), filterExcludeTag.toArray(new String[]{}), flaggedByMe);
  }

  @Deprecated
  public abstract Flowable<Integer> getCount();

  @Deprecated
  public abstract Flowable<Integer> getCount(String channelId);

  public abstract int getHighestChannelSegment(String channelId);

  public abstract void deleteAllFromChannel(String channelId);

  public abstract void hardDeleteAllFromChannel(String channelId);

  public abstract void cleanUpUploadingStateOnStartup();

  public abstract void cleanUpSyncingStateOnStartup();

  abstract void softDeleteFromChannelByUserIdImpl(String channelId, String userId);

  public void softDeleteFromChannelByUserId(String channelId, String userId) {
    softDeleteFromChannelByUserIdImpl(channelId, userId);
  }

  abstract List<EkoMessageEntity> getOldMessages(String channelId, int num);

  public void retainLatestFromChannel(String channelId, int num) {
    // Deletes whatever getOldMessages returns for this channel and num through the inherited
    // delete; that query decides which rows those are and what num counts.
    delete(getOldMessages(channelId, num));
  }

  abstract void updateUserImpl(String userId);

  public void updateUser(String userId) {
    updateUserImpl(userId);
  }

  abstract Flowable<EkoMessageEntity> getLatestMessageImpl(String channelId, Boolean isCheckChannel);

  public Flowable<EkoMessageEntity> getLatestMessage(String channelId) {
    // Passes null for isCheckChannel, leaving its effect to the query.
    return getLatestMessageImpl(channelId, null);
  }

  public Flowable<EkoMessageEntity> getLatestMessage(String channelId, Boolean isCheckChannel) {
    return getLatestMessageImpl(channelId, isCheckChannel);
  }

}

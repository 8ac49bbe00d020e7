/*
 * Channel storage that keeps related tables in step with the channel rows. Reads go through
 * abstract *Impl queries that return EkoChannelWithMembershipAndExtra and hand results out as
 * EkoChannelEntity. Each write first runs beforeInsertOrUpdate, which keeps the larger of the
 * stored and incoming message counts. Then the base insert or update runs, followed by tag
 * syncing. Deleting a channel also clears its messages, memberships and extra rows. The DTO
 * importers write the channel, its memberships and an extra row for each channel. The four related
 * DAOs are taken from UserDatabase.get() in the constructor, so that database must be ready before
 * any subclass is built.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.arch.core.util.a;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.api.dto.OldEkoChannelAndChannelMembershipDto;
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelMapper;
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelMembershipMapper;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

public abstract class EkoChannelDao extends EkoObjectDao<EkoChannelEntity> implements
    AmityPagingDao<EkoChannelWithMembershipAndExtra> {

  private final EkoChannelMembershipDao channelMembershipDao;
  private final EkoMessageDao messageDao;
  private final EkoChannelTagDao channelTagDao;
  private final EkoChannelExtraDao channelExtraDao;

  EkoChannelDao() {
    // The related DAOs are fetched once here and reused by every delete and import.
    UserDatabase database = UserDatabase.get();
    this.channelMembershipDao = database.channelMembershipDao();
    this.messageDao = database.messageDao();
    this.channelTagDao = database.channelTagDao();
    this.channelExtraDao = database.channelExtraDao();
  }

  abstract List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(List<String> channelIds);

  @Override
  public List<EkoChannelEntity> getByIdsNow(List<String> channelIds) {
    List<EkoChannelWithMembershipAndExtra> channelList = getByIdsNowImpl(channelIds);
    // Each element is returned unchanged as its EkoChannelEntity supertype. toList builds a Guava
    // ImmutableList, which throws if any element is null.
    return FluentIterable.from(channelList)
        .transform(new Function<EkoChannelWithMembershipAndExtra, EkoChannelEntity>() {
          @Override
          public EkoChannelEntity apply(EkoChannelWithMembershipAndExtra input) {
            return input;
          }
        }).toList();
  }

  abstract EkoChannelWithMembershipAndExtra getByIdNowImpl(String channelId);

  @Override
  public EkoChannelEntity getByIdNow(String channelId) {
    // Only widens the return type; a missing channel still comes back as null.
    return getByIdNowImpl(channelId);
  }

  public Flowable<EkoChannelEntity> getChannel(String channelId) {
    Flowable<EkoChannelWithMembershipAndExtra> flowable =
        getChannelImpl(channelId);
    return flowable.e0(ekoChannelRelation -> ekoChannelRelation);
  }

  public DataSource.Factory<Integer, EkoChannelEntity> getDataSource(
      String membership,
      String[] types, AmityTags tags, AmityTags excludingTags, List<String> categoryIds,
      Boolean hasSubChannel) {
    // Turns the tag and category collections into arrays and adds a has-flag for each, so the
    // query can skip an empty filter. For example, empty tags give hasTags false and an empty
    // array. excludingTags gets no flag, and hasSubChannel is passed through and may be null.
    return getDataSourceImpl(membership, types, !tags.isEmpty(), tags.toArray(new String[0]),
        excludingTags.toArray(new String[0]), !categoryIds.isEmpty(), categoryIds.toArray(new String[0]), hasSubChannel)
        .map((a<EkoChannelWithMembershipAndExtra, EkoChannelEntity>) input -> input);
  }

  public PagingSource<Integer, EkoChannelWithMembershipAndExtra> getPagingSource(String membership,
      String[] types, AmityTags tags, AmityTags excludingTags, List<String> categoryIds, Boolean hasSubChannel) {
    // Same argument conversion as getDataSource, but the rows keep their
    // EkoChannelWithMembershipAndExtra type.
    return getPagingSourceImpl(membership, types, !tags.isEmpty(), tags.toArray(new String[0]),
        excludingTags.toArray(new String[0]), !categoryIds.isEmpty(), categoryIds.toArray(new String[0]), hasSubChannel);
  }

  abstract DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> getDataSourceImpl(
      String membership,
      String[] types, boolean hasTags, String[] tags, String[] excludingTags, boolean hasCategoryIds, String[] categoryIds,
      Boolean hasSubChannel);

  abstract PagingSource<Integer, EkoChannelWithMembershipAndExtra> getPagingSourceImpl(
      String membership, String[] types, boolean hasTags, String[] tags, String[] excludingTags, boolean hasCategoryIds, String[] categoryIds, Boolean hasSubChannel);

  abstract Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(String channelId);

  public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
    // Each inactive id is removed through deleteById, so that channel's messages, memberships and
    // extra rows are removed as well.
    List<String> inactiveIds = getInactiveIds(AmityCoreClient.INSTANCE.getUserId());
    for (String id : inactiveIds) {
      deleteById(id);
    }
    // Runs after the loop, so the extra rows of the deleted channels are already gone by the time
    // read statuses are reset.
    channelExtraDao.updateAllReadStatuses(EkoChannelReadStatus.NOT_READING);
  }

  abstract List<String> getInactiveIds(String userId);

  public abstract Flowable<List<String>> getActiveIds(String userId);

  abstract void deleteByIdImpl(@androidx.annotation.NonNull String channelId);

  public void deleteById(@androidx.annotation.NonNull String channelId) {
    // Deletes the channel row first, then the message, membership and extra rows that carry the
    // same channel id.
    this.deleteByIdImpl(channelId);
    messageDao.deleteAllFromChannel(channelId);
    channelMembershipDao.deleteAllFromChannel(channelId);
    channelExtraDao.deleteAllFromChannel(channelId);
  }

  abstract Flowable<List<EkoChannelWithMembershipAndExtra>> getTotalUnreadCountImpl(
      String userId, String membership);

  // Sums the unread counts of all channels the current user is a member of.
  public Flowable<Integer> getTotalUnreadCount() {
    return getTotalUnreadCountImpl(AmityCoreClient.INSTANCE.getUserId(), AmityMembershipType.MEMBER.getApiKey())
        .e0(channels -> {
          // The sum starts at 0, so a user who belongs to no channels gets 0.
          int totalUnreadCount = 0;
          for (EkoChannelWithMembershipAndExtra channel : channels) {
            totalUnreadCount += channel.getUnreadCount();
          }
          return totalUnreadCount;
        });
  }

  public abstract void updateMessageCount(String channelId, int messageCount);

  public abstract void updateMemberCount(String channelId, int memberCount);

  public abstract void updateLastActivity(String channelId, DateTime lastActivity);

  @Override
  public abstract void deleteAll();

  @Override
  public void insert(EkoChannelEntity entity) {
    // The stored row is read before the write. Otherwise the count comparison would see the
    // incoming entity itself. Tags are synced last, from the saved entity.
    beforeInsertOrUpdate(entity);
    super.insert(entity);
    EkoTagDao.update(entity, channelTagDao, EkoChannelTag::create);
  }

  @Override
  public void update(EkoChannelEntity entity) {
    beforeInsertOrUpdate(entity);
    super.update(entity);
    // Updates follow the same steps as insert, so an update also never lowers the message count
    // and always resyncs tags.
    EkoTagDao.update(entity, channelTagDao, EkoChannelTag::create);
  }

  private void beforeInsertOrUpdate(List<EkoChannelEntity> entities) {
    for (EkoChannelEntity entity : entities) {
      beforeInsertOrUpdate(entity);
    }
  }

  private void beforeInsertOrUpdate(EkoChannelEntity entity) {
    // Example: stored count 12 and incoming 9 saves 12; stored 5 and incoming 9 saves 9. With no
    // stored row, the incoming value stays. The entity is changed in place.
    EkoChannelEntity channel = getByIdNow(entity.getChannelId());
    if (channel != null) {
      entity.setMessageCount(
          Math.max(channel.getMessageCount(), entity.getMessageCount()));
    }
  }

  @Override
  public void insert(List<EkoChannelEntity> entities) {
    // One stored-row lookup is made per entity before the batch insert; tags are then synced for
    // every entity.
    beforeInsertOrUpdate(entities);
    super.insert(entities);
    EkoTagDao.update(entities, channelTagDao, EkoChannelTag::create);
  }

  public void insertDto(List<OldEkoChannelAndChannelMembershipDto> dtos) {
    for (OldEkoChannelAndChannelMembershipDto dto : dtos) {
      // Goes through this class's insert, so the message count rule and tag syncing apply to each
      // mapped channel.
      insert(EkoChannelMapper.MAPPER.map(dto.getChannelDto()));

      ChannelMembershipEntity membershipEntity =
          EkoChannelMembershipMapper.MAPPER.map(dto.getChannelMembershipDto());
      channelMembershipDao.insert(membershipEntity);
      // The extra row is keyed by the membership's channel id and written after the channel and
      // membership rows.
      channelExtraDao.insertOrUpdate(membershipEntity.getChannelId());
    }
  }

  public void insertDto(List<EkoChannelDto> channelDtos,
      List<EkoChannelMembershipDto> membershipDtos) {
    for (EkoChannelDto channelDto : channelDtos) {
      EkoChannelEntity channelEntity =
          EkoChannelMapper.MAPPER.map(channelDto);
      insert(channelEntity);

      // Picks the current user's membership for this channel by channel id and user id. If several
      // match, firstMatch takes the first.
      EkoChannelMembershipDto membershipDto =
          FluentIterable.from(membershipDtos).firstMatch(
              arg0 -> arg0.getChannelId().equals(channelEntity.getChannelId())
                  && arg0.getUserId().equals(AmityCoreClient.INSTANCE.getUserId())).orNull();

      ChannelMembershipEntity membershipEntity;
      // When the current user has no membership for the channel, a default one is built with
      // membership NONE and empty roles and permissions, so each imported channel gets a
      // membership row for the current user.
      if (membershipDto != null) {
        membershipEntity = EkoChannelMembershipMapper.MAPPER.map(membershipDto);
      } else {
        membershipEntity = new ChannelMembershipEntity();
        membershipEntity.setChannelId(channelEntity.getChannelId());
        membershipEntity.setUserId(AmityCoreClient.INSTANCE.getUserId());
        membershipEntity.setRoles(new AmityRoles());
        membershipEntity.setPermissions(new AmityPermissions());
        membershipEntity.setMembership(AmityMembershipType.NONE.getApiKey());
      }
      channelMembershipDao.insert(membershipEntity);

      // Other users' memberships for the same channel are saved as a batch. The current user is
      // excluded because that membership was written just above.
      ImmutableList<ChannelMembershipEntity> usersMemberships = FluentIterable.from(membershipDtos).filter(
          arg0 -> arg0.getChannelId().equals(channelEntity.getChannelId()) && !arg0.getUserId().equals(AmityCoreClient.INSTANCE.getUserId())).transform(
          EkoChannelMembershipMapper.MAPPER::map).toList();
      channelMembershipDao.insert(usersMemberships);
      // Makes sure each imported channel has an extra row once its memberships are saved.
      channelExtraDao.insertOrUpdate(membershipEntity.getChannelId());
    }
  }
}

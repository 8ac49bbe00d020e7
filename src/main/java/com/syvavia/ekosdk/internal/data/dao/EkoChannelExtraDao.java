/*
 * Declares the queries and writes over the per-channel EkoChannelExtra rows, which hold a
 * channel's read status and its local segment counters. insertOrUpdate makes sure a row exists for
 * a channel id by reading it synchronously through getByIdNow before deciding what to write.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoChannelExtraDao extends EkoObjectDao<EkoChannelExtra> {

  @Override
  public abstract void deleteAll();

  public abstract Single<List<String>> getAllIdsByReadStatus(EkoChannelReadStatus readStatus);

  public abstract Flowable<EkoChannelExtra> getById(String id);

  @Override
  public abstract EkoChannelExtra getByIdNow(String id);

  public abstract void updateAllReadStatuses(EkoChannelReadStatus readStatus);

  public abstract void updateReadStatus(String channelId, EkoChannelReadStatus readStatus);

  public abstract void updateLocalReadToSegment(String channelId, int localReadToSegment);

  public abstract void updateLocalLastMentionedSegment(String channelId, int segment);

  public abstract void deleteAllFromChannel(String channelId);

  /**
   * Reads the row first. An existing row is passed back to update unchanged, and a missing one is
   * inserted as a new EkoChannelExtra built from the id alone.
   */
  public void insertOrUpdate(String channelId) {
    EkoChannelExtra localChannel = getByIdNow(channelId);
    if (localChannel != null) {
      update(localChannel);
    } else {
      insert(new EkoChannelExtra(channelId));
    }
  }
}

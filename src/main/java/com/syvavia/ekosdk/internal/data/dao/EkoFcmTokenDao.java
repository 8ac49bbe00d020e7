/*
 * Reads and stores the push-token row: getFcmToken emits from the fcm table again on each change,
 * and insert overwrites any conflicting row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;

import io.reactivex.Flowable;

@Dao
public abstract class EkoFcmTokenDao {
  @Query("SELECT * FROM fcm")
  public abstract Flowable<EkoFcmToken> getFcmToken();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoFcmToken fcmToken);

}

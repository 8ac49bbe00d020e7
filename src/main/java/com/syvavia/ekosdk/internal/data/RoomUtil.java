/*
 * Creates Room builders preset to destructive migration.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

public final class RoomUtil {

  private RoomUtil() {

  }

  public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context,
      Class<T> database, String name) {
    // Without a migration path to the current version, Room drops and recreates every table and
    // loses the stored rows.
    return Room.databaseBuilder(context, database, name).fallbackToDestructiveMigration();
  }
}

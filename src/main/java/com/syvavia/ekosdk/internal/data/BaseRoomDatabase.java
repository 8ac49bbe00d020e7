/*
 * Builds a Room database only when the holder passes in null. It goes through RoomUtil, registers
 * a callback and can allow main-thread queries. When an instance already exists, the call logs an
 * error and returns that instance unchanged.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.google.common.base.Preconditions;

abstract class BaseRoomDatabase extends RoomDatabase {

  /**
   * Empty callback that keeps Room's no-op defaults, used when a caller supplies none.
   */
  private static final RoomDatabase.Callback NO_CALLBACK = new RoomDatabase.Callback() {
  };

  static synchronized <T extends BaseRoomDatabase> T init(Context context, Class<T> databaseClass,
      String name, T database, boolean allowMainThreadQuery) {
    return init(context, databaseClass, name, database, allowMainThreadQuery, NO_CALLBACK);
  }

  static synchronized <T extends BaseRoomDatabase> T init(
      Context context,
      Class<T> databaseClass,
      String name,
      T database,
      boolean allowMainThreadQuery,
      RoomDatabase.Callback callback
  ) {
    // Only the application context reaches the builder, so the database never keeps the caller's
    // own context alive.
    Context appContext = context.getApplicationContext();
    if (database == null) {
      Preconditions.checkNotNull(callback, "RoomDatabase.Callback is null");
      // a(...) registers the callback on the builder
      RoomDatabase.Builder<T> builder = RoomUtil.databaseBuilder(appContext, databaseClass, name)
          .addCallback(callback);
      if (allowMainThreadQuery) {
        // c() allows queries on the main thread
        builder.allowMainThreadQueries();
      }
      // d() builds the database
      return builder.build();
    }

    // A second init with an existing instance returns it instead of opening another connection to
    // the same file.
    timber.log.Timber.tag(databaseClass.getName())
        .e("Database is not null (%s). Called init multiple times?", database);
    return database;
  }
}

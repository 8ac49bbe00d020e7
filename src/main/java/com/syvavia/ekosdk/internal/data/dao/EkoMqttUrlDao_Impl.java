/*
 * Stores and reads the current MQTT URL in the mqtt_url table. insert writes synchronously in a
 * transaction, while both readers run "SELECT * from mqtt_url LIMIT 1" and map that row to an
 * EkoMqttUrl. getCurrentMqttUrl reads once per subscription, and getCurrentMqttUrlFlowable is
 * built by RxRoom.createFlowable to watch mqtt_url, so it runs the query again whenever that table
 * is invalidated, such as after an insert commits. Both readers repeat the same mapping, so a
 * change to a column has to be made in both.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMqttUrlDao_Impl extends EkoMqttUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoMqttUrl> __insertionAdapterOfEkoMqttUrl;

  public EkoMqttUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoMqttUrl = new EntityInsertionAdapter<EkoMqttUrl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a key or unique constraint instead of
        // failing.
        return "INSERT OR REPLACE INTO `mqtt_url` (`id`,`mqttUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMqttUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMqttUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMqttUrl());
        }
        // updateAt is a primitive long, so it is always bound and never stored as NULL.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final EkoMqttUrl ekoMqttUrl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoMqttUrl.insert(ekoMqttUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EkoMqttUrl> getCurrentMqttUrl() {
    // LIMIT 1 picks a single row; the query sets no order, so which row is chosen is left to
    // SQLite.
    final String _sql = "SELECT * from mqtt_url LIMIT 1";
    // Takes a pooled statement with zero bind arguments; it goes back to the pool in finalize when
    // the callable is garbage collected, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<EkoMqttUrl>() {
      @Override
      public EkoMqttUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow makes the read fail if any of the three columns is absent from
          // the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMqttUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mqttUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoMqttUrl _result;
          // With no row the result is null, which Maybe.fromCallable turns into completion without
          // a value.
          if (_cursor.moveToFirst()) {
            _result = new EkoMqttUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpMqttUrl;
            if (_cursor.isNull(_cursorIndexOfMqttUrl)) {
              _tmpMqttUrl = null;
            } else {
              _tmpMqttUrl = _cursor.getString(_cursorIndexOfMqttUrl);
            }
            _result.setMqttUrl(_tmpMqttUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EkoMqttUrl> getCurrentMqttUrlFlowable() {
    final String _sql = "SELECT * from mqtt_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which invalidations trigger a fresh query, and false means
    // the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"mqtt_url"}, new Callable<EkoMqttUrl>() {
      @Override
      public EkoMqttUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMqttUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mqttUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoMqttUrl _result;
          if (_cursor.moveToFirst()) {
            _result = new EkoMqttUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpMqttUrl;
            if (_cursor.isNull(_cursorIndexOfMqttUrl)) {
              _tmpMqttUrl = null;
            } else {
              _tmpMqttUrl = _cursor.getString(_cursorIndexOfMqttUrl);
            }
            _result.setMqttUrl(_tmpMqttUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            // An empty table yields null here, which RxRoom drops, so no item is emitted for that
            // round.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each Flowable holds its own acquired statement, which is released only when this callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

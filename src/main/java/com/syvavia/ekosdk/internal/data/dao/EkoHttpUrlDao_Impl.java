package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the single-row http_url table. Writes replace by id, and reads take the first
 * row, or null when the table is empty.
 */
public final class EkoHttpUrlDao_Impl extends EkoHttpUrlDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EkoHttpUrl> __insertionAdapterOfEkoHttpUrl;

    private class HttpUrlInsertionAdapter extends EntityInsertionAdapter<EkoHttpUrl> {
        public String createQuery() {
            // OR REPLACE means a second insert with the same id overwrites that row instead of
            // failing, so repeated saves keep one row per id.
            return "INSERT OR REPLACE INTO `http_url` (`id`,`httpUrl`,`updateAt`) VALUES (?,?,?)";
        }

        HttpUrlInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        public void bind(SupportSQLiteStatement statement, EkoHttpUrl ekoHttpUrl) {
            // Nullable text columns are bound as SQL NULL, because binding a null string would
            // throw.
            if (ekoHttpUrl.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, ekoHttpUrl.getId());
            }
            if (ekoHttpUrl.getHttpUrl() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, ekoHttpUrl.getHttpUrl());
            }
            // updateAt is a primitive long, so it always binds a value and never needs a null
            // branch.
            statement.bindLong(3, ekoHttpUrl.getUpdateAt());
        }
    }

    public EkoHttpUrlDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEkoHttpUrl = new HttpUrlInsertionAdapter(roomDatabase);
    }

    public void insert(EkoHttpUrl ekoHttpUrl) {
        // Blocking insert wrapped in a transaction. The adapter's write only commits if
        // setTransactionSuccessful runs before endTransaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfEkoHttpUrl.insert(ekoHttpUrl);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * One-shot read. When no row exists, call returns null and the Maybe completes empty instead
     * of emitting.
     */
    public Maybe<EkoHttpUrl> getCurrentHttpUrl() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from http_url LIMIT 1", 0);
        return Maybe.fromCallable(new Callable<EkoHttpUrl>() {
            // The prepared statement is shared by every subscription, so it is released only when
            // the callable is garbage-collected.
            protected void finalize() {
                statement.release();
            }

            public EkoHttpUrl call() throws Exception {
                EkoHttpUrl ekoHttpUrl = null;
                Cursor cursor = DBUtil.query(EkoHttpUrlDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int httpUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "httpUrl");
                    int updateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
                    if (cursor.moveToFirst()) {
                        EkoHttpUrl entity = new EkoHttpUrl();
                        entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        entity.setHttpUrl(cursor.isNull(httpUrlIndex) ? null : cursor.getString(httpUrlIndex));
                        entity.setUpdateAt(cursor.getLong(updateAtIndex));
                        ekoHttpUrl = entity;
                    }
                    return ekoHttpUrl;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public io.reactivex.Flowable<EkoHttpUrl> getCurrentHttpUrlFlowable() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from http_url LIMIT 1", 0);
        // Observes the http_url table, so any write to it re-runs the query and emits the
        // current first row.
        return RxRoom.createFlowable(this.__db, false, new String[]{"http_url"}, new Callable<EkoHttpUrl>() {
            protected void finalize() {
                statement.release();
            }

            public EkoHttpUrl call() throws Exception {
                EkoHttpUrl ekoHttpUrl = null;
                Cursor cursor = DBUtil.query(EkoHttpUrlDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int httpUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "httpUrl");
                    int updateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
                    if (cursor.moveToFirst()) {
                        EkoHttpUrl entity = new EkoHttpUrl();
                        entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        entity.setHttpUrl(cursor.isNull(httpUrlIndex) ? null : cursor.getString(httpUrlIndex));
                        entity.setUpdateAt(cursor.getLong(updateAtIndex));
                        ekoHttpUrl = entity;
                    }
                    return ekoHttpUrl;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Stores and reads a single socket URL record in the Room table socket_url. Writes go through an
 * insert-or-replace adapter inside a transaction. Reads select at most one row and turn it into an
 * EkoSocketUrl, either once as a Maybe or repeatedly as a Flowable that reacts to table changes.
 * The two read methods share the same row-to-object mapping.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EkoSocketUrlDao_Impl extends EkoSocketUrlDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EkoSocketUrl> __insertionAdapterOfEkoSocketUrl;

    /**
     * If a row conflicts with an existing one on a unique constraint, the existing row is replaced
     * instead of the insert failing.
     */
    private class SocketUrlInsertionAdapter extends EntityInsertionAdapter<EkoSocketUrl> {
        public String createQuery() {
            return "INSERT OR REPLACE INTO `socket_url` (`id`,`socketUrl`,`updateAt`) VALUES (?,?,?)";
        }

        SocketUrlInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        /**
         * Bind positions 1 to 3 follow the column order in the INSERT statement. Null strings are
         * bound as SQL NULL. updateAt is a primitive long, so it is always bound as a value.
         */
        public void bind(SupportSQLiteStatement statement, EkoSocketUrl ekoSocketUrl) {
            if (ekoSocketUrl.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, ekoSocketUrl.getId());
            }
            if (ekoSocketUrl.getSocketUrl() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, ekoSocketUrl.getSocketUrl());
            }
            statement.bindLong(3, ekoSocketUrl.getUpdateAt());
        }
    }

    public EkoSocketUrlDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEkoSocketUrl = new SocketUrlInsertionAdapter(roomDatabase);
    }

    /**
     * The adapter insert is wrapped in a transaction. An exception thrown before
     * setTransactionSuccessful leaves the transaction unmarked, so endTransaction rolls it back.
     */
    public void insert(EkoSocketUrl ekoSocketUrl) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfEkoSocketUrl.insert(ekoSocketUrl);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public Maybe<EkoSocketUrl> getCurrentSocketUrl() {
        // The statement takes no arguments. It is acquired once when this method is called and
        // released only when the callable is finalized.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from socket_url LIMIT 1", 0);
        return Maybe.fromCallable(new Callable<EkoSocketUrl>() {
            protected void finalize() {
                statement.release();
            }

            public EkoSocketUrl call() throws Exception {
                // This stays null when the table is empty. A null from Maybe.fromCallable
                // completes the Maybe without a value.
                EkoSocketUrl ekoSocketUrl = null;
                Cursor cursor = DBUtil.query(EkoSocketUrlDao_Impl.this.__db, statement, false, null);
                try {
                    // Column indexes are looked up by name, so the mapping does not depend on
                    // column order. A missing column throws instead of reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int socketUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socketUrl");
                    int updateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
                    if (cursor.moveToFirst()) {
                        EkoSocketUrl entity = new EkoSocketUrl();
                        entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        entity.setSocketUrl(cursor.isNull(socketUrlIndex) ? null : cursor.getString(socketUrlIndex));
                        entity.setUpdateAt(cursor.getLong(updateAtIndex));
                        ekoSocketUrl = entity;
                    }
                    return ekoSocketUrl;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public io.reactivex.Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from socket_url LIMIT 1", 0);
        // RxRoom re-runs the callable each time the socket_url table is invalidated, such as after
        // insert. A null result, which means no row, is not emitted.
        return RxRoom.createFlowable(this.__db, false, new String[]{"socket_url"}, new Callable<EkoSocketUrl>() {
            protected void finalize() {
                statement.release();
            }

            public EkoSocketUrl call() throws Exception {
                EkoSocketUrl ekoSocketUrl = null;
                Cursor cursor = DBUtil.query(EkoSocketUrlDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int socketUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socketUrl");
                    int updateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
                    if (cursor.moveToFirst()) {
                        EkoSocketUrl entity = new EkoSocketUrl();
                        entity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        entity.setSocketUrl(cursor.isNull(socketUrlIndex) ? null : cursor.getString(socketUrlIndex));
                        entity.setUpdateAt(cursor.getLong(updateAtIndex));
                        ekoSocketUrl = entity;
                    }
                    return ekoSocketUrl;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * None are required because every column maps directly to a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

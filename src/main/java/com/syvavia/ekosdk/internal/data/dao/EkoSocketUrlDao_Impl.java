package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.q;
import androidx.room.s0;
import androidx.room.t0;
import androidx.room.util.b;
import androidx.room.util.c;
import androidx.sqlite.db.f;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the single-row socket_url table. Writes replace by id, and reads take the first
 * row, or null when the table is empty.
 */
public final class EkoSocketUrlDao_Impl extends EkoSocketUrlDao {
    private final RoomDatabase __db;
    private final q<EkoSocketUrl> __insertionAdapterOfEkoSocketUrl;

    private class SocketUrlInsertionAdapter extends q<EkoSocketUrl> {
        public String createQuery() {
            // OR REPLACE means a second insert with the same id overwrites that row instead of
            // failing, so repeated saves keep one row per id.
            return "INSERT OR REPLACE INTO `socket_url` (`id`,`socketUrl`,`updateAt`) VALUES (?,?,?)";
        }

        SocketUrlInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        public void bind(f statement, EkoSocketUrl ekoSocketUrl) {
            // Nullable text columns are bound as SQL NULL, because binding a null string would
            // throw.
            if (ekoSocketUrl.getId() == null) {
                statement.U(1);
            } else {
                statement.K(1, ekoSocketUrl.getId());
            }
            if (ekoSocketUrl.getSocketUrl() == null) {
                statement.U(2);
            } else {
                statement.K(2, ekoSocketUrl.getSocketUrl());
            }
            // updateAt is a primitive long, so it always binds a value and never needs a null
            // branch.
            statement.O(3, ekoSocketUrl.getUpdateAt());
        }
    }

    public EkoSocketUrlDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEkoSocketUrl = new SocketUrlInsertionAdapter(roomDatabase);
    }

    public void insert(EkoSocketUrl ekoSocketUrl) {
        // Blocking insert wrapped in a transaction. The adapter's write only commits if
        // setTransactionSuccessful runs before endTransaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfEkoSocketUrl.insert(ekoSocketUrl);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * One-shot read. When no row exists, call returns null and the Maybe completes empty instead
     * of emitting.
     */
    public Maybe<EkoSocketUrl> getCurrentSocketUrl() {
        final s0 statement = s0.h("SELECT * from socket_url LIMIT 1", 0);
        return Maybe.fromCallable(new Callable<EkoSocketUrl>() {
            // The prepared statement is shared by every subscription, so it is released only when
            // the callable is garbage-collected.
            protected void finalize() {
                statement.release();
            }

            public EkoSocketUrl call() throws Exception {
                EkoSocketUrl ekoSocketUrl = null;
                Cursor cursor = c.b(EkoSocketUrlDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = b.e(cursor, "id");
                    int socketUrlIndex = b.e(cursor, "socketUrl");
                    int updateAtIndex = b.e(cursor, "updateAt");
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

    public io.reactivex.f<EkoSocketUrl> getCurrentSocketUrlFlowable() {
        final s0 statement = s0.h("SELECT * from socket_url LIMIT 1", 0);
        // Observes the socket_url table, so any write to it re-runs the query and emits the
        // current first row.
        return t0.a(this.__db, false, new String[]{"socket_url"}, new Callable<EkoSocketUrl>() {
            protected void finalize() {
                statement.release();
            }

            public EkoSocketUrl call() throws Exception {
                EkoSocketUrl ekoSocketUrl = null;
                Cursor cursor = c.b(EkoSocketUrlDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = b.e(cursor, "id");
                    int socketUrlIndex = b.e(cursor, "socketUrl");
                    int updateAtIndex = b.e(cursor, "updateAt");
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

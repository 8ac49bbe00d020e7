/*
 * Stores and reads a single api_key row through Room. The constructor builds an insertion adapter
 * that binds an EkoApiKey's id, apiKey and updateAt into an INSERT OR REPLACE, and insert runs it
 * inside a transaction. Both readers run the same SELECT ... LIMIT 1 with the same
 * cursor-to-object mapping. getCurrentApiKey runs it once for each subscription to the Maybe,
 * while getCurrentApiKeyFlowable runs it again whenever Room reports that the api_key table
 * changed. Each reader acquires its query object when the method is called and releases it only
 * when the callable is finalized.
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

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EkoApiKeyDao_Impl extends EkoApiKeyDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert call.
     */
    private final EntityInsertionAdapter<EkoApiKey> __insertionAdapterOfEkoApiKey;

    public EkoApiKeyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEkoApiKey = new EntityInsertionAdapter<EkoApiKey>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint is replaced rather
                // than causing an error.
                return "INSERT OR REPLACE INTO `api_key` (`id`,`apiKey`,`updateAt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EkoApiKey value) {
                // Positions 1 to 3 follow the column order in the INSERT. Null strings are bound
                // with bindNull because bindString is not given null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getApiKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getApiKey());
                }

                // updateAt is a primitive long, so it is always bound and never NULL.
                stmt.bindLong(3, value.getUpdateAt());
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final EkoApiKey apiKey) {
        // Fails fast if called inside a suspending transaction, because this method blocks.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful must come before endTransaction for the write to commit. If the
        // insert throws, the finally block ends the transaction without it, so the write is rolled
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEkoApiKey.insert(apiKey);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<EkoApiKey> getCurrentApiKey() {
        // There is no ORDER BY, so if the table ever holds several rows, SQLite decides which one
        // comes back.
        final String _sql = "SELECT * from api_key LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs lazily for each subscription. Maybe.fromCallable completes empty when
        // call returns null, so an empty table produces completion without a value instead of an
        // error.
        return Maybe.fromCallable(new Callable<EkoApiKey>() {
            @Override
            public EkoApiKey call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. If a column is missing, the lookup throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final EkoApiKey _result;
                    if (_cursor.moveToFirst()) {
                        _result = new EkoApiKey();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpApiKey;
                        if (_cursor.isNull(_cursorIndexOfApiKey)) {
                            _tmpApiKey = null;
                        } else {
                            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                        }
                        _result.setApiKey(_tmpApiKey);
                        final long _tmpUpdateAt;
                        // A NULL updateAt comes back from getLong as 0.
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        _result.setUpdateAt(_tmpUpdateAt);
                    } else {
                        // This null becomes an empty Maybe, not a null item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement stays alive so that repeated subscriptions can reuse it, and it is
            // released only when this callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Flowable<EkoApiKey> getCurrentApiKeyFlowable() {
        final String _sql = "SELECT * from api_key LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom reruns call whenever the api_key table is invalidated. A null result produces no
        // emission, so while the table is empty, subscribers get no item instead of a null.
        return RxRoom.createFlowable(__db, false, new String[] {"api_key"}, new Callable<EkoApiKey>() {
            @Override
            public EkoApiKey call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final EkoApiKey _result;
                    if (_cursor.moveToFirst()) {
                        _result = new EkoApiKey();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpApiKey;
                        if (_cursor.isNull(_cursorIndexOfApiKey)) {
                            _tmpApiKey = null;
                        } else {
                            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                        }
                        _result.setApiKey(_tmpApiKey);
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

            // The statement is kept for every rerun of the flowable and freed only when the
            // callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}

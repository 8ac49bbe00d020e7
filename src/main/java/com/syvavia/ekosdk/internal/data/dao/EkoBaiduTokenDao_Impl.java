/*
 * Stores the baidu_token row through Room, treating the table as a single row. The constructor
 * prepares an INSERT OR REPLACE adapter that binds all five columns, plus two reusable UPDATE
 * statements with no WHERE clause, so those rewrite every row in the table. get runs the one-row
 * query synchronously and serves the base class's insertOrUpdate, which this class wraps in one
 * transaction so the existence check and the write commit or roll back together. getBaiduToken
 * applies the same mapping as a Flowable that refreshes when the table changes. Each write follows
 * the same order: assert, bind, begin a transaction, execute, mark it successful, then end it.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EkoBaiduTokenDao_Impl extends EkoBaiduTokenDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EkoBaiduToken> __insertionAdapterOfEkoBaiduToken;

    /**
     * acquire returns the cached compiled statement when it is free and a new one when it is in
     * use. Every acquire must therefore be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    public EkoBaiduTokenDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEkoBaiduToken = new EntityInsertionAdapter<EkoBaiduToken>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 5 are id, token, userId, channelId and apiKey, and the bind
                // method below fills them in that order.
                return "INSERT OR REPLACE INTO `baidu_token` (`id`,`token`,`userId`,`channelId`,`apiKey`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EkoBaiduToken value) {
                // A null field is bound as SQL NULL instead of being passed to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }

                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }

                if (value.getChannelId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChannelId());
                }

                if (value.getApiKey() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getApiKey());
                }
            }
        };
        this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this sets token, userId and channelId on every row and
                // leaves id and apiKey untouched.
                final String _query = "UPDATE baidu_token set token = ?, userId = ?, channelId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Also has no WHERE clause, so every row's apiKey gets the bound value.
                final String _query = "UPDATE baidu_token set apiKey = ?";
                return _query;
            }
        };
    }

    /**
     * No type converters are needed because every column is a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    EkoBaiduToken get() {
        // Runs synchronously on the caller's thread. Room rejects this on the main thread unless
        // the database permits main-thread queries.
        final String _sql = "SELECT * from baidu_token LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
            final EkoBaiduToken _result;
            // Only the first row is read. An empty table gives null, and insertOrUpdate then
            // inserts instead of updating.
            if (_cursor.moveToFirst()) {
                final String _tmpApiKey;
                if (_cursor.isNull(_cursorIndexOfApiKey)) {
                    _tmpApiKey = null;
                } else {
                    _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                }
                // apiKey is read first because it is the constructor argument; the other fields
                // are set through setters afterwards.
                _result = new EkoBaiduToken(_tmpApiKey);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                _result.setToken(_tmpToken);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _result.setChannelId(_tmpChannelId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This query object is used only once, so unlike the reactive reader, it is released
            // here straight away.
            _statement.release();
        }
    }

    @Override
    void insert(final EkoBaiduToken token) {
        // The caller's thread is blocked while this transaction commits, and a failure rolls the
        // insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEkoBaiduToken.insert(token);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateToken(final String token, final String userId, final String channelId) {
        __db.assertNotSuspendingTransaction();
        // Released in the finally block, so the shared statement is returned even if the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
        // Indexes 1 to 3 match the placeholders token, userId and channelId in that order.
        int _argIndex = 1;
        if (token == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, token);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (channelId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelId);
        }
        // Binding happens before the transaction, and only the execution runs inside it.
        __db.beginTransaction();
        try {
            // The affected-row count is ignored. On an empty table nothing changes and no row is
            // created.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateToken.release(_stmt);
        }
    }

    @Override
    void update(final String apiKey) {
        __db.assertNotSuspendingTransaction();
        // A single placeholder: apiKey is bound at index 1, or NULL if apiKey is null.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (apiKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, apiKey);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returning the statement after endTransaction makes it available to the next update
            // call.
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Flowable<EkoBaiduToken> getBaiduToken() {
        final String _sql = "SELECT * from baidu_token LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flowable is tied to the baidu_token table, so call runs again after every write
        // through this DAO. A null result produces no emission, so subscribers see nothing until a
        // row exists.
        return RxRoom.createFlowable(__db, false, new String[] {"baidu_token"}, new Callable<EkoBaiduToken>() {
            @Override
            public EkoBaiduToken call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
                    final EkoBaiduToken _result;
                    // Same mapping as get: apiKey goes through the constructor, and the remaining
                    // columns go through setters.
                    if (_cursor.moveToFirst()) {
                        final String _tmpApiKey;
                        if (_cursor.isNull(_cursorIndexOfApiKey)) {
                            _tmpApiKey = null;
                        } else {
                            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                        }
                        _result = new EkoBaiduToken(_tmpApiKey);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        _result.setToken(_tmpToken);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _result.setUserId(_tmpUserId);
                        final String _tmpChannelId;
                        if (_cursor.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        }
                        _result.setChannelId(_tmpChannelId);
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
                // The statement is shared by every rerun of the flowable, so it is freed only when
                // the callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public void insertOrUpdate(final EkoBaiduToken token) {
        // Puts the get check and the insert or update in one outer transaction. The nested
        // transactions begun by insert and update join it, and an exception rolls back the whole
        // step.
        __db.beginTransaction();
        try {
            super.insertOrUpdate(token);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}

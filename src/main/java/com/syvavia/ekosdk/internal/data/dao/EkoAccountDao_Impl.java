package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room DAO for the account table, in the form of the other DAOs of this database.
 */
public final class EkoAccountDao_Impl extends EkoAccountDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoAccount> __insertionAdapterOfEkoAccount;

  public EkoAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoAccount = new EntityInsertionAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account` (`userId`,`displayName`,`deviceId`,`isActive`,`refreshToken`,`accessToken`,`lastInactiveChannelIdsQuery`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoAccount value) {
        bindNullable(stmt, 1, value.getUserId());
        bindNullable(stmt, 2, value.getDisplayName());
        bindNullable(stmt, 3, value.getDeviceId());
        stmt.bindLong(4, value.isActive() ? 1 : 0);
        bindNullable(stmt, 5, value.getRefreshToken());
        bindNullable(stmt, 6, value.getAccessToken());
        bindNullable(stmt, 7, value.getLastInactiveChannelIdsQuery());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private List<EkoAccount> read(RoomSQLiteQuery statement) {
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
      final int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
      final int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
      final int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
      final int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
      final int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
      final int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastInactiveChannelIdsQuery");
      final List<EkoAccount> result = new ArrayList<EkoAccount>(cursor.getCount());
      while (cursor.moveToNext()) {
        final EkoAccount account = new EkoAccount();
        account.setUserId(cursor.getString(userIdIndex));
        account.setDisplayName(cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex));
        account.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
        account.setActive(cursor.getInt(isActiveIndex) != 0);
        account.setRefreshToken(cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex));
        account.setAccessToken(cursor.isNull(accessTokenIndex) ? null : cursor.getString(accessTokenIndex));
        account.setLastInactiveChannelIdsQuery(cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex));
        result.add(account);
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  private EkoAccount readFirst(RoomSQLiteQuery statement) {
    final List<EkoAccount> accounts = read(statement);
    return accounts.isEmpty() ? null : accounts.get(0);
  }

  private Flowable<EkoAccount> observeOne(final RoomSQLiteQuery statement) {
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, new Callable<EkoAccount>() {
      @Override
      public EkoAccount call() {
        return readFirst(statement);
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  private void execute(String sql, String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      bindNullable(stmt, i + 1, args[i]);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoAccount> getCurrentAccountFlowable() {
    return observeOne(RoomSQLiteQuery.acquire("SELECT * FROM account WHERE isActive = 1 LIMIT 1", 0));
  }

  @Override
  public Single<EkoAccount> getCurrentAccountSingle() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE isActive = 1 LIMIT 1", 0);
    return RxRoom.createSingle(new Callable<EkoAccount>() {
      @Override
      public EkoAccount call() {
        final EkoAccount account = readFirst(statement);
        if (account == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
        }
        return account;
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public Flowable<EkoAccount> getByIdFlowable(String userId) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE userId = ? LIMIT 1", 1);
    statement.bindString(1, userId);
    return observeOne(statement);
  }

  @Override
  public Flowable<List<EkoAccount>> getAll() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM account", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, new Callable<List<EkoAccount>>() {
      @Override
      public List<EkoAccount> call() {
        return read(statement);
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public void update(EkoAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EkoAccount activateAccount(String userId) {
    __db.beginTransaction();
    try {
      execute("UPDATE account SET isActive = 0 WHERE userId != ?", userId);
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE userId = ? LIMIT 1", 1);
      statement.bindString(1, userId);
      EkoAccount account;
      try {
        account = readFirst(statement);
      } finally {
        statement.release();
      }
      if (account == null) {
        account = EkoAccount.create(userId);
      }
      account.setActive(true);
      update(account);
      __db.setTransactionSuccessful();
      return account;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deactivateAccount(String userId) {
    execute("UPDATE account SET isActive = 0 WHERE userId = ?", userId);
  }

  @Override
  public void logoutAccount(String userId) {
    execute("UPDATE account SET isActive = 0, accessToken = NULL, refreshToken = NULL WHERE userId != ?", userId);
  }

  @Override
  public void updateLastInactiveChannelIdsQuery(String lastInactiveChannelIdsQuery) {
    execute("UPDATE account SET lastInactiveChannelIdsQuery = ? WHERE isActive = 1", lastInactiveChannelIdsQuery);
  }

  @Override
  public void clearAllUserData(String userId) {
    execute("DELETE FROM account WHERE userId = ?", userId);
  }
}

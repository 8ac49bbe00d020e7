package com.syvavia.ekosdk.internal.data;

import androidx.room.RoomDatabase;
import androidx.room.n;
import androidx.room.r0;
import androidx.room.util.g;
import androidx.room.v;

import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoDatabase_Impl extends EkoDatabase {

  private volatile EkoHttpUrlDao _ekoHttpUrlDao;

  private volatile EkoSocketUrlDao _ekoSocketUrlDao;

  private volatile EkoMqttUrlDao _ekoMqttUrlDao;

  private volatile EkoApiKeyDao _ekoApiKeyDao;

  private volatile EkoAccountDao _ekoAccountDao;

  private volatile EkoFcmTokenDao _ekoFcmTokenDao;

  private volatile EkoBaiduTokenDao _ekoBaiduTokenDao;

  private volatile EkoPushConfigDao _ekoPushConfigDao;

  @Override
  protected androidx.sqlite.db.c createOpenHelper(n config) {
    // The 6 passed here is the schema version; changing any table below without raising it and
    // updating both hashes makes the schema check fail on open.
    final r0 _openCallback = new r0(config, new r0.a(6) {
      @Override
      public void createAllTables(androidx.sqlite.db.b _db) {
        _db.i("CREATE TABLE IF NOT EXISTS `account` (`userId` TEXT NOT NULL, `displayName` TEXT, `deviceId` TEXT, `isActive` INTEGER NOT NULL, `refreshToken` TEXT, `accessToken` TEXT, `lastInactiveChannelIdsQuery` TEXT, PRIMARY KEY(`userId`))");
        _db.i("CREATE TABLE IF NOT EXISTS `api_key` (`id` TEXT NOT NULL, `apiKey` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `fcm_token` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `baidu_token` (`id` TEXT NOT NULL, `token` TEXT, `userId` TEXT, `channelId` TEXT, `apiKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `push_config` (`userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`userId`, `deviceId`))");
        _db.i("CREATE TABLE IF NOT EXISTS `http_url` (`id` TEXT NOT NULL, `httpUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `socket_url` (`id` TEXT NOT NULL, `socketUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `mqtt_url` (`id` TEXT NOT NULL, `mqttUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that Room compares on open; it must match the first
        // hash passed to the open callback.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bf832b0e50c8b519286f78b993c4da1')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.b _db) {
        _db.i("DROP TABLE IF EXISTS `account`");
        _db.i("DROP TABLE IF EXISTS `api_key`");
        _db.i("DROP TABLE IF EXISTS `fcm_token`");
        _db.i("DROP TABLE IF EXISTS `baidu_token`");
        _db.i("DROP TABLE IF EXISTS `push_config`");
        _db.i("DROP TABLE IF EXISTS `http_url`");
        _db.i("DROP TABLE IF EXISTS `socket_url`");
        _db.i("DROP TABLE IF EXISTS `mqtt_url`");
        // Callbacks are told about a destructive migration only after every table is dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.b _db) {
        // The database reference and invalidation tracker are set up before user callbacks run, so
        // callbacks can already query through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.b _db) {
        androidx.room.util.c.a(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.b _db) {
      }

      // Each table is rebuilt from the expected definition and compared with what is on disk; the
      // first mismatch stops validation and reports both forms.
      @Override
      protected r0.b onValidateSchema(androidx.sqlite.db.b _db) {
        final HashMap<String, g.a> _columnsAccount = new HashMap<String, g.a>(7);
        // In these column entries the boolean is NOT NULL and the number after it is the position
        // in the primary key, with 0 meaning not part of the key.
        _columnsAccount.put("userId", new g.a("userId", "TEXT", true, 1, null, 1));
        _columnsAccount.put("displayName", new g.a("displayName", "TEXT", false, 0, null, 1));
        _columnsAccount.put("deviceId", new g.a("deviceId", "TEXT", false, 0, null, 1));
        _columnsAccount.put("isActive", new g.a("isActive", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("refreshToken", new g.a("refreshToken", "TEXT", false, 0, null, 1));
        _columnsAccount.put("accessToken", new g.a("accessToken", "TEXT", false, 0, null, 1));
        _columnsAccount.put("lastInactiveChannelIdsQuery", new g.a("lastInactiveChannelIdsQuery", "TEXT", false, 0, null, 1));
        final HashSet<g.b> _foreignKeysAccount = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesAccount = new HashSet<g.d>(0);
        final g _infoAccount = new g("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final g _existingAccount = g.a(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new r0.b(false, "account(com.syvavia.ekosdk.internal.data.model.EkoAccount).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, g.a> _columnsApiKey = new HashMap<String, g.a>(3);
        _columnsApiKey.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsApiKey.put("apiKey", new g.a("apiKey", "TEXT", false, 0, null, 1));
        _columnsApiKey.put("updateAt", new g.a("updateAt", "INTEGER", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysApiKey = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesApiKey = new HashSet<g.d>(0);
        final g _infoApiKey = new g("api_key", _columnsApiKey, _foreignKeysApiKey, _indicesApiKey);
        final g _existingApiKey = g.a(_db, "api_key");
        if (!_infoApiKey.equals(_existingApiKey)) {
          return new r0.b(false, "api_key(com.syvavia.ekosdk.internal.data.model.EkoApiKey).\n"
                  + " Expected:\n" + _infoApiKey + "\n"
                  + " Found:\n" + _existingApiKey);
        }
        final HashMap<String, g.a> _columnsFcmToken = new HashMap<String, g.a>(2);
        _columnsFcmToken.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsFcmToken.put("token", new g.a("token", "TEXT", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysFcmToken = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesFcmToken = new HashSet<g.d>(0);
        final g _infoFcmToken = new g("fcm_token", _columnsFcmToken, _foreignKeysFcmToken, _indicesFcmToken);
        final g _existingFcmToken = g.a(_db, "fcm_token");
        if (!_infoFcmToken.equals(_existingFcmToken)) {
          return new r0.b(false, "fcm_token(com.syvavia.ekosdk.internal.data.model.EkoFcmToken).\n"
                  + " Expected:\n" + _infoFcmToken + "\n"
                  + " Found:\n" + _existingFcmToken);
        }
        final HashMap<String, g.a> _columnsBaiduToken = new HashMap<String, g.a>(5);
        _columnsBaiduToken.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsBaiduToken.put("token", new g.a("token", "TEXT", false, 0, null, 1));
        _columnsBaiduToken.put("userId", new g.a("userId", "TEXT", false, 0, null, 1));
        _columnsBaiduToken.put("channelId", new g.a("channelId", "TEXT", false, 0, null, 1));
        _columnsBaiduToken.put("apiKey", new g.a("apiKey", "TEXT", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysBaiduToken = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesBaiduToken = new HashSet<g.d>(0);
        final g _infoBaiduToken = new g("baidu_token", _columnsBaiduToken, _foreignKeysBaiduToken, _indicesBaiduToken);
        final g _existingBaiduToken = g.a(_db, "baidu_token");
        if (!_infoBaiduToken.equals(_existingBaiduToken)) {
          return new r0.b(false, "baidu_token(com.syvavia.ekosdk.internal.data.model.EkoBaiduToken).\n"
                  + " Expected:\n" + _infoBaiduToken + "\n"
                  + " Found:\n" + _existingBaiduToken);
        }
        final HashMap<String, g.a> _columnsPushConfig = new HashMap<String, g.a>(3);
        // push_config has a composite key: userId is position 1 and deviceId position 2, matching
        // PRIMARY KEY(userId, deviceId) in the create statement.
        _columnsPushConfig.put("userId", new g.a("userId", "TEXT", true, 1, null, 1));
        _columnsPushConfig.put("deviceId", new g.a("deviceId", "TEXT", true, 2, null, 1));
        _columnsPushConfig.put("state", new g.a("state", "TEXT", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysPushConfig = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesPushConfig = new HashSet<g.d>(0);
        final g _infoPushConfig = new g("push_config", _columnsPushConfig, _foreignKeysPushConfig, _indicesPushConfig);
        final g _existingPushConfig = g.a(_db, "push_config");
        if (!_infoPushConfig.equals(_existingPushConfig)) {
          return new r0.b(false, "push_config(com.syvavia.ekosdk.internal.data.model.EkoPushConfig).\n"
                  + " Expected:\n" + _infoPushConfig + "\n"
                  + " Found:\n" + _existingPushConfig);
        }
        final HashMap<String, g.a> _columnsHttpUrl = new HashMap<String, g.a>(3);
        _columnsHttpUrl.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsHttpUrl.put("httpUrl", new g.a("httpUrl", "TEXT", false, 0, null, 1));
        _columnsHttpUrl.put("updateAt", new g.a("updateAt", "INTEGER", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysHttpUrl = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesHttpUrl = new HashSet<g.d>(0);
        final g _infoHttpUrl = new g("http_url", _columnsHttpUrl, _foreignKeysHttpUrl, _indicesHttpUrl);
        final g _existingHttpUrl = g.a(_db, "http_url");
        if (!_infoHttpUrl.equals(_existingHttpUrl)) {
          return new r0.b(false, "http_url(com.syvavia.ekosdk.internal.data.model.EkoHttpUrl).\n"
                  + " Expected:\n" + _infoHttpUrl + "\n"
                  + " Found:\n" + _existingHttpUrl);
        }
        final HashMap<String, g.a> _columnsSocketUrl = new HashMap<String, g.a>(3);
        _columnsSocketUrl.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsSocketUrl.put("socketUrl", new g.a("socketUrl", "TEXT", false, 0, null, 1));
        _columnsSocketUrl.put("updateAt", new g.a("updateAt", "INTEGER", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysSocketUrl = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesSocketUrl = new HashSet<g.d>(0);
        final g _infoSocketUrl = new g("socket_url", _columnsSocketUrl, _foreignKeysSocketUrl, _indicesSocketUrl);
        final g _existingSocketUrl = g.a(_db, "socket_url");
        if (!_infoSocketUrl.equals(_existingSocketUrl)) {
          return new r0.b(false, "socket_url(com.syvavia.ekosdk.internal.data.model.EkoSocketUrl).\n"
                  + " Expected:\n" + _infoSocketUrl + "\n"
                  + " Found:\n" + _existingSocketUrl);
        }
        final HashMap<String, g.a> _columnsMqttUrl = new HashMap<String, g.a>(3);
        _columnsMqttUrl.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsMqttUrl.put("mqttUrl", new g.a("mqttUrl", "TEXT", false, 0, null, 1));
        _columnsMqttUrl.put("updateAt", new g.a("updateAt", "INTEGER", true, 0, null, 1));
        final HashSet<g.b> _foreignKeysMqttUrl = new HashSet<g.b>(0);
        final HashSet<g.d> _indicesMqttUrl = new HashSet<g.d>(0);
        final g _infoMqttUrl = new g("mqtt_url", _columnsMqttUrl, _foreignKeysMqttUrl, _indicesMqttUrl);
        final g _existingMqttUrl = g.a(_db, "mqtt_url");
        if (!_infoMqttUrl.equals(_existingMqttUrl)) {
          return new r0.b(false, "mqtt_url(com.syvavia.ekosdk.internal.data.model.EkoMqttUrl).\n"
                  + " Expected:\n" + _infoMqttUrl + "\n"
                  + " Found:\n" + _existingMqttUrl);
        }
        // Reached only when all eight tables match their expected shape.
        return new r0.b(true, null);
      }
    }, "2bf832b0e50c8b519286f78b993c4da1", "87ce6138411167430bab6b64dcd3c3d5");
    // The file name and open callback from the Room config are handed to the SQLite helper factory
    // that the config supplies.
    final androidx.sqlite.db.c.b _sqliteConfig = androidx.sqlite.db.c.b.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final androidx.sqlite.db.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected v createInvalidationTracker() {
    // No shadow tables or views, so only the eight named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table list must stay in sync with the tables created above or writes to a missing one
    // go unnoticed by observers.
    return new v(this, _shadowTablesMap, _viewTables, "account","api_key","fcm_token","baidu_token","push_config","http_url","socket_url","mqtt_url");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking disk work, so it is refused on the main thread even though this
    // database allows main-thread queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.b _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction so a failure leaves every table as it was.
      super.beginTransaction();
      _db.i("DELETE FROM `account`");
      _db.i("DELETE FROM `api_key`");
      _db.i("DELETE FROM `fcm_token`");
      _db.i("DELETE FROM `baidu_token`");
      _db.i("DELETE FROM `push_config`");
      _db.i("DELETE FROM `http_url`");
      _db.i("DELETE FROM `socket_url`");
      _db.i("DELETE FROM `mqtt_url`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, after the transaction ends, because VACUUM
      // cannot run inside a transaction; VACUUM is skipped when a transaction is still open on the
      // connection.
      super.endTransaction();
      _db.R("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.V()) {
        _db.i("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EkoHttpUrlDao.class, EkoHttpUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoSocketUrlDao.class, EkoSocketUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMqttUrlDao.class, EkoMqttUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoApiKeyDao.class, EkoApiKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoAccountDao.class, EkoAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFcmTokenDao.class, EkoFcmTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoBaiduTokenDao.class, EkoBaiduTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPushConfigDao.class, EkoPushConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EkoHttpUrlDao httpUrlDao() {
    // Double-checked lazy creation: the volatile read avoids locking once set, and the second
    // check under the lock stops two threads each building a DAO.
    if (_ekoHttpUrlDao != null) {
      return _ekoHttpUrlDao;
    } else {
      synchronized(this) {
        if(_ekoHttpUrlDao == null) {
          _ekoHttpUrlDao = new EkoHttpUrlDao_Impl(this);
        }
        return _ekoHttpUrlDao;
      }
    }
  }

  @Override
  public EkoSocketUrlDao socketUrlDao() {
    if (_ekoSocketUrlDao != null) {
      return _ekoSocketUrlDao;
    } else {
      synchronized(this) {
        if(_ekoSocketUrlDao == null) {
          _ekoSocketUrlDao = new EkoSocketUrlDao_Impl(this);
        }
        return _ekoSocketUrlDao;
      }
    }
  }

  @Override
  public EkoMqttUrlDao mqttUrlDao() {
    if (_ekoMqttUrlDao != null) {
      return _ekoMqttUrlDao;
    } else {
      synchronized(this) {
        if(_ekoMqttUrlDao == null) {
          _ekoMqttUrlDao = new EkoMqttUrlDao_Impl(this);
        }
        return _ekoMqttUrlDao;
      }
    }
  }

  @Override
  public EkoApiKeyDao apiKeyDao() {
    if (_ekoApiKeyDao != null) {
      return _ekoApiKeyDao;
    } else {
      synchronized(this) {
        if(_ekoApiKeyDao == null) {
          _ekoApiKeyDao = new EkoApiKeyDao_Impl(this);
        }
        return _ekoApiKeyDao;
      }
    }
  }

  @Override
  public EkoAccountDao accountDao() {
    if (_ekoAccountDao != null) {
      return _ekoAccountDao;
    } else {
      synchronized(this) {
        if(_ekoAccountDao == null) {
          _ekoAccountDao = new EkoAccountDao_Impl(this);
        }
        return _ekoAccountDao;
      }
    }
  }

  @Override
  public EkoFcmTokenDao fcmTokenDao() {
    if (_ekoFcmTokenDao != null) {
      return _ekoFcmTokenDao;
    } else {
      synchronized(this) {
        if(_ekoFcmTokenDao == null) {
          _ekoFcmTokenDao = new EkoFcmTokenDao_Impl(this);
        }
        return _ekoFcmTokenDao;
      }
    }
  }

  @Override
  public EkoBaiduTokenDao baiduTokenDao() {
    if (_ekoBaiduTokenDao != null) {
      return _ekoBaiduTokenDao;
    } else {
      synchronized(this) {
        if(_ekoBaiduTokenDao == null) {
          _ekoBaiduTokenDao = new EkoBaiduTokenDao_Impl(this);
        }
        return _ekoBaiduTokenDao;
      }
    }
  }

  @Override
  public EkoPushConfigDao pushConfigDao() {
    if (_ekoPushConfigDao != null) {
      return _ekoPushConfigDao;
    } else {
      synchronized(this) {
        if(_ekoPushConfigDao == null) {
          _ekoPushConfigDao = new EkoPushConfigDao_Impl(this);
        }
        return _ekoPushConfigDao;
      }
    }
  }
}

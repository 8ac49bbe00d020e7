/*
 * Holds the single EkoDatabase, stored in a file named "eko", and exposes eight DAO accessors.
 * init must run before get, which returns null until then.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;

public abstract class EkoDatabase extends BaseRoomDatabase {

  private static EkoDatabase ekoDatabase;

  public abstract EkoPushConfigDao pushConfigDao();

  public abstract EkoHttpUrlDao httpUrlDao();

  public abstract EkoSocketUrlDao socketUrlDao();

  public abstract EkoMqttUrlDao mqttUrlDao();

  public abstract EkoApiKeyDao apiKeyDao();

  public abstract EkoAccountDao accountDao();

  public abstract EkoFcmTokenDao fcmTokenDao();

  public abstract EkoBaiduTokenDao baiduTokenDao();

  public static EkoDatabase get() {
    return ekoDatabase;
  }

  public static synchronized void init(Context context) {
    // Passing the current instance means a repeated init only logs an error and keeps the first
    // database. Main-thread queries are allowed for this database.
    ekoDatabase = BaseRoomDatabase
        .init(context, EkoDatabase.class, "eko", ekoDatabase, true);
  }
}

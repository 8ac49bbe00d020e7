/*
 * Holds a shared instance and its ThreadPoolExecutor as public fields, with a static lock that
 * PooledTask synchronizes on while creating instance.
 */
package lib.android.paypal.com.magnessdk.network;

import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPoolManager {

  public static ThreadPoolManager instance;
  public final static Object lock = new Object();
  public ThreadPoolExecutor executor;

}

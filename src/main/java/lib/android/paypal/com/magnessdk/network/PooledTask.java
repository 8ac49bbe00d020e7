package lib.android.paypal.com.magnessdk.network;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Wrapper that makes all the {@link Runnable}'s scheduled to be posted
 * on the thread pool.
 */
public abstract class PooledTask implements Runnable {

  /**
   * The shared pool is created lazily under the lock, so concurrent first calls build only one
   * manager.
   */
  public final void execute() {
    ThreadPoolManager manager;
    synchronized (ThreadPoolManager.lock) {
      if (ThreadPoolManager.instance == null) {
        ThreadPoolManager newManager = new ThreadPoolManager();
        try {
          // Ten fixed threads and a queue of 256; once the queue is full, further tasks are
          // dropped silently by DiscardPolicy.
          newManager.executor = new ThreadPoolExecutor(10, 10, 60000L, TimeUnit.MILLISECONDS,
              new ArrayBlockingQueue<Runnable>(256), new ThreadPoolExecutor.DiscardPolicy());
        } catch (Exception ignored) {
          // the manager is kept without a pool
        }
        ThreadPoolManager.instance = newManager;
      }
      manager = ThreadPoolManager.instance;
    }
    // If pool creation failed, executor is null and this throws on every call.
    manager.executor.execute(this);
  }

}

/*
 * Runs logger tasks on at most two pooled threads that end after 60 idle seconds. The
 * SynchronousQueue holds nothing, so a task arriving while both threads are busy is rejected.
 */
package com.velvetec.precheck.logger;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class LoggerThread {

  public static final int KEEP_ALIVE_SECONDS = 60;

  private final ThreadPoolExecutor logExecutor;

  public LoggerThread() {
    logExecutor = new ThreadPoolExecutor(
      0, 2, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
      new SynchronousQueue<>()
    );
    logExecutor.allowCoreThreadTimeOut(true);
  }

  public void execute(Runnable command) {
    logExecutor.execute(command);
  }
}

/*
 * Adapts a PostLayoutRunnable to java.util.TimerTask, so a Timer runs it on the timer's thread.
 */
package gr.valdelor.sportsbook.helpers;

import java.util.TimerTask;

public final class TimerRunnableTask extends TimerTask {
  public final PostLayoutRunnable task;

  public TimerRunnableTask(PostLayoutRunnable postLayoutRunnable) {
    this.task = postLayoutRunnable;
  }

  @Override
  public final void run() {
    this.task.run();
  }
}

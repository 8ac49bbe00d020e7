/*
 * Executor that hands each runnable to the web view activity's runOnUiThread, which runs it at
 * once on the UI thread and posts it from other threads.
 */
package common.activities;

import java.util.concurrent.Executor;

public final class WebViewPostExecutor implements Executor {
  public final WebViewActivity activity;

  public WebViewPostExecutor(WebViewActivity webViewActivity) {
    this.activity = webViewActivity;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable runnable) {
    this.activity.runOnUiThread(runnable);
  }
}

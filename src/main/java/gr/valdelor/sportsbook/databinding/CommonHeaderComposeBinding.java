/*
 * Ties a header view and a ComposeView to a linear layout root. The header is a classic view,
 * while composeView is the view on which Compose content can be set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import common.views.headers.CommonHeaderView;

public final class CommonHeaderComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final ComposeView composeView;

  public CommonHeaderComposeBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonHeaderView headerView, @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The linear layout is the root, so attaching it brings both the header and the Compose host
    // with it.
    return rootLayout;
  }
}

/*
 * Holds a FrameLayout root and a ComposeView. Since there is no inflate or bind, whoever
 * constructs it must supply both views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeHostBinding3 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ComposeView composeView;

   public ComposeHostBinding3(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
      this.rootView = rootView;
      this.composeView = composeView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}

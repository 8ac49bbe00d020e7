/*
 * Groups a RelativeLayout root with a card, a heading, an icon, emptyText, a RecyclerView and a
 * SwipeRefreshLayout. Instances are built only through the constructor, which resolves no views
 * itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final KDSHeadingView heading;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor takes emptyText before card and heading last, an order different from the
   * fields, so positional arguments must follow this signature rather than the field list.
   */
  public RefreshableListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull KDSHeadingView heading) {
    this.rootView = rootView;
    this.card = card;
    this.emptyText = emptyText;
    this.heading = heading;
    this.icon = icon;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

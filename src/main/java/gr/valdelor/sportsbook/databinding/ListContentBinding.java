package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root holding four nested bindings plus a list and a title.
 */
public final class ListContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final TitleTextBinding2 toolbar;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Nested bindings each own their subtree; their views are reached through them, not directly
   * through root.
   */
  public ListContentBinding(@NonNull FrameLayout root, @NonNull ToolbarBinding header,
      @NonNull TitleTextBinding2 toolbar, @NonNull BannerBinding banner,
      @NonNull FooterBinding footer, @NonNull RecyclerView list, @NonNull TextView title) {
    this.root = root;
    this.header = header;
    this.toolbar = toolbar;
    this.banner = banner;
    this.footer = footer;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}

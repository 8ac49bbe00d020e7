/*
 * Binds the list_content layout, whose FrameLayout root holds four included sub-layouts plus a
 * RecyclerView and a title. bind finds each included root by id and hands it to that sub-layout's
 * own bind, so the result carries nested bindings rather than raw views. Lookups stop at the first
 * missing view, whose resource name goes into the exception.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class ListContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Field names follow the layout ids, not the binding types: header holds a ToolbarBinding, and
   * toolbar holds a TitleTextBinding2.
   */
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

  @NonNull
  public static ListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The root is added to parent afterwards only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContentBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Each included view is bound as soon as it is found, before the next outer lookup, so the
      // nested bind calls run in the order header, toolbar, banner, footer.
      ToolbarBinding binding_header = ToolbarBinding.bind(header);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleTextBinding2 binding_toolbar = TitleTextBinding2.bind(toolbar);

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      BannerBinding binding_banner = BannerBinding.bind(banner);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      // The two plain views come last. If both are missing, the message names list because it is
      // checked first.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new ListContentBinding((FrameLayout) rootView, binding_header, binding_toolbar,
          binding_banner, binding_footer, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

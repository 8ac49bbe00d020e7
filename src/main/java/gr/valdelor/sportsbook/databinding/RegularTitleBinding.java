/*
 * Inflates the regular_title_with_view_all layout and binds a LinearLayout root, a title
 * container, an info icon, a redirection text, a KDSHeadingView title and a subtitle part given as
 * a nested LinearTextBinding4. The two-argument inflate does all lookups in one labeled block. It
 * builds the nested binding from the subtitle container's own children before checking the
 * remaining outer views. The three-argument form calls it and then attaches the root if asked.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class RegularTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRegularTitleContainer;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final LinearTextBinding4 subtitleContainer;

  @NonNull
  public final TextView tvRedirection;

  @NonNull
  public final KDSHeadingView tvTitle;

  public RegularTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRegularTitleContainer, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull LinearTextBinding4 subtitleContainer, @NonNull TextView tvRedirection,
      @NonNull KDSHeadingView tvTitle) {
    this.rootView = rootView;
    this.clRegularTitleContainer = clRegularTitleContainer;
    this.ivInfoIcon = ivInfoIcon;
    this.subtitleContainer = subtitleContainer;
    this.tvRedirection = tvRedirection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any missing view throws before the parent is changed, and a true attachToParent needs a
    // non-null parent.
    RegularTitleBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static RegularTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.regular_title_with_view_all, parent, false);
    int id;
    missingId: {
      id = R.id.cl_regular_title_container;
      ConstraintLayout clRegularTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_regular_title_container);
      if (clRegularTitleContainer != null) {
        id = R.id.iv_info_icon;
        AppCompatImageView ivInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info_icon);
        if (ivInfoIcon != null) {
          id = R.id.subtitle_container;
          View subtitleContainer = ViewBindings.findChildViewById(rootView, R.id.subtitle_container);
          if (subtitleContainer != null) {
            // The nested subtitle layout reports its own missing children
            int subtitleId = R.id.indicator_line;
            // These two lookups search inside the subtitle container rather than the root, and
            // subtitleId plays the role of id for them. If indicator_line is missing, subtitleId
            // still holds its id when the inner throw runs.
            View indicatorLine = ViewBindings.findChildViewById(subtitleContainer, R.id.indicator_line);
            if (indicatorLine != null) {
              subtitleId = R.id.tv_filter;
              TextView tvFilter = (TextView) ViewBindings.findChildViewById(subtitleContainer, R.id.tv_filter);
              if (tvFilter != null) {
                // The constructor takes the indicator line first and the container second. The
                // nested binding is complete before the last two outer views are checked.
                LinearTextBinding4 subtitleBinding = new LinearTextBinding4(indicatorLine,
                    (LinearLayout) subtitleContainer, tvFilter);
                id = R.id.tv_redirection;
                TextView tvRedirection = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_redirection);
                if (tvRedirection != null) {
                  id = R.id.tv_title;
                  KDSHeadingView tvTitle = (KDSHeadingView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                  if (tvTitle != null) {
                    return new RegularTitleBinding((LinearLayout) rootView, clRegularTitleContainer,
                        ivInfoIcon, subtitleBinding, tvRedirection, tvTitle);
                  }
                }
                // Reached when the nested children exist but tv_redirection or tv_title is
                // missing. For example, with tv_redirection found and tv_title absent, id is
                // tv_title on leaving the block, so the outer throw names it.
                break missingId;
              }
            }
            // Ids missing inside the subtitle container are reported here with the container's
            // resources and never reach the outer throw.
            String missingSubtitleId = subtitleContainer.getResources().getResourceName(subtitleId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingSubtitleId));
          }
        }
      }
    }
    // Reached when the title container, the info icon, the subtitle container, tv_redirection or
    // tv_title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

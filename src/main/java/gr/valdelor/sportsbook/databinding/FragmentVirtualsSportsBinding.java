/*
 * Inflates the virtual sports fragment layout and resolves every required view into one immutable
 * object, including child bindings for four included sub-layouts and the loader. The two-argument
 * inflate does all the work: it looks views up by id beneath the root, builds each nested binding
 * as soon as its children are found, and returns only when every lookup succeeds. A missing view
 * ends the scan through a labelled break, and the code after that block names the missing id in a
 * NullPointerException. getRoot returns the coordinator root passed in at construction.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.widgets.RaltefenWebView;

import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayoutScrollDelegation;

/**
 * All fields are public and final, set once by the constructor; each included sub-layout is
 * exposed as its own binding object rather than as a raw view.
 */
public final class FragmentVirtualsSportsBinding implements ViewBinding {
  @NonNull
  public final NestedCoordinatorLayoutScrollDelegation rootView;

  /**
   * Found under the id abl_virtual_sports_appbar in the main layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under btl_sports_selector in the main layout.
   */
  @NonNull
  public final BadgeTabLayout sportsSelector;

  /**
   * The collapsing toolbar found under col_webview_container.
   */
  @NonNull
  public final CollapsingToolbarLayout webviewContainer;

  /**
   * Built from the include layout_row_event_running_status; its offer icon is itself a nested
   * OfferIconBinding.
   */
  @NonNull
  public final VirtualEventCardBinding runningStatusRow;

  /**
   * Built from layout_row_league_picker; wraps that include's FrameLayout root and its
   * tl_league_tabs.
   */
  @NonNull
  public final BadgeTabBinding layoutRowLeaguePicker;

  /**
   * Built from layout_scroll_to_top_include; holds only the container, since the back-to-top
   * button is verified but not kept.
   */
  @NonNull
  public final FrameContainerBinding scrollToTopInclude;

  /**
   * Built from layout_virtuals_video_holder and its children.
   */
  @NonNull
  public final VirtualGamesBinding videoHolder;

  /**
   * Bound from the loader view through ProgressLoadingBinding.bind.
   */
  @NonNull
  public final ProgressLoadingBinding loading;

  /**
   * Found under rv_live_sports; refresh below comes from srl_refresh.
   */
  @NonNull
  public final RecyclerView liveSports;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Stores the given references as they are, with no lookups or checks; an instance from inflate
   * guarantees that each argument was found.
   */
  public FragmentVirtualsSportsBinding(
      @NonNull NestedCoordinatorLayoutScrollDelegation rootView,
      @NonNull AppBarLayout appBar, @NonNull BadgeTabLayout sportsSelector,
      @NonNull CollapsingToolbarLayout webviewContainer,
      @NonNull VirtualEventCardBinding runningStatusRow,
      @NonNull BadgeTabBinding layoutRowLeaguePicker,
      @NonNull FrameContainerBinding scrollToTopInclude,
      @NonNull VirtualGamesBinding videoHolder, @NonNull ProgressLoadingBinding loading,
      @NonNull RecyclerView liveSports, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.sportsSelector = sportsSelector;
    this.webviewContainer = webviewContainer;
    this.runningStatusRow = runningStatusRow;
    this.layoutRowLeaguePicker = layoutRowLeaguePicker;
    this.scrollToTopInclude = scrollToTopInclude;
    this.videoHolder = videoHolder;
    this.loading = loading;
    this.liveSports = liveSports;
    this.refresh = refresh;
  }

  /**
   * Delegates to the two-argument inflate, which never attaches, then attaches by hand;
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentVirtualsSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    FragmentVirtualsSportsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  /**
   * Inflates fragment_virtuals_sports and binds it in one pass; there is no separate bind method
   * for an existing view. Lookups run in a fixed order and the first missing view stops the scan,
   * so only that one is reported.
   */
  @NonNull
  public static FragmentVirtualsSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false leaves attachment to the caller while parent still supplies layout params for
    // the inflated root.
    View rootView = inflater.inflate(R.layout.fragment_virtuals_sports, parent, false);
    // id always holds the id of the latest top-level lookup, so after a break it names the view
    // not found. Example: if col_webview_container is absent, id is R.id.col_webview_container at
    // the break and the thrown message ends with that view's resource name.
    int id;
    // The block has no normal exit: every path inside it either returns the binding or breaks out
    // to a throw.
    missingId: {
      id = R.id.abl_virtual_sports_appbar;
      AppBarLayout ablVirtualSportsAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ablVirtualSportsAppbar == null) {
        break missingId;
      }

      id = R.id.btl_sports_selector;
      BadgeTabLayout btlSportsSelector = (BadgeTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (btlSportsSelector == null) {
        break missingId;
      }

      id = R.id.col_webview_container;
      CollapsingToolbarLayout colWebviewContainer = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (colWebviewContainer == null) {
        break missingId;
      }

      id = R.id.layout_row_event_running_status;
      // Kept as a plain View because it serves as the search root for the status row's children
      // before being cast at the end.
      View layoutRowEventRunningStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowEventRunningStatus == null) {
        break missingId;
      }

      // Views of the included running status row are reported against that row.
      int statusId;
      missingStatusId: {
        // statusId tracks lookups inside the status row, and its name is resolved through that
        // row's resources when a lookup fails.
        statusId = R.id.cl_running_status_texts_container;
        ConstraintLayout clRunningStatusTextsContainer = (ConstraintLayout) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
        if (clRunningStatusTextsContainer == null) {
          break missingStatusId;
        }

        statusId = R.id.fl_stream_choice_container;
        FrameLayout flStreamChoiceContainer = (FrameLayout) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
        if (flStreamChoiceContainer == null) {
          break missingStatusId;
        }

        statusId = R.id.iv_click_to_enable_stream;
        ImageView ivClickToEnableStream = (ImageView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
        if (ivClickToEnableStream == null) {
          break missingStatusId;
        }

        statusId = R.id.iv_offer_icon;
        // The offer icon is itself an include: its two children are searched beneath it, and a
        // miss there is tracked by offerIconId.
        View ivOfferIcon = ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
        if (ivOfferIcon == null) {
          break missingStatusId;
        }

        int offerIconId;
        missingOfferIconId: {
          offerIconId = R.id.iv_icon;
          ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(ivOfferIcon, offerIconId);
          if (ivIcon == null) {
            break missingOfferIconId;
          }

          offerIconId = R.id.iv_new_red_dot;
          ImageView ivNewRedDot = (ImageView) ViewBindings.findChildViewById(ivOfferIcon, offerIconId);
          if (ivNewRedDot == null) {
            break missingOfferIconId;
          }
          // The offer icon root is cast to LinearLayout and passed twice, as the binding's root
          // and as its fourth argument.
          LinearLayout offerIconRoot = (LinearLayout) ivOfferIcon;
          OfferIconBinding binding_ivOfferIcon = new OfferIconBinding(offerIconRoot, ivIcon,
              ivNewRedDot, offerIconRoot);

          // Status row lookups continue inside the offer icon block, so a miss here breaks out two
          // labels to missingStatusId, skipping the offer icon handler.
          statusId = R.id.iv_state;
          ImageView ivState = (ImageView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (ivState == null) {
            break missingStatusId;
          }

          statusId = R.id.iv_state_pulse;
          ImageView ivStatePulse = (ImageView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (ivStatePulse == null) {
            break missingStatusId;
          }

          statusId = R.id.iv_stream_choice_arrow;
          ImageView ivStreamChoiceArrow = (ImageView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (ivStreamChoiceArrow == null) {
            break missingStatusId;
          }

          statusId = R.id.iv_virtuals_stream_collapse;
          ImageView ivVirtualsStreamCollapse = (ImageView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (ivVirtualsStreamCollapse == null) {
            break missingStatusId;
          }

          statusId = R.id.ll_state_holder;
          LinearLayout llStateHolder = (LinearLayout) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (llStateHolder == null) {
            break missingStatusId;
          }

          statusId = R.id.overlay_for_sticky_bg;
          View overlayForStickyBg = ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (overlayForStickyBg == null) {
            break missingStatusId;
          }

          statusId = R.id.tv_event;
          TextView tvEvent = (TextView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (tvEvent == null) {
            break missingStatusId;
          }

          statusId = R.id.tv_event_matchday;
          TextView tvEventMatchday = (TextView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (tvEventMatchday == null) {
            break missingStatusId;
          }

          statusId = R.id.tv_split;
          TextView tvSplit = (TextView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (tvSplit == null) {
            break missingStatusId;
          }

          statusId = R.id.tv_state;
          TextView tvState = (TextView) ViewBindings.findChildViewById(layoutRowEventRunningStatus, statusId);
          if (tvState == null) {
            break missingStatusId;
          }
          // The row root is cast to ConstraintLayout and passed as both the first and the last
          // argument; another root type throws ClassCastException here.
          ConstraintLayout statusRoot = (ConstraintLayout) layoutRowEventRunningStatus;
          VirtualEventCardBinding binding_layoutRowEventRunningStatus = new VirtualEventCardBinding(
              statusRoot, clRunningStatusTextsContainer, flStreamChoiceContainer,
              ivClickToEnableStream, binding_ivOfferIcon, ivState, ivStatePulse, ivStreamChoiceArrow,
              ivVirtualsStreamCollapse, llStateHolder, overlayForStickyBg, tvEvent, tvEventMatchday,
              tvSplit, tvState, statusRoot);

          // Lookups return to the main root; a miss breaks through the inner labels straight to
          // missingId.
          id = R.id.layout_row_league_picker;
          View layoutRowLeaguePicker = ViewBindings.findChildViewById(rootView, id);
          if (layoutRowLeaguePicker == null) {
            break missingId;
          }
          // Uses no label: a missing tl_league_tabs builds and throws its own message at once,
          // naming the id through the picker's resources.
          BadgeTabLayout tlLeagueTabs = (BadgeTabLayout) ViewBindings.findChildViewById(layoutRowLeaguePicker, R.id.tl_league_tabs);
          if (tlLeagueTabs == null) {
            String missingLeagueTabsId = layoutRowLeaguePicker.getResources()
                .getResourceName(R.id.tl_league_tabs);
            throw new NullPointerException("Missing required view with ID: ".concat(missingLeagueTabsId));
          }
          // The picker root is cast to FrameLayout for the binding.
          BadgeTabBinding binding_layoutRowLeaguePicker = new BadgeTabBinding(
              (FrameLayout) layoutRowLeaguePicker, tlLeagueTabs);

          id = R.id.layout_scroll_to_top_include;
          View layoutScrollToTopInclude = ViewBindings.findChildViewById(rootView, id);
          if (layoutScrollToTopInclude == null) {
            break missingId;
          }
          // The button is only checked for presence; the binding keeps its container.
          if ((FloatingActionButton) ViewBindings.findChildViewById(layoutScrollToTopInclude, R.id.fab_back_to_top) == null) {
            String missingBackToTopId = layoutScrollToTopInclude.getResources()
                .getResourceName(R.id.fab_back_to_top);
            throw new NullPointerException("Missing required view with ID: ".concat(missingBackToTopId));
          }
          // The same container is passed as both arguments, so the binding's root and its only
          // child field are one view.
          FrameLayout scrollToTopRoot = (FrameLayout) layoutScrollToTopInclude;
          FrameContainerBinding binding_layoutScrollToTopInclude = new FrameContainerBinding(
              scrollToTopRoot, scrollToTopRoot);

          id = R.id.layout_virtuals_video_holder;
          View layoutVirtualsVideoHolder = ViewBindings.findChildViewById(rootView, id);
          if (layoutVirtualsVideoHolder == null) {
            break missingId;
          }
          // Cast before any child is checked, so a wrong root type fails with ClassCastException
          // before any missing-view check in this holder.
          ConstraintLayout videoHolderRoot = (ConstraintLayout) layoutVirtualsVideoHolder;

          // videoHolderId tracks the latest lookup inside the video holder; on a miss its name is
          // resolved through the holder's resources.
          int videoHolderId;
          missingVideoHolderId: {
            // Only checked for presence; not kept in the binding.
            videoHolderId = R.id.gl_virtuals_stream;
            if ((Guideline) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId) == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.gl_virtuals_stream_vertical;
            Guideline glVirtualsStreamVertical = (Guideline) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (glVirtualsStreamVertical == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.iv_moving_state;
            ImageView ivMovingState = (ImageView) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (ivMovingState == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.iv_moving_state_pulse;
            ImageView ivMovingStatePulse = (ImageView) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (ivMovingStatePulse == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.iv_virtuals_stream_expand;
            ImageView ivVirtualsStreamExpand = (ImageView) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (ivVirtualsStreamExpand == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.ll_moving_state_holder;
            LinearLayout llMovingStateHolder = (LinearLayout) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (llMovingStateHolder == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.tv_moving_event;
            TextView tvMovingEvent = (TextView) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (tvMovingEvent == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.tv_moving_state;
            TextView tvMovingState = (TextView) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (tvMovingState == null) {
              break missingVideoHolderId;
            }

            videoHolderId = R.id.wv_virtuals_stream;
            RaltefenWebView wvVirtualsStream = (RaltefenWebView) ViewBindings.findChildViewById(layoutVirtualsVideoHolder, videoHolderId);
            if (wvVirtualsStream == null) {
              break missingVideoHolderId;
            }
            // videoHolderRoot fills the first two arguments, and gl_virtuals_stream is not among
            // them.
            VirtualGamesBinding binding_layoutVirtualsVideoHolder = new VirtualGamesBinding(
                videoHolderRoot, videoHolderRoot, glVirtualsStreamVertical, ivMovingState,
                ivMovingStatePulse, ivVirtualsStreamExpand, llMovingStateHolder, tvMovingEvent,
                tvMovingState, wvVirtualsStream);

            // Only checked for presence; not kept in the binding.
            id = R.id.ll_stream_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
              break missingId;
            }

            // With every video holder child found, lookups return to the main root; a miss breaks
            // straight to missingId.
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
              break missingId;
            }
            // Child lookups for the loader are left to ProgressLoadingBinding.bind.
            ProgressLoadingBinding binding_loader = ProgressLoadingBinding.bind(loader);
            // The main root is cast only here, so a different root type throws ClassCastException
            // after the earlier lookups have succeeded.
            NestedCoordinatorLayoutScrollDelegation root = (NestedCoordinatorLayoutScrollDelegation) rootView;

            id = R.id.rv_live_sports;
            RecyclerView rvLiveSports = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLiveSports == null) {
              break missingId;
            }

            id = R.id.srl_refresh;
            SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
              break missingId;
            }

            // Reached only when every lookup above succeeded.
            return new FragmentVirtualsSportsBinding(root,
                ablVirtualSportsAppbar, btlSportsSelector, colWebviewContainer,
                binding_layoutRowEventRunningStatus, binding_layoutRowLeaguePicker,
                binding_layoutScrollToTopInclude, binding_layoutVirtualsVideoHolder, binding_loader,
                rvLiveSports, srlRefresh);
          }
          // Reached only by a break from missingVideoHolderId, so videoHolderId names the holder
          // child that was not found.
          String missingVideoHolderId = layoutVirtualsVideoHolder.getResources()
              .getResourceName(videoHolderId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingVideoHolderId));
        }
        // Reached only from missingOfferIconId, so offerIconId names either iv_icon or
        // iv_new_red_dot.
        String missingOfferIconId = ivOfferIcon.getResources().getResourceName(offerIconId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingOfferIconId));
      }
      // Reached from missingStatusId, including breaks made inside the offer icon block; statusId
      // names the last status row view looked up.
      String missingStatusId = layoutRowEventRunningStatus.getResources().getResourceName(statusId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingStatusId));
    }
    // Reached from missingId for any top-level lookup, including the include roots,
    // ll_stream_layout, loader, rv_live_sports and srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root typed as the coordinator subclass, widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

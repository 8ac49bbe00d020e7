/*
 * Binds the casino_game_item layout: inflate creates the view tree, bind looks up nine required
 * descendants by id, and the constructor stores them with the ConstraintLayout root. The more-info
 * child is wrapped in its own CasinoMoreInfoBinding, so the views inside it are checked as part of
 * this bind. Lookups run in a fixed order and stop at the first missing id, which the thrown
 * exception names.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class CasinoGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView casinoLottieAnimation;

  @NonNull
  public final Group groupCasino;

  @NonNull
  public final View itemCasinoImgSelectionBackground;

  @NonNull
  public final CasinoMoreInfoBinding itemCasinoMoreInfo;

  @NonNull
  public final ImageView itemCasinoMoreInfoGameImg;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subtitle;

  public CasinoGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView casinoLottieAnimation, @NonNull Group groupCasino,
      @NonNull View itemCasinoImgSelectionBackground,
      @NonNull CasinoMoreInfoBinding itemCasinoMoreInfo,
      @NonNull ImageView itemCasinoMoreInfoGameImg, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatImageView endIcon, @NonNull TextView mainTitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.casinoLottieAnimation = casinoLottieAnimation;
    this.groupCasino = groupCasino;
    this.itemCasinoImgSelectionBackground = itemCasinoImgSelectionBackground;
    this.itemCasinoMoreInfo = itemCasinoMoreInfo;
    this.itemCasinoMoreInfoGameImg = itemCasinoMoreInfoGameImg;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.mainTitle = mainTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, passing parent only so the inflater can generate the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.casino_game_item, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGameItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Each successful lookup falls through to the return inside this block; a break skips that
    // return, so the lines after the block run only when some view is missing.
    missingId: {
      id = R.id.casinoLottieAnimation;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches.
      ComposeView casinoLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (casinoLottieAnimation == null) {
        break missingId;
      }

      id = R.id.groupCasino;
      Group groupCasino = ViewBindings.findChildViewById(rootView, id);
      if (groupCasino == null) {
        break missingId;
      }

      id = R.id.itemCasinoImgSelectionBackground;
      View itemCasinoImgSelectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemCasinoImgSelectionBackground == null) {
        break missingId;
      }

      id = R.id.itemCasinoMoreInfo;
      View itemCasinoMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCasinoMoreInfo == null) {
        break missingId;
      }
      // If a view inside the more-info layout is missing, CasinoMoreInfoBinding.bind throws its
      // own exception naming that inner id; the id variable here still holds itemCasinoMoreInfo
      // but is not read on that path.
      CasinoMoreInfoBinding binding_itemCasinoMoreInfo = CasinoMoreInfoBinding.bind(itemCasinoMoreInfo);

      id = R.id.itemCasinoMoreInfoGameImg;
      ImageView itemCasinoMoreInfoGameImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCasinoMoreInfoGameImg == null) {
        break missingId;
      }

      id = R.id.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.endIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new CasinoGameItemBinding((ConstraintLayout) rootView, casinoLottieAnimation, groupCasino, itemCasinoImgSelectionBackground, binding_itemCasinoMoreInfo, itemCasinoMoreInfoGameImg, startIcon, endIcon, mainTitle, subtitle);
    }
    // Reached only through a break, with id holding the first missing view in lookup order; if
    // mainTitle and subtitle were both absent, id is R.id.mainTitle because subtitle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

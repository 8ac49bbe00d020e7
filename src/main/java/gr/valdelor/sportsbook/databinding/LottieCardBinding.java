/*
 * Binds the lottie_card layout: a Material card root holding a Lottie animation view, a title and
 * a subtitle. inflate creates the view and passes it to bind, which checks the three children
 * before building the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public LottieCardBinding(@NonNull MaterialCardView root,
      @NonNull LottieAnimationView animation, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.root = root;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Only this three-argument inflate exists. The root is added to parent afterwards only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // Nested ifs replace a labelled block. id moves forward before each lookup, so on fall-through
    // it holds the first missing id; for example, it holds R.id.title if the animation is found
    // but the title is not.
    int id = R.id.animation;
    LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
    if (animation != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
          // The root must be a MaterialCardView for this cast to succeed.
          return new LottieCardBinding((MaterialCardView) rootView, animation, title, subtitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

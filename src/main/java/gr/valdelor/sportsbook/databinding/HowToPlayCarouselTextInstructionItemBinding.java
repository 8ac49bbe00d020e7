package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Carousel page of a text-only instruction: its title and its body.
 */
public final class HowToPlayCarouselTextInstructionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInstructionTitle;

  @NonNull
  public final TextView tvInstructionBody;

  private HowToPlayCarouselTextInstructionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInstructionTitle, @NonNull TextView tvInstructionBody) {
    this.rootView = rootView;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvInstructionBody = tvInstructionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToPlayCarouselTextInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToPlayCarouselTextInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.how_to_play_carousel_text_instruction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPlayCarouselTextInstructionItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvInstructionTitle;
      TextView tvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      id = R.id.tvInstructionBody;
      TextView tvInstructionBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionBody == null) {
        break missingId;
      }

      return new HowToPlayCarouselTextInstructionItemBinding((LinearLayout) rootView, tvInstructionTitle, tvInstructionBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated answer-text layout so code can reach its text view and its ConstraintLayout
 * root as typed fields. bind looks up the one child by id and fails at once if it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class AnswerTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ConstraintLayout container;

  public AnswerTextBinding(@NonNull ConstraintLayout root, @NonNull TextView answerText,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.answerText = answerText;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.answerText);
      if (answerText == null) {
        // Reached only when the text view is missing. The id is then turned into its resource name
        // for the exception message.
        id = R.id.answerText;
        break missingId;
      }
      // bind passes the root view as both root and container, so a binding built here has both
      // fields pointing at the same ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new AnswerTextBinding((ConstraintLayout) rootView, answerText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

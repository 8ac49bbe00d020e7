package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.buttonXmlComponent.LegacyKdsButtonView;

/**
 * Binds an input row inside a card: an editable field, a label, a button and a progress bar.
 */
public final class InputButtonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LegacyKdsButtonView buttonView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText inputField;

  /**
   * Every argument is non-null. The card passed in becomes the root that getRoot returns.
   */
  public InputButtonBinding(@NonNull CardView rootView, @NonNull LegacyKdsButtonView buttonView,
      @NonNull ProgressBar progressBar, @NonNull TextView labelText,
      @NonNull EditText inputField) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.progressBar = progressBar;
    this.labelText = labelText;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * RelativeLayout row pairing a RadioButton with its TextView label; getRoot returns the row.
 */
public final class RadioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView label;

  public RadioItemBinding(@NonNull RelativeLayout root, @NonNull RadioButton radioButton,
      @NonNull TextView label) {
    this.root = root;
    this.radioButton = radioButton;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}

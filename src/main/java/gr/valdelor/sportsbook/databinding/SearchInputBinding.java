/*
 * Holds the views of a search input rooted in a linear layout: a clear button, a CardView and a
 * MaterialCardView, an inner linear container, a TextInputEditText, a search icon and a second
 * linear layout named tvSearch. Each reference is passed to the constructor already resolved and
 * stored unchanged, and getRoot returns the outer linear layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClearSearch;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final MaterialCardView inputCard;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout tvSearch;

  /**
   * Arguments follow the field order, and nothing checks that the views belong to one layout.
   */
  public SearchInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClearSearch, @NonNull CardView cvSearch,
      @NonNull MaterialCardView inputCard, @NonNull LinearLayout inputContainer,
      @NonNull TextInputEditText inputText, @NonNull AppCompatImageView searchIcon,
      @NonNull LinearLayout tvSearch) {
    this.rootView = rootView;
    this.buttonClearSearch = buttonClearSearch;
    this.cvSearch = cvSearch;
    this.inputCard = inputCard;
    this.inputContainer = inputContainer;
    this.inputText = inputText;
    this.searchIcon = searchIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

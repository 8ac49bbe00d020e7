/*
 * Holds typed references to the views of a bottom sheet header whose root is a LinearLayout: a
 * separator, a title image, a title text and one more plain view. Callers pass the inflated root
 * to bind. bind looks up each child by id and builds the binding, or throws a NullPointerException
 * naming the first id it could not find. getRoot returns that same root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class BottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomSheetHeaderSeparator;

  @NonNull
  public final ImageView bottomSheetHeaderTitleImage;

  @NonNull
  public final TextView bottomSheetHeaderTitleText;

  @NonNull
  public final View view4;

  public BottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSheetHeaderSeparator, @NonNull ImageView bottomSheetHeaderTitleImage,
      @NonNull TextView bottomSheetHeaderTitleText, @NonNull View view4) {
    this.rootView = rootView;
    this.bottomSheetHeaderSeparator = bottomSheetHeaderSeparator;
    this.bottomSheetHeaderTitleImage = bottomSheetHeaderTitleImage;
    this.bottomSheetHeaderTitleText = bottomSheetHeaderTitleText;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with a
    // ClassCastException rather than the missing-view exception.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    // id is reassigned just before each lookup, so on leaving the labeled block it names the view
    // that was not found. For example, if the separator and title container exist but the title
    // image does not, id holds the title image's id at the throw.
    missingId: {
      id = R.id.bottom_sheet_header_separator;
      View bottomSheetHeaderSeparator = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_header_separator);
      if (bottomSheetHeaderSeparator != null) {
        id = R.id.bottom_sheet_header_title_container;
        // The title container must exist for bind to succeed, but the binding does not keep it.
        LinearLayout bottomSheetHeaderTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_header_title_container);
        if (bottomSheetHeaderTitleContainer != null) {
          id = R.id.bottom_sheet_header_title_image;
          ImageView bottomSheetHeaderTitleImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_header_title_image);
          if (bottomSheetHeaderTitleImage != null) {
            id = R.id.bottom_sheet_header_title_text;
            TextView bottomSheetHeaderTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_header_title_text);
            if (bottomSheetHeaderTitleText != null) {
              id = R.id.view4;
              View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
              if (view4 != null) {
                // Reached only when all five lookups succeed; every other path falls out of the
                // block to the throw below.
                return new BottomSheetHeaderBinding(root, bottomSheetHeaderSeparator,
                    bottomSheetHeaderTitleImage, bottomSheetHeaderTitleText, view4);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.betano.sportsbook.databinding;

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
 * Settings row for the region/language: title, explanation and the current language.
 */
public final class RowSettingLocaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvLanguage;

  private RowSettingLocaleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSettingTitle, @NonNull TextView tvExplanation, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.tvSettingTitle = tvSettingTitle;
    this.tvExplanation = tvExplanation;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingLocaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_setting_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingLocaleBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new RowSettingLocaleBinding((LinearLayout) rootView, tvSettingTitle, tvExplanation, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

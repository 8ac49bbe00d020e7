/*
 * Holds typed references to the parts of a CommonHeaderView: left and right icons, a badge, and
 * title, subtitle and footer texts. The constructor only stores them, with no lookup or check, so
 * whoever builds it must pass views that belong to that header.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import common.views.headers.CommonHeaderView;

public final class CommonHeaderBinding implements ViewBinding {
  @NonNull
  public final CommonHeaderView rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatImageView lhsIcon;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView rhsIcon;

  @NonNull
  public final TextView title;

  /**
   * Argument order is badge, left icon, footer, subtitle, right icon, title; neighbours of the
   * same type can be swapped without a compile error.
   */
  public CommonHeaderBinding(@NonNull CommonHeaderView rootView, @NonNull AppCompatImageView badge,
      @NonNull AppCompatImageView lhsIcon, @NonNull TextView footer, @NonNull TextView subtitle,
      @NonNull AppCompatImageView rhsIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.lhsIcon = lhsIcon;
    this.footer = footer;
    this.subtitle = subtitle;
    this.rhsIcon = rhsIcon;
    this.title = title;
  }

  /**
   * Returns the CommonHeaderView itself, so the header is the binding's root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds a FrameLayout root with an image view and a RecyclerView. With no lookup methods, the
 * caller builds it from views it has already found, and the constructor stores them unchecked.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  public ImageListBinding(@NonNull FrameLayout root, @NonNull ImageView image,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.image = image;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}

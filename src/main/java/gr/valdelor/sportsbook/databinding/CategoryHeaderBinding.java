/*
 * Holds typed references to the views of a category header so callers avoid repeated lookups. bind
 * walks the given root and finds each required child by id in a fixed order, wrapping the two card
 * children in their own nested bindings as it goes. The first child it cannot find stops the walk
 * and raises an exception that names it. getRoot returns the same root view the binding was built
 * from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

import androidx.viewbinding.ViewBindings;

public final class CategoryHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardCountBinding elements;
    @NonNull
    public final LabelCardBinding label;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final KDSHeadingView title;

    public CategoryHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final CardCountBinding elements,
            @NonNull final LabelCardBinding label,
            @NonNull final ConstraintLayout root,
            @NonNull final TextView subtitle,
            @NonNull final KDSHeadingView title)
    {
        this.rootView = rootView;
        this.elements = elements;
        this.label = label;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryHeaderBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup so that, when a check fails, the throw at the end
        // reports the view that was being searched for.
        int id = R.id.cv_elements;
        final View cvElements = ViewBindings.findChildViewById(rootView, id);
        if (cvElements != null) {
            final CardCountBinding elementsBinding = CardCountBinding.bind(cvElements);
            id = R.id.cv_label;
            final View label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                final LabelCardBinding labelBinding = LabelCardBinding.bind(label);
                id = R.id.fl_elements;
                // These casts assume the layout declares each id with this view type; a different
                // type throws ClassCastException rather than the missing-view exception.
                final FrameLayout flElements = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flElements != null) {
                    id = R.id.ll_title;
                    final LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llTitle != null) {
                        // The root must be a ConstraintLayout, and this cast only runs after the
                        // earlier children are found, so a wrong root type surfaces only when
                        // those exist.
                        final ConstraintLayout root = (ConstraintLayout) rootView;
                        id = R.id.tv_category_subtitle;
                        final TextView tvCategorySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCategorySubtitle != null) {
                            id = R.id.tv_category_title;
                            final KDSHeadingView tvCategoryTitle = (KDSHeadingView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCategoryTitle != null) {
                                return new CategoryHeaderBinding(
                                        root,
                                        elementsBinding,
                                        labelBinding,
                                        root,
                                        tvCategorySubtitle,
                                        tvCategoryTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_category_subtitle is
        // absent, id still holds that id and the message ends with its full resource name, ending
        // in id/tv_category_subtitle.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

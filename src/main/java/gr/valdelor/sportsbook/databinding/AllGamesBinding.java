/*
 * Holds typed references to the views of the all-games screen layout and fills them by inflating
 * that layout and looking up each required child by id. The two-argument inflate does every lookup
 * in one nested chain under the label missingView. The three-argument inflate delegates to it and
 * then optionally attaches the root to the parent. An included no-content layout has its own
 * children checked inside it and becomes a ConstraintImageBinding. The category header skeleton is
 * wrapped through FiltersSkeletonBinding.bind. A required view that is absent ends the chain with
 * a NullPointerException naming the resource of the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class AllGamesBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout and the view getRoot returns; inflate casts the inflated view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView allGamesDescription;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KDSHeadingView title;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FiltersSkeletonBinding categoryHeaderSkeleton;
    @NonNull
    public final ConstraintLayout clThemedCategoryExtras;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final MaterialCardView cvFilters;
    /**
     * Typed as a ComposeView and found under the id fl_applied_filters_holder.
     */
    @NonNull
    public final ComposeView flAppliedFiltersHolder;
    /**
     * Found under the id fragment_home_top_layout, not under an id that matches the field name.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View gradient;
    /**
     * Built in place from the included no-content layout: its root and its clNoContent are both
     * that layout, and its image is the iv_provider_not_available view.
     */
    @NonNull
    public final ConstraintImageBinding noContent;
    @NonNull
    public final ImageView themedCategoryBackground;
    @NonNull
    public final LinearLayout llCategoryHeader;

    /**
     * Assigns each argument to its field without checks. Parameter names differ from field names
     * (description, extrasLayoutView, filtersCard, appliedFiltersHolder, categoryHeader), so the
     * order of arguments is what ties a view to its field.
     */
    public AllGamesBinding(@NonNull final ConstraintLayout root, @NonNull final TextView description, @NonNull final RecyclerView recyclerView, @NonNull final KDSHeadingView title, @NonNull final ImageView avatarImage, @NonNull final FiltersSkeletonBinding categoryHeaderSkeleton, @NonNull final ConstraintLayout extrasLayoutView, @NonNull final CollapsingToolbarLayout collapsingToolbarView, @NonNull final MaterialCardView filtersCard, @NonNull final ComposeView appliedFiltersHolder, @NonNull final AppBarLayout appBar, @NonNull final View gradient, @NonNull final ConstraintImageBinding noContent, @NonNull final ImageView themedCategoryBackground, @NonNull final LinearLayout categoryHeader) {
        this.root = root;
        this.allGamesDescription = description;
        this.recyclerView = recyclerView;
        this.title = title;
        this.avatarImage = avatarImage;
        this.categoryHeaderSkeleton = categoryHeaderSkeleton;
        this.clThemedCategoryExtras = extrasLayoutView;
        this.collapsingToolbar = collapsingToolbarView;
        this.cvFilters = filtersCard;
        this.flAppliedFiltersHolder = appliedFiltersHolder;
        this.appBar = appBar;
        this.gradient = gradient;
        this.noContent = noContent;
        this.themedCategoryBackground = themedCategoryBackground;
        this.llCategoryHeader = categoryHeader;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates and binds through the two-argument inflate, which never attaches. It then adds the
     * root to parent only when attachToParent is true, so parent must be non-null in that case.
     * Attaching comes after every lookup has succeeded, so a missing view throws before anything
     * is added to parent.
     */
    @NonNull
    public static AllGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AllGamesBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static @NonNull AllGamesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from
        // parent without adding the view to it.
        View root = inflater.inflate(R.layout.all_games_layout, parent, false);

        // id always holds the id of the lookup in progress, so when a lookup returns null and
        // control reaches the final throw, the message names that view. For example, if
        // avatar_image is absent, id is still R.id.avatar_image when the chain falls through.
        int id = R.id.all_games_description;
        final TextView description = ((TextView) ViewBindings.findChildViewById(root, id));
        // The label covers the whole nested if. Each lookup sits inside the success branch of the
        // previous one, so the first null skips every later lookup, leaves the if and lands on the
        // throw at the end of the method.
        missingView:
        if (description != null) {

            id = R.id.all_games_recycler_view;
            final RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(root, id));
            if (recyclerView != null) {

                id = R.id.all_games_title;
                final KDSHeadingView title = ((KDSHeadingView) ViewBindings.findChildViewById(root, id));
                if (title != null) {

                    id = R.id.avatar_image;
                    final ImageView avatarImage = ((ImageView) ViewBindings.findChildViewById(root, id));
                    if (avatarImage != null) {

                        id = R.id.category_header_skeleton;
                        // Looked up as a plain View and wrapped at once with
                        // FiltersSkeletonBinding.bind, so that binding is built before the
                        // remaining lookups run.
                        final View categoryHeaderSkeleton = ViewBindings.findChildViewById(root, id);
                        if (categoryHeaderSkeleton != null) {
                            final FiltersSkeletonBinding categoryHeaderSkeletonBinding = FiltersSkeletonBinding.bind(categoryHeaderSkeleton);

                            id = R.id.cl_themed_category_extras;
                            final ConstraintLayout extrasLayout = ((ConstraintLayout) ViewBindings.findChildViewById(root, id));
                            if (extrasLayout != null) {

                                id = R.id.collapsingToolbar;
                                final CollapsingToolbarLayout collapsingToolbar = ((CollapsingToolbarLayout) ViewBindings.findChildViewById(root, id));
                                if (collapsingToolbar != null) {

                                    id = R.id.cv_filters;
                                    final MaterialCardView filtersCard = ((MaterialCardView) ViewBindings.findChildViewById(root, id));
                                    if (filtersCard != null) {

                                        id = R.id.fl_applied_filters_holder;
                                        final ComposeView appliedFiltersHolder = ((ComposeView) ViewBindings.findChildViewById(root, id));
                                        if (appliedFiltersHolder != null) {

                                            id = R.id.fragment_home_top_layout;
                                            final AppBarLayout appBar = ((AppBarLayout) ViewBindings.findChildViewById(root, id));
                                            if (appBar != null) {

                                                id = R.id.gradient;
                                                final View gradient = ViewBindings.findChildViewById(root, id);
                                                if (gradient != null) {

                                                    // header, like iv_filters and ll_title_holder
                                                    // further on, must exist for inflate to succeed, but
                                                    // the binding keeps no reference to it.
                                                    id = R.id.header;
                                                    final LinearLayout header = ((LinearLayout) ViewBindings.findChildViewById(root, id));
                                                    if (header != null) {

                                                        id = R.id.inc_no_content;
                                                        // The included no-content layout is cast to
                                                        // ConstraintLayout before its children are checked,
                                                        // so it must be a ConstraintLayout.
                                                        final View incNoContent = ViewBindings.findChildViewById(root, id);
                                                        if (incNoContent != null) {
                                                            ConstraintLayout constraintLayout = ((ConstraintLayout) incNoContent);

                                                            // Children of the included no-content layout are looked up inside it
                                                            int noContentId = R.id.gl_left;
                                                            // noContentId plays the role of id for this inner
                                                            // chain. gl_left, gl_right, iv_image_container,
                                                            // tv_subtitle and tv_title only have to be present,
                                                            // while iv_provider_not_available becomes the nested
                                                            // binding's image.
                                                            if ((Guideline) ViewBindings.findChildViewById(incNoContent, noContentId) != null) {
                                                                noContentId = R.id.gl_right;
                                                                if ((Guideline) ViewBindings.findChildViewById(incNoContent, noContentId) != null) {
                                                                    noContentId = R.id.iv_image_container;
                                                                    if ((FrameLayout) ViewBindings.findChildViewById(incNoContent, noContentId) != null) {
                                                                        noContentId = R.id.iv_provider_not_available;
                                                                        final ImageView providerNotAvailable = ((ImageView) ViewBindings.findChildViewById(incNoContent, noContentId));
                                                                        if (providerNotAvailable != null) {
                                                                            noContentId = R.id.tv_subtitle;
                                                                            if ((TextView) ViewBindings.findChildViewById(incNoContent, noContentId) != null) {
                                                                                noContentId = R.id.tv_title;
                                                                                if ((TextView) ViewBindings.findChildViewById(incNoContent, noContentId) != null) {
                                                                                    // Reached only once all six inner children are
                                                                                    // found; from here the chain goes back to looking up
                                                                                    // views on the outer root, tracked in id.
                                                                                    final ConstraintImageBinding constraintImageBinding = new ConstraintImageBinding(constraintLayout, constraintLayout, providerNotAvailable);

                                                                                    id = R.id.iv_filters;
                                                                                    final AppCompatImageView imageView = ((AppCompatImageView) ViewBindings.findChildViewById(root, id));
                                                                                    if (imageView != null) {

                                                                                        id = R.id.iv_themed_category_bg;
                                                                                        final ImageView themedCategoryBackground = ((ImageView) ViewBindings.findChildViewById(root, id));
                                                                                        if (themedCategoryBackground != null) {

                                                                                            id = R.id.ll_category_header;
                                                                                            final LinearLayout categoryHeader = ((LinearLayout) ViewBindings.findChildViewById(root, id));
                                                                                            if (categoryHeader != null) {

                                                                                                id = R.id.ll_title_holder;
                                                                                                final LinearLayout titleHolder = ((LinearLayout) ViewBindings.findChildViewById(root, id));
                                                                                                if (titleHolder != null) {

                                                                                                    // Every outer lookup succeeded; the inflated root is
                                                                                                    // cast to ConstraintLayout and the views are passed
                                                                                                    // in constructor order.
                                                                                                    return new AllGamesBinding((ConstraintLayout) root, description, recyclerView, title, avatarImage, categoryHeaderSkeletonBinding, extrasLayout, collapsingToolbar, filtersCard, appliedFiltersHolder, appBar, gradient, constraintImageBinding, themedCategoryBackground, categoryHeader);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached only when an outer lookup after the
                                                                                    // no-content layout fails, such as iv_filters.
                                                                                    // Breaking out of missingView skips the inner throw,
                                                                                    // so the outer throw reports id rather than
                                                                                    // noContentId.
                                                                                    break missingView;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when a no-content child is missing. The
                                                            // name comes from noContentId, for example
                                                            // tv_subtitle if that child is absent, resolved
                                                            // through the included view's resources.
                                                            String noContentResourceName = incNoContent.getResources().getResourceName(noContentId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(noContentResourceName));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed outer lookup. getResourceName returns the full package:id/name
        // form, so the message ends with text such as id/all_games_title.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds a card layout rooted in a ConstraintLayout to typed fields for its Compose host, image
 * layers, texts, dealer group and two nested bindings. bind looks up child ids in a fixed order,
 * each step nested inside the success of the one before, and only the innermost step constructs
 * the object. The guidelines, the min/max bet group and the 66 percent guideline are looked up
 * only to confirm they exist and are not kept. The views for the game tag and the more-info item
 * go to their own bind methods, so a problem inside them surfaces from those calls.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

public final class CasinoGameCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeViewMoreMetadada;

    /**
     * A binding object made from the child found under cv_game_tag, not a view itself.
     */
    @NonNull
    public final GameTagBinding cvGameTag;

    @NonNull
    public final CardView cvThumbContainer;

    /**
     * Typed as a ConstraintLayout Group, so a visibility change made through it reaches the
     * widgets the Group references in the layout.
     */
    @NonNull
    public final Group groupDealer;

    /**
     * A nested binding made from the child found under item_casino_more_info.
     */
    @NonNull
    public final CasinoMoreInfoBinding itemCasinoMoreInfo;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBgGradient;

    @NonNull
    public final ImageView ivChip;

    @NonNull
    public final ImageView ivDealer;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor takes views that were already found and checks nothing, so anyone calling it
     * directly must pass matching children in this exact order.
     */
    public CasinoGameCardBinding2(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeViewMoreMetadada,
                                  @NonNull GameTagBinding cvGameTag,
                                  @NonNull CardView cvThumbContainer, @NonNull Group groupDealer,
                                  @NonNull CasinoMoreInfoBinding itemCasinoMoreInfo,
                                  @NonNull ImageView ivBg, @NonNull ImageView ivBgGradient,
                                  @NonNull ImageView ivChip, @NonNull ImageView ivDealer,
                                  @NonNull ImageView ivFlag, @NonNull TextView tvSubtitle,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.composeViewMoreMetadada = composeViewMoreMetadada;
        this.cvGameTag = cvGameTag;
        this.cvThumbContainer = cvThumbContainer;
        this.groupDealer = groupDealer;
        this.itemCasinoMoreInfo = itemCasinoMoreInfo;
        this.ivBg = ivBg;
        this.ivBgGradient = ivBgGradient;
        this.ivChip = ivChip;
        this.ivDealer = ivDealer;
        this.ivFlag = ivFlag;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CasinoGameCardBinding2 bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup and is left at the id that failed, and the code
        // after the nesting turns it into a resource name. For example, if every view up to
        // iv_chip is found but iv_chip is not, the message names iv_chip.
        int viewId = R.id.compose_view_more_metadada;
        ComposeView composeViewMoreMetadada = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (composeViewMoreMetadada != null) {
            viewId = R.id.cv_game_tag;
            View viewCvGameTag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (viewCvGameTag != null) {
                // The nested binding is built as soon as its root is found. Any exception it
                // throws leaves this method before the later ids are checked.
                GameTagBinding cvGameTag = GameTagBinding.bind(viewCvGameTag);
                viewId = R.id.cv_thumb_container;
                CardView cvThumbContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (cvThumbContainer != null) {
                    viewId = R.id.gl_margin_start;
                    // This guideline is checked for presence only and the result is discarded.
                    // Even so, a layout without it makes the whole bind fail.
                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) != null) {
                        viewId = R.id.gl_min_max_bet_end;
                        if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) != null) {
                            viewId = R.id.group_dealer;
                            Group groupDealer = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                            if (groupDealer != null) {
                                viewId = R.id.group_min_max_bet;
                                // Like the guidelines, group_min_max_bet only has to exist; no
                                // field keeps it.
                                if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    viewId = R.id.gt_66_percent;
                                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) != null) {
                                        viewId = R.id.item_casino_more_info;
                                        View viewItemCasinoMoreInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                        if (viewItemCasinoMoreInfo != null) {
                                            CasinoMoreInfoBinding itemCasinoMoreInfo = CasinoMoreInfoBinding.bind(viewItemCasinoMoreInfo);
                                            viewId = R.id.iv_bg;
                                            ImageView ivBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                            if (ivBg != null) {
                                                viewId = R.id.iv_bg_gradient;
                                                ImageView ivBgGradient = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                if (ivBgGradient != null) {
                                                    viewId = R.id.iv_chip;
                                                    ImageView ivChip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                    if (ivChip != null) {
                                                        viewId = R.id.iv_dealer;
                                                        ImageView ivDealer = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                        if (ivDealer != null) {
                                                            viewId = R.id.iv_flag;
                                                            ImageView ivFlag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                            if (ivFlag != null) {
                                                                viewId = R.id.tv_subtitle;
                                                                TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                                if (tvSubtitle != null) {
                                                                    viewId = R.id.tv_title;
                                                                    TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (tvTitle != null) {
                                                                        // The root cast assumes the passed view is a
                                                                        // ConstraintLayout. Any other type throws
                                                                        // ClassCastException even after every child was
                                                                        // found.
                                                                        return new CasinoGameCardBinding2((ConstraintLayout) rootView, composeViewMoreMetadada,
                                                                                cvGameTag, cvThumbContainer, groupDealer,
                                                                                itemCasinoMoreInfo, ivBg,
                                                                                ivBgGradient, ivChip, ivDealer,
                                                                                ivFlag, tvSubtitle, tvTitle);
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the id's full
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

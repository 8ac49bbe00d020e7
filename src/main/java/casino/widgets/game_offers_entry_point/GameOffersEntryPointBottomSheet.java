package casino.widgets.game_offers_entry_point;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;
import java.util.Map;

import casino.interfaces.InGameEntryNestedBackTriggerAction;
import dagger.hilt.android.AndroidEntryPoint;
import gr.valdelor.sportsbook.databinding.BottomSheetGameOffersEntryPointBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Bottom sheet shown over a running game that hosts the game's offers (entry point, tournaments,
 * missions, loyalty, stake offers) as child screens and animates its own height between them.
 */
@AndroidEntryPoint
public final class GameOffersEntryPointBottomSheet extends Hilt_GameOffersEntryPointBottomSheet
        implements AppBarLayout.OnOffsetChangedListener {

    /** Told when a height animation of the sheet has ended. */
    public interface OnAnimationEnd {
        default void onAnimationEnd() {
        }
    }

    /** Direction of a height animation of the sheet. */
    public enum SheetAnimation {
        EXPAND,
        COLLAPSE
    }

    public BottomSheetGameOffersEntryPointBinding binding;
    /** Title, tint and title visibility of each child screen, keyed by its class name. */
    public final Map<String, WidgetHeaderData> widgetStates = new HashMap<>();
    public int maxHeight;
    public boolean isAnimating;
    public boolean isDismissed;
    public int currentOffset;
    public AppBarLayout.Behavior appBarBehavior;
    private InGameWidgetBottomSheetCustomBehavior<View> behavior;

    public final InGameWidgetBottomSheetCustomBehavior<View> getBehavior() {
        return behavior;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetGameOffersEntryPointBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        maxHeight = getResources().getDisplayMetrics().heightPixels;
        getChildFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's own sheet gets the custom behavior, which needs the sheet to decide on
        // touches.
        Dialog dialog = getDialog();
        View sheetView = dialog == null ? null
                : dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheetView != null && behavior == null) {
            behavior = new InGameWidgetBottomSheetCustomBehavior<>();
            behavior.setEntryPointSheet(this);
            ((CoordinatorLayout.LayoutParams) sheetView.getLayoutParams()).setBehavior(behavior);
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        currentOffset = verticalOffset;
    }

    public final boolean isViewReady() {
        return binding != null && isAdded();
    }

    public final boolean isSheetExpanded() {
        return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    /** Goes back one child screen; with none left the sheet closes. */
    public final void handleBackPress(InGameEntryNestedBackTriggerAction action) {
        if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else {
            close(action);
        }
    }

    public final void close(InGameEntryNestedBackTriggerAction action) {
        dismiss();
    }

    public final void setCloseButton(int visibility, Function0<?> onClick) {
        if (binding == null) return;
        binding.closeButton.setVisibility(visibility);
        binding.closeButton.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
    }

    public final void setHowToPlayButton(int visibility, Function0<?> onClick) {
        if (binding == null) return;
        binding.howToPlayButton.setVisibility(visibility);
        binding.howToPlayButton.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
    }

    public final void setHandleVisible(boolean visible) {
        if (binding == null) return;
        binding.handle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setBackgroundTint(int color) {
        if (binding == null) return;
        binding.rootLayout.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Animates the child screens' container from its current height to the given one. */
    public final void animateToHeight(int height, OnAnimationEnd callback) {
        if (binding == null) return;
        animateSheetHeight(binding.fragmentContainer.getHeight(), height, callback);
    }

    /**
     * Caller form with a default-argument mask: bit 8 leaves the callback at its default (none).
     */
    public static void animateSheetHeightInternal(GameOffersEntryPointBottomSheet sheet, int from, int to,
            OnAnimationEnd callback, int mask) {
        if ((mask & 8) != 0) {
            callback = null;
        }
        sheet.animateSheetHeight(from, to, callback);
    }

    private void animateSheetHeight(int from, int to, OnAnimationEnd callback) {
        if (binding == null) return;
        View container = binding.fragmentContainer;
        boolean expanding = to > from;
        Ref.IntRef targetHeight = new Ref.IntRef();
        targetHeight.element = to;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            container.setLayoutParams(params);
        });
        animator.addListener(new SheetAnimatorListener(this,
                expanding ? SheetAnimation.EXPAND : SheetAnimation.COLLAPSE, expanding, targetHeight));
        if (callback != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onAnimationEnd();
                }
            });
        }
        isAnimating = true;
        animator.start();
    }
}

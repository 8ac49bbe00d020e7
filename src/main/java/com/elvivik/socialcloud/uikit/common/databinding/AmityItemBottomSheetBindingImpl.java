/*
 * Implements the bottom-sheet row binding. It keeps a bit mask of which variables changed,
 * requests a rebind on every change, and applies the pending changes to the views in
 * executeBindings. Bit 1 marks a new menu item, bit 2 a new listener and bit 4 a full
 * invalidation; the constructor ends with invalidateAll so the first pass binds everything. Clicks
 * on the row go through one OnClickListener, created once and attached on full invalidations, and
 * both the listener and the menu item are read when the click happens rather than at bind time.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener;
import com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener;
import com.elvivik.socialcloud.uikit.common.model.AmityMenuItem;

public class AmityItemBottomSheetBindingImpl extends AmityItemBottomSheetBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Setters, invalidateAll and executeBindings read and write this only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AmityItemBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of views mapped: index 0 is the root layout and index 1 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AmityItemBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Forces a first full binding; the -1 set above is replaced by 4 here.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.menuItem == variableId) {
            setMenuItem((AmityMenuItem) variable);
        } else if (BR.listener != variableId) {
            // Returns false for any variable id other than menuItem or listener.
            return false;
        } else {
            setListener((AmityMenuItemClickListener) variable);
        }
        return true;
    }

    public void setMenuItem(AmityMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized (this) {
            // Only bit 1 is set, so the next pass refreshes text and color but does not reattach
            // the click listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    public void setListener(AmityMenuItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings; a new listener takes effect because the
            // click callback reads mListener at click time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        AmityMenuItem menuItem;
        boolean isAlertItem = false;
        String title = null;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets a
        // new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        menuItem = this.mMenuItem;
        int colorFromResId = 0;
        // Mask 5 selects bit 1 or bit 4. After setMenuItem the flags are 1, and 1 & 5 = 1, so
        // title and color are recomputed. After setListener alone they are 2, and 2 & 5 = 0, so
        // the text is left as is.
        long dirtyFlags2 = dirtyFlags & 5;
        if (dirtyFlags2 != 0) {
            // A null menu item leaves title null and isAlertItem false, so the title gets null
            // text in the base color.
            if (menuItem != null) {
                isAlertItem = menuItem.isAlertItem();
                title = menuItem.getTitle();
            }
            if (dirtyFlags2 != 0) {
                if (isAlertItem) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            colorFromResId = ViewDataBinding.getColorFromResource(this.tvTitle, isAlertItem ? R.color.amityColorAlert : R.color.amityColorBase);
        }
        // Only a full invalidation attaches the click callback; the same instance from the
        // constructor is reused each time.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setTextColor(colorFromResId);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding has a single callback with id 1; the item
        // passed on may be null if no menu item was set.
        AmityMenuItem amityMenuItem = this.mMenuItem;
        AmityMenuItemClickListener amityMenuItemClickListener = this.mListener;
        boolean hasListener = amityMenuItemClickListener != null;
        if (hasListener) {
            amityMenuItemClickListener.onMenuItemClicked(amityMenuItem);
        }
    }
}

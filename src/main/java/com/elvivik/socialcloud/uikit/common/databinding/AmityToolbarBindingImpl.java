/*
 * Binds a toolbar layout's views to six settable values: left and right drawables, left and right
 * strings, an enabled flag for the right text, and a click listener. Each setter stores its value,
 * raises one bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose mask matches. Bit 0x40 is the
 * full-refresh bit: it is part of every mask, so invalidateAll repaints everything and also
 * attaches the two click handlers. Clicks come back through _internalCallbackOnClick with a source
 * id, and the listener is read at click time.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityToolbarBindingImpl extends AmityToolbarBinding implements com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are looked up by resource id rather than by binding tag; toolbar_layout lands in
     * slot 4 of the bindings array, which the constructor passes to the base as the
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 carries source id 2 and is attached to tvRight; mCallback2 carries source id 1
     * and is attached to ivLeft.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public AmityToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array; slot 4 comes from
        // sViewsWithIds and the other slots come from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmityToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are mapped, their binding tags are no longer needed, so each bound view's
        // tag is reset to null.
        this.ivLeft.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first rebind paints all views and wires up the click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; because every mask in executeBindings includes
                // 0x40, this one bit selects every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rightDrawable == variableId) {
            setRightDrawable((Drawable) variable);
        }
        else if (BR.leftDrawable == variableId) {
            setLeftDrawable((Drawable) variable);
        }
        else if (BR.rightStringActive == variableId) {
            setRightStringActive((Boolean) variable);
        }
        else if (BR.rightString == variableId) {
            setRightString((String) variable);
        }
        else if (BR.leftString == variableId) {
            setLeftString((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightDrawable(@Nullable Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor; every setter below follows this pattern with its own bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightDrawable);
        super.requestRebind();
    }
    public void setLeftDrawable(@Nullable Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftDrawable);
        super.requestRebind();
    }
    public void setRightStringActive(@Nullable Boolean RightStringActive) {
        this.mRightStringActive = RightStringActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightStringActive);
        super.requestRebind();
    }
    public void setRightString(@Nullable String RightString) {
        this.mRightString = RightString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightString);
        super.requestRebind();
    }
    public void setLeftString(@Nullable String LeftString) {
        this.mLeftString = LeftString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftString);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view update tests bit 0x20. The listener matters only when a click reads
            // mClickListener, so a new listener takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing happen in one locked step, so a setter that runs during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        java.lang.Boolean rightStringActive = mRightStringActive;
        java.lang.String rightString = mRightString;
        java.lang.String leftString = mLeftString;
        // Each mask pairs one variable's bit with the full-refresh bit 0x40. For example, after
        // only setRightString the flags are 0x8: 0x8 & 0x48 is nonzero, so tvRight's text is set,
        // while 0x8 & 0x41 is zero, so its drawable is left alone.
        long dirtyFlags_0 = dirtyFlags & 0x41L;
        long dirtyFlags_1 = dirtyFlags & 0x42L;
        long dirtyFlags_2 = dirtyFlags & 0x44L;
        boolean rightStringActiveJavaLangBooleanFalse = false;
        long dirtyFlags_3 = dirtyFlags & 0x48L;
        long dirtyFlags_4 = dirtyFlags & 0x50L;

        // Handlers are attached only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mCallback2);
            this.tvRight.setOnClickListener(mCallback3);
        }
        // safeUnbox turns a null Boolean into false, so leaving rightStringActive unset disables
        // tvRight.
        if (dirtyFlags_2 != 0) {
            // read rightStringActive.booleanValue()
            rightStringActiveJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(rightStringActive);
        }
        if (dirtyFlags_1 != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeft, leftDrawable);
        }
        if (dirtyFlags_4 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, leftString);
        }
        if (dirtyFlags_0 != 0) {

            // The right drawable goes onto tvRight as its right compound drawable; no separate
            // image view is used for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvRight, rightDrawable);
        }
        if (dirtyFlags_2 != 0) {

            this.tvRight.setEnabled(rightStringActiveJavaLangBooleanFalse);
        }
        if (dirtyFlags_3 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, rightString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the ivLeft handler and id 2 is the tvRight handler; when no listener is
        // set, clicks do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.leftIconClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.rightIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightDrawable
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): rightStringActive
        flag 3 (0x8L): rightString
        flag 4 (0x10L): leftString
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}

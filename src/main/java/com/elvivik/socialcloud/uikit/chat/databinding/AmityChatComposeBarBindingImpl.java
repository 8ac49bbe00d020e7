/*
 * Binds the chat compose bar layout: it takes ten views from the inflated root, wires four image
 * views to click callbacks that forward to an AmityChatComposeBarClickListener, and tints
 * backgrounds and text with shades of the base color. A single long of dirty flags is the shared
 * state: invalidateAll sets bit 0x2, setClickListener sets bit 0x1, and executeBindings snapshots
 * and clears the flags under a lock before doing the work for the bits it found. Styling and
 * listener assignment run only for bit 0x2, so they happen after construction or invalidateAll.
 * The listener is read at click time, so replacing it needs no view rebinding.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityChatComposeBarBindingImpl extends AmityChatComposeBarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because mapBindings locates all ten views from the layout itself, with no
        // included layouts and no extra id-only lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final ConstraintLayout mboundView0;
    private final View mboundView1;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;

    public AmityChatComposeBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 sizes the bindings array, and the private constructor reads indexes 0
        // through 9 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Array layout: index 0 is the root ConstraintLayout, 1 a plain View, and 2 to 9 alternate
     * image view and text view for camera, album, file and location; a layout with another view
     * order would break these casts.
     */
    private AmityChatComposeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[6]
            , (ShapeableImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clearing the tags after lookup leaves the views untagged; setRootTag then attaches this
        // binding to the root view.
        this.ivAlbum.setTag(null);
        this.ivCamera.setTag(null);
        this.ivFile.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvCamera.setTag(null);
        this.tvFile.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        // Must come last, after every view field and callback is assigned, so the first
        // executeBindings sets listeners and colors on real views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings has no
                // branch for 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so bit 0x1 alone reports pending work even though
            // executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted; any other id returns false without changing
        // state, and a value of the wrong type fails the cast.
        if (BR.clickListener == variableId) {
            setClickListener((AmityChatComposeBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(AmityChatComposeBarClickListener ClickListener) {
        // Written outside the lock; click handlers copy it into a local before use, so a later
        // assignment takes effect on the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings only acts on 0x2, so this
            // pass just clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An id outside 1 to 4 falls through every case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                AmityChatComposeBarClickListener clickListener = mClickListener;



                // The check uses the local copy, so a concurrent setClickListener(null) cannot
                // null the listener between test and call; with no listener the click is dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onCameraClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                AmityChatComposeBarClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onAlbumClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                AmityChatComposeBarClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onFileClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                AmityChatComposeBarClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Method name is used exactly as the listener interface spells it.
                    clickListener.onLocationCLicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit drives this block; with flags of 0x1 alone, nothing below
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAlbum.setOnClickListener(mCallback13);
            // The base color is resolved through the view's context, then setViewBackgroundColor
            // applies SHADE4 of it; the same pair of calls repeats for each image view and the
            // divider view.
            Integer ivAlbumBackgroundColor = ViewDataBinding.getColorFromResource(ivAlbum, R.color.amityColorBase);
            AmityBindingUtilityKt.setViewBackgroundColor(this.ivAlbum, ivAlbumBackgroundColor, AmityColorShade.SHADE4);

            this.ivCamera.setOnClickListener(mCallback12);
            Integer ivCameraBackgroundColor = ViewDataBinding.getColorFromResource(ivCamera, R.color.amityColorBase);
            AmityBindingUtilityKt.setViewBackgroundColor(this.ivCamera, ivCameraBackgroundColor, AmityColorShade.SHADE4);

            this.ivFile.setOnClickListener(mCallback14);
            Integer ivFileBackgroundColor = ViewDataBinding.getColorFromResource(ivFile, R.color.amityColorBase);
            AmityBindingUtilityKt.setViewBackgroundColor(this.ivFile, ivFileBackgroundColor, AmityColorShade.SHADE4);

            this.ivLocation.setOnClickListener(mCallback15);
            Integer ivLocationBackgroundColor = ViewDataBinding.getColorFromResource(ivLocation, R.color.amityColorBase);
            AmityBindingUtilityKt.setViewBackgroundColor(this.ivLocation, ivLocationBackgroundColor, AmityColorShade.SHADE4);

            Integer mboundView1BackgroundColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.amityColorBase);
            AmityBindingUtilityKt.setViewBackgroundColor(this.mboundView1, mboundView1BackgroundColor, AmityColorShade.SHADE4);

            // The text views get SHADE1, a different shade from the SHADE4 backgrounds above.
            AmityBindingUtilityKt.setTextColor(this.tvAlbum, AmityColorShade.SHADE1, null);
            AmityBindingUtilityKt.setTextColor(this.tvCamera, AmityColorShade.SHADE1, null);
            AmityBindingUtilityKt.setTextColor(this.tvFile, AmityColorShade.SHADE1, null);
            AmityBindingUtilityKt.setTextColor(this.tvLocation, AmityColorShade.SHADE1, null);
        }
    }

}

/*
 * Applies fixed styling to an image-upload item whose root is a ConstraintLayout holding four
 * ShapeableImageViews and a ProgressBar. The public constructor maps the inflated tree into a
 * six-slot array and passes the typed views to the superclass. It then calls invalidateAll, which
 * sets the single dirty bit and requests a rebind. executeBindings reads and clears the flags
 * under the object lock and, when the bit is set, gives the cross, error and play icons a
 * half-alpha background and the photo a shaded base colour. No variables or observable fields are
 * bound, so setVariable and onFieldChange never schedule any work.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemMultipleCreatePostImageBindingImpl extends AmityItemMultipleCreatePostImageBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only pbImageUpload is registered by id, at slot 5; mapBindings fills slots 0 to 4 from the
     * layout's view tags, which the constructor then clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbImageUpload, 5);
    }
    private final ConstraintLayout mboundView0;

    public AmityItemMultipleCreatePostImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size, one slot for each index from 0 (the root) to 5 (the progress bar).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmityItemMultipleCreatePostImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked; the views follow the
        // superclass parameter order, so slot 2 is the cross and slot 1 the photo.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[4]
            , (ProgressBar) bindings[5]
            );
        this.ivCross.setTag(null);
        this.ivError.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first styling pass; without it the alpha and colour would not be applied
        // until someone invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked because executeBindings reads and clears the same field under this
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means an invalidateAll that arrives during
            // styling sets the bit again and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit invalidateAll sets, and the all-ones starting value also contains
        // it.
        if ((dirtyFlags & 0x1L) != 0) {
                // The alpha value comes from the alpha_fifty integer resource, read through the
                // view's own resources.
                AmityBindingUtilityKt.setBackgroundAlpha(
                    this.ivCross,
                    this.ivCross.getResources().getInteger(R.integer.alpha_fifty)
                );
            AmityBindingUtilityKt.setBackgroundAlpha(
            this.ivError,
            this.ivError.getResources().getInteger(R.integer.alpha_fifty)
             );
                // The photo placeholder uses amityColorBase at SHADE4, resolved against the photo
                // view's context.
                AmityBindingUtilityKt.setViewBackgroundColor(
                    this.ivPhoto,
                    getColorFromResource(this.ivPhoto, R.color.amityColorBase),
                    AmityColorShade.SHADE4
                    );
                AmityBindingUtilityKt.setBackgroundAlpha(
                    this.ivPlay,
                    this.ivPlay.getResources().getInteger(R.integer.alpha_fifty)
                   );
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the audio recorder's delete and record buttons from two Boolean values. setDelete and
 * setDisable each raise one bit and request a rebind. executeBindings then picks colours, tint
 * shades and a rotation for whichever button's mask matched. Bit 0x4 is the full-refresh bit:
 * invalidateAll sets only it, every mask includes it, and it alone also colours the tvRelease
 * text.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;

public class AmityViewAudioRecorderBindingImpl extends AmityViewAudioRecorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by resource id and fill slots 4 to 6 of the seven-slot bindings array;
     * the remaining slots come through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRecorder, 4);
        sViewsWithIds.put(R.id.rippleBackGround, 5);
        sViewsWithIds.put(R.id.chronometer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AmityViewAudioRecorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityViewAudioRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: btnDelete is slot 3, btnRecordAudio is slot 2, tvRelease is
        // slot 1, and slot 0 is the FrameLayout root.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Chronometer) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnDelete.setTag(null);
        this.btnRecordAudio.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.delete == variableId) {
            setDelete((Boolean) variable);
        }
        else if (BR.disable == variableId) {
            setDisable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelete(@Nullable Boolean Delete) {
        this.mDelete = Delete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delete);
        super.requestRebind();
    }
    public void setDisable(@Nullable Boolean Disable) {
        this.mDisable = Disable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during binding queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean delete = mDelete;
        java.lang.Boolean disable = mDisable;
        int btnRecordAudioTintColor = 0;
        int btnDeleteRotation = 0;
        int btnDeleteBackgroundColor = 0;
        int btnDeleteTintColor = 0;
        AmityColorShade btnDeleteTintShade = null;
        int btnRecordAudioBackgroundColor = 0;
        AmityColorShade btnRecordAudioTintShade = null;

        // For example, after setDelete alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the
        // delete button updates, while 0x1 & 0x6 is zero, so the record button is left as it was.
        long dirtyFlags_0 = dirtyFlags & 0x5L;
        // safeUnbox reads a null delete as false, so an unset value gives the button its resting
        // look.
        if (dirtyFlags_0 != 0) {
            // read delete
            boolean deleteValue = ViewDataBinding.safeUnbox(delete);
            if((dirtyFlags & 0x5L) != 0) {
                if(deleteValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // When delete is true, the button tilts by -15 degrees and gets an alert background
            // with a white icon at the default shade. Otherwise it stays upright with a base
            // background and a base icon at SHADE3.
            btnDeleteRotation = deleteValue ? -15 : 0;
            // delete ? amityColorAlert : amityColorBase
            btnDeleteBackgroundColor = getColorFromResource(btnDelete, deleteValue ? R.color.amityColorAlert : R.color.amityColorBase);
            // delete ? amityColorWhite : amityColorBase
            btnDeleteTintColor = getColorFromResource(btnDelete, deleteValue ? R.color.amityColorWhite : R.color.amityColorBase);
            btnDeleteTintShade = deleteValue ? AmityColorShade.DEFAULT : AmityColorShade.SHADE3;
        }
        long dirtyFlags_1 = dirtyFlags & 0x6L;
        // A null disable also reads as false. Disabled gives a base background and a base icon at
        // SHADE3; enabled gives a primary background and a white icon at the default shade.
        if (dirtyFlags_1 != 0) {
            // read disable
            boolean disableValue = ViewDataBinding.safeUnbox(disable);
            if((dirtyFlags & 0x6L) != 0) {
                if(disableValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // disable ? amityColorBase : amityColorWhite
            btnRecordAudioTintColor = disableValue ? getColorFromResource(btnRecordAudio, R.color.amityColorBase) : getColorFromResource(btnRecordAudio, R.color.amityColorWhite);
            // disable ? amityColorBase : amityColorPrimary
            btnRecordAudioBackgroundColor = getColorFromResource(btnRecordAudio, disableValue ? R.color.amityColorBase : R.color.amityColorPrimary);
            btnRecordAudioTintShade = disableValue ? AmityColorShade.SHADE3 : AmityColorShade.DEFAULT;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setRotation is called only on SDK 11 and later.
            if (getBuildSdkInt() >= 11) {
                this.btnDelete.setRotation(btnDeleteRotation);
            }
            AmityBindingUtilityKt.setImageViewTint(this.btnDelete, btnDeleteTintColor, btnDeleteTintShade);
            // The delete button's background is always set at the default shade, whichever colour
            // was chosen above.
            AmityBindingUtilityKt.setViewBackgroundColor(this.btnDelete, btnDeleteBackgroundColor, AmityColorShade.DEFAULT);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            AmityBindingUtilityKt.setImageViewTint(this.btnRecordAudio, btnRecordAudioTintColor, btnRecordAudioTintShade);
            // The record button's background always uses SHADE1 with the chosen colour.
            AmityBindingUtilityKt.setViewBackgroundColor(this.btnRecordAudio, btnRecordAudioBackgroundColor, AmityColorShade.SHADE1);
        }
        // tvRelease does not depend on either variable, so it is styled only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            AmityBindingUtilityKt.setTextColor(this.tvRelease, AmityColorShade.SHADE3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): disable
        flag 2 (0x4L): null
    flag mapping end*/
}

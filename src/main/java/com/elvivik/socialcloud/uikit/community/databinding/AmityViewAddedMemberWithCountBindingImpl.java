/*
 * Concrete binding for the added-member-with-count layout that also drives the nested added-member
 * binding. mDirtyFlags, guarded by this object's lock, uses two bits: 0x2, set by invalidateAll,
 * makes executeBindings style ivAdd, and 0x1 is set when the nested binding reports a whole-object
 * change. Each executeBindings pass also runs the nested binding; invalidateAll and
 * setLifecycleOwner forward to it, and hasPendingBindings falls back to it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewAddedMemberWithCountBindingImpl extends AmityViewAddedMemberWithCountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public AmityViewAddedMemberWithCountBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notification counts; any other field id is ignored and reported as unhandled.
     */
    private boolean onChangeLayoutAddedMember(AmityItemAddedMemberBinding amityItemAddedMemberBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only when bit 0x2 is set, as after invalidateAll; bit 0x1 alone does not reach it.
        // The colour is amityColorBase resolved through ivAdd, with SHADE4.
        if ((dirtyFlags & 2) != 0) {
            ImageView imageView = this.ivAdd;
            AmityBindingUtilityKt.setRoundedImageView(imageView, ViewDataBinding.getColorFromResource(imageView, R.color.amityColorBase), AmityColorShade.SHADE4);
        }
        // Runs on every pass regardless of flags, so the nested binding executes whatever it has
        // pending.
        ViewDataBinding.executeBindingsOn(this.layoutAddedMember);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutAddedMember.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        // The nested binding is invalidated as well, so one rebind refreshes both.
        this.layoutAddedMember.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutAddedMember, the only tracked field given the localFieldCount of
        // 1 passed in the constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutAddedMember((AmityItemAddedMemberBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAddedMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private AmityViewAddedMemberWithCountBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indices: 1 ivAdd, 2 the nested binding, 3 layout_icon, 4 tvCount, 0 the root.
        super(bindingComponent, view, 1, (ImageView) bindings[1], (AmityItemAddedMemberBinding) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.ivAdd.setTag(null);
        // Makes this binding the container of layoutAddedMember, so the nested one hands its
        // rebind requests up to this binding.
        setContainedBinding(this.layoutAddedMember);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Sized to the same 5 slots as mapBindings; the include sits under the root at index 0 and
        // fills slot 2 with the binding for amity_item_added_member, which the constructor casts
        // to AmityItemAddedMemberBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"amity_item_added_member"}, new int[]{2}, new int[]{R.layout.amity_item_added_member});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_icon, 3);
        sparseIntArray.put(R.id.tvCount, 4);
    }
}

/*
 * Concrete binding for amity_activity_base_toolbar_fragment_container that finds its views and
 * colours the divider. The constructor runs mapBindings over 4 slots, passes slots 1 to 3 to the
 * superclass, clears tags and calls invalidateAll. invalidateAll sets the single dirty bit and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and applies
 * the divider colour once per invalidation. The binding declares no variables or observable
 * fields, so setVariable and onFieldChange change nothing.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

public class AmityActivityBaseToolbarFragmentContainerBindingImpl extends AmityActivityBaseToolbarFragmentContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots: toolbar goes to 2 and fragmentContainer to 3. Slots 0 and 1,
   * the root and the divider, are not keyed by id here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fragmentContainer, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public AmityActivityBaseToolbarFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AmityActivityBaseToolbarFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (com.elvivik.socialcloud.uikit.common.components.AmityToolBar) bindings[2]
        );
    // Once mapping has read the tags, the divider and root tags are cleared; setRootTag then marks
    // the root with this binding.
    this.divider.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used because there is a single binding step. The field starts with all
        // bits set, and this call narrows it to 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since no variables are declared.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset under the lock, so an invalidation that happens during
      // binding sets fresh bits for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Paints the divider background with amityColorBase at SHADE4, once per pass in which bit
        // 0x1 was set.
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.divider, ViewDataBinding.getColorFromResource(this.divider, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the create-or-edit-community form to an AmityCreateCommunityViewModel. Edits in the name
 * and description fields are copied back into the view model, and taps on the admin switch and the
 * two radio buttons are passed to it. Whenever the view model is replaced or one of its nine
 * observable fields changes, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes a snapshot of those bits, recomputes only the affected expressions
 * and pushes the results into the views. Listeners, text watchers and fixed colours are attached
 * only when every binding is invalidated.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.data.AmitySelectCategoryItem;
import com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel;

/**
 * Also acts as the click-callback target: each callback object created in the constructor carries
 * a numeric source id, and _internalCallbackOnClick turns that id back into a view model call.
 */
public class AmityFragmentCreateCommunityBindingImpl extends AmityFragmentCreateCommunityBinding implements com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by resource id and mapped to fixed
     * slots 27 to 39 of the bindings array. The constructor reads those slots by the same numbers,
     * so a slot here and its index in the constructor must stay in step.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; it is only read after this
        // block.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lAvatar, 27);
        sViewsWithIds.put(R.id.ccAvatar, 28);
        sViewsWithIds.put(R.id.icCamera, 29);
        sViewsWithIds.put(R.id.tvCommName, 30);
        sViewsWithIds.put(R.id.tv_about, 31);
        sViewsWithIds.put(R.id.tvCategory, 32);
        sViewsWithIds.put(R.id.categoryArrow, 33);
        sViewsWithIds.put(R.id.tvAdmin, 34);
        sViewsWithIds.put(R.id.tv_public, 35);
        sViewsWithIds.put(R.id.tv_private, 36);
        sViewsWithIds.put(R.id.tv_add_members, 37);
        sViewsWithIds.put(R.id.rvAddedMembers, 38);
        sViewsWithIds.put(R.id.barrier, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Root children with no id of their own: slot 3 shows the name counter and slot 5 is shown
     * only while the name is in error.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback5;
    /**
     * The number in a listener's name does not match its source id: mCallback5 carries id 3,
     * mCallback4 id 2 and mCallback3 id 1, as set in the constructor.
     */
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener ccNameandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the name field: runs on every text change in ccName and stores the
        // current text in viewModel.communityName. That change later comes back through
        // executeBindings as dirty bit 0x20. Nothing is stored while the view model or its field
        // is null.
        @Override
        public void onChange() {
            // viewModel.getCommunityName()
            androidx.databinding.ObservableField<java.lang.String> viewModelCommunityName = null;
            // text currently shown in ccName
            java.lang.String ccNameandroidTextString = TextViewBindingAdapter.getTextString(ccName);
            // viewModel
            com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the typed text stays only in the view and is not kept anywhere
            // else.
            if (viewModelJavaLangObjectNull) {



                viewModelCommunityName = viewModel.getCommunityName();

                boolean viewModelCommunityNameJavaLangObjectNull = false;
                viewModelCommunityNameJavaLangObjectNull = (viewModelCommunityName) != (null);
                if (viewModelCommunityNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, which marks bit 0x20 here and
                    // re-runs the "n/30" counter and the button-enabled logic.
                    viewModelCommunityName.set(((java.lang.String) (ccNameandroidTextString)));
                }
            }
        }
    };
    /**
     * Same two-way path for the description field: each edit in etDescription is written to
     * viewModel.description, which then marks dirty bit 0x80 and refreshes the "n/180" counter.
     */
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getDescription()
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // text currently shown in etDescription
            java.lang.String etDescriptionandroidTextString = TextViewBindingAdapter.getTextString(etDescription);
            // viewModel
            com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDescription = viewModel.getDescription();

                boolean viewModelDescriptionJavaLangObjectNull = false;
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    // Stores the raw text, untrimmed; trimming happens only when the counter is
                    // computed.
                    viewModelDescription.set(((java.lang.String) (etDescriptionandroidTextString)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -0x1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an array of 40 slots, one
     * per bound or id-only view, using the slot table above.
     */
    public AmityFragmentCreateCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the 40-slot array into typed views for the superclass. The 9 passed up is the number
     * of observable fields this binding tracks (local ids 0 to 8 in onFieldChange).
     */
    private AmityFragmentCreateCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor's parameter order
        // exactly; each cast picks the slot of the view at that position.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each bound view carried in the layout for mapping, so it no longer sits
        // on the view once the views are found.
        this.btnAdminSwitch.setTag(null);
        this.btnCreateCommunity.setTag(null);
        this.btnEditCommunity.setTag(null);
        this.category.setTag(null);
        this.ccName.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.divider7.setTag(null);
        this.divider8.setTag(null);
        this.etDescription.setTag(null);
        this.groupAddMembers.setTag(null);
        this.ivAdd.setTag(null);
        this.ivGlobe.setTag(null);
        this.ivLock.setTag(null);
        // The root scroll view and the two untagged text views are not in the superclass, so they
        // are stored in this class's own fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbPrivate.setTag(null);
        this.rbPublic.setTag(null);
        this.tvAdminDescription.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrivateDescription.setTag(null);
        this.tvPublicDescription.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 here are the cases handled by _internalCallbackOnClick; changing
        // one needs the matching case changed too.
        mCallback3 = new com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the one-time listener setup guarded
        // by bit 0x400.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is written from observable callbacks and read during binding, so it is
        // always read and written under this object's lock.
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
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by the bit
        // always sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every group mask in executeBindings, so a new view model (or
            // null) re-reads every expression.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding object itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x400 is in every mask and also gates the
                // one-time listener setup, so any other pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // category, 1 nameError, 2 communityId, 3 initialStateChanged, 4 addMemberVisible, 5
        // communityName, 6 isPublic, 7 description, 8 isAdmin. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((androidx.databinding.ObservableParcelable<com.elvivik.socialcloud.uikit.community.data.AmitySelectCategoryItem>) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCommunityId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInitialStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAddMemberVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCommunityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPublic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAdmin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one slot to one dirty bit (slot n sets bit 1<<n, so slot 0 gives 0x1). It
     * reacts only to a whole-object change notification, which is what a set on an ObservableField
     * or ObservableBoolean sends.
     */
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableParcelable<com.elvivik.socialcloud.uikit.community.data.AmitySelectCategoryItem> ViewModelCategory, int fieldId) {
        // Other property ids are ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class this binding now has pending work.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.databinding.ObservableBoolean ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityId(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunityId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialStateChanged(androidx.databinding.ObservableBoolean ViewModelInitialStateChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMemberVisible(androidx.databinding.ObservableBoolean ViewModelAddMemberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublic(androidx.databinding.ObservableBoolean ViewModelIsPublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdmin(androidx.databinding.ObservableBoolean ViewModelIsAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits above 0x400 never reach mDirtyFlags; they are set only on this local copy to record
        // which side of a condition was taken, so that later steps know which extra values to
        // read.
        long dirtyFlags = 0;
        // The snapshot is taken and mDirtyFlags cleared in one locked step, so a change that
        // arrives while this pass runs sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every step of this pass works with the same view model,
        // even if setViewModel runs at the same time.
        AmityCreateCommunityViewModel viewModel = mViewModel;
        ObservableParcelable<AmitySelectCategoryItem> viewModelCategory = null;
        AmitySelectCategoryItem viewModelCategoryGet = null;
        String viewModelCategoryGetName = null;
        boolean viewModelCategoryGetNameNotEmpty = false;
        boolean viewModelCategoryGetNameEmpty = false;
        ObservableBoolean viewModelNameError = null;
        boolean viewModelNameErrorGet = false;
        int viewModelNameErrorGetAmityColorAlertAmityColorBase = 0;
        AmityColorShade viewModelNameErrorGetAmityColorShadeDEFAULTAmityColorShadeSHADE4 = null;
        int viewModelNameErrorGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelCommunityId = null;
        String viewModelCommunityIdGet = null;
        boolean viewModelCommunityIdGetEmpty = false;
        int viewModelCommunityIdGetEmptyViewVISIBLEViewGONE = 0;
        int viewModelCommunityIdGetEmptyViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelAddMemberVisible = null;
        boolean viewModelAddMemberVisibleGet = false;
        int viewModelAddMemberVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelCommunityName = null;
        String viewModelCommunityNameGet = null;
        String viewModelCommunityNameGetTrim = null;
        String viewModelCommunityNameGetTrimLengthOver30 = null;
        boolean viewModelCommunityNameGetTrimNotEmpty = false;
        ObservableBoolean viewModelIsPublic = null;
        boolean viewModelIsPublicGet = false;
        boolean viewModelIsPublicGetBooleanFalse = false;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;
        String viewModelDescriptionGetTrim = null;
        int viewModelDescriptionGetTrimLength = 0;
        String viewModelDescriptionGetTrimLengthOver180 = null;
        ObservableBoolean viewModelIsAdmin = null;
        boolean viewModelIsAdminGet = false;
        ObservableBoolean viewModelInitialStateChanged = null;
        boolean viewModelInitialStateChangedGet = false;
        boolean categoryAndNameFilled = false;
        // Starts as VISIBLE, but it is applied to the view only when its own mask is dirty, and
        // that same mask always recomputes it first.
        int groupAddMembersVisibility = View.VISIBLE;
        boolean createCommunityEnabled = false;

        // 0x7ff covers the eleven low bits: nine fields, the view model (0x200) and full
        // invalidation (0x400).
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x671 combines category, addMemberVisible, communityName and isPublic with the
            // view-model and invalidate bits, because the create button's enabled state depends on
            // all of them.
            if ((dirtyFlags & 0x671L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    // Watches the current category observable in slot 0, in place of whatever was
                    // watched there before; passing null stops watching when the view model is
                    // gone.
                    updateRegistration(0, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }


                    if (viewModelCategoryGet != null) {
                        // read viewModel.category.get().name
                        viewModelCategoryGetName = viewModelCategoryGet.getName();
                    }


                    // read !TextUtils.isEmpty(viewModel.category.get().name)
                    viewModelCategoryGetNameNotEmpty = !TextUtils.isEmpty(viewModelCategoryGetName);
                    // A non-empty category name sets 0x400000, which later makes the code read
                    // communityName even when only the category changed.
                    if((dirtyFlags & 0x671L) != 0) {
                        if(viewModelCategoryGetNameNotEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x601L) != 0) {

                            // A null name leaves the empty flag false, so null and "" differ: ""
                            // is swapped for the selection hint below, while null reaches the
                            // category view as null.
                            if (viewModelCategoryGetName != null) {
                                // read viewModel.category.get().name.isEmpty()
                                viewModelCategoryGetNameEmpty = viewModelCategoryGetName.isEmpty();
                            }
                            if((dirtyFlags & 0x601L) != 0) {
                                // 0x400000000 and 0x200000000 only record which branch was taken;
                                // the hint swap itself depends on the boolean.
                                if(viewModelCategoryGetNameEmpty) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                    }
            }
            // Name-error group: one boolean drives the colour and shade of the divider under the
            // name field and the visibility of the error text in slot 5.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.get()
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
                // The upper bits record which pair of resource colours was chosen; only the
                // computed values below are used afterwards.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelNameErrorGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.nameError.get() ? @color/amityColorAlert : @color/amityColorBase
                    viewModelNameErrorGetAmityColorAlertAmityColorBase = ((viewModelNameErrorGet) ? (ViewDataBinding.getColorFromResource(divider2, R.color.amityColorAlert)) : (ViewDataBinding.getColorFromResource(divider2, R.color.amityColorBase)));


                    // read viewModel.nameError.get() ? View.VISIBLE : View.GONE
                    viewModelNameErrorGetViewVISIBLEViewGONE = ((viewModelNameErrorGet) ? (View.VISIBLE) : (View.GONE));


                    // read viewModel.nameError.get() ? AmityColorShade.DEFAULT : AmityColorShade.SHADE4
                    viewModelNameErrorGetAmityColorShadeDEFAULTAmityColorShadeSHADE4 = ((viewModelNameErrorGet) ? (AmityColorShade.DEFAULT) : (AmityColorShade.SHADE4));
            }
            // Community-id group: an empty id means create mode (create button shown, edit hidden)
            // and any other id means edit mode. A null id or null field leaves the empty flag
            // false, so with no id at all the edit button shows.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityId
                        viewModelCommunityId = viewModel.getCommunityId();
                    }
                    updateRegistration(2, viewModelCommunityId);


                    if (viewModelCommunityId != null) {
                        // read viewModel.communityId.get()
                        viewModelCommunityIdGet = viewModelCommunityId.get();
                    }


                    // Example: id "" sets the empty flag to true, so the create button is VISIBLE
                    // and the edit button is GONE. With id "c1" it is the other way round.
                    if (viewModelCommunityIdGet != null) {
                        // read viewModel.communityId.get().isEmpty()
                        viewModelCommunityIdGetEmpty = viewModelCommunityIdGet.isEmpty();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelCommunityIdGetEmpty) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.communityId.get().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelCommunityIdGetEmptyViewVISIBLEViewGONE = ((viewModelCommunityIdGetEmpty) ? (View.VISIBLE) : (View.GONE));


                    // read viewModel.communityId.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelCommunityIdGetEmptyViewGONEViewVISIBLE = ((viewModelCommunityIdGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Controls only the add icon here; the same value feeds the create button's enabled
            // state further down.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addMemberVisible
                        viewModelAddMemberVisible = viewModel.getAddMemberVisible();
                    }
                    updateRegistration(4, viewModelAddMemberVisible);


                    if (viewModelAddMemberVisible != null) {
                        // read viewModel.addMemberVisible.get()
                        viewModelAddMemberVisibleGet = viewModelAddMemberVisible.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelAddMemberVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.addMemberVisible.get() ? View.VISIBLE : View.GONE
                    viewModelAddMemberVisibleViewVISIBLEViewGONE = ((viewModelAddMemberVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Name group: the trimmed name drives both the "n/30" counter and whether the name
            // counts as filled in.
            if ((dirtyFlags & 0x628L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityName
                        viewModelCommunityName = viewModel.getCommunityName();
                    }
                    updateRegistration(5, viewModelCommunityName);


                    if (viewModelCommunityName != null) {
                        // read viewModel.communityName.get()
                        viewModelCommunityNameGet = viewModelCommunityName.get();
                    }


                    // Trim happens before counting, so leading and trailing spaces never count
                    // toward the 30.
                    if (viewModelCommunityNameGet != null) {
                        // read viewModel.communityName.get().trim()
                        viewModelCommunityNameGetTrim = viewModelCommunityNameGet.trim();
                    }
                // 0x620 leaves out the initialStateChanged bit, so the counter does not refresh on
                // that change. Example: "  Hikers " trims to "Hikers" and shows "6/30". A null
                // name shows "0/30".
                if ((dirtyFlags & 0x620L) != 0) {
                    // read (viewModel.communityName.get().trim().length()) + ("/30")
                    viewModelCommunityNameGetTrimLengthOver30 = ((viewModelCommunityNameGetTrim != null) ? (viewModelCommunityNameGetTrim.length()) : (0)) + "/30";
                }


                    // read !TextUtils.isEmpty(viewModel.communityName.get().trim())
                    viewModelCommunityNameGetTrimNotEmpty = !TextUtils.isEmpty(viewModelCommunityNameGetTrim);
                // A non-empty trimmed name sets 0x10000000, which later makes the code read
                // initialStateChanged for the edit button.
                if((dirtyFlags & 0x628L) != 0) {
                    if(viewModelCommunityNameGetTrimNotEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Visibility group: isPublic sets the radio buttons and, together with communityId,
            // the add-members group.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPublic
                        viewModelIsPublic = viewModel.isPublic();
                    }
                    updateRegistration(6, viewModelIsPublic);


                    if (viewModelIsPublic != null) {
                        // read viewModel.isPublic.get()
                        viewModelIsPublicGet = viewModelIsPublic.get();
                    }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(viewModelIsPublicGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !viewModel.isPublic.get()
                    viewModelIsPublicGetBooleanFalse = !viewModelIsPublicGet;
                // A private community sets 0x40000000 so that communityId is read below even when
                // only isPublic changed.
                if((dirtyFlags & 0x644L) != 0) {
                    if(viewModelIsPublicGetBooleanFalse) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Description group: the trimmed length feeds the "n/180" counter. Example: " hi "
            // gives "2/180" and null gives "0/180". The field itself is shown untrimmed.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(7, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }


                    // Each step skips on null, so any missing link leaves the length at 0.
                    if (viewModelDescriptionGet != null) {
                        // read viewModel.description.get().trim()
                        viewModelDescriptionGetTrim = viewModelDescriptionGet.trim();
                    }


                    if (viewModelDescriptionGetTrim != null) {
                        // read viewModel.description.get().trim().length()
                        viewModelDescriptionGetTrimLength = viewModelDescriptionGetTrim.length();
                    }


                    // read (viewModel.description.get().trim().length()) + ("/180")
                    viewModelDescriptionGetTrimLengthOver180 = viewModelDescriptionGetTrimLength + "/180";
            }
            // Admin group: fills the switch's checked state only; the click handler toggles it
            // through the view model.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdmin
                        viewModelIsAdmin = viewModel.isAdmin();
                    }
                    updateRegistration(8, viewModelIsAdmin);


                    if (viewModelIsAdmin != null) {
                        // read viewModel.isAdmin.get()
                        viewModelIsAdminGet = viewModelIsAdmin.get();
                    }
            }
        }
        // Substitutes the selection hint only when the category text is actually going to be set
        // (0x601); otherwise the name is cleared because nothing shows it.
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModelCategoryGetNameEmpty) {
                // an empty category name shows the selection hint
                viewModelCategoryGetName = category.getResources().getString(R.string.amity_please_select_category);
            }
        }
        else {
            // No category-related bit is dirty in this pass, so the value is not needed.
            viewModelCategoryGetName = null;
        }

        // Reads fields that the earlier groups may have skipped. If only isPublic changed, the
        // community-id group (0x604) did not run, yet the add-members group still needs the id. If
        // only the category changed, the name group (0x628) did not run, yet the create button
        // still needs the name.
        if ((dirtyFlags & 0x40400000L) != 0) {

                // Reached only for a private community, since only that case depends on the id.
                if ((dirtyFlags & 0x40000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.communityId
                            viewModelCommunityId = viewModel.getCommunityId();
                        }
                        updateRegistration(2, viewModelCommunityId);


                        if (viewModelCommunityId != null) {
                            // read viewModel.communityId.get()
                            viewModelCommunityIdGet = viewModelCommunityId.get();
                        }


                        if (viewModelCommunityIdGet != null) {
                            // read viewModel.communityId.get().isEmpty()
                            viewModelCommunityIdGetEmpty = viewModelCommunityIdGet.isEmpty();
                        }
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelCommunityIdGetEmpty) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // Reached only when the category name is non-empty, since an empty category
                // already disables the create button whatever the name is.
                if ((dirtyFlags & 0x400000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.communityName
                            viewModelCommunityName = viewModel.getCommunityName();
                        }
                        updateRegistration(5, viewModelCommunityName);


                        if (viewModelCommunityName != null) {
                            // read viewModel.communityName.get()
                            viewModelCommunityNameGet = viewModelCommunityName.get();
                        }


                        if (viewModelCommunityNameGet != null) {
                            // read viewModel.communityName.get().trim()
                            viewModelCommunityNameGetTrim = viewModelCommunityNameGet.trim();
                        }


                        // read !TextUtils.isEmpty(viewModel.communityName.get().trim())
                        viewModelCommunityNameGetTrimNotEmpty = !TextUtils.isEmpty(viewModelCommunityNameGetTrim);
                    if((dirtyFlags & 0x628L) != 0) {
                        if(viewModelCommunityNameGetTrimNotEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
        }
        // Both must be filled in: category "Sports" with name "Hikers" gives true, while category
        // "" with any name gives false.
        if ((dirtyFlags & 0x671L) != 0) {

                // read category name filled ? community name filled : false
                categoryAndNameFilled = ((viewModelCategoryGetNameNotEmpty) ? (viewModelCommunityNameGetTrimNotEmpty) : (false));
            if((dirtyFlags & 0x671L) != 0) {
                if(categoryAndNameFilled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The add-members group shows only for a private community that has no id yet. Example:
        // private with id "" is VISIBLE, private with id "c1" is GONE, and public is GONE whatever
        // the id.
        if ((dirtyFlags & 0x644L) != 0) {

                // Clearing the id flag for a public community is how the AND with "not public" is
                // formed.
                if (!viewModelIsPublicGetBooleanFalse) {
                    viewModelCommunityIdGetEmpty = false;
                }
            if((dirtyFlags & 0x644L) != 0) {
                if(viewModelCommunityIdGetEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read !viewModel.isPublic.get() && viewModel.communityId.get().isEmpty() ? View.VISIBLE : View.GONE
                groupAddMembersVisibility = ((viewModelCommunityIdGetEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        else {
                // This value is never applied, because the group's visibility is set only under
                // 0x644.
                groupAddMembersVisibility = 0;
        }
        // Reads initialStateChanged only when the name is filled in, and isPublic only when the
        // form is filled in; in any other case those values cannot change the results.
        if ((dirtyFlags & 0x11000000L) != 0) {

                if ((dirtyFlags & 0x10000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.initialStateChanged
                            viewModelInitialStateChanged = viewModel.getInitialStateChanged();
                        }
                        updateRegistration(3, viewModelInitialStateChanged);


                        if (viewModelInitialStateChanged != null) {
                            // read viewModel.initialStateChanged.get()
                            viewModelInitialStateChangedGet = viewModelInitialStateChanged.get();
                        }
                }
                // isPublic may not have been read yet if its group was skipped, yet the
                // create-button rule needs it whenever category and name are filled in.
                if ((dirtyFlags & 0x1000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPublic
                            viewModelIsPublic = viewModel.isPublic();
                        }
                        updateRegistration(6, viewModelIsPublic);


                        if (viewModelIsPublic != null) {
                            // read viewModel.isPublic.get()
                            viewModelIsPublicGet = viewModelIsPublic.get();
                        }
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(viewModelIsPublicGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
        }
        // edit is enabled only for a non-empty name after the initial state changed
        if ((dirtyFlags & 0x628L) == 0 || !viewModelCommunityNameGetTrimNotEmpty) {
            // Gives editEnabled = name filled AND initialStateChanged. A blank or all-space name
            // keeps the edit button disabled.
            viewModelInitialStateChangedGet = false;
        }
        // Bit 0x80000000 means the form is filled in and the community is private; the create
        // button then needs addMemberVisible to be false.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addMemberVisible
                    viewModelAddMemberVisible = viewModel.getAddMemberVisible();
                }
                updateRegistration(4, viewModelAddMemberVisible);


                if (viewModelAddMemberVisible != null) {
                    // read viewModel.addMemberVisible.get()
                    viewModelAddMemberVisibleGet = viewModelAddMemberVisible.get();
                }
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelAddMemberVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !viewModel.addMemberVisible.get()
                createCommunityEnabled = !viewModelAddMemberVisibleGet;
        }
        // Final rule: create is enabled only when category and name are filled in AND (the
        // community is public OR addMemberVisible is false). Example: filled, private,
        // addMemberVisible true gives disabled; the same form made public gives enabled.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModelIsPublicGet) {
                createCommunityEnabled = true;
            }
        }
        else {
            // Form not filled in, so the create button stays disabled whatever addMemberVisible
            // is.
            createCommunityEnabled = false;
        }
        // Catches passes where the create-button group is not dirty, so the value computed here
        // matches what was last applied.
        if ((dirtyFlags & 0x671L) == 0 || !categoryAndNameFilled) {
            createCommunityEnabled = false;
        }
        // The switch follows isAdmin; its clicks go to the view model instead of flipping the
        // value here.
        if ((dirtyFlags & 0x700L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.btnAdminSwitch, viewModelIsAdminGet);
        }
        // One-time setup, run only after invalidateAll (0x400). Listeners, watchers and fixed
        // colours stay on the views after that, so a later setViewModel does not attach them
        // again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAdminSwitch.setOnClickListener(mCallback3);
            // The watcher calls the name listener after each edit. When the resulting change comes
            // back, setText below gets the same text, and the text adapter leaves the view as it
            // is when the text already matches, which stops an endless loop.
            TextViewBindingAdapter.setTextWatcher(this.ccName, null, null, null, ccNameandroidTextAttrChanged);
                // These dividers always use the base colour with shade 4; only divider2 switches
                // with the name-error state.
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider1, ViewDataBinding.getColorFromResource(this.divider1, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider3, ViewDataBinding.getColorFromResource(this.divider3, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider4, ViewDataBinding.getColorFromResource(this.divider4, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider5, ViewDataBinding.getColorFromResource(this.divider5, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider6, ViewDataBinding.getColorFromResource(this.divider6, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider7, ViewDataBinding.getColorFromResource(this.divider7, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setViewBackgroundColor(this.divider8, ViewDataBinding.getColorFromResource(this.divider8, R.color.amityColorBase), AmityColorShade.SHADE4);
                // Same round trip for the description as for the name.
                TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null, etDescriptionandroidTextAttrChanged);
                AmityBindingUtilityKt.setRoundedImageView(this.ivAdd, ViewDataBinding.getColorFromResource(this.ivAdd, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setRoundedImageView(this.ivGlobe, ViewDataBinding.getColorFromResource(this.ivGlobe, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setRoundedImageView(this.ivLock, ViewDataBinding.getColorFromResource(this.ivLock, R.color.amityColorBase), AmityColorShade.SHADE4);
                AmityBindingUtilityKt.setTextColor(this.mboundView3, AmityColorShade.SHADE1, null);
                // rbPrivate carries source id 3 (changePostType(false)) and rbPublic carries id 2
                // (changePostType(true)).
                this.rbPrivate.setOnClickListener(mCallback5);
                this.rbPublic.setOnClickListener(mCallback4);
                AmityBindingUtilityKt.setTextColor(this.tvAdminDescription, AmityColorShade.SHADE1, null);
                AmityBindingUtilityKt.setTextColor(this.tvCount, AmityColorShade.SHADE1, null);
                AmityBindingUtilityKt.setTextColor(this.tvPrivateDescription, AmityColorShade.SHADE1, null);
                AmityBindingUtilityKt.setTextColor(this.tvPublicDescription, AmityColorShade.SHADE1, null);
        }
        // Applies the enabled state worked out above from category, name, isPublic and
        // addMemberVisible.
        if ((dirtyFlags & 0x671L) != 0) {

            this.btnCreateCommunity.setEnabled(createCommunityEnabled);
        }
        // The two buttons always show opposite visibility, both taken from the same empty-id flag.
        if ((dirtyFlags & 0x604L) != 0) {

            this.btnCreateCommunity.setVisibility(viewModelCommunityIdGetEmptyViewVISIBLEViewGONE);
            this.btnEditCommunity.setVisibility(viewModelCommunityIdGetEmptyViewGONEViewVISIBLE);
        }
        // Uses the same mask as the name group, so the edit button's state is refreshed whenever
        // the name or initialStateChanged changes.
        if ((dirtyFlags & 0x628L) != 0) {

            this.btnEditCommunity.setEnabled(viewModelInitialStateChangedGet);
        }
        // Sets either the category name or the selection hint; a null name sets null.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.category, viewModelCategoryGetName);
        }
        // Shows the untrimmed name in the field but counts the trimmed length.
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.ccName, viewModelCommunityNameGet);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCommunityNameGetTrimLengthOver30);
        }
        // Divider colour and error-text visibility are always applied together from one nameError
        // reading.
        if ((dirtyFlags & 0x602L) != 0) {

            AmityBindingUtilityKt.setViewBackgroundColor(this.divider2, viewModelNameErrorGetAmityColorAlertAmityColorBase, viewModelNameErrorGetAmityColorShadeDEFAULTAmityColorShadeSHADE4);
            this.mboundView5.setVisibility(viewModelNameErrorGetViewVISIBLEViewGONE);
        }
        // Field text and counter update together, so the counter always matches the description
        // just shown.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionGet);
            TextViewBindingAdapter.setText(this.tvCount, viewModelDescriptionGetTrimLengthOver180);
        }
        // Uses the value computed from isPublic and communityId above.
        if ((dirtyFlags & 0x644L) != 0) {

            this.groupAddMembers.setVisibility(groupAddMembersVisibility);
        }
        // The icon follows addMemberVisible directly, while the create button uses its opposite.
        if ((dirtyFlags & 0x610L) != 0) {

            this.ivAdd.setVisibility(viewModelAddMemberVisibleViewVISIBLEViewGONE);
        }
        // The radio buttons are exact opposites from one isPublic reading, so exactly one of them
        // is checked.
        if ((dirtyFlags & 0x640L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbPrivate, viewModelIsPublicGetBooleanFalse);
            CompoundButtonBindingAdapter.setChecked(this.rbPublic, viewModelIsPublicGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Views call here through the callback objects made in the constructor; each case reads
        // mViewModel when the click happens and does nothing if it is null.
        switch(sourceId) {
            // Source id 1 is the admin switch: changeAdminPost is called and the checked state
            // follows once isAdmin changes.
            case 1: {
                // viewModel
                com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeAdminPost();
                }
                break;
            }
            // Source id 2 is the public radio button.
            case 2: {
                // viewModel
                com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePostType(true);
                }
                break;
            }
            // Source id 3 is the private radio button; the add-members group then shows if the
            // community id is empty.
            case 3: {
                // viewModel
                com.elvivik.socialcloud.uikit.community.ui.viewModel.AmityCreateCommunityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePostType(false);
                }
                break;
            }
        }
    }
}

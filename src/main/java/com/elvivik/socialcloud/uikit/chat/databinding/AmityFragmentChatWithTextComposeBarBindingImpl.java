/*
 * Keeps the chat screen's views in step with a message list view model and sends user actions back
 * to it. A new view model, or a change in any observed field, sets a bit in a shared dirty mask
 * under a lock, and the base class schedules executeBindings. That method snapshots and clears the
 * mask, re-reads only the view model fields whose bits are set and re-registers listeners on them.
 * It then pushes the results into the views and the three included bindings. Edits in the message
 * box are written back into the view model's text field, and the add button, send button and list
 * scrolling reach view model methods through numbered callbacks.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener;
import com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;

/**
 * Implements both listener interfaces so each callback wrapper built in the constructor can call
 * back into this binding, along with its source id.
 */
public class AmityFragmentChatWithTextComposeBarBindingImpl extends AmityFragmentChatWithTextComposeBarBinding implements OnScrollStateChanged.Listener, OnClickListener.Listener {
    /**
     * Describes the layouts included under slot 1, the parent constraint layout: the toolbar, date
     * header and compose bar land in slots 9, 10 and 11 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to slots 12 to 16, so mapBindings can
     * still find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Scroll-state wrapper with source id 1, forwarded to _internalCallbackOnScrollStateChanged.
     */
    private final com.elvivik.socialcloud.uikit.common.components.OnScrollStateChanged mCallback6;
    /**
     * Click wrappers with source id 3 for the send button and 2 for the add button. They are kept
     * as fields so every full rebind sets the same instances.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    /**
     * Root frame layout at slot 0. In this class it is used only to clear its tag.
     */
    private final FrameLayout mboundView0;
    /**
     * Date header include at slot 10. The public base class does not expose it, so its visibility,
     * date text and fill colour are all set here.
     */
    private final AmityViewDateBinding mboundView1;
    /**
     * Reverse half of the two-way text binding: on each edit in etMessage, it copies the current
     * text into the view model's text field. If there is no view model or its text field is null,
     * the edit is not stored anywhere and the view keeps what was typed.
     */
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etMessageText = TextViewBindingAdapter.getTextString(etMessage);
            AmityMessageListViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> text = viewModel.getText();
                boolean textJavaLangObjectNull = (text != null);
                if (textJavaLangObjectNull) {
                    text.set((java.lang.String) etMessageText);
                }
            }
        }
    };
    /**
     * Bit mask of what must be rebound. It starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x800. Bits 0x1 to 0x200 follow local field ids 0 to 9,
     * 0x400 marks the view model itself and 0x800 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        // 17 is the size of the bindings array, slots 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"amity_chat_bar", "amity_view_date", "amity_chat_compose_bar"}, new int[]{9, 10, 11}, new int[]{R.layout.amity_chat_bar, R.layout.amity_view_date, R.layout.amity_chat_compose_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightBarrier, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
        sViewsWithIds.put(R.id.base_feed_progress_bar, 14);
        sViewsWithIds.put(R.id.connection_view, 15);
        sViewsWithIds.put(R.id.connection_texview, 16);
    }

    /**
     * Walks the inflated tree once, placing each tagged view, id-mapped view and included binding
     * into a 17-slot array that the private constructor unpacks.
     */
    public AmityFragmentChatWithTextComposeBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AmityFragmentChatWithTextComposeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the count of observable slots, matching local field ids 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) bindings[9]
                , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Tags placed on views for mapBindings are cleared once each view sits in its slot.
        this.btnAdd.setTag(null);
        // Registering an include as contained means its rebind requests are handled by this parent
        // binding.
        setContainedBinding(this.chatToolBar);
        setContainedBinding(this.composeBar);
        this.etMessage.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoiceMsg.setTag(null);
        this.layoutParent.setTag(null);
        // The root frame and the date header are kept only in this subclass, because the base
        // class has no fields for them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.recordBackground.setTag(null);
        this.rvChatList.setTag(null);
        this.tvRecord.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnScrollStateChanged(this, 1);
        // Each wrapper carries its source id, which the internal callback methods below switch on.
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first full bind with bit 0x800, which also installs the listeners built
        // just above on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x800 rather than ORing it in. Since 0x800 is part of every mask tested in
        // executeBindings, any bits dropped here are rebound anyway.
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        // The three includes are invalidated too, so a full rebind reaches every view on the
        // screen.
        chatToolBar.invalidateAll();
        mboundView1.invalidateAll();
        composeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending changes here, or pending changes in any of the three includes, count. The
            // checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatToolBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (composeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel variable is the only one this layout declares. Any other id returns false,
        // so callers can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AmityMessageListViewModel ViewModel) {
        // Stores the new model before flagging, so the rebind reads it. Because 0x400 is in every
        // field mask, every view model property is re-read and its listener moves to the new
        // model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies callbacks registered on this binding for the viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner, so they observe with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        chatToolBar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        composeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its handler. Ids 1 to 8 are the view model observables
        // registered in executeBindings, and a true return lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChatToolBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateFillColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsScrollable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStickyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowComposeBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsVoiceMsgUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeComposeBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) object, fieldId);
        }
        // Unknown ids report no change.
        return false;
    }
    private boolean onChangeChatToolBar(AmityChatBarBinding ChatToolBar, int fieldId) {
        // Reacts only to BR._all, the id an observable field reports when its value is set. Any
        // other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateFillColor(ObservableField<Integer> ViewModelDateFillColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScrollable(ObservableBoolean ViewModelIsScrollable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickyDate(ObservableField<String> ViewModelStickyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComposeBar(ObservableBoolean ViewModelShowComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVoiceMsgUi(ObservableBoolean ViewModelIsVoiceMsgUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposeBar(AmityChatComposeBarBinding ComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock. A change that arrives while views are being updated sets
        // a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or zero, and that default is what the views receive
        // wherever the view model or one of its observables is null.
        java.lang.String viewModelTitleGet = null;
        int ivVoiceMsgVisibility = 0;
        java.lang.String viewModelTextGet = null;
        int viewModelDateFillColorGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStickyDate = null;
        // Read once, so every branch below uses the same model even if setViewModel runs in the
        // meantime.
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
        boolean viewModelIsVoiceMsgUiIsEnableEditText = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        int composeBarShowBarViewModelVisibleViewModelGone = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDateFillColor = null;
        java.lang.String viewModelStickyDateGet = null;
        boolean viewModelTextGetStringEmptyBoolean = false;
        boolean viewModelTextNotEmpty = false;
        android.graphics.drawable.Drawable ivVoiceMsgAndroidDrawableDrawableEnableEditText = null;
        androidx.databinding.ObservableBoolean viewModelShowComposeBar = null;
        android.graphics.drawable.Drawable composeBarShowBarBtnAddAndroidDrawableCrossDrawableChatAddDrawable = null;
        boolean viewModelIsVoiceMsgUiInvoke = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsVoiceMsgUi = null;
        int rvChatListViewModelScrollableViewModelVisibleViewModelGone = 0;
        com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener composeBarGetClickListener = null;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsScrollableBoolean = false;
        boolean viewModelShowComposeBarInvoke = false;
        androidx.databinding.ObservableBoolean viewModelIsScrollable = null;
        java.lang.Integer viewModelDateFillColorGet = null;

        // 0xdfe covers bits 0x2 to 0x100 plus 0x400 and 0x800, that is, every reason that needs a
        // value read from the view model. The include bits 0x1 and 0x200 on their own skip all
        // reads.
        if ((dirtyFlags & 0xdfeL) != 0) {

            // 0xc00 means a new view model or a full rebind. The click listener is a plain
            // property with no observable, so only those two cases re-read it.
            if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel::getComposeBarClickListener
                            composeBarGetClickListener = viewModel.getComposeBarClickListener();
                        }
            }
            // Example: setting the title alone sets 0x2. 0x2 & 0xc02 is nonzero while every other
            // mask here gives zero, so only the title is re-read and only chatToolBar.setTitle
            // runs below.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when the field is null, so a listener left on a previous model's
                    // title is dropped. Slot 1 routes later changes to onChangeViewModelTitle.
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Bit 0x4 together with the model and full-rebind bits re-reads the date header's fill
            // colour.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateFillColor
                        viewModelDateFillColor = viewModel.getDateFillColor();
                    }
                    updateRegistration(2, viewModelDateFillColor);

                    if (viewModelDateFillColor != null) {
                        // read ViewModel.dateFillColor.get()
                        viewModelDateFillColorGet = viewModelDateFillColor.get();
                    }


                    // safeUnbox turns a null Integer into 0, so with no view model or an unset
                    // colour the date header gets fill colour 0.
                    viewModelDateFillColorGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateFillColorGet);
            }
            // The avatar URL is read as a String and passed to the toolbar as is, including null.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateRegistration(3, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        // read ViewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isScrollable
                        viewModelIsScrollable = viewModel.isScrollable();
                    }
                    updateRegistration(4, viewModelIsScrollable);

                    if (viewModelIsScrollable != null) {
                        // read ViewModel.isScrollable.get()
                        viewModelIsScrollableBoolean = viewModelIsScrollable.get();
                    }
                // isScrollable decides visibility: true gives VISIBLE, while false or no view
                // model gives GONE.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsScrollableBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ViewModel.isScrollable.get() ? View.VISIBLE : View.GONE
                    rvChatListViewModelScrollableViewModelVisibleViewModelGone = ((viewModelIsScrollableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Sticky date text for the header, re-read on bit 0x20 or when the model changes.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stickyDate
                        viewModelStickyDate = viewModel.getStickyDate();
                    }
                    updateRegistration(5, viewModelStickyDate);

                    if (viewModelStickyDate != null) {
                        // read ViewModel.stickyDate.get()
                        viewModelStickyDateGet = viewModelStickyDate.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Slot 6 must follow the same field that the reverse listener writes to, so
                    // typed text comes back here as a change.
                    updateRegistration(6, viewModelText);

                    if (viewModelText != null) {
                        // read ViewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }


                    // read ViewModel.text.get().trim()
                    viewModelTextGetStringEmptyBoolean = android.text.TextUtils.isEmpty(viewModelTextGet != null ? viewModelTextGet.trim() : null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelTextGetStringEmptyBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // Whitespace-only text counts as empty. For example, "  " trims to "" and
                    // disables send, while "hi " trims to "hi" and enables it. Null text also
                    // counts as empty.
                    viewModelTextNotEmpty = !viewModelTextGetStringEmptyBoolean;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showComposeBar
                        viewModelShowComposeBar = viewModel.getShowComposeBar();
                    }
                    // Slot 7 drives both the compose bar visibility and the add button icon.
                    updateRegistration(7, viewModelShowComposeBar);

                    if (viewModelShowComposeBar != null) {
                        // read ViewModel.showComposeBar.get()
                        viewModelShowComposeBarInvoke = viewModelShowComposeBar.get();
                    }
                // One boolean drives two outputs. True shows the compose bar and switches the add
                // icon to the cross, while false hides the bar with GONE and restores the add
                // icon.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelShowComposeBarInvoke) {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                    // read ViewModel.showComposeBar.get() ? View.VISIBLE : View.GONE
                    composeBarShowBarViewModelVisibleViewModelGone = ((viewModelShowComposeBarInvoke) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.showComposeBar.get() ? @drawable/amity_ic_cross : @drawable/amity_ic_chat_add
                    composeBarShowBarBtnAddAndroidDrawableCrossDrawableChatAddDrawable = viewModelShowComposeBarInvoke ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAdd.getContext(), R.drawable.amity_ic_cross) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAdd.getContext(), R.drawable.amity_ic_chat_add);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isVoiceMsgUi
                        viewModelIsVoiceMsgUi = viewModel.isVoiceMsgUi();
                    }
                    // Mask 0xd00 is bit 0x100 for isVoiceMsgUi plus the view model and full-rebind
                    // bits.
                    updateRegistration(8, viewModelIsVoiceMsgUi);

                    if (viewModelIsVoiceMsgUi != null) {
                        // read ViewModel.isVoiceMsgUi.get()
                        viewModelIsVoiceMsgUiInvoke = viewModelIsVoiceMsgUi.get();
                    }
                // In voice mode (true), the text box is disabled, the icon becomes the keyboard,
                // and the record background and label are shown. Otherwise the box is enabled, the
                // icon is the voice-message one and both record views are GONE.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsVoiceMsgUiInvoke) {
                            dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewModel.isVoiceMsgUi.get() ? false : true
                    viewModelIsVoiceMsgUiIsEnableEditText = !viewModelIsVoiceMsgUiInvoke;
                    // read ViewModel.isVoiceMsgUi.get() ? @drawable/amity_ic_keyboard : @drawable/amity_ic_voice_message
                    ivVoiceMsgAndroidDrawableDrawableEnableEditText = viewModelIsVoiceMsgUiInvoke ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVoiceMsg.getContext(), R.drawable.amity_ic_keyboard) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVoiceMsg.getContext(), R.drawable.amity_ic_voice_message);
                    // read ViewModel.isVoiceMsgUi.get() ? View.VISIBLE : View.GONE
                    ivVoiceMsgVisibility = ((viewModelIsVoiceMsgUiInvoke) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full rebind and sets the click and scroll wrappers, the tint and hint
        // colours, and the text watcher. These need no view model values, since the wrappers read
        // mViewModel at the moment of the event, so a new model alone does not reinstall them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnAdd.setOnClickListener(mCallback7);
            // Tints the add icon from a base colour resource at shade SHADE1. The message text
            // colour below uses shade SHADE3 with a null base.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(this.btnAdd, getColorFromResource(this.btnAdd, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1);
            this.etMessage.setHintTextColor(getColorFromResource(this.etMessage, R.color.amityColorBase));
            // Attaches the write-back listener. The three nulls leave the before, on and after
            // text hooks empty.
            TextViewBindingAdapter.setTextWatcher(etMessage, null, null, null, etMessageandroidTextAttrChanged);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.etMessage, null, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            this.ivSend.setOnClickListener(mCallback8);
            // Routes scroll-state changes of the list through the wrapper with source id 1. The
            // null argument leaves the other hook of setOnRVScroll empty.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setOnRVScroll(this.rvChatList, null, mCallback6);
        }
        // Views are written only after all reads, so each one gets values taken from the same
        // snapshot of the mask.
        if ((dirtyFlags & 0xc80L) != 0) {

            // The icon and the bar visibility come from the same boolean, so they always change
            // together.
            ImageViewBindingAdapter.setImageDrawable(this.btnAdd, composeBarShowBarBtnAddAndroidDrawableCrossDrawableChatAddDrawable);
            this.composeBar.getRoot().setVisibility(composeBarShowBarViewModelVisibleViewModelGone);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.chatToolBar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.chatToolBar.setAvatar(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // With no view model, the compose bar receives a null click listener.
            this.composeBar.setClickListener(composeBarGetClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The same voice-mode boolean, inverted, enables the text box, so typing and voice
            // mode are never on at once.
            this.etMessage.setEnabled(viewModelIsVoiceMsgUiIsEnableEditText);
            ImageViewBindingAdapter.setImageDrawable(this.ivVoiceMsg, ivVoiceMsgAndroidDrawableDrawableEnableEditText);
            this.recordBackground.setVisibility(ivVoiceMsgVisibility);
            this.tvRecord.setVisibility(ivVoiceMsgVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Writing the model's text into etMessage also fires the watcher above, which sets the
            // same string back. TextViewBindingAdapter.setText skips text that is unchanged, which
            // keeps this from looping.
            TextViewBindingAdapter.setText(this.etMessage, viewModelTextGet);
            // Send is enabled only for text that is non-empty after trimming.
            this.ivSend.setEnabled(viewModelTextNotEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The value computed from isScrollable is applied to the date header root, not to
            // rvChatList.
            this.mboundView1.getRoot().setVisibility(rvChatListViewModelScrollableViewModelVisibleViewModelGone);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView1.setDate(viewModelStickyDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Receives 0 when the model or its colour is missing, as traced at the safeUnbox step.
            this.mboundView1.setDateFillColor(viewModelDateFillColorGetInt0);
        }
        // Includes are bound last and in the same call, so when this method returns the whole
        // screen reflects one state.
        executeBindingsOn(chatToolBar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(composeBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids come from the constructor: 2 is the add button, which toggles the compose
        // bar, and 3 is the send button. The view model is read at click time, so a click with
        // none set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleComposeBar();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendMessage();
                }
                break;
            }
        }
    }
    /**
     * Fires on each scroll-state change of rvChatList and passes the list and its new state to the
     * view model. With no view model set, the event is ignored.
     */
    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRVScrollStateChanged(callbackArg_0, callbackArg_1);
        }
    }
}

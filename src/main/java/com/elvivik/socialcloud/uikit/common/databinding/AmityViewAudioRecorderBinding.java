/*
 * Abstract binding for the audio recorder layout. It holds the six views that a subclass resolves
 * from the inflated tree, plus the delete and disable values that subclass setters store and its
 * bindings read. The static inflate and bind methods create a binding for
 * amity_view_audio_recorder or attach one to an existing view, falling back to the default binding
 * component when none is given.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

public abstract class AmityViewAudioRecorderBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView btnDelete;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView btnRecordAudio;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRecorder;
    @NonNull
    public final com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground rippleBackGround;
    @NonNull
    public final TextView tvRelease;
    /**
     * These hold the last values passed to setDelete and setDisable; both stay null until set, and
     * the getters return them unchanged.
     */
    protected Boolean mDelete;
    protected Boolean mDisable;

    /**
     * Receives views already looked up by the subclass; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected AmityViewAudioRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView btnDelete
        , com.google.android.material.imageview.ShapeableImageView btnRecordAudio
        , Chronometer chronometer
        , androidx.constraintlayout.widget.ConstraintLayout layoutRecorder
        , com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground rippleBackGround
        , TextView tvRelease
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnRecordAudio = btnRecordAudio;
        this.chronometer = chronometer;
        this.layoutRecorder = layoutRecorder;
        this.rippleBackGround = rippleBackGround;
        this.tvRelease = tvRelease;
    }

    public abstract void setDelete(@Nullable Boolean Delete);

    @Nullable
    public Boolean getDelete() {
        return mDelete;
    }

    public abstract void setDisable(@Nullable Boolean Disable);

    @Nullable
    public Boolean getDisable() {
        return mDisable;
    }

    @NonNull
    public static AmityViewAudioRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and no parent layout params are
        // applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityViewAudioRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
     public static AmityViewAudioRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
         return (AmityViewAudioRecorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_audio_recorder, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AmityViewAudioRecorderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates amity_view_audio_recorder through the data binding
            // machinery and returns its binding, cast to this type.
            return (AmityViewAudioRecorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_audio_recorder, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from amity_view_audio_recorder.
     */
    public static AmityViewAudioRecorderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewAudioRecorderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AmityViewAudioRecorderBinding)bind(component, view, R.layout.amity_view_audio_recorder);
    }

}

/*
 * Shows a fingerprint sign-in dialog for one username and reports the outcome to an
 * AuthenticationListener. The caller creates it with newInstance or newInstanceForUser, sets the
 * activity, crypto object, listener and stage, then shows it. onCreateView binds the views and
 * builds a StreamContract from the FingerprintManager, the icon and status views, and this
 * fragment as callback, then applies the stage. onResume starts listening with the crypto object
 * in the FINGERPRINT stage, and onPause stops it. Success, error and cancel each notify the
 * listener and then dismiss the dialog.
 */
package common.helpers.fingerprint;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.betano.sportsbook.R;

import common.activities.CommonActivity;
import common.helpers.SbCasinoUserHelper;

public class FingerprintAuthenticationDialogFragment extends DialogFragment implements StreamContract.Callback {

    /**
     * At most one of these runs per outcome handled here, and it runs before the dialog is
     * dismissed; with no listener set, none runs.
     */
    public interface AuthenticationListener {
        void onSuccess();
        void onFailure();
        void onCancel();
    }

    /**
     * FINGERPRINT shows the scanner view and listens. NEW_FINGERPRINT_ENROLLED shows the backup
     * view instead and never starts listening.
     */
    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED
    }

    private View fingerprintContainer;
    private View backupContainer;
    /**
     * Passed unchanged to startListening on every resume, and still null if setCryptoObject was
     * never called.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    FingerprintManager fingerprintManager;
    StreamContract.Builder authenticator;
    private StreamContract helper;
    private TextView passwordDescription;
    private TextView newFingerprintEnrolledDescription;
    private CheckBox useFingerprintInFutureCheck;
    /**
     * Must be set before onCreateView to change the views; a later change only decides whether
     * onResume starts listening.
     */
    private Stage stage = Stage.FINGERPRINT;
    private String username;
    CommonActivity activity;
    AuthenticationListener listener;

    @TargetApi(Build.VERSION_CODES.M)
    public FingerprintAuthenticationDialogFragment() {
        // Takes the current user's name. onCreate replaces it with the "username" argument
        // whenever arguments exist.
        username = SbCasinoUserHelper.getInstance().getUsername();
    }

    private void bindViews(View v) {
        fingerprintContainer = v.findViewById(R.id.fingerprint_container);
        backupContainer = v.findViewById(R.id.backup_container);
        // Looked up inside fingerprintContainer, so the layout must place this view there.
        TextView txtUsername = fingerprintContainer.findViewById(R.id.fingerprint_username);
        txtUsername.setText(username);

        passwordDescription = v.findViewById(R.id.password_description);
        useFingerprintInFutureCheck = v.findViewById(R.id.use_fingerprint_in_future_check);
        newFingerprintEnrolledDescription = v.findViewById(R.id.new_fingerprint_enrolled_description);

        final Button cancelBtn = v.findViewById(R.id.cancel_button);
        cancelBtn.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Fetched lazily, preferring the activity from setActivity. The fallback needs the fragment
     * attached, because getContext() returns null otherwise.
     */
    private FingerprintManager getFingerprintManager() {
        if (fingerprintManager == null) {
            if (this.activity != null) {
                fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            } else {
                fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            }
        }
        return fingerprintManager;
    }


    private void stopListening() {
        // Only valid after onCreateView has built the helper.
        helper.stopListening();
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismissSafely();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static FingerprintAuthenticationDialogFragment newInstance() {
        Bundle args = new Bundle();
        String username = SbCasinoUserHelper.getInstance().getUsername();
        // Kept in the arguments so that the same username comes back if the system recreates the
        // fragment.
        args.putString("username", username);
        FingerprintAuthenticationDialogFragment frag = new FingerprintAuthenticationDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static FingerprintAuthenticationDialogFragment newInstanceForUser(String username) {
        Bundle args = new Bundle();
        args.putString("username", username);
        FingerprintAuthenticationDialogFragment frag = new FingerprintAuthenticationDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * dismissAllowingStateLoss lets a callback that arrives after the state is saved still close
     * the dialog; any other exception is swallowed.
     */
    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {}
    }

    /**
     * Only NEW_FINGERPRINT_ENROLLED changes the password description, the new-enrollment text and
     * the checkbox. FINGERPRINT leaves them as the layout defines them.
     */
    private void updateStageViews() {
        switch (stage) {
            case FINGERPRINT:
                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                break;

            case NEW_FINGERPRINT_ENROLLED:
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);

                passwordDescription.setVisibility(View.GONE);
                newFingerprintEnrolledDescription.setVisibility(View.VISIBLE);
                useFingerprintInFutureCheck.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onAuthenticationError() {
        stopListening();
        if (listener != null) {
            listener.onFailure();
        }
        dismissSafely();
    }

    @Override
    public void onAuthenticationSucceeded() {
        if (listener != null) {
            listener.onSuccess();
        }
        dismissSafely();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void setActivity(CommonActivity activity) {
        this.activity = activity;
        // Fetches the manager eagerly, so getFingerprintManager later skips its own lookup.
        // Passing a null activity throws here.
        fingerprintManager = (FingerprintManager) this.activity.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setListener(AuthenticationListener listener) {
        this.listener = listener;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it creates the dialog, which happens after
        // onCreate, so it must be set here.
        setStyle(STYLE_NORMAL, R.style.MyAlertDialogStyle);
        if (getArguments() != null) {
            // Falls back to the current user's name when the argument is missing.
            username = getArguments().getString("username", SbCasinoUserHelper.getInstance().getUsername());
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog, so this view cannot
        // be used embedded.
        getDialog().setTitle(getString(R.string.fingerprint___sign_in));
        getDialog().setCanceledOnTouchOutside(false);

        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);

        bindViews(v);

        // Rebuilt on every view creation. onResume and onPause rely on this helper, so both
        // require onCreateView to have run.
        authenticator = new StreamContract.Builder(getFingerprintManager());
        helper = authenticator.build((ImageView) v.findViewById(R.id.fingerprint_icon), (TextView) v.findViewById(R.id.fingerprint_status), this);

        updateStageViews();

        if (!helper.isAvailable()) {
            stopListening();
        }

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening each time the dialog leaves the foreground; onResume starts it again.
        helper.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening resumes only in the FINGERPRINT stage, reusing the same crypto object after
        // every pause.
        if (stage == Stage.FINGERPRINT) {
            helper.startListening(cryptoObject);
        }
    }

}

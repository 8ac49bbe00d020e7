package de.valvidex.core.domain.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.util.List;
import java.util.Map;

/**
 * Singleton of the customer settings sent in the customizations. importConfigurations reads each
 * field from the entry named like the field; an entry that is absent leaves the field as it was.
 */
public class IDnowCustomerConfig {

    private static IDnowCustomerConfig instance;

    private boolean manualOCR;
    private int imageQuality;
    private int borderButtonRadius;
    private boolean abortChooseReason;
    private boolean abortChooseReasonMandatory;
    private boolean showNameConfirmScreen;
    private boolean showConsentScreen;
    private boolean showFinishScreen;
    private boolean showFinishScreenButton;
    private boolean removeSigningApprovalPhrasesCheckboxes;
    private boolean fullFrameForSecurityFeature;
    private boolean otpFeatureAvailable;
    private boolean disableQesPhoneNoInput;
    private boolean disableFlashLight;
    private boolean autoHideInstruction;
    private int autoHideInstructionDelay;
    private int documentNumber;
    private int livenessTurningFaceWaitingTime;
    private long tensorQualityCheckTimeout;
    private long tensorFlowNoDetectionTimeout;
    private long delayBeforeUrlAutoRedirect;
    private long delayBeforeAutoCapture;
    private long wsReconnectTimeout;
    private String successUrl;
    private String failureUrl;
    private String redirectLink;
    private String serviceRatingUrl;
    private String enabledRatingMode;
    private String enabledRatingAppPackageName;
    private Integer belleraRecordingDuration;
    private String belleraRecordingQuality;
    private transient List<String> identComponents;

    public static synchronized IDnowCustomerConfig getInstance() {
        if (instance == null) {
            instance = new IDnowCustomerConfig();
        }
        return instance;
    }

    /** Fills this instance from the string entries; values are parsed to the field types. */
    public void importConfigurations(Map<String, String> stringMap) {
        if (stringMap == null) return;
        final IDnowCustomerConfig target = this;
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(IDnowCustomerConfig.class, (InstanceCreator<IDnowCustomerConfig>) type -> target)
                .create();
        gson.fromJson(gson.toJsonTree(stringMap), IDnowCustomerConfig.class);
    }

    public void setIdentComponents(List<String> identComponents) {
        this.identComponents = identComponents;
    }

    public List<String> getIdentComponents() {
        return identComponents;
    }

    public boolean isManualOCR() {
        return manualOCR;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public int getBorderButtonRadius() {
        return borderButtonRadius;
    }

    public boolean isAbortChooseReason() {
        return abortChooseReason;
    }

    public boolean isAbortChooseReasonMandatory() {
        return abortChooseReasonMandatory;
    }

    public boolean isShowNameConfirmScreen() {
        return showNameConfirmScreen;
    }

    public boolean isShowConsentScreen() {
        return showConsentScreen;
    }

    public boolean isShowFinishScreen() {
        return showFinishScreen;
    }

    public boolean getShowFinishScreenButton() {
        return showFinishScreenButton;
    }

    public boolean isRemoveSigningApprovalPhrasesCheckboxes() {
        return removeSigningApprovalPhrasesCheckboxes;
    }

    public boolean isFullFrameForSecurityFeature() {
        return fullFrameForSecurityFeature;
    }

    public boolean isOtpFeatureAvailable() {
        return otpFeatureAvailable;
    }

    public boolean isDisableQesPhoneNoInput() {
        return disableQesPhoneNoInput;
    }

    public boolean isDisableFlashLight() {
        return disableFlashLight;
    }

    public boolean isAutoHideInstruction() {
        return autoHideInstruction;
    }

    public int getAutoHideInstructionDelay() {
        return autoHideInstructionDelay;
    }

    public int getDocumentNumber() {
        return documentNumber;
    }

    public int getLivenessTurningFaceWaitingTime() {
        return livenessTurningFaceWaitingTime;
    }

    public long getTensorQualityCheckTimeout() {
        return tensorQualityCheckTimeout;
    }

    public long getTensorFlowNoDetectionTimeout() {
        return tensorFlowNoDetectionTimeout;
    }

    public long getDelayBeforeUrlAutoRedirect() {
        return delayBeforeUrlAutoRedirect;
    }

    public long getDelayBeforeAutoCapture() {
        return delayBeforeAutoCapture;
    }

    public long getWsReconnectTimeout() {
        return wsReconnectTimeout;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getFailureUrl() {
        return failureUrl;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getServiceRatingUrl() {
        return serviceRatingUrl;
    }

    public String getEnabledRatingMode() {
        return enabledRatingMode;
    }

    public String getEnabledRatingAppPackageName() {
        return enabledRatingAppPackageName;
    }

    public Integer getBelleraRecordingDuration() {
        return belleraRecordingDuration;
    }

    public String getBelleraRecordingQuality() {
        return belleraRecordingQuality;
    }
}

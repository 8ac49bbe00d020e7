/*
 * Plain holder of string fields for one purpose option, whose toString builds a single-quoted
 * key='value' summary.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import BranoLio.ui.DualRoleCallback;

public final class PurposeOptionsModel {

    public String label;
    public String order;
    public String isDefault;

    
    public String userConsentStatus;
    public String purposeId;
    public String customPrefId;

    public String id;


    public PurposeOptionsModel() {
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("OTUCPurposesOptionsModel{id='");
        sb.append(this.id);

        sb.append("', canDelete='");
        // canDelete, name, integrationKey and purposeOptionId have no field here, so appending a
        // null String writes the text "null" for each of them.
        sb.append((String) null);

        sb.append("', name='");
        sb.append((String) null);

        sb.append("', integrationKey='");
        sb.append((String) null);

        sb.append("', label='");
        sb.append(this.label);

        sb.append("', order='");
        sb.append(this.order);

        sb.append("', isDefault='");
        sb.append(this.isDefault);

        sb.append("', userConsentStatus='");
        sb.append(this.userConsentStatus);

        sb.append("', purposeOptionId='");
        sb.append((String) null);

        sb.append("', purposeId='");
        sb.append(this.purposeId);

        sb.append("', customPrefId='");

        // customPrefId and the closing text, which ends with purposeTopicId='null'}, are handed to
        // DualRoleCallback.appendTwoAndBuild, and its result is returned as the whole string.
        return DualRoleCallback.appendTwoAndBuild(sb, this.customPrefId, "', purposeTopicId='null'}");
    }
}

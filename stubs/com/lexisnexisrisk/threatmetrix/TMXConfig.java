// Stand-in for the closed ThreatMetrix device-profiling SDK (com.lexisnexisrisk.threatmetrix, not
// served by any registry): lets the app's calls run; profiles nothing and sends nothing.
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;

public class TMXConfig {
    private String orgId;
    private Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public Context getContext() {
        return context;
    }
}

/*
 * Process-wide holder for one EkoPushContract. Each init call replaces the static instance, and
 * getInstance returns null until init has run.
 */
package com.elvivik.socialcloud.sdk.push;

public class EkoPushContractWrapper {

    private static EkoPushContractWrapper INSTANCE;

    private final EkoPushContract pushContract;

    private EkoPushContractWrapper(EkoPushContract pushContract) {
        this.pushContract = pushContract;
    }

    static public EkoPushContractWrapper getInstance() {
        return INSTANCE;
    }

    static public void init(EkoPushContract pushContract) {
        INSTANCE = new EkoPushContractWrapper(pushContract);
    }

    /**
     * Package-private, so only code in the push package can reach the contract.
     */
    EkoPushContract getPushContract() {
        return pushContract;
    }
}

/*
 * Holds a message's server flag summary, read from JSON key hashFlag, next to a local record of
 * whether the current user flagged it. isFlaggedByMe trusts localFlag only when its synced hash
 * equals the flag's hash. Otherwise it asks the server over the socket, stores the answer and the
 * hash, and saves the entity through messageFlagDao. When the server flag is gone, a non-null
 * local record is cleared and saved in the background.
 */
package com.syvavia.ekosdk.internal.data.model;

import android.annotation.SuppressLint;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.EkoLocalFlag;
import com.syvavia.ekosdk.internal.api.EkoSocket;
import com.syvavia.ekosdk.internal.api.socket.request.IsMessageFlaggedRequest;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class EkoMessageFlag extends EkoObject {

    private String messageId;

    /**
     * Gson fills this field from the JSON key hashFlag.
     */
    @SerializedName("hashFlag")
    private EkoFlag flag;

    private EkoLocalFlag localFlag;

    /**
     * Always null; this entity reports no id of its own.
     */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // flag and localFlag are compared only once EkoObject's equals accepts o; messageId plays
        // no part here.
        if (super.equals(o)) {
            EkoMessageFlag that = (EkoMessageFlag) o;
            return Objects.equal(flag, that.flag) &&
                    Objects.equal(localFlag, that.localFlag);
        }
        return false;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public EkoLocalFlag getLocalFlag() {
        return localFlag;
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), flag, localFlag);
    }

    /**
     * The subscription from the server check is not kept, and the lint annotation stops the
     * warning about that ignored result.
     */
    @SuppressLint("CheckResult")
    public boolean isFlaggedByMe() {
        if (flag != null) {
            boolean flagByMe = flag.mightFlaggedByMe();
            if (localFlag == null) {
                localFlag = new EkoLocalFlag();
            }

            // Example: flag hash h5, synced hash null and mightFlaggedByMe true send the check and
            // return true; once the reply stores true and h5, later calls return true from the
            // local record without a request.
            if (flagByMe && !Objects.equal(flag.getHash(), localFlag.getSyncedUpHash())) {
                // Builds the request for messageId and chains it through flag::expired and
                // EkoSocket::rpc; on error the trace is printed and localFlag is left unchanged.
                Single.just(new IsMessageFlaggedRequest(messageId))
                        .p(flag::expired)
                        .p(EkoSocket::rpc)
                        .G((response) -> {
                            // Reads the answer under key result and records the current flag hash,
                            // so the same hash will not trigger another request.
                            localFlag.setFlaggedByMe(response.getData().get("result").getAsBoolean());
                            localFlag.setSyncedUpHash(flag.getHash());

                            UserDatabase.get().messageFlagDao().update(this);
                        }, Throwable::printStackTrace);

                return true;
            } else {
                // A false mightFlaggedByMe gives false regardless of the local record.
                return flagByMe && localFlag.isFlaggedByMe();
            }
        } else {
            if (localFlag != null) {
                // localFlag stays set until this action runs; the cleared entity is then written
                // through messageFlagDao.
                io.reactivex.Completable.fromAction(() -> {
                    localFlag = null;

                    UserDatabase.get().messageFlagDao().update(this);
                })
                        .G(Schedulers.c())
                        .E();
            }

            return false;
        }
    }

    public void setFlag(EkoFlag flag) {
        this.flag = flag;
    }

    public void setLocalFlag(EkoLocalFlag localFlag) {
        this.localFlag = localFlag;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}

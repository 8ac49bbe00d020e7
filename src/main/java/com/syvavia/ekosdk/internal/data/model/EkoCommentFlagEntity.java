/*
 * Holds a comment's server flag summary, read from the JSON key hashFlag, next to a local record
 * of whether the current user flagged it. isFlaggedByMe answers from that local record when its
 * synced hash matches the flag's hash. Otherwise it asks the server over the socket, writes the
 * answer and the hash into localFlag, and saves the entity through commentFlagDao. When the server
 * flag is gone, a non-null local record is cleared and saved in the background.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.EkoLocalFlag;
import com.syvavia.ekosdk.internal.api.EkoSocket;
import com.syvavia.ekosdk.internal.api.socket.request.IsCommentFlaggedRequest;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class EkoCommentFlagEntity extends EkoObject {

    private String commentId;

    /**
     * Gson maps the JSON field hashFlag onto this field.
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
        // flag and localFlag are compared only after EkoObject's equals accepts o; commentId is
        // not part of this comparison.
        if (super.equals(o)) {
            EkoCommentFlagEntity that = (EkoCommentFlagEntity) o;
            return Objects.equal(flag, that.flag) &&
                    Objects.equal(localFlag, that.localFlag);
        }
        return false;
    }

    public String getCommentId() {
        return commentId;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public EkoLocalFlag getLocalFlag() {
        return localFlag;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), flag, localFlag);
    }

    /**
     * Returns at once: the server check and the local clear both run as chains whose results reach
     * localFlag and the database later.
     */
    public boolean isFlaggedByMe() {
        if (flag != null) {
            boolean flagByMe = flag.mightFlaggedByMe();
            if (localFlag == null) {
                localFlag = new EkoLocalFlag();
            }

            // Example: with flag hash h2, synced hash h1 and mightFlaggedByMe true, the check is
            // sent and true is returned at once; after the reply stores false and h2, the next
            // call takes the else branch and returns false.
            if (flagByMe && !Objects.equal(flag.getHash(), localFlag.getSyncedUpHash())) {
                Single.just(new IsCommentFlaggedRequest(commentId))
                        .p(flag::expired)
                        .p(EkoSocket::rpc)
                        .l((response) -> {
                            // Reads the answer from the response data under key result, then
                            // records the flag's current hash so this hash is not checked again.
                            localFlag.setFlaggedByMe(response.getData().get("result").getAsBoolean());
                            localFlag.setSyncedUpHash(flag.getHash());

                            UserDatabase.get().commentFlagDao().update(this);
                        })
                        .E();

                return true;
            } else {
                // When mightFlaggedByMe is false this is false without looking at the local
                // record.
                return flagByMe && localFlag.isFlaggedByMe();
            }
        } else {
            if (localFlag != null) {
                // localFlag stays set until this action runs; the cleared entity is then saved
                // through commentFlagDao.
                io.reactivex.Completable.fromAction(() -> {
                    localFlag = null;

                    UserDatabase.get().commentFlagDao().update(this);
                })
                        .G(Schedulers.c())
                        .E();
            }

            return false;
        }
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setFlag(EkoFlag flag) {
        this.flag = flag;
    }

    public void setLocalFlag(EkoLocalFlag localFlag) {
        this.localFlag = localFlag;
    }

}

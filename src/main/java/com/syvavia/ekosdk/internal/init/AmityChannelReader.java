/*
 * Keeps each active channel's local read position in step with its newest message. start looks up
 * the current account and its active channel ids. For each channel it builds a chain from the
 * channel's latest message through FILTER_MY_MESSAGE_OR_READING_CHANNEL, joins the message with
 * the channel's extra record through SET_LOCAL_READ_TO_SEGMENT_FUNCTION, and writes the result
 * with channelExtraDao.update. init is the only way in.
 */
package com.syvavia.ekosdk.internal.init;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

class AmityChannelReader {

    /**
     * Accepts a message when its sender is the signed-in user; Guava's Objects.equal is null-safe,
     * so a null sender matches only a null current user id. Otherwise it reads the channel's extra
     * record on the calling thread via getByIdNow, and accepts only when that record exists and
     * its read status is READING.
     */
    private static Predicate<EkoMessageEntity> FILTER_MY_MESSAGE_OR_READING_CHANNEL = entity -> {
        if (com.google.common.base.Objects.equal(entity.getUserId(), AmityCoreClient.INSTANCE.getUserId())) {
            return true;
        }

        EkoChannelExtra extra = UserDatabase.get().channelExtraDao().getByIdNow(entity.getChannelId());
        return extra != null && com.google.common.base.Objects.equal(EkoChannelReadStatus.READING, extra.getReadStatus());
    };

    /**
     * later in time the newer
     */
    private static BiFunction<EkoMessageEntity, EkoChannelExtra, EkoChannelExtra> SET_LOCAL_READ_TO_SEGMENT_FUNCTION = (message, extra) -> {
        // Takes the larger of the stored and incoming segment, so the read position only moves
        // forward: stored 5 with message segment 7 gives 7, while segment 3 leaves 5. The same
        // extra instance is changed and returned.
        extra.setLocalReadToSegment(Math.max(extra.getLocalReadToSegment(), message.getChannelSegment()));
        return extra;
    };

    /**
     * Only init creates an instance, and it starts it at once.
     */
    private AmityChannelReader() {
    }

    static void init() {
        new AmityChannelReader().start();
    }

    private void start() {
        // The account comes from EkoDatabase while channels, messages and extras come from
        // UserDatabase; the lambdas below capture all four DAOs.
        EkoAccountDao accountDao = EkoDatabase.get().accountDao();
        EkoChannelDao channelDao = UserDatabase.get().channelDao();
        EkoMessageDao messageDao = UserDatabase.get().messageDao();
        EkoChannelExtraDao channelExtraDao = UserDatabase.get().channelExtraDao();
        CompositeDisposable cd = new CompositeDisposable();

        accountDao.getCurrentAccountSingle()
                .t(account -> channelDao.getActiveIds(account.getUserId()))
                .w()
                .E(activeChannels -> {
                    // cd receives each per-channel chain built below, and this call on it comes
                    // first each time a new list of active channels arrives.
                    cd.d();
                    for (String channelId : activeChannels) {
                        // Each channel's chain applies the filter to its latest message, combines
                        // the message with the channel's extra record, and writes back the record
                        // returned by SET_LOCAL_READ_TO_SEGMENT_FUNCTION.
                        cd.b(messageDao.getLatestMessage(channelId)
                                .u(EkoMessageEntity::getChannelSegment)
                                .M(FILTER_MY_MESSAGE_OR_READING_CHANNEL)
                                .P(message -> Flowable
                                        .U0(
                                                Flowable.d0(message),
                                                channelExtraDao.getById(message.getChannelId()),
                                                SET_LOCAL_READ_TO_SEGMENT_FUNCTION)
                                )
                                .E(channelExtraDao::update)
                                .B0());
                    }
                })
                .H0(Schedulers.c())
                .B0();
    }
}

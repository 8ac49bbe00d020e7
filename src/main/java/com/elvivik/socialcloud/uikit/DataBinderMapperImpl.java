/*
 * Data binding mapper for a module with no layouts of its own. Both getDataBinder overloads return
 * null, and real bindings come from the four mappers that collectDependencies lists. It still maps
 * binding-resource ids to variable names, and getLayoutId resolves every tag to 0 because its
 * table is empty.
 */
package com.elvivik.socialcloud.uikit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with capacity 0 and never filled, so every lookup misses.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A miss returns 0, so the tag check is skipped and the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, and any other tag also gives 0, since the map is empty.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 54 return null, because SparseArray.get gives null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added below, which resolve the
        // layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvivik.socialcloud.uikit.chat.DataBinderMapperImpl());
        result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
        result.add(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-resource ids follow the alphabetical order of the variable names, with 0 kept for
     * _all, so id 47 resolves to user.
     */
    private static class InnerBrLookup {
        /**
         * An initial capacity of 55 covers ids 0 to 54, which the static block fills.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(55);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addBottomSpace");
            sKeys.put(2, "amityUser");
            sKeys.put(3, "avatar");
            sKeys.put(4, "avatarUrl");
            sKeys.put(5, "clickListener");
            sKeys.put(6, "community");
            sKeys.put(7, "communityCategory");
            sKeys.put(8, "communityMemberShip");
            sKeys.put(9, "connectionState");
            sKeys.put(10, "date");
            sKeys.put(11, "dateFillColor");
            sKeys.put(12, "delete");
            sKeys.put(13, "description");
            sKeys.put(14, "disable");
            sKeys.put(15, "edited");
            sKeys.put(16, "ekoCommunity");
            sKeys.put(17, "isBanned");
            sKeys.put(18, "isCheck");
            sKeys.put(19, "isCommunity");
            sKeys.put(20, "isGlobalBan");
            sKeys.put(21, "isJoined");
            sKeys.put(22, "isModerator");
            sKeys.put(23, "isMyUser");
            sKeys.put(24, "isReplyComment");
            sKeys.put(25, "isSelf");
            sKeys.put(26, "isSender");
            sKeys.put(27, "leftDrawable");
            sKeys.put(28, "leftString");
            sKeys.put(29, "listener");
            sKeys.put(30, "lonPressListener");
            sKeys.put(31, "menuItem");
            sKeys.put(32, "position");
            sKeys.put(33, "postCount");
            sKeys.put(34, "readOnly");
            sKeys.put(35, "replyingToUser");
            sKeys.put(36, "rightDrawable");
            sKeys.put(37, "rightString");
            sKeys.put(38, "rightStringActive");
            sKeys.put(39, "showFeedAction");
            sKeys.put(40, "showLoadingComment");
            sKeys.put(41, "showReplying");
            sKeys.put(42, "showReplyingTo");
            sKeys.put(43, "showShareButton");
            sKeys.put(44, "showViewAllComment");
            sKeys.put(45, "showViewRepliesButton");
            sKeys.put(46, "title");
            sKeys.put(47, "user");
            sKeys.put(48, "userMention");
            sKeys.put(49, "viewModel");
            sKeys.put(50, "visibilityDescription");
            sKeys.put(51, "vm");
            sKeys.put(52, "vmAudioMsg");
            sKeys.put(53, "vmImageMessage");
            sKeys.put(54, "vmTextMessage");
        }
    }

    /**
     * Layout-tag-to-id table that is never filled, so getLayoutId always returns 0.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}

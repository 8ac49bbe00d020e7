/*
 * Adapts a list of group keys and a map from each key to its DocumentType list for an
 * ExpandableListView. Group rows show the text looked up for the key, an icon chosen from the
 * key's last dot segment and an arrow reflecting expansion; child rows show a readable name for
 * each DocumentType. Both row kinds reuse convertView when given and inflate a layout otherwise.
 * The list and map are held as passed, so every key in the list must be present in the map.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.LinkedHashMap;
import java.util.List;

class IDnowExpandableListAdapter extends BaseExpandableListAdapter {


    private Context context;

    private List<String> expandableListGroup;

    private LinkedHashMap<String, List<DocumentType>> expandableListItems;

    public IDnowExpandableListAdapter(
            Context context,
            List<String> group,
            LinkedHashMap<String, List<DocumentType>> list) {
        this.context = context;
        this.expandableListGroup = group;
        this.expandableListItems = list;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks the group key up in the map and indexes its list; a key missing from the map or an
        // index past the list's end throws.
        return this.expandableListItems.get(this.expandableListGroup.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    private String documentTypeReadable(DocumentType documentType) {
        // Seven known types map to text keys and return the text for that key; any other value
        // falls back to its toString().
        String key = null;
        switch (documentType) {
            case IDCARD:
                key = "idnow.platform.classification.idselection.idtype.v2.idcard";
                break;
            case RESIDENCE_PERMIT:
                key = "idnow.platform.classification.idselection.idtype.v2.residencepermit";
                break;
            case PASSPORT:
                key = "idnow.platform.classification.idselection.idtype.v2.passport";
                break;
            case IDCARD_PAPER:
                key = "idnow.platform.classification.idselection.idtype.v2.idcard.paper";
                break;
            case RESIDENCE_PERMIT_PAPER:
                key = "idnow.platform.classification.idselection.idtype.v2.residencepermit.paper";
                break;
            case DRIVERS_LICENSE_PAPER:
                key = "idnow.platform.classification.idselection.idtype.v2.paperdl";
                break;
            case DRIVERS_LICENSE:
                key = "idnow.platform.classification.idselection.idtype.v2.dl";
                break;
        }

        if (key != null) {
            return IDnowTextData.getTextFromKey(key);
        } else {
            return documentType.toString();
        }
    }

    @Override
    public View getChildView(
            int groupPosition,
            final int childPosition,
            boolean isLastChild,
            View convertView,
            ViewGroup parent) {
        DocumentType listItem = (DocumentType) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater =
                    (LayoutInflater)
                            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.idnow_document_type_item, null);
        }

        // Font and text are set on every bind, since a reused row may still carry another item's
        // content.
        TextView childTitle = (TextView) convertView.findViewById(R.id.item_title);
        IDnowCommonUtils.applyFontByName(context, childTitle, "regular");
        childTitle.setText(documentTypeReadable(listItem));

        LottieAnimationView arrowRight = convertView.findViewById(R.id.arrow);
        // Child rows always show the same arrow that closed groups use.
        arrowRight.setAnimation(R.raw.idnow_static_ic_arrow_left);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.expandableListItems.get(this.expandableListGroup.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.expandableListGroup.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.expandableListGroup.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(
            int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group key doubles as the text key for the label below.
        String listTitle = (String) getGroup((int) groupPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater =
                    (LayoutInflater)
                            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.idnow_document_type_group, null);
        }

        TextView listTitleTextView =
                (TextView) convertView.findViewById(R.id.group_title);
        IDnowCommonUtils.applyFontByName(context, listTitleTextView, "regular");

        LottieAnimationView icon = convertView.findViewById(R.id.icon);
        icon.setAnimation(getResource(listTitle));

        listTitleTextView.setText(IDnowTextData.getTextFromKey(listTitle));
        LottieAnimationView arrow = convertView.findViewById(R.id.arrow);
        // The arrow is chosen on each rebind, so it follows the isExpanded state the list passes
        // in.
        if (isExpanded) {
            arrow.setAnimation(R.raw.idnow_static_ic_arrow_expand);
        } else {
            arrow.setAnimation(R.raw.idnow_static_ic_arrow_left);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child is selectable, which lets the fragment's child click listener fire.
        return true;
    }

    // Picks the group icon from the last segment of the group key
    private int getResource(String groupText) {
        // Only the text after the last dot is compared, exactly: a.b.driver gives driver and the
        // driverlic icon, a key without a dot is compared whole, and any unmatched value such as
        // idcard gets the iddoc icon.
        String docType = groupText.substring(groupText.lastIndexOf(".") + 1);
        if (docType.equals("passport")) {
            return R.raw.idnow_aid_adddoc_passport;
        } else if (docType.equals("driver")) {
            return R.raw.idnow_aid_adddoc_driverlic;
        } else if (docType.equals("permit")) {
            return R.raw.idnow_aid_adddoc_residence;
        } else {
            return R.raw.idnow_aid_adddoc_iddoc;
        }
    }
}

/*
 * Turns a list of dashboard section config objects into typed DashboardSection values, each tagged
 * with a slash-separated path built from its parent path and its own id. Entries missing an id or
 * a type, or whose numeric type matches no component type, are dropped. Multi-tab entries run the
 * same mapping again for every tab, passing the tab path as the parent, so nesting can go to any
 * depth. Each call keeps only the first section for each id, so duplicates are removed within one
 * level, not across tabs.
 */
package ralmeTec.domain.mapper;

import ralmeTec.data.model.config.MyDashboardSectionConfigDto;
import ralmeTec.domain.model.MyDashboardComponentType;
import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.domain.model.all.MyDashboardSectionTab;

import app.device.LayoutInflaterHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.u;

public final class DashboardComponentMapper {

    /**
     * dtos must not be null because the loop walks it. A null parentSectionId marks the top level,
     * where the path is just the id.
     */
    public static ArrayList mapComponents(String parentSectionId, List dtos) {
        ArrayList arrayList = new ArrayList();

        for (Object element : dtos) {
            MyDashboardSectionConfigDto dto = (MyDashboardSectionConfigDto) element;
            // Stays null unless every check below passes, so a bad entry is skipped instead of
            // failing the whole list.
            DashboardSection result = null;
            if (dto != null) {
                String id = dto.getId();
                if (id != null) {
                    Number number = dto.getType();
                    if (number != null) {
                        int typeValue = number.intValue();

                        // An unknown number gives null here, and the entry is then dropped.
                        MyDashboardComponentType type = MyDashboardComponentType.Companion.fromType(typeValue);
                        if (type != null) {
                            // Example: parent "home" and id "promo" give "home/promo"; at the top
                            // level the path is just "promo".
                            String path = parentSectionId != null ? LayoutInflaterHelper.concat(parentSectionId, "/", id) : id;

                            // Every case except MULTI_TABS builds a leaf section from the id and
                            // path alone.
                            switch (type) {
                                case LARGE_CAROUSEL:
                                    result = new DashboardSection.LargeCarousel(id, null, null, path, 62);
                                    break;
                                case ICON_CARD_SLIDER:
                                    result = new DashboardSection.IconCardSlider(id, null, null, path, 62);
                                    break;
                                case ICON_CARD_ACTION:
                                    result = new DashboardSection.IconCardAction(id, null, 0, null, null, null, null, path, 1022);
                                    break;
                                case IMAGE_CARD_WITH_PROGRESS:
                                    result = new DashboardSection.ImageCardWithProgress(id, null, null, path, 62);
                                    break;
                                case FILTERED_TABS_LIST:
                                    result = new DashboardSection.FilteredSection.FilteredTabs(id, null, false, null, null, path, 254);
                                    break;
                                case REWARDS_SLIDER:
                                    result = new DashboardSection.RewardsSlider(id, null, null, path, 62);
                                    break;
                                case QUICK_ACCESS_SLIDER:
                                    result = new DashboardSection.QuickAccessSlider(id, null, null, path, 62);
                                    break;
                                case HEADER_WITH_ICONS:
                                    result = new DashboardSection.HeaderWithIcons(id, null, null, path, 62);
                                    break;
                                case REWARDS_LIST:
                                    result = new DashboardSection.RewardsList(id, null, null, path, 62);
                                    break;
                                case IMAGE_CARD_WITH_PROGRESS_LIST:
                                    result = new DashboardSection.ImageCardWithProgressList(id, null, null, path, 62);
                                    break;
                                case MULTI_TABS:
                                    // A missing tab list yields a MultiTabs section with no tabs
                                    // rather than dropping the entry.
                                    List children = dto.getTabs();
                                    if (children == null) {
                                        children = EmptyList.INSTANCE;
                                    }

                                    ArrayList mappedTabs = new ArrayList(u.s(children, 10));
                                    int i = 0;

                                    // Tab order is kept and the position joins the child path:
                                    // with path "home/promo", section "x" in tab 1 gets
                                    // "home/promo/1/x".
                                    for (Object groupItem : children) {
                                        // Stops with an exception if the int counter has wrapped
                                        // to a negative tab index.
                                        int index = i++;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        // Each tab entry must itself be a list of section config
                                        // objects, or the cast fails.
                                        List sectionDtos = (List) groupItem;
                                        // Each tab's sections are nested under "<path>/<tab index>"
                                        MyDashboardSectionTab tab = new MyDashboardSectionTab(
                                                DashboardComponentMapper.mapComponents(path + "/" + index, sectionDtos), 3);

                                        mappedTabs.add(tab);
                                    }

                                    result = new DashboardSection.MultiTabs(id, null, (List) mappedTabs, null, path, 238);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }

            if (result != null) {
                arrayList.add(result);
            }
        }

        // Removes repeated ids while keeping the order of first appearance: for ids a, b, a the
        // result holds the first a, then b.
        HashSet seenIds = new HashSet();
        ArrayList uniqueList = new ArrayList();

        for (Object item : arrayList) {
            DashboardSection section = (DashboardSection) item;
            String id = section.getId();
            // HashSet.add returns false for an id already seen, so later sections with that id are
            // skipped.
            if (seenIds.add(id)) {
                uniqueList.add(section);
            }
        }
        return uniqueList;
    }
}

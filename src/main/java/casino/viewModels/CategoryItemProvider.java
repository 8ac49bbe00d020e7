/*
 * Zero-argument function whose result depends on which constructor built it. The category
 * constructor sets mode 0 and yields an open-category destination for that category and position.
 * The layout constructor sets mode 1 and yields a boolean.
 */
package casino.viewModels;

import com.selrinix.casino.model.CasinoCategory;

import gr.valdelor.sportsbook.enums.TableLayoutType;

import kotlin.jvm.functions.Function0;

public final class CategoryItemProvider implements Function0 {
    /**
     * Fixed by the constructor: 0 for a category source and 1 for a layout type source.
     */
    public final int mode;
    public final int position;
    public final Object source;

    public CategoryItemProvider(int position, TableLayoutType layoutType) {
        this.mode = 1;
        this.position = position;
        this.source = layoutType;
    }

    public CategoryItemProvider(CasinoCategory category, int position) {
        this.mode = 0;
        this.source = category;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CasinoCategory category = (CasinoCategory) source;
                return new CategoryNavigation.Destination.OpenCategory(category, position);
            }
            default: {
                TableLayoutType layoutType = (TableLayoutType) source;
                // True only for position 2 together with RACE_MARKET_LAYOUT. For example, position
                // 3 with that layout returns false.
                return position == 2 && layoutType == TableLayoutType.RACE_MARKET_LAYOUT;
            }
        }
    }
}

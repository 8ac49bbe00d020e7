package com.raltefen.kds.brand;

import com.raltefen.kds.globals.GlobalColors;

/**
 * Brand palette; most entries copy a GlobalColors value and some alias an earlier brand entry.
 */
public final class BrandColors {
    public static final long brandColor01;
    public static final long brandColor02;
    public static final long brandColor03;
    public static final long brandColor04;
    public static final long brandColor05;
    public static final long brandColor06;
    public static final long brandColor07;
    public static final long brandColor08;
    public static final long brandColor09;
    public static final long brandColor10;
    public static final long brandColor11;
    public static final long brandColor12;
    public static final long brandColor13;
    public static final long brandColor14;
    public static final long brandColor15;
    public static final long brandColor16;
    public static final long brandColor17;
    public static final long brandColor18;
    public static final long brandColor19;
    public static final long brandColor20;
    public static final long brandColor21;
    public static final long brandColor22;
    public static final long brandColor23;
    public static final long brandColor24;
    public static final long brandColor25;
    public static final long brandColor26;
    public static final long brandColor27;
    public static final long brandColor28;
    public static final long brandColor29;
    public static final long brandColor30;
    public static final long brandColor31;
    public static final long brandColor32;
    public static final long brandColor33;
    public static final long brandColor34;
    public static final long brandColor35;
    public static final long brandColor36;
    public static final long brandColor37;
    public static final long brandColor38;
    public static final long brandColor39;
    public static final long brandColor40;
    public static final long brandColor41;
    public static final long brandColor42;
    public static final long brandColor43;
    public static final long brandColor44;
    public static final long brandColor45;
    public static final long brandColor46;
    public static final long brandColor47;
    public static final long brandColor48;
    public static final long brandColor49;
    public static final long brandColor50;
    public static final long brandColor51;
    public static final long brandColor52;
    public static final long brandColor53;
    public static final long brandColor54;
    public static final long brandColor55;

    static {
        brandColor01 = GlobalColors.color01;
        brandColor02 = GlobalColors.color02;
        brandColor03 = GlobalColors.color03;
        brandColor04 = GlobalColors.color04;
        brandColor05 = GlobalColors.color05;
        brandColor06 = GlobalColors.color06;
        brandColor07 = GlobalColors.color07;
        brandColor08 = GlobalColors.color08;
        // 09 to 11 repeat 03 to 05, so changing those global colors changes both sets.
        brandColor09 = brandColor03;
        brandColor10 = brandColor04;
        brandColor11 = brandColor05;
        brandColor12 = GlobalColors.color12;
        brandColor13 = GlobalColors.color13;
        brandColor14 = GlobalColors.color14;
        brandColor15 = GlobalColors.color15;
        brandColor16 = GlobalColors.color16;
        brandColor17 = GlobalColors.color17;
        brandColor18 = GlobalColors.color18;
        // 19 to 24 repeat 13 to 18 one for one.
        brandColor19 = brandColor13;
        brandColor20 = brandColor14;
        brandColor21 = brandColor15;
        brandColor22 = brandColor16;
        brandColor23 = brandColor17;
        brandColor24 = brandColor18;
        brandColor25 = GlobalColors.color25;
        brandColor26 = GlobalColors.color26;
        brandColor27 = GlobalColors.color27;
        brandColor28 = GlobalColors.color28;
        brandColor29 = GlobalColors.color29;
        brandColor30 = GlobalColors.color30;
        brandColor31 = GlobalColors.color31;
        brandColor32 = GlobalColors.color32;
        brandColor33 = GlobalColors.color33;
        brandColor34 = GlobalColors.color34;
        brandColor35 = GlobalColors.color35;
        brandColor36 = GlobalColors.color36;
        brandColor37 = GlobalColors.color37;
        brandColor38 = GlobalColors.color38;
        brandColor39 = GlobalColors.color39;
        brandColor40 = GlobalColors.color40;
        brandColor41 = GlobalColors.color41;
        brandColor42 = GlobalColors.color42;
        brandColor43 = GlobalColors.color43;
        brandColor44 = GlobalColors.color44;
        brandColor45 = GlobalColors.color45;
        brandColor46 = GlobalColors.color46;
        brandColor47 = GlobalColors.color47;
        brandColor48 = GlobalColors.color48;
        brandColor49 = GlobalColors.color49;
        brandColor50 = GlobalColors.color50;
        // 51, 52, 53 and 55 alias 30, 27, 22 and 50; they have no GlobalColors entry of their own.
        brandColor51 = brandColor30;
        brandColor52 = brandColor27;
        brandColor53 = brandColor22;
        brandColor54 = GlobalColors.color54;
        brandColor55 = brandColor50;
    }
}

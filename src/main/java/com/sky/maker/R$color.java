package com.sky.maker;

/**
 * These are color resource IDs of type 0x06, not ARGB values. R$color.red is 0x7f060007, which an
 * ARGB setter would read as alpha 0x7f. Resolve the ID through Resources first.
 */
public final class R$color {
    public static final int baoshai=0x7f060010;
    public static final int bg=0x7f060000;
    public static final int big_pic_bg=0x7f06000a;
    public static final int black=0x7f060002;
    public static final int blue=0x7f060008;
    public static final int blue2=0x7f06000e;
    public static final int ding_tv=0x7f06000d;
    public static final int gray=0x7f060003;
    public static final int gray2=0x7f060004;
    public static final int gray3=0x7f060006;
    public static final int jingpin=0x7f060011;
    public static final int no_data=0x7f06000b;
    public static final int no_oauth_bg=0x7f06000c;
    public static final int radiobutton_textview=0x7f060012;
    public static final int red=0x7f060007;
    public static final int shenhe_ing=0x7f06000f;
    public static final int sliver=0x7f060005;
    public static final int text_num_gray=0x7f060009;
    public static final int textview=0x7f060013;
    public static final int white=0x7f060001;
}

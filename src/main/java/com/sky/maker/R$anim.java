package com.sky.maker;

/**
 * Animation resource IDs: 0x7f is the app package, 0x04 the anim type, and the low 16 bits are the
 * entry index. Entries run from 0x0000 to 0x0014, so there are 21 animations.
 */
public final class R$anim {
    public static final int animation=0x7f040000;
    public static final int category_enter=0x7f040001;
    public static final int category_out=0x7f040002;
    public static final int fade=0x7f040003;
    public static final int layout_grid_anim=0x7f040004;
    public static final int linear_interpolator=0x7f040005;
    public static final int menu_enter=0x7f040006;
    public static final int menu_out=0x7f040007;
    public static final int popup_enter=0x7f040008;
    public static final int popup_out=0x7f040009;
    public static final int progress_bar_small=0x7f04000a;
    public static final int rotate_down=0x7f04000b;
    public static final int rotate_up=0x7f04000c;
    public static final int round_progress_bar_blue_1=0x7f04000d;
    public static final int round_progress_bar_blue_small=0x7f04000e;
    public static final int search_layout_enter=0x7f04000f;
    public static final int title_enter=0x7f040010;
    public static final int title_out=0x7f040011;
    public static final int translate=0x7f040012;
    public static final int umeng_share_popup_enter=0x7f040013;
    public static final int umeng_share_popup_exit=0x7f040014;
}

package com.sky.maker;

/**
 * Style IDs of type 0x09, 11 entries. Pass them to setTheme or a Dialog constructor; they never
 * work as layouts.
 */
public final class R$style {
    public static final int InfoPopAnimation=0x7f090009;
    public static final int NoTitle_FullScreen=0x7f090002;
    public static final int Theme_IOSched=0x7f09000a;
    public static final int buttonSize_Dialog=0x7f090004;
    public static final int button_style=0x7f090000;
    public static final int dialog=0x7f090003;
    public static final int enter_offline_dialog_style=0x7f090008;
    public static final int menu_rediobutton_style=0x7f090005;
    public static final int sty_people_radioButton=0x7f090006;
    public static final int sty_work_grid_text_small=0x7f090007;
    public static final int title_style=0x7f090001;
}

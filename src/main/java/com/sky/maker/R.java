package com.sky.maker;

public final class R {
    /**
     * Animation resource IDs: 0x7f is the app package, 0x04 the anim type, and the low 16 bits are the
     * entry index. Entries run from 0x0000 to 0x0019, so there are 26 animations.
     */
    public static final class anim {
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
        public static final int push_down_in=0x7f040015;
        public static final int push_up_out=0x7f040016;
        public static final int slide_in=0x7f040017;
        public static final int slide_out=0x7f040018;
        public static final int splash=0x7f040019;
    }

    /**
     * Array IDs use type 0x05. Indices do not follow name order here: comic_type_name is entry 0 and
     * UMgenderList is entry 5.
     */
    public static final class array {
        public static final int UMageList=0x7f050004;
        public static final int UMgenderList=0x7f050005;
        public static final int category_count=0x7f050003;
        public static final int category_name=0x7f050002;
        public static final int comic_type=0x7f050001;
        public static final int comic_type_name=0x7f050000;
        public static final int types_label=0x7f050006;
        public static final int types_value=0x7f050007;
    }

    /**
     * There are no attribute entries, so any R.attr field reference fails to compile.
     */
    public static final class attr {
    }

    /**
     * These are color resource IDs of type 0x06, not ARGB values. R.color.red is 0x7f060007, which an
     * ARGB setter would read as alpha 0x7f. Resolve the ID through Resources first.
     */
    public static final class color {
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
        public static final int MAKE_STATE_DONE=0x7f060014;
        public static final int MAKE_STATE_DRAFT=0x7f060015;
        public static final int MAKE_STATE_OLD=0x7f060016;
        public static final int MAKE_STATE_SHARED=0x7f060017;
    }

    /**
     * These are dimension IDs of type 0x07, not pixel sizes. Resolve them through Resources to get a
     * size.
     */
    public static final class dimen {
        public static final int updatebar_content_height=0x7f070000;
        public static final int updatebar_height=0x7f070001;
        public static final int updatebar_padding=0x7f070002;
        public static final int common_margin=0x7f070003;
    }

    /**
     * Drawable IDs: 0x7f package, 0x02 type, then the entry index. The indices rise in ASCII name
     * order from 0x0000 (add_panel) to 0x015c (work_image_bg), then again from 0x015d (arrow) to
     * 0x016e (toast_icon), which is 367 entries. Each field is a
     * compile-time constant, so javac copies the number into every class that uses it. A changed value
     * reaches only the callers that are recompiled.
     */
    public static final class drawable {
        /**
         * Because indices follow sorted names, adding or renaming any drawable moves every later
         * index. Refer to a drawable by its field, never by a stored number. An ID written to storage
         * may name a different image after the resources change.
         */
        public static final int add_panel=0x7f020000;
        public static final int add_panel_pressed=0x7f020001;
        /**
         * A selector sits next to its normal and pressed images only through sorting: add_panel is
         * 0x00, add_panel_pressed 0x01 and add_panel_selector 0x02. Each is a separate ID, and nothing
         * here links them.
         */
        public static final int add_panel_selector=0x7f020002;
        public static final int add_work=0x7f020003;
        public static final int addbg=0x7f020004;
        public static final int alertdilog_boder=0x7f020005;
        public static final int app_loading_1_small=0x7f020006;
        public static final int arrow_down=0x7f020007;
        public static final int arrow_up=0x7f020008;
        public static final int bad_nor=0x7f020009;
        public static final int bad_pressed=0x7f02000a;
        public static final int baoshai_normal=0x7f02000b;
        public static final int baoshai_pressed=0x7f02000c;
        public static final int bar_bottom=0x7f02000d;
        public static final int barline=0x7f02000e;
        public static final int bg_content=0x7f02000f;
        public static final int bg_delwords=0x7f020010;
        public static final int bg_delwords_nor=0x7f020011;
        public static final int bg_delwords_sel=0x7f020012;
        public static final int bgline=0x7f020013;
        /**
         * R.id.bookmark (0x7f0b0064) shares this name but not this value, because the type bytes 0x02
         * and 0x0b keep them apart. Java accepts either one wherever an int is expected.
         */
        public static final int bookmark=0x7f020014;
        public static final int bookmark_button_normal=0x7f020015;
        public static final int bookmark_button_pressed=0x7f020016;
        public static final int bookmark_button_selector=0x7f020017;
        public static final int bookmark_pressed=0x7f020018;
        public static final int bookmark_selected=0x7f020019;
        public static final int bookmark_selector=0x7f02001a;
        public static final int bookmark_title=0x7f02001b;
        public static final int bookmark_title_pressed=0x7f02001c;
        public static final int bookmark_title_selector=0x7f02001d;
        public static final int botton_switcher_expanded_background_1=0x7f02001e;
        public static final int botton_switcher_expanded_background_2=0x7f02001f;
        public static final int btn_feedbackbg_selector=0x7f020020;
        public static final int btn_search_nor=0x7f020021;
        public static final int btn_search_press=0x7f020022;
        public static final int btn_search_selector=0x7f020023;
        public static final int btn_setting_selector=0x7f020024;
        public static final int btn_titlebackbg_selector=0x7f020025;
        public static final int btn_top=0x7f020026;
        public static final int button_cai_selector=0x7f020027;
        public static final int button_collect_selector=0x7f020028;
        public static final int button_delpic_selector=0x7f020029;
        public static final int button_ding_selector=0x7f02002a;
        public static final int button_exitdialog_selector=0x7f02002b;
        public static final int button_normal=0x7f02002c;
        public static final int button_power_selector=0x7f02002d;
        public static final int button_pressed=0x7f02002e;
        public static final int button_selector=0x7f02002f;
        public static final int button_share_selector=0x7f020030;
        public static final int button_square_normal=0x7f020031;
        public static final int button_square_pressed=0x7f020032;
        public static final int cai_selector=0x7f020033;
        public static final int category_bg=0x7f020034;
        public static final int category_bg_pressed=0x7f020035;
        public static final int category_bg_selector=0x7f020036;
        public static final int category_list_bg=0x7f020037;
        public static final int change_comic_type_bg=0x7f020038;
        public static final int clock=0x7f020039;
        public static final int close=0x7f02003a;
        public static final int collect=0x7f02003b;
        public static final int collect_normal=0x7f02003c;
        public static final int collect_press=0x7f02003d;
        /**
         * color_0 is a drawable of its own and sits just before color_0_normal. From there the normal
         * images step by two: color_N_normal is 0x7f02003f + 2N, so N = 5 gives 0x7f020049. This holds
         * only while no new name sorts in between.
         */
        public static final int color_0=0x7f02003e;
        public static final int color_0_normal=0x7f02003f;
        public static final int color_0_pressed=0x7f020040;
        public static final int color_1_normal=0x7f020041;
        public static final int color_1_pressed=0x7f020042;
        public static final int color_2_normal=0x7f020043;
        public static final int color_2_pressed=0x7f020044;
        public static final int color_3_normal=0x7f020045;
        public static final int color_3_pressed=0x7f020046;
        public static final int color_4_normal=0x7f020047;
        public static final int color_4_pressed=0x7f020048;
        public static final int color_5_normal=0x7f020049;
        public static final int color_5_pressed=0x7f02004a;
        public static final int color_bg=0x7f02004b;
        public static final int color_btn=0x7f02004c;
        /**
         * color_selector_0 to color_selector_5 are consecutive, 0x4d to 0x52, so the first one plus N
         * reaches each for N from 0 to 5. Any new name sorting among them breaks that.
         */
        public static final int color_selector_0=0x7f02004d;
        public static final int color_selector_1=0x7f02004e;
        public static final int color_selector_2=0x7f02004f;
        public static final int color_selector_3=0x7f020050;
        public static final int color_selector_4=0x7f020051;
        public static final int color_selector_5=0x7f020052;
        public static final int color_switch_selector=0x7f020053;
        public static final int comment=0x7f020054;
        public static final int comment1=0x7f020055;
        public static final int comment_bg=0x7f020056;
        public static final int defaultportrait=0x7f020057;
        public static final int del_btn_selector=0x7f020058;
        public static final int del_pic=0x7f020059;
        public static final int del_pic_normal=0x7f02005a;
        public static final int del_pic_press=0x7f02005b;
        public static final int delete_btn_selector=0x7f02005c;
        public static final int delete_button_normal=0x7f02005d;
        public static final int delete_button_pressed=0x7f02005e;
        public static final int dialog_icon=0x7f02005f;
        public static final int ding_normal=0x7f020060;
        public static final int ding_press=0x7f020061;
        public static final int divider_horizontal_timeline=0x7f020062;
        public static final int done=0x7f020063;
        public static final int down_normal=0x7f020064;
        public static final int download_item_normal=0x7f020065;
        public static final int download_item_pressed=0x7f020066;
        public static final int download_item_selector=0x7f020067;
        public static final int edit=0x7f020068;
        public static final int editbk=0x7f020069;
        public static final int eraser=0x7f02006a;
        public static final int eraser_normal=0x7f02006b;
        public static final int eraser_pressed=0x7f02006c;
        public static final int eraser_selector=0x7f02006d;
        public static final int exchange_button_cancel=0x7f02006e;
        public static final int exchange_button_cancel_click=0x7f02006f;
        public static final int exchange_button_download=0x7f020070;
        public static final int exchange_button_download_click=0x7f020071;
        public static final int exchange_darkbg=0x7f020072;
        public static final int exitdialog_normal=0x7f020073;
        public static final int exitdialog_press=0x7f020074;
        public static final int face_loading=0x7f020075;
        public static final int fengexian=0x7f020076;
        public static final int grid_background=0x7f020077;
        public static final int grid_background_clicked=0x7f020078;
        public static final int grid_item_pressed=0x7f020079;
        public static final int grid_item_selector=0x7f02007a;
        public static final int hand=0x7f02007b;
        public static final int hand_normal=0x7f02007c;
        public static final int hand_pressed=0x7f02007d;
        public static final int hand_selector=0x7f02007e;
        /**
         * help1 to help5 take consecutive indices 0x7f to 0x83.
         */
        public static final int help1=0x7f02007f;
        public static final int help2=0x7f020080;
        public static final int help3=0x7f020081;
        public static final int help4=0x7f020082;
        public static final int help5=0x7f020083;
        public static final int ic_pulltorefresh_arrow=0x7f020084;
        public static final int icon=0x7f020085;
        public static final int icon_2=0x7f020086;
        public static final int icon_close=0x7f020087;
        public static final int icon_delwords=0x7f020088;
        public static final int icon_news=0x7f020089;
        public static final int image_bg=0x7f02008a;
        public static final int image_menu=0x7f02008b;
        public static final int image_remove=0x7f02008c;
        public static final int image_scale=0x7f02008d;
        public static final int index_edit=0x7f02008e;
        public static final int item_even_selector=0x7f02008f;
        public static final int item_odd_selector=0x7f020090;
        public static final int layoutfoot=0x7f020091;
        public static final int layouthead=0x7f020092;
        public static final int light_power_false=0x7f020093;
        public static final int light_power_true=0x7f020094;
        public static final int line=0x7f020095;
        public static final int line_normal=0x7f020096;
        public static final int line_pressed=0x7f020097;
        public static final int line_selector=0x7f020098;
        public static final int line_v=0x7f020099;
        public static final int list_item_bg=0x7f02009a;
        public static final int listviewbg=0x7f02009b;
        /**
         * load1 to load6 take consecutive indices 0x9c to 0xa1. In this name order a load10 would fall
         * between load1 and load2 and push the later ones up. Any arithmetic across them holds only
         * while the set is unchanged.
         */
        public static final int load1=0x7f02009c;
        public static final int load2=0x7f02009d;
        public static final int load3=0x7f02009e;
        public static final int load4=0x7f02009f;
        public static final int load5=0x7f0200a0;
        public static final int load6=0x7f0200a1;
        public static final int load_bg=0x7f0200a2;
        public static final int load_close_bg=0x7f0200a3;
        public static final int loading_small=0x7f0200a4;
        public static final int loading_small_v=0x7f0200a5;
        public static final int maker_back=0x7f0200a6;
        public static final int maker_back_pressed=0x7f0200a7;
        public static final int maker_back_selector=0x7f0200a8;
        public static final int menu_bar=0x7f0200a9;
        public static final int menu_layout=0x7f0200aa;
        public static final int nav_back=0x7f0200ab;
        public static final int navbarbg=0x7f0200ac;
        public static final int net_error_bg=0x7f0200ad;
        public static final int new_normal=0x7f0200ae;
        public static final int new_press=0x7f0200af;
        public static final int off_btn=0x7f0200b0;
        public static final int offline_btn_selector=0x7f0200b1;
        public static final int on_btn=0x7f0200b2;
        public static final int padlock=0x7f0200b3;
        /**
         * Each pen_N has three entries (normal, pressed, selector), so pen_N_normal is 0x7f0200b4 +
         * 3N; N = 5 gives 0x7f0200c3. This holds only while no other name sorts inside a group.
         */
        public static final int pen_0_normal=0x7f0200b4;
        public static final int pen_0_pressed=0x7f0200b5;
        public static final int pen_0_selector=0x7f0200b6;
        public static final int pen_1_normal=0x7f0200b7;
        public static final int pen_1_pressed=0x7f0200b8;
        public static final int pen_1_selector=0x7f0200b9;
        public static final int pen_2_normal=0x7f0200ba;
        public static final int pen_2_pressed=0x7f0200bb;
        public static final int pen_2_selector=0x7f0200bc;
        public static final int pen_3_normal=0x7f0200bd;
        public static final int pen_3_pressed=0x7f0200be;
        public static final int pen_3_selector=0x7f0200bf;
        public static final int pen_4_normal=0x7f0200c0;
        public static final int pen_4_pressed=0x7f0200c1;
        public static final int pen_4_selector=0x7f0200c2;
        public static final int pen_5_normal=0x7f0200c3;
        public static final int pen_5_pressed=0x7f0200c4;
        public static final int pen_5_selector=0x7f0200c5;
        public static final int pencil=0x7f0200c6;
        public static final int pencil_normal=0x7f0200c7;
        public static final int pencil_pressed=0x7f0200c8;
        public static final int pencil_selector=0x7f0200c9;
        public static final int people_normal=0x7f0200ca;
        public static final int people_pressed=0x7f0200cb;
        public static final int people_radio_button_pressed=0x7f0200cc;
        public static final int people_tab_selector=0x7f0200cd;
        public static final int people_title_bg=0x7f0200ce;
        public static final int pic_bar=0x7f0200cf;
        public static final int pop_pressed=0x7f0200d0;
        public static final int pop_selector=0x7f0200d1;
        public static final int popul_bg=0x7f0200d2;
        public static final int refreshbt=0x7f0200d3;
        public static final int remove_2=0x7f0200d4;
        public static final int remove_pandel=0x7f0200d5;
        public static final int remove_pandel_pressed=0x7f0200d6;
        public static final int remove_panel_selector=0x7f0200d7;
        public static final int return_normal=0x7f0200d8;
        public static final int return_press=0x7f0200d9;
        public static final int save=0x7f0200da;
        public static final int save_normal=0x7f0200db;
        public static final int save_pressed=0x7f0200dc;
        public static final int save_selector=0x7f0200dd;
        public static final int search_bg=0x7f0200de;
        public static final int search_selector=0x7f0200df;
        public static final int search_title_btn=0x7f0200e0;
        public static final int select_normal=0x7f0200e1;
        public static final int select_pressed=0x7f0200e2;
        public static final int select_selector=0x7f0200e3;
        public static final int seting_normal=0x7f0200e4;
        public static final int seting_press=0x7f0200e5;
        public static final int share_btn_normal=0x7f0200e6;
        public static final int share_btn_pressed=0x7f0200e7;
        public static final int share_btn_selector=0x7f0200e8;
        public static final int share_normal=0x7f0200e9;
        public static final int share_press=0x7f0200ea;
        public static final int show_updata_count=0x7f0200eb;
        public static final int star_normal=0x7f0200ec;
        public static final int star_press=0x7f0200ed;
        /**
         * The t_ suffixes jump (03, then 39), but the indices do not: t_03 is 0xf0 and t_39 is 0xf1,
         * so the suffix is not an offset. t_44_2 lands between t_44 and t_45 by name order.
         */
        public static final int t_01=0x7f0200ee;
        public static final int t_02=0x7f0200ef;
        public static final int t_03=0x7f0200f0;
        public static final int t_39=0x7f0200f1;
        public static final int t_44=0x7f0200f2;
        public static final int t_44_2=0x7f0200f3;
        public static final int t_45=0x7f0200f4;
        public static final int tab_baoshai_selector=0x7f0200f5;
        public static final int tab_bg_press=0x7f0200f6;
        public static final int tab_new=0x7f0200f7;
        public static final int tab_new_bg_selector=0x7f0200f8;
        public static final int tab_people_selector=0x7f0200f9;
        public static final int tab_selector=0x7f0200fa;
        public static final int tab_setting_selector=0x7f0200fb;
        public static final int tab_start_selector=0x7f0200fc;
        public static final int text=0x7f0200fd;
        public static final int text_normal=0x7f0200fe;
        public static final int text_pressed=0x7f0200ff;
        public static final int text_selector=0x7f020100;
        public static final int title_bg=0x7f020101;
        public static final int title_button=0x7f020102;
        public static final int title_button_left=0x7f020103;
        public static final int title_press_selector=0x7f020104;
        public static final int title_pressed_right=0x7f020105;
        public static final int title_right=0x7f020106;
        public static final int title_tag_down=0x7f020107;
        public static final int title_tag_up=0x7f020108;
        public static final int toolbar_bg=0x7f020109;
        public static final int transmit=0x7f02010a;
        /**
         * The umeng_analyse_ and umeng_fb_ families repeat names such as list_item, point_new and
         * see_list_normal under different IDs. The prefix picks the set, and using one in place of the
         * other still compiles.
         */
        public static final int umeng_analyse_blank_selector=0x7f02010b;
        public static final int umeng_analyse_bottom_banner=0x7f02010c;
        public static final int umeng_analyse_dev_bubble=0x7f02010d;
        public static final int umeng_analyse_feedback_bar_bg=0x7f02010e;
        public static final int umeng_analyse_feedback_list_item=0x7f02010f;
        public static final int umeng_analyse_feedback_list_item_pressed=0x7f020110;
        public static final int umeng_analyse_feedback_list_item_selector=0x7f020111;
        public static final int umeng_analyse_gradient_green=0x7f020112;
        public static final int umeng_analyse_gradient_orange=0x7f020113;
        public static final int umeng_analyse_gray_frame=0x7f020114;
        public static final int umeng_analyse_point_new=0x7f020115;
        public static final int umeng_analyse_point_normal=0x7f020116;
        public static final int umeng_analyse_see_list_normal=0x7f020117;
        public static final int umeng_analyse_see_list_pressed=0x7f020118;
        public static final int umeng_analyse_see_list_selector=0x7f020119;
        public static final int umeng_analyse_submit_selector=0x7f02011a;
        public static final int umeng_analyse_top_banner=0x7f02011b;
        public static final int umeng_analyse_user_bubble=0x7f02011c;
        public static final int umeng_analyse_write_feedback_normal=0x7f02011d;
        public static final int umeng_analyse_write_feedback_pressed=0x7f02011e;
        public static final int umeng_analyse_write_feedback_selector=0x7f02011f;
        public static final int umeng_fb_bar_bg=0x7f020120;
        public static final int umeng_fb_blank_selector=0x7f020121;
        public static final int umeng_fb_bottom_banner=0x7f020122;
        public static final int umeng_fb_dev_bubble=0x7f020123;
        public static final int umeng_fb_gradient_green=0x7f020124;
        public static final int umeng_fb_gradient_orange=0x7f020125;
        public static final int umeng_fb_gray_frame=0x7f020126;
        public static final int umeng_fb_list_item=0x7f020127;
        public static final int umeng_fb_list_item_pressed=0x7f020128;
        public static final int umeng_fb_list_item_selector=0x7f020129;
        public static final int umeng_fb_point_new=0x7f02012a;
        public static final int umeng_fb_point_normal=0x7f02012b;
        public static final int umeng_fb_see_list_normal=0x7f02012c;
        public static final int umeng_fb_see_list_pressed=0x7f02012d;
        public static final int umeng_fb_see_list_selector=0x7f02012e;
        public static final int umeng_fb_statusbar_icon=0x7f02012f;
        public static final int umeng_fb_submit_selector=0x7f020130;
        public static final int umeng_fb_top_banner=0x7f020131;
        public static final int umeng_fb_user_bubble=0x7f020132;
        public static final int umeng_fb_write_normal=0x7f020133;
        public static final int umeng_fb_write_pressed=0x7f020134;
        public static final int umeng_fb_write_selector=0x7f020135;
        public static final int umeng_share_bg_gridview=0x7f020136;
        public static final int umeng_share_bg_shareitem=0x7f020137;
        public static final int umeng_share_bg_shareitem_nor=0x7f020138;
        public static final int umeng_share_bg_shareitem_sel=0x7f020139;
        public static final int umeng_share_bg_shareto=0x7f02013a;
        /**
         * umeng_share_face_01 to _12 run from 0x13b to 0x146. The zero padding keeps name order equal
         * to numeric order, so _10 to _12 come after _09 rather than after _01.
         */
        public static final int umeng_share_face_01=0x7f02013b;
        public static final int umeng_share_face_02=0x7f02013c;
        public static final int umeng_share_face_03=0x7f02013d;
        public static final int umeng_share_face_04=0x7f02013e;
        public static final int umeng_share_face_05=0x7f02013f;
        public static final int umeng_share_face_06=0x7f020140;
        public static final int umeng_share_face_07=0x7f020141;
        public static final int umeng_share_face_08=0x7f020142;
        public static final int umeng_share_face_09=0x7f020143;
        public static final int umeng_share_face_10=0x7f020144;
        public static final int umeng_share_face_11=0x7f020145;
        public static final int umeng_share_face_12=0x7f020146;
        public static final int umeng_share_gridview_item=0x7f020147;
        public static final int umeng_share_gridview_item_sel=0x7f020148;
        public static final int umeng_share_logo_renren=0x7f020149;
        public static final int umeng_share_logo_sina=0x7f02014a;
        public static final int umeng_share_logo_tenc=0x7f02014b;
        public static final int umeng_share_send=0x7f02014c;
        public static final int umeng_share_send_button_nor=0x7f02014d;
        public static final int umeng_share_send_button_sel=0x7f02014e;
        public static final int umeng_share_shareto_stroke=0x7f02014f;
        public static final int umeng_share_shareto_title=0x7f020150;
        public static final int umeng_share_update_bottom=0x7f020151;
        public static final int umeng_share_update_button=0x7f020152;
        public static final int umeng_share_update_button_nor=0x7f020153;
        public static final int umeng_share_update_button_sel=0x7f020154;
        public static final int umeng_share_update_main=0x7f020155;
        public static final int up=0x7f020156;
        public static final int white_btn=0x7f020157;
        public static final int width_btn=0x7f020158;
        public static final int windowbg=0x7f020159;
        /**
         * The first name-ordered run ends with work_image_bg at 0x015c = 348; the second starts
         * with arrow at 0x015d.
         */
        public static final int work_grid_image_bg=0x7f02015a;
        public static final int work_icon_bg=0x7f02015b;
        public static final int work_image_bg=0x7f02015c;
        public static final int arrow=0x7f02015d;
        public static final int bg_edit_thumb=0x7f02015e;
        public static final int bookmark_selected_icon=0x7f02015f;
        public static final int bookmark_unselected_icon=0x7f020160;
        public static final int btn_list_normal=0x7f020161;
        public static final int btn_list_select=0x7f020162;
        public static final int ic_loading=0x7f020163;
        public static final int make_icon=0x7f020164;
        public static final int slipbutton_public_bg=0x7f020165;
        public static final int slipbutton_public_mask=0x7f020166;
        public static final int slipbutton_public_slip=0x7f020167;
        public static final int stub=0x7f020168;
        public static final int tab_collection_v=0x7f020169;
        public static final int tab_make_v=0x7f02016a;
        public static final int tab_newest_v=0x7f02016b;
        public static final int tab_setting_v=0x7f02016c;
        public static final int tab_system_v=0x7f02016d;
        public static final int toast_icon=0x7f02016e;
    }

    /**
     * View IDs: 0x7f package, 0x0b type, then the entry index, from 0x0000 (title_layout) to 0x01b7
     * (yellow_color), 440 in all. Unlike the drawable table, index order here does not follow name
     * order, so neighbours in this list are usually not neighbouring numbers.
     */
    public static final class id {
        public static final int Setting_ls=0x7f0b00a2;
        public static final int add_pandel=0x7f0b0081;
        public static final int add_work_text=0x7f0b005a;
        public static final int animation_view=0x7f0b0057;
        /**
         * app, appIcon, progress_text, notification, description and progress_bar (0xe5 to 0xea)
         * repeat the umeng_ names without a prefix and have no title entry. Each is distinct from
         * every prefixed ID.
         */
        public static final int app=0x7f0b00e5;
        public static final int appIcon=0x7f0b00e6;
        public static final int back=0x7f0b0080;
        public static final int background=0x7f0b0115;
        public static final int bold=0x7f0b0049;
        public static final int bookmark=0x7f0b0064;
        public static final int bookmark_title=0x7f0b0063;
        public static final int bottom=0x7f0b0119;
        public static final int btn=0x7f0b010f;
        public static final int btnClose=0x7f0b00ac;
        public static final int btnFaces=0x7f0b011d;
        public static final int btnFrom=0x7f0b011f;
        public static final int btnSend=0x7f0b00ad;
        public static final int btnToRenR=0x7f0b0113;
        public static final int btnToSina=0x7f0b0111;
        public static final int btnToTenc=0x7f0b010e;
        public static final int btnTopic=0x7f0b011e;
        public static final int btn_cancle=0x7f0b0045;
        public static final int btn_ok=0x7f0b0044;
        public static final int cai_layout=0x7f0b001e;
        public static final int cai_tv=0x7f0b001f;
        public static final int category=0x7f0b0030;
        public static final int category_radiogroup=0x7f0b0068;
        public static final int clear=0x7f0b012f;
        /**
         * close is also a drawable (0x7f02003a) and a string (0x7f080022). Passing either of those to
         * findViewById compiles, but their type bytes 0x02 and 0x08 match no value in this table.
         */
        public static final int close=0x7f0b0027;
        public static final int closesharapp=0x7f0b00b9;
        public static final int collect_layout=0x7f0b0065;
        public static final int collect_list=0x7f0b002e;
        public static final int collect_load_layout=0x7f0b002d;
        public static final int collect_tv=0x7f0b0066;
        public static final int collect_view=0x7f0b006b;
        /**
         * color_0 to color_5 are consecutive, 0x90 to 0x95, so color_3 - color_0 = 3. color_radiogroup
         * (0x8f) and pen_radiogroup (0x96) sit just outside this run.
         */
        public static final int color_0=0x7f0b0090;
        public static final int color_1=0x7f0b0091;
        public static final int color_2=0x7f0b0092;
        public static final int color_3=0x7f0b0093;
        public static final int color_4=0x7f0b0094;
        public static final int color_5=0x7f0b0095;
        public static final int color_layout=0x7f0b008d;
        public static final int color_layout_close=0x7f0b008e;
        public static final int color_radiogroup=0x7f0b008f;
        public static final int color_toggle_btn=0x7f0b009d;
        public static final int comic_type_listview=0x7f0b0031;
        public static final int comment_listView=0x7f0b0033;
        public static final int common_title=0x7f0b0039;
        public static final int content=0x7f0b0018;
        public static final int description=0x7f0b00e9;
        public static final int dialog=0x7f0b0038;
        public static final int dialog_exit_cancel=0x7f0b0025;
        public static final int dialog_exit_sucess=0x7f0b0024;
        public static final int dialog_id=0x7f0b0023;
        public static final int ding_layout=0x7f0b001b;
        public static final int ding_tv=0x7f0b001c;
        public static final int download_listview=0x7f0b0046;
        public static final int edit=0x7f0b011a;
        public static final int editLayout=0x7f0b00b4;
        public static final int edit_btn=0x7f0b0060;
        public static final int edit_layout=0x7f0b0061;
        public static final int editor=0x7f0b007f;
        public static final int eraser=0x7f0b008a;
        public static final int etEdit=0x7f0b00b5;
        public static final int exit=0x7f0b0132;
        public static final int face_category=0x7f0b008c;
        public static final int fenge1=0x7f0b001d;
        public static final int fenge2=0x7f0b0020;
        /**
         * first_id (0x15) and second_id (0x19) are not adjacent, because name, time and content take
         * 0x16 to 0x18. Do not derive one from the other.
         */
        public static final int first_id=0x7f0b0015;
        public static final int flPic=0x7f0b00b2;
        /**
         * flipH is 0x127 but flipV is 0x126, so the index order runs against the name order.
         */
        public static final int flipH=0x7f0b0127;
        public static final int flipV=0x7f0b0126;
        public static final int gridView=0x7f0b011c;
        public static final int hand=0x7f0b0087;
        public static final int help=0x7f0b004e;
        public static final int hide_grid=0x7f0b0130;
        public static final int icon=0x7f0b0050;
        public static final int icon_news=0x7f0b000d;
        public static final int image=0x7f0b001a;
        public static final int imageItem=0x7f0b0052;
        public static final int imageList=0x7f0b004b;
        public static final int imageRow=0x7f0b004c;
        public static final int imageView_icon=0x7f0b003c;
        public static final int imageView_icon_kaifa=0x7f0b0040;
        public static final int imageView_id=0x7f0b003a;
        public static final int image_id=0x7f0b003b;
        public static final int imagebig=0x7f0b002a;
        public static final int img=0x7f0b00a0;
        public static final int imgLayout=0x7f0b0051;
        public static final int italic=0x7f0b004a;
        public static final int ivImage=0x7f0b00b3;
        public static final int iv_content=0x7f0b007e;
        public static final int line=0x7f0b0036;
        public static final int linearLayout1=0x7f0b0047;
        public static final int linearLayout2=0x7f0b0048;
        public static final int liner=0x7f0b003e;
        public static final int listView_Main=0x7f0b00ba;
        public static final int list_item_layout=0x7f0b0034;
        public static final int llImage=0x7f0b00ae;
        public static final int ll_text_limit_unit=0x7f0b00b0;
        public static final int load_layout=0x7f0b002b;
        public static final int load_layout_app=0x7f0b00bb;
        public static final int load_tip_info=0x7f0b0078;
        public static final int lock=0x7f0b0129;
        public static final int main=0x7f0b0118;
        public static final int menu_bar=0x7f0b0083;
        public static final int menu_layout=0x7f0b0085;
        public static final int menu_rediogroup=0x7f0b0086;
        public static final int mode_imageview=0x7f0b0084;
        public static final int msg_list=0x7f0b0008;
        public static final int name=0x7f0b0016;
        public static final int nickName=0x7f0b011b;
        public static final int noOauth_Layout=0x7f0b00b6;
        public static final int no_collectText=0x7f0b002f;
        public static final int no_data=0x7f0b0009;
        public static final int no_oauth=0x7f0b00b8;
        public static final int notifa_layout=0x7f0b000c;
        public static final int notifi_close=0x7f0b000f;
        public static final int notifi_textView=0x7f0b000e;
        public static final int notification=0x7f0b00e8;
        public static final int oauth_text=0x7f0b00b7;
        public static final int objmenu=0x7f0b012a;
        public static final int offline_btn=0x7f0b00aa;
        /**
         * pen_0 to pen_5 run from 0x97 to 0x9c, so pen_5 - pen_0 = 5. Such offsets hold only while the
         * assigned indices stay as they are.
         */
        public static final int pen_0=0x7f0b0097;
        public static final int pen_1=0x7f0b0098;
        public static final int pen_2=0x7f0b0099;
        public static final int pen_3=0x7f0b009a;
        public static final int pen_4=0x7f0b009b;
        public static final int pen_5=0x7f0b009c;
        public static final int pen_color=0x7f0b012c;
        public static final int pen_radiogroup=0x7f0b0096;
        public static final int pen_width=0x7f0b012d;
        public static final int pencil=0x7f0b0089;
        public static final int people_center_tabhost=0x7f0b0067;
        public static final int people_collect_btn=0x7f0b0069;
        public static final int people_tab_image=0x7f0b006d;
        public static final int people_tab_tv=0x7f0b006e;
        public static final int people_works_btn=0x7f0b006a;
        public static final int pop_item_layout=0x7f0b0074;
        public static final int popul_list=0x7f0b0073;
        public static final int product_detail_loading_panel=0x7f0b0056;
        public static final int progressBar=0x7f0b0037;
        public static final int progress_bar=0x7f0b00ea;
        public static final int progress_text=0x7f0b00e7;
        public static final int pullDownView=0x7f0b0007;
        /**
         * pull_to_refresh_progress, _image, _text and _updated_at run from 0x79 to 0x7c in that order,
         * which is not name order.
         */
        public static final int pull_to_refresh_image=0x7f0b007a;
        public static final int pull_to_refresh_progress=0x7f0b0079;
        public static final int pull_to_refresh_text=0x7f0b007b;
        public static final int pull_to_refresh_updated_at=0x7f0b007c;
        public static final int redo=0x7f0b012b;
        public static final int reduce_pandel=0x7f0b0082;
        public static final int refresh=0x7f0b0005;
        public static final int refresh_layout=0x7f0b0006;
        public static final int refresh_progress=0x7f0b0004;
        public static final int relativeLayout_1=0x7f0b00a6;
        public static final int relativeLayout_canceldata=0x7f0b00a3;
        public static final int relativeLayout_feedback=0x7f0b00a8;
        public static final int relativeLayout_image_new=0x7f0b00bc;
        public static final int relativeLayout_share=0x7f0b00a9;
        public static final int remove=0x7f0b0128;
        public static final int remove_bookmark=0x7f0b0076;
        public static final int remove_role=0x7f0b00a7;
        public static final int remove_role_layout=0x7f0b00a5;
        public static final int rlTitle=0x7f0b00ab;
        public static final int rlTotal=0x7f0b00af;
        public static final int rootLayout=0x7f0b0029;
        public static final int rowImage=0x7f0b009f;
        public static final int rowText=0x7f0b004d;
        public static final int save=0x7f0b008b;
        public static final int scrollView=0x7f0b0042;
        public static final int search_bt=0x7f0b0012;
        public static final int search_btn=0x7f0b0013;
        public static final int search_btn_layout=0x7f0b0002;
        public static final int search_keyword=0x7f0b0011;
        public static final int search_layout=0x7f0b0010;
        public static final int secondBar=0x7f0b0077;
        public static final int second_id=0x7f0b0019;
        public static final int select_image_button=0x7f0b009e;
        public static final int share=0x7f0b0028;
        public static final int share_wait=0x7f0b0054;
        public static final int shareto=0x7f0b010c;
        public static final int shareto_top=0x7f0b010d;
        public static final int show_grid=0x7f0b0131;
        public static final int show_search_btn=0x7f0b0001;
        public static final int slidepageviewtest_ui_id=0x7f0b004f;
        public static final int stopwait=0x7f0b0055;
        public static final int tab_image=0x7f0b00bd;
        public static final int tab_image_new=0x7f0b00bf;
        public static final int tab_text=0x7f0b00be;
        public static final int testest=0x7f0b00a4;
        public static final int text=0x7f0b0088;
        public static final int textView1=0x7f0b006f;
        public static final int textView2=0x7f0b0070;
        public static final int textView_Author=0x7f0b0041;
        public static final int textView_contexts=0x7f0b0043;
        public static final int textView_dailog_softName=0x7f0b003f;
        public static final int text_color=0x7f0b012e;
        public static final int textone=0x7f0b003d;
        public static final int time=0x7f0b0017;
        public static final int time_tv=0x7f0b005d;
        /**
         * title (0x7f0b002c) is one value for every layout that declares it. findViewById on a given
         * root returns the first matching view in that tree, or null when none has it.
         */
        public static final int title=0x7f0b002c;
        public static final int titleItem=0x7f0b0053;
        public static final int title_bar=0x7f0b0116;
        public static final int title_btn=0x7f0b0003;
        public static final int title_comment=0x7f0b0032;
        public static final int title_id=0x7f0b0026;
        public static final int title_layout=0x7f0b0000;
        public static final int title_setting_nobtn=0x7f0b00a1;
        public static final int to_top=0x7f0b0014;
        public static final int toback=0x7f0b0124;
        public static final int tofront=0x7f0b0125;
        public static final int top_pannel_text=0x7f0b000a;
        public static final int top_pannel_textView=0x7f0b000b;
        public static final int transmit_layout=0x7f0b0021;
        public static final int transmit_tv=0x7f0b0022;
        public static final int tv_popul_item=0x7f0b0075;
        public static final int tv_text_limit=0x7f0b00b1;
        public static final int tv_title=0x7f0b007d;
        public static final int tvrenr=0x7f0b0114;
        public static final int tvsina=0x7f0b0112;
        public static final int tvtenc=0x7f0b0110;
        /**
         * umeng_ad_, umeng_analyse_, umeng_analytics_, umeng_common_ and umeng_fb_ each have their own
         * app, appIcon, progress_text, notification, title, description and progress_bar IDs. For
         * example, umeng_ad_app is 0xc0 and umeng_common_app is 0xde. A lookup with one prefix never
         * returns a view carrying another prefix's ID.
         */
        public static final int umeng_ad_app=0x7f0b00c0;
        public static final int umeng_ad_appIcon=0x7f0b00c1;
        public static final int umeng_ad_description=0x7f0b00c5;
        public static final int umeng_ad_notification=0x7f0b00c3;
        public static final int umeng_ad_progress_bar=0x7f0b00c6;
        public static final int umeng_ad_progress_text=0x7f0b00c2;
        public static final int umeng_ad_title=0x7f0b00c4;
        public static final int umeng_analyse_app=0x7f0b00c7;
        public static final int umeng_analyse_appIcon=0x7f0b00c8;
        public static final int umeng_analyse_description=0x7f0b00cc;
        public static final int umeng_analyse_exitBtn=0x7f0b00d0;
        public static final int umeng_analyse_feedback_content=0x7f0b00d5;
        public static final int umeng_analyse_feedback_see_list_btn=0x7f0b00d4;
        public static final int umeng_analyse_feedback_submit=0x7f0b00d6;
        public static final int umeng_analyse_feedback_umeng_title=0x7f0b00d3;
        public static final int umeng_analyse_new_dev_reply_box=0x7f0b00cf;
        public static final int umeng_analyse_new_reply_alert_title=0x7f0b00ce;
        public static final int umeng_analyse_notification=0x7f0b00ca;
        public static final int umeng_analyse_progress_bar=0x7f0b00cd;
        public static final int umeng_analyse_progress_text=0x7f0b00c9;
        public static final int umeng_analyse_rootId=0x7f0b00d2;
        public static final int umeng_analyse_see_detail_btn=0x7f0b00d1;
        public static final int umeng_analyse_title=0x7f0b00cb;
        public static final int umeng_analytics_app=0x7f0b00d7;
        public static final int umeng_analytics_appIcon=0x7f0b00d8;
        public static final int umeng_analytics_description=0x7f0b00dc;
        public static final int umeng_analytics_notification=0x7f0b00da;
        public static final int umeng_analytics_progress_bar=0x7f0b00dd;
        public static final int umeng_analytics_progress_text=0x7f0b00d9;
        public static final int umeng_analytics_title=0x7f0b00db;
        public static final int umeng_common_app=0x7f0b00de;
        public static final int umeng_common_appIcon=0x7f0b00df;
        public static final int umeng_common_description=0x7f0b00e3;
        public static final int umeng_common_notification=0x7f0b00e1;
        public static final int umeng_common_progress_bar=0x7f0b00e4;
        public static final int umeng_common_progress_text=0x7f0b00e0;
        public static final int umeng_common_title=0x7f0b00e2;
        public static final int umeng_fb_age_spinner=0x7f0b0109;
        public static final int umeng_fb_app=0x7f0b00fa;
        public static final int umeng_fb_appIcon=0x7f0b00fb;
        public static final int umeng_fb_atomLinearLayout=0x7f0b00eb;
        public static final int umeng_fb_atom_left_margin=0x7f0b00ec;
        public static final int umeng_fb_atom_right_margin=0x7f0b00f0;
        public static final int umeng_fb_atomtxt=0x7f0b00ee;
        public static final int umeng_fb_bottom_sub=0x7f0b00f2;
        public static final int umeng_fb_btnSendFb=0x7f0b00f4;
        public static final int umeng_fb_bubble=0x7f0b00ed;
        public static final int umeng_fb_content=0x7f0b0108;
        public static final int umeng_fb_conversation_title=0x7f0b00f1;
        public static final int umeng_fb_description=0x7f0b00ff;
        public static final int umeng_fb_dev_reply=0x7f0b00f8;
        public static final int umeng_fb_editTxtFb=0x7f0b00f3;
        public static final int umeng_fb_exitBtn=0x7f0b0103;
        public static final int umeng_fb_feedbackpreview=0x7f0b00f7;
        public static final int umeng_fb_gender_spinner=0x7f0b010a;
        public static final int umeng_fb_goback_btn=0x7f0b0106;
        public static final int umeng_fb_imgBtn_submitFb=0x7f0b00f5;
        public static final int umeng_fb_new_dev_reply_box=0x7f0b0102;
        public static final int umeng_fb_new_reply_alert_title=0x7f0b0101;
        public static final int umeng_fb_new_reply_notifier=0x7f0b00f6;
        public static final int umeng_fb_notification=0x7f0b00fd;
        public static final int umeng_fb_progress_bar=0x7f0b0100;
        public static final int umeng_fb_progress_text=0x7f0b00fc;
        public static final int umeng_fb_rootId=0x7f0b0105;
        public static final int umeng_fb_see_detail_btn=0x7f0b0104;
        public static final int umeng_fb_see_list_btn=0x7f0b0107;
        public static final int umeng_fb_state_or_date=0x7f0b00f9;
        public static final int umeng_fb_stateOrTime=0x7f0b00ef;
        public static final int umeng_fb_submit=0x7f0b010b;
        public static final int umeng_fb_title=0x7f0b00fe;
        public static final int username=0x7f0b0035;
        public static final int web=0x7f0b0120;
        public static final int width_bar=0x7f0b0071;
        public static final int width_ok=0x7f0b0072;
        public static final int wordCount=0x7f0b0117;
        public static final int work_delete_btn=0x7f0b005f;
        public static final int work_icon=0x7f0b0059;
        public static final int work_info_layout=0x7f0b005b;
        public static final int work_item_layout=0x7f0b0058;
        public static final int work_name=0x7f0b005c;
        public static final int work_state=0x7f0b005e;
        public static final int works_grid=0x7f0b0062;
        public static final int works_listview=0x7f0b0121;
        public static final int works_view=0x7f0b006c;
        public static final int zoom_bar=0x7f0b0122;
        public static final int zoom_ok=0x7f0b0123;
        public static final int back_to_top=0x7f0b0133;
        public static final int bar_search=0x7f0b0134;
        public static final int black_color=0x7f0b0135;
        public static final int blue_color=0x7f0b0136;
        public static final int book_author=0x7f0b0137;
        public static final int book_cover=0x7f0b0138;
        public static final int book_summary=0x7f0b0139;
        public static final int book_title=0x7f0b013a;
        public static final int bottomRow=0x7f0b013b;
        public static final int btnBack=0x7f0b013c;
        public static final int btnViewBookmark=0x7f0b013d;
        public static final int btn_cancel=0x7f0b013e;
        public static final int btn_confirm=0x7f0b013f;
        public static final int buttonSearch=0x7f0b0140;
        public static final int button_close=0x7f0b0141;
        public static final int button_load_more=0x7f0b0142;
        public static final int button_menu_close=0x7f0b0143;
        public static final int button_share=0x7f0b0144;
        public static final int clear_cache_layout=0x7f0b0145;
        public static final int close_button=0x7f0b0146;
        public static final int close_tip=0x7f0b0147;
        public static final int comment_layout=0x7f0b0148;
        public static final int comment_list=0x7f0b0149;
        public static final int comment_name=0x7f0b014a;
        public static final int contentLayout=0x7f0b014b;
        public static final int content_layout=0x7f0b014c;
        public static final int content_view=0x7f0b014d;
        public static final int dialog_cancel=0x7f0b014e;
        public static final int dialog_confirm=0x7f0b014f;
        public static final int divider=0x7f0b0150;
        public static final int editTextSearch=0x7f0b0151;
        public static final int empty_view=0x7f0b0152;
        public static final int eraser_tool=0x7f0b0153;
        public static final int filter_button=0x7f0b0154;
        public static final int filter_item_listView=0x7f0b0155;
        public static final int filter_layout=0x7f0b0156;
        public static final int filter_type_listview=0x7f0b0157;
        public static final int float_big=0x7f0b0158;
        public static final int green_color=0x7f0b0159;
        public static final int grid_view=0x7f0b015a;
        public static final int hand_tool=0x7f0b015b;
        public static final int header_container=0x7f0b015c;
        public static final int hint_text=0x7f0b015d;
        public static final int iamge_badge=0x7f0b015e;
        public static final int icon_goto=0x7f0b015f;
        public static final int image_view=0x7f0b0160;
        public static final int imgMusicBg=0x7f0b0161;
        public static final int item_author=0x7f0b0162;
        public static final int item_button=0x7f0b0163;
        public static final int item_date=0x7f0b0164;
        public static final int item_icon=0x7f0b0165;
        public static final int item_title=0x7f0b0166;
        public static final int ivLoad=0x7f0b0167;
        public static final int ivTitle=0x7f0b0168;
        public static final int label=0x7f0b0169;
        public static final int label_goto=0x7f0b016a;
        public static final int layout_menu=0x7f0b016b;
        public static final int layout_progress=0x7f0b016c;
        public static final int layout_root=0x7f0b016d;
        public static final int like_layout=0x7f0b016e;
        public static final int line_tool=0x7f0b016f;
        public static final int linearLayFavorite=0x7f0b0170;
        public static final int linearLayShare=0x7f0b0171;
        public static final int linearLayTop=0x7f0b0172;
        public static final int list_book=0x7f0b0173;
        public static final int list_item_icon=0x7f0b0174;
        public static final int list_item_subtitle=0x7f0b0175;
        public static final int list_item_time=0x7f0b0176;
        public static final int list_item_title=0x7f0b0177;
        public static final int list_view=0x7f0b0178;
        public static final int load_more_layout=0x7f0b0179;
        public static final int loading_bar=0x7f0b017a;
        public static final int loading_layout=0x7f0b017b;
        public static final int main_button_refresh=0x7f0b017c;
        public static final int main_listview=0x7f0b017d;
        public static final int maker_content=0x7f0b017e;
        public static final int maker_delete=0x7f0b017f;
        public static final int maker_item=0x7f0b0180;
        public static final int maker_marker=0x7f0b0181;
        public static final int maker_subtitle=0x7f0b0182;
        public static final int maker_title=0x7f0b0183;
        public static final int more_feedback_layout=0x7f0b0184;
        public static final int more_night_mode_text=0x7f0b0185;
        public static final int more_setting_layout=0x7f0b0186;
        public static final int new_count=0x7f0b0187;
        public static final int new_count_layout=0x7f0b0188;
        public static final int newest_button_bookmark=0x7f0b0189;
        public static final int newest_filter_bar=0x7f0b018a;
        public static final int newest_header=0x7f0b018b;
        public static final int newest_title=0x7f0b018c;
        public static final int notice_close=0x7f0b018d;
        public static final int notice_text=0x7f0b018e;
        public static final int notice_wrapper=0x7f0b018f;
        public static final int num=0x7f0b0190;
        public static final int offline_switch=0x7f0b0191;
        public static final int offline_tip=0x7f0b0192;
        public static final int orange_color=0x7f0b0193;
        public static final int pencil_tool=0x7f0b0194;
        public static final int posts_item_favorite=0x7f0b0195;
        public static final int posts_item_rate=0x7f0b0196;
        public static final int pressNavigationBar=0x7f0b0197;
        public static final int pull_refresh_list=0x7f0b0198;
        public static final int pull_to_refresh_head=0x7f0b0199;
        public static final int red_color=0x7f0b019a;
        public static final int refresh_button=0x7f0b019b;
        public static final int retry=0x7f0b019c;
        public static final int rollNavigationBar=0x7f0b019d;
        public static final int run=0x7f0b019e;
        public static final int search_image_button=0x7f0b019f;
        public static final int setting_share_layout=0x7f0b01a0;
        public static final int share_layout=0x7f0b01a1;
        public static final int slidePageView=0x7f0b01a2;
        public static final int slide_pages=0x7f0b01a3;
        public static final int sort=0x7f0b01a4;
        public static final int sticker_tool=0x7f0b01a5;
        public static final int stroke1=0x7f0b01a6;
        public static final int stroke2=0x7f0b01a7;
        public static final int stroke3=0x7f0b01a8;
        public static final int stroke4=0x7f0b01a9;
        public static final int stroke5=0x7f0b01aa;
        public static final int stroke6=0x7f0b01ab;
        public static final int tab_img=0x7f0b01ac;
        public static final int tab_item=0x7f0b01ad;
        public static final int textViewTop=0x7f0b01ae;
        public static final int text_tool=0x7f0b01af;
        public static final int titleText=0x7f0b01b0;
        public static final int topCount=0x7f0b01b1;
        public static final int topRow=0x7f0b01b2;
        public static final int top_button=0x7f0b01b3;
        public static final int top_layout=0x7f0b01b4;
        public static final int tv_header_title=0x7f0b01b5;
        public static final int tv_new_count=0x7f0b01b6;
        public static final int yellow_color=0x7f0b01b7;
    }

    /**
     * Layout IDs: 0x7f package, 0x03 type, entries 0x00 (baoshai) to 0x64 (toplist_line), 101 in all,
     * in name order from 0x00 to 0x47 (zoompicker) and again from 0x48 (book_list_item). These are
     * what setContentView and LayoutInflater.inflate take. An ID from another
     * table also compiles, since all are int, but fails when the resource is loaded.
     */
    public static final class layout {
        public static final int baoshai=0x7f030000;
        public static final int baoshai_list_item=0x7f030001;
        public static final int baoshai_msg_dialog=0x7f030002;
        public static final int big_pic=0x7f030003;
        public static final int collect=0x7f030004;
        public static final int comic_type_item=0x7f030005;
        public static final int comic_type_listview=0x7f030006;
        public static final int comment=0x7f030007;
        public static final int comment_list_item=0x7f030008;
        public static final int dailogwindow_layout=0x7f030009;
        public static final int dialog=0x7f03000a;
        public static final int down=0x7f03000b;
        public static final int enter_offline_dialog=0x7f03000c;
        public static final int face_category_item=0x7f03000d;
        public static final int fontselect=0x7f03000e;
        public static final int fontselectrow=0x7f03000f;
        public static final int help=0x7f030010;
        public static final int help_maker=0x7f030011;
        public static final int image_select_row=0x7f030012;
        public static final int imageselect=0x7f030013;
        public static final int list_item=0x7f030014;
        public static final int load=0x7f030015;
        public static final int load_close_layout=0x7f030016;
        public static final int loadlayout=0x7f030017;
        public static final int main=0x7f030018;
        public static final int maker_work_grid_item=0x7f030019;
        public static final int maker_works=0x7f03001a;
        public static final int mode_select_row=0x7f03001b;
        public static final int newest=0x7f03001c;
        public static final int newest_list_item=0x7f03001d;
        public static final int peopel=0x7f03001e;
        public static final int people_tab=0x7f03001f;
        public static final int picker=0x7f030020;
        public static final int pop=0x7f030021;
        public static final int popullist_item=0x7f030022;
        public static final int progressbar=0x7f030023;
        public static final int pull_to_refresh_header=0x7f030024;
        public static final int push_update_bar=0x7f030025;
        public static final int ragemaker=0x7f030026;
        public static final int row=0x7f030027;
        public static final int settinglayoutitem=0x7f030028;
        public static final int settingmain=0x7f030029;
        public static final int share_view=0x7f03002a;
        public static final int shareapp=0x7f03002b;
        public static final int tab=0x7f03002c;
        public static final int tab_new=0x7f03002d;
        public static final int tabhost=0x7f03002e;
        public static final int tabnew=0x7f03002f;
        public static final int test=0x7f030030;
        public static final int title=0x7f030031;
        public static final int title_setting=0x7f030032;
        public static final int umeng_ad_download_notification=0x7f030033;
        public static final int umeng_analyse_download_notification=0x7f030034;
        public static final int umeng_analyse_new_reply_alert_dialog=0x7f030035;
        public static final int umeng_analyse_send_feedback=0x7f030036;
        public static final int umeng_analytics_download_notification=0x7f030037;
        public static final int umeng_common_download_notification=0x7f030038;
        /**
         * This layout sits beside the prefixed download notifications: umeng_ad_ is 0x33,
         * umeng_analyse_ 0x34, umeng_analytics_ 0x37, umeng_common_ 0x38 and umeng_fb_ 0x3f. Each is a
         * separate layout, chosen by its name.
         */
        public static final int umeng_download_notification=0x7f030039;
        public static final int umeng_fb_atom=0x7f03003a;
        public static final int umeng_fb_conversation=0x7f03003b;
        public static final int umeng_fb_conversation_item=0x7f03003c;
        public static final int umeng_fb_conversations=0x7f03003d;
        public static final int umeng_fb_conversations_item=0x7f03003e;
        public static final int umeng_fb_download_notification=0x7f03003f;
        public static final int umeng_fb_list_item=0x7f030040;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030041;
        public static final int umeng_fb_send_feedback=0x7f030042;
        public static final int umeng_share_shareto=0x7f030043;
        public static final int umeng_share_update=0x7f030044;
        public static final int web=0x7f030045;
        public static final int works=0x7f030046;
        public static final int zoompicker=0x7f030047;
        public static final int book_list_item=0x7f030048;
        public static final int bookmark_list_item=0x7f030049;
        public static final int cartoon_list_item2=0x7f03004a;
        public static final int collect_main=0x7f03004b;
        public static final int comment_line=0x7f03004c;
        public static final int dialog_loading=0x7f03004d;
        public static final int filter_category=0x7f03004e;
        public static final int filter_item=0x7f03004f;
        public static final int filter_type=0x7f030050;
        public static final int filter_type_simple_list_item=0x7f030051;
        public static final int grid_item=0x7f030052;
        public static final int layout_list_navigation=0x7f030053;
        public static final int layout_slidepage=0x7f030054;
        public static final int layout_tabitem_2=0x7f030055;
        public static final int list_item_foot=0x7f030056;
        public static final int list_item_makework=0x7f030057;
        public static final int loading=0x7f030058;
        public static final int loadmore=0x7f030059;
        public static final int maker_work=0x7f03005a;
        public static final int more=0x7f03005b;
        public static final int nocontrol=0x7f03005c;
        public static final int popu_app_share=0x7f03005d;
        public static final int pull_to_refresh=0x7f03005e;
        public static final int share_app=0x7f03005f;
        public static final int tab_item=0x7f030060;
        public static final int tab_item_newest=0x7f030061;
        public static final int thumbnail=0x7f030062;
        public static final int toolbartemplate=0x7f030063;
        public static final int toplist_line=0x7f030064;
    }

    /**
     * Menu IDs of type 0x0a, used with MenuInflater. There are two entries, indices 0 and 1.
     */
    public static final class menu {
        public static final int edit_menu=0x7f0a0000;
        public static final int main_menu=0x7f0a0001;
    }

    /**
     * String IDs: 0x7f package, 0x08 type, entries 0x00 (app_name) to 0xe5, 230 in all. A field holds
     * an ID, not text. getString or a setText(int) overload resolves it, whereas
     * String.valueOf(app_name) gives "2131230720".
     */
    public static final class string {
        /**
         * The UM entries are listed first by name but hold indices from 0x92 up, while app_name is
         * 0x00. Position in this list says nothing about the index.
         */
        public static final int UMAppUpdate=0x7f0800cc;
        public static final int UMBreak_Network=0x7f0800c7;
        public static final int UMContentTooLong=0x7f080093;
        public static final int UMDeleteFeedback=0x7f0800a7;
        public static final int UMDeleteMsg=0x7f0800a9;
        public static final int UMDeleteThread=0x7f0800a5;
        public static final int UMDialog_InstallAPK=0x7f0800cf;
        public static final int UMEmptyFbNotAllowed=0x7f080092;
        public static final int UMFbList_ListItem_State_Fail=0x7f080096;
        public static final int UMFbList_ListItem_State_ReSend=0x7f080094;
        public static final int UMFbList_ListItem_State_Sending=0x7f080095;
        public static final int UMFb_Atom_State_Fail=0x7f080097;
        public static final int UMFb_Atom_State_Resend=0x7f080099;
        public static final int UMFb_Atom_State_Sending=0x7f080098;
        public static final int UMFeedbackContent=0x7f08009e;
        public static final int UMFeedbackConversationTitle=0x7f08009c;
        public static final int UMFeedbackGoBack=0x7f0800a0;
        public static final int UMFeedbackGotIt=0x7f0800a1;
        public static final int UMFeedbackListTitle=0x7f08009b;
        public static final int UMFeedbackSeeDetail=0x7f0800a2;
        public static final int UMFeedbackSummit=0x7f08009f;
        public static final int UMFeedbackTitle=0x7f08009d;
        public static final int UMFeedbackUmengTitle=0x7f08009a;
        public static final int UMGprsCondition=0x7f0800ca;
        public static final int UMNewReplyAlertTitle=0x7f0800a4;
        public static final int UMNewReplyFlick=0x7f0800aa;
        public static final int UMNewReplyHint=0x7f0800ac;
        public static final int UMNewReplyTitle=0x7f0800ab;
        public static final int UMNewVersion=0x7f0800c9;
        public static final int UMNotNow=0x7f0800cd;
        public static final int UMResendFeedback=0x7f0800a8;
        public static final int UMToast_IsUpdating=0x7f0800ce;
        public static final int UMUpdateNow=0x7f0800cb;
        public static final int UMUpdateTitle=0x7f0800c8;
        public static final int UMViewFeedback=0x7f0800a6;
        public static final int UMViewThread=0x7f0800a3;
        public static final int about=0x7f080047;
        public static final int add=0x7f08003c;
        public static final int add_other=0x7f08003e;
        public static final int add_pack=0x7f08003d;
        public static final int app_name=0x7f080000;
        public static final int baoshai=0x7f080005;
        /**
         * baoshai is also a color (0x7f060010) and a layout (0x7f030000). Each table gives it a
         * different number, and Java accepts any of them where an int is expected.
         */
        public static final int baoshai_cancel=0x7f08008f;
        public static final int baoshai_msg_content=0x7f08008e;
        public static final int baoshai_msg_title=0x7f08008d;
        public static final int baoshai_ok=0x7f080090;
        public static final int baoshai_title=0x7f080091;
        public static final int black=0x7f08007d;
        public static final int bold=0x7f08005a;
        public static final int bookmark_fail=0x7f080034;
        public static final int bookmark_last=0x7f080035;
        public static final int bookmark_success=0x7f080033;
        public static final int built_in=0x7f08007c;
        public static final int button=0x7f080081;
        public static final int cancel=0x7f080078;
        public static final int cancel_data=0x7f080013;
        public static final int clean_success=0x7f08002d;
        public static final int clear=0x7f080040;
        public static final int clear_question=0x7f080064;
        public static final int close=0x7f080022;
        public static final int closedialog_no=0x7f080018;
        public static final int closedialog_title=0x7f080016;
        public static final int closedialog_yes=0x7f080017;
        public static final int collect=0x7f080002;
        public static final int collect_fail=0x7f08002f;
        public static final int collect_success=0x7f08001c;
        /**
         * comic_save_fail_1 (0x6f) and comic_save_fail_2 (0x70) are adjacent only by assignment; refer
         * to each by name.
         */
        public static final int comic_save_fail_1=0x7f08006f;
        public static final int comic_save_fail_2=0x7f080070;
        public static final int comic_saved_as=0x7f08006e;
        public static final int comment=0x7f080011;
        public static final int confirm_exit=0x7f080074;
        public static final int confirmation=0x7f080063;
        public static final int datasucess=0x7f08001b;
        public static final int delete=0x7f08001d;
        public static final int delete_fail=0x7f08001f;
        public static final int delete_success=0x7f08001e;
        public static final int downing=0x7f08008a;
        public static final int download=0x7f080086;
        public static final int downloadfail=0x7f080083;
        public static final int downloadsuccess=0x7f080082;
        public static final int downpath=0x7f080084;
        public static final int enter_text=0x7f08006d;
        public static final int error_adding_image=0x7f080071;
        public static final int exit=0x7f080041;
        public static final int feedback=0x7f080014;
        /**
         * flipH (0x5d) and flipV (0x5c) share their names with the view IDs flipH 0x7f0b0127 and flipV
         * 0x7f0b0126. In both tables V has the lower index.
         */
        public static final int flipH=0x7f08005d;
        public static final int flipV=0x7f08005c;
        public static final int good_app=0x7f080009;
        public static final int has_collected=0x7f08002e;
        public static final int hide_grid=0x7f080049;
        public static final int home_page=0x7f080062;
        public static final int install=0x7f080088;
        public static final int installed=0x7f080089;
        public static final int italic=0x7f08005b;
        public static final int later=0x7f080079;
        public static final int load=0x7f080043;
        public static final int load_pic=0x7f080037;
        public static final int loadtip=0x7f080019;
        public static final int lock=0x7f08007f;
        public static final int make_now=0x7f08003b;
        public static final int maker=0x7f080004;
        public static final int max_pandel=0x7f080080;
        public static final int mode_hand=0x7f08004e;
        public static final int mode_line=0x7f080051;
        public static final int mode_pencil=0x7f08004f;
        public static final int mode_text=0x7f080050;
        public static final int my_works=0x7f080007;
        public static final int mywork=0x7f080039;
        public static final int naggerquestion=0x7f080075;
        public static final int naggertitle=0x7f080076;
        public static final int never=0x7f08007a;
        public static final int newest=0x7f080001;
        public static final int no_collection=0x7f080030;
        public static final int no_data=0x7f080025;
        public static final int no_oauth=0x7f080031;
        public static final int no_word=0x7f080029;
        public static final int nodata=0x7f08001a;
        public static final int nonet=0x7f08000f;
        public static final int nonetmessage=0x7f080010;
        public static final int object_menu=0x7f08007b;
        public static final int offline_text=0x7f08000a;
        public static final int ok=0x7f080077;
        public static final int out_word=0x7f080028;
        public static final int pack=0x7f080044;
        public static final int panel_count=0x7f080046;
        public static final int pen_color=0x7f080054;
        public static final int pen_width=0x7f080055;
        public static final int people_center=0x7f08003a;
        /**
         * The three pull_to_refresh labels are 0x0b, 0x0c and 0x0d, with refresh_title next at 0x0e.
         * They are in this order by assignment, not by name.
         */
        public static final int pull_to_refresh_pull_label=0x7f08000b;
        public static final int pull_to_refresh_refreshing_label=0x7f08000c;
        public static final int pull_to_refresh_release_label=0x7f08000d;
        public static final int redo=0x7f08004b;
        public static final int refresh_title=0x7f08000e;
        public static final int reinstall=0x7f080087;
        public static final int remove=0x7f08004c;
        public static final int remove_role=0x7f080015;
        public static final int report_bug=0x7f080061;
        public static final int retrue=0x7f080038;
        public static final int save=0x7f080042;
        public static final int saved_end=0x7f080072;
        public static final int scale=0x7f08003f;
        public static final int sdcarderror=0x7f080085;
        public static final int search_no_data=0x7f08008c;
        public static final int select_folder=0x7f080068;
        public static final int select_font=0x7f080059;
        public static final int select_image=0x7f080058;
        public static final int select_name=0x7f080067;
        public static final int select_object_first=0x7f080065;
        public static final int select_picture=0x7f080066;
        public static final int select_width=0x7f080069;
        public static final int select_zoom=0x7f08006a;
        public static final int send=0x7f080026;
        public static final int send_fail=0x7f08002b;
        public static final int send_reapt=0x7f08002c;
        public static final int send_rp=0x7f08002a;
        public static final int send_success=0x7f080027;
        public static final int setting=0x7f080003;
        public static final int settings_bg_color_confirm=0x7f08005e;
        public static final int settings_bg_color_dialog=0x7f080060;
        public static final int settings_default_color_confirm=0x7f08005f;
        public static final int settings_title=0x7f080045;
        public static final int share=0x7f08004d;
        public static final int share_comic=0x7f080073;
        public static final int share_dialog_title=0x7f080024;
        public static final int show_grid=0x7f08004a;
        /**
         * Like every field here, this is only an ID. The text comes from the string resource.
         */
        public static final int sina_url=0x7f080036;
        public static final int sys_title=0x7f080023;
        public static final int text_color=0x7f080056;
        public static final int text_hint=0x7f08008b;
        public static final int text_type=0x7f080057;
        public static final int title_big=0x7f080021;
        public static final int title_collect=0x7f080008;
        public static final int title_comment=0x7f080020;
        public static final int title_newest=0x7f080006;
        /**
         * to_back (0x6c) and to_front (0x6b) are separate strings from toback (0x52) and tofront
         * (0x53). Dropping or adding the underscore still compiles and picks the other string.
         */
        public static final int to_back=0x7f08006c;
        public static final int to_front=0x7f08006b;
        public static final int to_oauth=0x7f080032;
        public static final int toback=0x7f080052;
        public static final int tofront=0x7f080053;
        public static final int transmit=0x7f080012;
        public static final int umeng_share_oauth_linkserver=0x7f0800bf;
        public static final int umeng_share_renr=0x7f0800c4;
        public static final int umeng_share_shareto_renr=0x7f0800ae;
        public static final int umeng_share_shareto_sina=0x7f0800af;
        public static final int umeng_share_shareto_tenc=0x7f0800b0;
        public static final int umeng_share_shareto_top=0x7f0800ad;
        public static final int umeng_share_sina=0x7f0800c5;
        public static final int umeng_share_snsservice_linkServer=0x7f0800c0;
        public static final int umeng_share_snsservice_noNetwork=0x7f0800c3;
        public static final int umeng_share_snsservice_oauthFailed=0x7f0800c2;
        public static final int umeng_share_snsservice_oauthSuccessed=0x7f0800c1;
        public static final int umeng_share_tenc=0x7f0800c6;
        public static final int umeng_share_update_appBlocked=0x7f0800be;
        public static final int umeng_share_update_contentEmpty=0x7f0800b4;
        public static final int umeng_share_update_edittext_hint=0x7f0800b1;
        public static final int umeng_share_update_extendsSendLimit=0x7f0800bc;
        public static final int umeng_share_update_fileNotExist=0x7f0800b9;
        public static final int umeng_share_update_fileToLarge=0x7f0800b8;
        public static final int umeng_share_update_imgLoadFailed=0x7f0800b3;
        public static final int umeng_share_update_msgLengthExtendsLimit=0x7f0800ba;
        public static final int umeng_share_update_networkUnavailable=0x7f0800bb;
        public static final int umeng_share_update_repeated=0x7f0800b7;
        public static final int umeng_share_update_send=0x7f0800b2;
        public static final int umeng_share_update_uidNotExist=0x7f0800bd;
        public static final int umeng_share_update_uneditTopic=0x7f0800b5;
        public static final int umeng_share_update_updated=0x7f0800b6;
        public static final int white=0x7f08007e;
        public static final int zoom=0x7f080048;
        public static final int bookmark_failed=0x7f0800d0;
        public static final int collect_title=0x7f0800d1;
        public static final int collected=0x7f0800d2;
        public static final int collected_failed=0x7f0800d3;
        public static final int collected_success=0x7f0800d4;
        public static final int conn_setting=0x7f0800d5;
        public static final int download_file_error=0x7f0800d6;
        public static final int fans_club=0x7f0800d7;
        public static final int file_format_not_supported=0x7f0800d8;
        public static final int lastcurrent=0x7f0800d9;
        public static final int load_more=0x7f0800da;
        public static final int loading=0x7f0800db;
        public static final int maker_work=0x7f0800dc;
        public static final int menu_newest=0x7f0800dd;
        public static final int menu_system=0x7f0800de;
        public static final int night_mode=0x7f0800df;
        public static final int nopic2=0x7f0800e0;
        public static final int share_tip=0x7f0800e1;
        public static final int toplist_label=0x7f0800e2;
        public static final int wireless_setting_message=0x7f0800e3;
        public static final int mode_eraser=0x7f0800e4;
        public static final int mode_sticker=0x7f0800e5;
    }

    /**
     * Style IDs of type 0x09, 13 entries. Pass them to setTheme or a Dialog constructor; they never
     * work as layouts.
     */
    public static final class style {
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
        public static final int MyDialog=0x7f09000b;
        public static final int dialog_menu=0x7f09000c;
    }
}

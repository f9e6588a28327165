package com.sky.maker;

/**
 * Drawable IDs: 0x7f package, 0x02 type, then the entry index. The indices rise in ASCII name
 * order, from 0x0000 (add_panel) to 0x015c (work_image_bg), which is 349 entries. Each field is a
 * compile-time constant, so javac copies the number into every class that uses it. A changed value
 * reaches only the callers that are recompiled.
 */
public final class R$drawable {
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
     * R$id.bookmark (0x7f0b0064) shares this name but not this value, because the type bytes 0x02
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
     * This entry has the highest index, 0x015c = 348. Counting from 0, that gives 349 drawables.
     */
    public static final int work_grid_image_bg=0x7f02015a;
    public static final int work_icon_bg=0x7f02015b;
    public static final int work_image_bg=0x7f02015c;
}

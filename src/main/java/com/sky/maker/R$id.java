package com.sky.maker;

/**
 * View IDs: 0x7f package, 0x0b type, then the entry index, from 0x0000 (title_layout) to 0x0132
 * (exit), 307 in all. Unlike the drawable table, index order here does not follow name order, so
 * neighbours in this list are usually not neighbouring numbers.
 */
public final class R$id {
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
}

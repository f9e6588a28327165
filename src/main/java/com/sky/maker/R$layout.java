package com.sky.maker;

/**
 * Layout IDs: 0x7f package, 0x03 type, entries 0x00 (baoshai) to 0x47 (zoompicker), 72 in all, in
 * name order. These are what setContentView and LayoutInflater.inflate take. An ID from another
 * table also compiles, since all are int, but fails when the resource is loaded.
 */
public final class R$layout {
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
}

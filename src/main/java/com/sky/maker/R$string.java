package com.sky.maker;

/**
 * String IDs: 0x7f package, 0x08 type, entries 0x00 (app_name) to 0xcf, 208 in all. A field holds
 * an ID, not text. getString or a setText(int) overload resolves it, whereas
 * String.valueOf(app_name) gives "2131230720".
 */
public final class R$string {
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
}

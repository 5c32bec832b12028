/*
 * Groups int constants by resource kind in lowercase nested classes laid out like Android's
 * generated R class. The styleable class differs from the rest: it pairs int arrays of attr values
 * with index constants into those arrays. The plain int constants are compile-time constants that
 * Java copies into each caller, while the styleable arrays are read at run time. Many values equal
 * same-named constants in com.talvovex.listapp.R2, whose nested classes are capitalized (Id,
 * Layout, Menu2) rather than id, layout and menu.
 */
package com.talvovex.magicpaint;

public final class R2 {
    /**
     * Seventeen attribute constants cover 0x7f010000 to 0x7f010010 without gaps. Because they are
     * declared in name order, mapType comes after cameraZoom in the list yet holds 0x7f010003,
     * below cameraBearing's 0x7f010004. The styleable arrays list these same values, and their
     * index constants follow this value order.
     */
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    /**
     * Fifteen colour constants hold fifteen distinct values from 0x7f040000 to 0x7f04000e.
     * darkgray, gray and translucent carry the same numbers as Color.darkgray, Color.gray and
     * Color.translucent in the listapp R2.
     */
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000d;
        public static final int common_signin_btn_text_light=0x7f04000e;
        public static final int darkgray=0x7f04000c;
        public static final int gray=0x7f04000b;
        public static final int translucent=0x7f04000a;
    }
    /**
     * Ninety-six constants are declared in text order of their names and numbered one apart in
     * that same order. Each value is therefore abcbtn's 0x7f020000 plus the constant's position in
     * the list; for example, icon sits at position 75 and is 0x7f020000 + 0x4b = 0x7f02004b.
     */
    public static final class drawable {
        public static final int abcbtn=0x7f020000;
        public static final int aboutbtn=0x7f020001;
        public static final int banner_default0=0x7f020002;
        public static final int banner_default1=0x7f020003;
        public static final int banner_default_exit=0x7f020004;
        /**
         * The char_, grid_ and thumb_ families each have twenty members numbered 0 to 19, but text
         * ordering puts 10 through 19 between 1 and 2. A member therefore cannot be found by
         * adding its number to the _0 value: char_0 + 2 is 0x7f020007, which is char_10, while
         * char_2 is 0x7f020011.
         */
        public static final int char_0=0x7f020005;
        public static final int char_1=0x7f020006;
        public static final int char_10=0x7f020007;
        public static final int char_11=0x7f020008;
        public static final int char_12=0x7f020009;
        public static final int char_13=0x7f02000a;
        public static final int char_14=0x7f02000b;
        public static final int char_15=0x7f02000c;
        public static final int char_16=0x7f02000d;
        public static final int char_17=0x7f02000e;
        public static final int char_18=0x7f02000f;
        public static final int char_19=0x7f020010;
        public static final int char_2=0x7f020011;
        public static final int char_3=0x7f020012;
        public static final int char_4=0x7f020013;
        public static final int char_5=0x7f020014;
        public static final int char_6=0x7f020015;
        public static final int char_7=0x7f020016;
        public static final int char_8=0x7f020017;
        public static final int char_9=0x7f020018;
        public static final int close=0x7f020019;
        public static final int common_signin_btn_icon_dark=0x7f02001a;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02001b;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001c;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02001d;
        public static final int common_signin_btn_icon_disabled_light=0x7f02001e;
        public static final int common_signin_btn_icon_focus_dark=0x7f02001f;
        public static final int common_signin_btn_icon_focus_light=0x7f020020;
        public static final int common_signin_btn_icon_light=0x7f020021;
        public static final int common_signin_btn_icon_normal_dark=0x7f020022;
        public static final int common_signin_btn_icon_normal_light=0x7f020023;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020024;
        public static final int common_signin_btn_icon_pressed_light=0x7f020025;
        public static final int common_signin_btn_text_dark=0x7f020026;
        public static final int common_signin_btn_text_disabled_dark=0x7f020027;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020028;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020029;
        public static final int common_signin_btn_text_disabled_light=0x7f02002a;
        public static final int common_signin_btn_text_focus_dark=0x7f02002b;
        public static final int common_signin_btn_text_focus_light=0x7f02002c;
        public static final int common_signin_btn_text_light=0x7f02002d;
        public static final int common_signin_btn_text_normal_dark=0x7f02002e;
        public static final int common_signin_btn_text_normal_light=0x7f02002f;
        public static final int common_signin_btn_text_pressed_dark=0x7f020030;
        public static final int common_signin_btn_text_pressed_light=0x7f020031;
        public static final int erase=0x7f020032;
        /**
         * Same ordering as the char_ family: grid_0 + 2 gives 0x7f020035, which is grid_10, and
         * grid_2 sits at 0x7f02003f, eleven past grid_1.
         */
        public static final int grid_0=0x7f020033;
        public static final int grid_1=0x7f020034;
        public static final int grid_10=0x7f020035;
        public static final int grid_11=0x7f020036;
        public static final int grid_12=0x7f020037;
        public static final int grid_13=0x7f020038;
        public static final int grid_14=0x7f020039;
        public static final int grid_15=0x7f02003a;
        public static final int grid_16=0x7f02003b;
        public static final int grid_17=0x7f02003c;
        public static final int grid_18=0x7f02003d;
        public static final int grid_19=0x7f02003e;
        public static final int grid_2=0x7f02003f;
        public static final int grid_3=0x7f020040;
        public static final int grid_4=0x7f020041;
        public static final int grid_5=0x7f020042;
        public static final int grid_6=0x7f020043;
        public static final int grid_7=0x7f020044;
        public static final int grid_8=0x7f020045;
        public static final int grid_9=0x7f020046;
        public static final int ic_plusone_medium_off_client=0x7f020047;
        public static final int ic_plusone_small_off_client=0x7f020048;
        public static final int ic_plusone_standard_off_client=0x7f020049;
        public static final int ic_plusone_tall_off_client=0x7f02004a;
        public static final int icon=0x7f02004b;
        /**
         * thumb_0 + 2 is 0x7f02004e, which is thumb_10; thumb_2 is 0x7f020058, eleven past thumb_1
         * at 0x7f02004d.
         */
        public static final int thumb_0=0x7f02004c;
        public static final int thumb_1=0x7f02004d;
        public static final int thumb_10=0x7f02004e;
        public static final int thumb_11=0x7f02004f;
        public static final int thumb_12=0x7f020050;
        public static final int thumb_13=0x7f020051;
        public static final int thumb_14=0x7f020052;
        public static final int thumb_15=0x7f020053;
        public static final int thumb_16=0x7f020054;
        public static final int thumb_17=0x7f020055;
        public static final int thumb_18=0x7f020056;
        public static final int thumb_19=0x7f020057;
        public static final int thumb_2=0x7f020058;
        public static final int thumb_3=0x7f020059;
        public static final int thumb_4=0x7f02005a;
        public static final int thumb_5=0x7f02005b;
        public static final int thumb_6=0x7f02005c;
        public static final int thumb_7=0x7f02005d;
        public static final int thumb_8=0x7f02005e;
        public static final int thumb_9=0x7f02005f;
    }
    /**
     * Twenty-four view ids take every value from 0x7f050000 to 0x7f050017 exactly once, but here
     * the names are sorted while the values are not. So none, near the end of the list, holds the
     * lowest value, and about_btn, first in the list, holds 0x7f05000e. The btn*, frame and
     * menu_settings values equal those in the listapp R2.Id class.
     */
    public static final class id {
        public static final int about_btn=0x7f05000e;
        public static final int ads=0x7f05000a;
        public static final int btnBanner=0x7f050010;
        public static final int btnBanner1=0x7f050013;
        public static final int btnBanner2=0x7f050014;
        public static final int btnClose=0x7f050011;
        public static final int btnNo=0x7f050016;
        public static final int btnYes=0x7f050015;
        public static final int btntile=0x7f050012;
        public static final int descriptionText=0x7f050006;
        public static final int ease_canvas_btn=0x7f05000d;
        public static final int frame=0x7f050005;
        public static final int gameview=0x7f05000f;
        public static final int hybrid=0x7f050004;
        public static final int m_grid_view=0x7f050008;
        public static final int menu_settings=0x7f050017;
        public static final int menubar=0x7f05000b;
        public static final int next_page_btn=0x7f050009;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int pre_page_btn=0x7f050007;
        public static final int satellite=0x7f050002;
        public static final int select_letter_btn=0x7f05000c;
        public static final int terrain=0x7f050003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    /**
     * Six layout constants whose name order here also matches value order, from 0x7f030000 to
     * 0x7f030005. activity_main, popup_dialog and popup_dialog_quit equal the Layout constants of
     * the same names in the listapp R2.
     */
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int grid_view_item=0x7f030001;
        public static final int level_selector=0x7f030002;
        public static final int main=0x7f030003;
        public static final int popup_dialog=0x7f030004;
        public static final int popup_dialog_quit=0x7f030005;
    }
    /**
     * Same value as R2.Menu2.activity_main, which the listapp MainActivity passes to the menu
     * inflater.
     */
    public static final class menu {
        public static final int activity_main=0x7f090000;
    }
    /**
     * Thirty-five string constants cover 0x7f060000 to 0x7f060022 with no value repeated. The
     * first twenty-seven values, up to location_client_powered_by_google at 0x7f06001a, belong to
     * the common_, auth_client_ and location_client_ names, and app_name starts the rest at
     * 0x7f06001b.
     */
    public static final class string {
        public static final int about=0x7f060020;
        public static final int app_name=0x7f06001b;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int default_link=0x7f06001f;
        public static final int hello_world=0x7f06001c;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int menu_settings=0x7f06001d;
        public static final int next_btn=0x7f060021;
        public static final int pre_btn=0x7f060022;
        public static final int title_activity_main=0x7f06001e;
    }
    /**
     * Dialog and Dialog_Quit hold 0x7f080000 and 0x7f080001, the same as Style.Dialog and
     * Style.Dialog_Quit in the listapp R2. Animations, declared first, is 0x7f080002, and MDialog
     * is 0x7f080003.
     */
    public static final class style {
        public static final int Animations=0x7f080002;
        public static final int Dialog=0x7f080000;
        public static final int Dialog_Quit=0x7f080001;
        public static final int MDialog=0x7f080003;
    }
    /**
     * Each int[] here lists attr values, and each int constant sharing the array's prefix is a
     * position in that array, not an id. That is why these constants are small numbers starting at
     * 0, and why each is only meaningful alongside the array it belongs to.
     */
    public static final class styleable {
        /**
         * Traced: AdsAttrs[AdsAttrs_adUnitId] is AdsAttrs[2], which is 0x7f010002, equal to
         * attr.adUnitId; all three entries follow attr value order.
         */
        public static final int[] AdsAttrs=new int[]{0x7f010000,0x7f010001,0x7f010002};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        /**
         * Fourteen entries in ascending attr value, 0x7f010003 to 0x7f010010, so valid indices run
         * from 0 to 13. mapType has the lowest of these values and so gets index 0, though its
         * index constant is declared after the camera ones. Traced: MapAttrs[MapAttrs_mapType] is
         * MapAttrs[0], which is 0x7f010003, equal to attr.mapType; MapAttrs[MapAttrs_cameraZoom]
         * is MapAttrs[5], which is 0x7f010008, equal to attr.cameraZoom.
         */
        public static final int[] MapAttrs=new int[]{0x7f010003,0x7f010004,0x7f010005,0x7f010006,0x7f010007,0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,0x7f01000c,0x7f01000d,0x7f01000e,0x7f01000f,0x7f010010};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        /**
         * 13 is the last valid index; MapAttrs[13] is 0x7f010010, the highest attr value.
         */
        public static final int MapAttrs_zOrderOnTop=13;
    }
}

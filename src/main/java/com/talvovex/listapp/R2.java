/*
 * Keeps int constants in capitalized nested classes named after Android resource kinds;
 * MainActivity passes Layout.activity_main to setContentView and Menu2.activity_main to the menu
 * inflater. Each value equals the same-named constant in com.talvovex.magicpaint.R2; for example,
 * Id.btnYes and id.btnYes are both 0x7f050015. Being static final ints, they are copied into
 * calling code at compile time, so a changed value reaches only classes that are recompiled.
 */
package com.talvovex.listapp;

public final class R2 {
    public static final class Id {
        public static final int btnBanner1=0x7f050013;
        public static final int menu_settings=0x7f050017;
        public static final int btnClose=0x7f050011;
        public static final int btntile=0x7f050012;
		public static final int frame=0x7f050005;
		public static final int btnBanner=0x7f050010;
		public static final int btnBanner2=0x7f050014;
		public static final int btnYes=0x7f050015;
		public static final int btnNo=0x7f050016;
    }
    public static final class Layout {
        public static final int activity_main=0x7f030000;
        public static final int popup_dialog_quit=0x7f030005;
		public static final int popup_dialog=0x7f030004;
    }
    public static final class Drawable {	
    	public static final int close=0x7f020019;
		public static final int banner_default_exit=0x7f020004;
		public static final int banner_default0 = 0x7f020002;
		public static final int banner_default1 = 0x7f020003;
    }
    /**
     * Inside R2 this nested class hides java.lang.String, so a text field declared anywhere in R2
     * would need the fully qualified java.lang.String.
     */
    public static final class String {
        public static final int app_name=0x7f06001b;
        public static final int menu_settings=0x7f06001d;
		public static final int hello_world=0x7f06001c;
		public static final int title_activity_main=0x7f06001e;
		public static final int default_link=0x7f06001f;
    }
    public static final class Style {
		public static final int Dialog=0x7f080000;
		public static final int Dialog_Quit=0x7f080001;
    }
    public static final class Color {
		public static final int translucent=0x7f04000a;
		public static final int gray=0x7f04000b;
		public static final int darkgray=0x7f04000c;
    }
    public static final class Menu2 {
    	public static final int activity_main=0x7f090000;
    }
}

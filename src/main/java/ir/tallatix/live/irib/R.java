package ir.tallatix.live.irib;

public final class R {
    public static final class anim {
        public static final int push_top_in=0x7f040000;
        public static final int push_top_out=0x7f040001;
        public static final int rotation=0x7f040002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int dividerColor=0x7f060000;
    }
    public static final class dimen {
        public static final int padding_large=0x7f070002;
        public static final int padding_medium=0x7f070001;
        public static final int padding_small=0x7f070000;
    }
    public static final class drawable {
        public static final int box_bg=0x7f020000;
        public static final int box_bg2=0x7f020001;
        public static final int btn_blue=0x7f020002;
        public static final int btn_darkblue=0x7f020003;
        public static final int btn_gray=0x7f020004;
        public static final int btn_orange=0x7f020005;
        public static final int btn_pink=0x7f020006;
        public static final int btn_red=0x7f020007;
        public static final int btn_yellow=0x7f020008;
        public static final int close=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int listitem_bg=0x7f02000b;
        public static final int listitem_selector=0x7f02000c;
        public static final int noicon=0x7f02000d;
        public static final int tv1=0x7f02000e;
        public static final int tv10=0x7f02000f;
        public static final int tv11=0x7f020010;
        public static final int tv12=0x7f020011;
        public static final int tv13=0x7f020012;
        public static final int tv14=0x7f020013;
        public static final int tv15=0x7f020014;
        public static final int tv16=0x7f020015;
        public static final int tv2=0x7f020016;
        public static final int tv3=0x7f020017;
        public static final int tv4=0x7f020018;
        public static final int tv5=0x7f020019;
        public static final int tv6=0x7f02001a;
        public static final int tv7=0x7f02001b;
        public static final int tv8=0x7f02001c;
        public static final int tv9=0x7f02001d;
    }
    public static final class id {
        public static final int about=0x7f0b0008;
        public static final int ch_img=0x7f0b000c;
        public static final int ch_name=0x7f0b000b;
        public static final int cimg=0x7f0b0005;
        public static final int clabel=0x7f0b0004;
        public static final int daroon=0x7f0b0003;
        public static final int exit=0x7f0b0011;
        public static final int high=0x7f0b000f;
        public static final int list=0x7f0b0006;
        public static final int low=0x7f0b000d;
        public static final int mid=0x7f0b000e;
        public static final int mms=0x7f0b0010;
        public static final int mx=0x7f0b0001;
        public static final int persian_date=0x7f0b0009;
        public static final int tag_editor=0x7f0b000a;
        public static final int text=0x7f0b0000;
        public static final int update=0x7f0b0012;
        public static final int updateBTN=0x7f0b0007;
        public static final int vplayer=0x7f0b0002;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int install=0x7f030001;
        public static final int list_row=0x7f030002;
        public static final int main=0x7f030003;
        public static final int otherapps=0x7f030004;
        public static final int quality=0x7f030005;
    }
    public static final class menu {
        public static final int activity_main=0x7f0a0000;
    }
    public static final class string {
        public static final int about=0x7f080004;
        public static final int app_name=0x7f080000;
        public static final int exit=0x7f080002;
        public static final int title_activity_main=0x7f080001;
        public static final int update=0x7f080003;
    }
    public static final class style {
        public static final int AppTheme=0x7f090002;
        public static final int ButtonText=0x7f090000;
        public static final int NormalText=0x7f090001;
    }
    public static final class xml {
        public static final int about=0x7f050000;
    }
}

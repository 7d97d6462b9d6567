package com.example.appk;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int ciba=0x7f020001;
        public static final int df=0x7f020002;
        public static final int dw=0x7f020003;
        public static final int geili=0x7f020004;
        public static final int header=0x7f020005;
        public static final int ic_drawer_search_normal=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int imageview=0x7f020008;
        public static final int img1=0x7f020009;
        public static final int img2=0x7f02000a;
        public static final int img3=0x7f02000b;
        public static final int img4=0x7f02000c;
        public static final int io=0x7f02000d;
        public static final int la=0x7f02000e;
        public static final int laba=0x7f02000f;
        public static final int ok=0x7f020010;
        public static final int psb=0x7f020011;
        public static final int psbp=0x7f020012;
        public static final int rrq=0x7f020013;
        public static final int sou=0x7f020014;
        public static final int tg=0x7f020015;
        public static final int w1=0x7f020016;
        public static final int w2=0x7f020017;
        public static final int w3=0x7f020018;
        public static final int wushi=0x7f020019;
    }
    public static final class id {
        public static final int action_settings=0x7f080017;
        public static final int adapter_item_id=0x7f080016;
        public static final int biaoti=0x7f080009;
        public static final int chinese_edit=0x7f080003;
        public static final int click=0x7f08000c;
        public static final int delete=0x7f080006;
        public static final int edit=0x7f08000b;
        public static final int english_edit=0x7f080002;
        public static final int iv=0x7f080001;
        public static final int iv_1=0x7f08000d;
        public static final int listview=0x7f08000a;
        public static final int part2_text=0x7f080014;
        public static final int part_text=0x7f080013;
        public static final int ph_am_mp3_imageview=0x7f080012;
        public static final int ph_en_mp3_imageview=0x7f080010;
        public static final int text1=0x7f08000f;
        public static final int text2=0x7f080011;
        public static final int tu=0x7f080008;
        public static final int tv=0x7f080000;
        public static final int web_word=0x7f080005;
        public static final int webview=0x7f080007;
        public static final int word_edittext=0x7f080004;
        public static final int word_name_text=0x7f08000e;
        public static final int word_pl_text=0x7f080015;
    }
    public static final class layout {
        public static final int about_ours=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_second=0x7f030002;
        public static final int edit_word_activity=0x7f030003;
        public static final int tab0_activity=0x7f030004;
        public static final int tab1_activity=0x7f030005;
        public static final int tab2_activity=0x7f030006;
        public static final int tab3_activity=0x7f030007;
        public static final int text_view=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}

package com.belratix.zombies12;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int attack=0x7f020000;
        public static final int attack_selected=0x7f020001;
        public static final int attack_w=0x7f020002;
        public static final int bg_attack=0x7f020003;
        public static final int bg_bank=0x7f020004;
        public static final int bg_default=0x7f020005;
        public static final int bg_equipment=0x7f020006;
        public static final int bg_hospital=0x7f020007;
        public static final int bg_missions=0x7f020008;
        public static final int buildings=0x7f020009;
        public static final int default_bg=0x7f02000a;
        public static final int equipment=0x7f02000b;
        public static final int equipment_selected=0x7f02000c;
        public static final int equipment_w=0x7f02000d;
        public static final int home=0x7f02000e;
        public static final int home_selected=0x7f02000f;
        public static final int home_w=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int missions=0x7f020012;
        public static final int missions_selected=0x7f020013;
        public static final int missions_w=0x7f020014;
        public static final int recruit=0x7f020015;
        public static final int recruit_selected=0x7f020016;
        public static final int recruit_w=0x7f020017;
        public static final int tab_bg=0x7f020018;
        public static final int tab_button_attack=0x7f020019;
        public static final int tab_button_bg=0x7f02001a;
        public static final int tab_button_equipment=0x7f02001b;
        public static final int tab_button_home=0x7f02001c;
        public static final int tab_button_missions=0x7f02001d;
        public static final int tab_button_recruit=0x7f02001e;
    }
    public static final class id {
        public static final int battle=0x7f05000c;
        public static final int button_bg=0x7f050007;
        public static final int button_image=0x7f050008;
        public static final int button_label=0x7f050009;
        public static final int content=0x7f050000;
        public static final int equipment=0x7f05000d;
        public static final int home=0x7f05000a;
        public static final int image=0x7f050004;
        public static final int investment=0x7f05000e;
        public static final int missions=0x7f05000b;
        public static final int recruit=0x7f05000f;
        public static final int splashscreen=0x7f050006;
        public static final int tab_bar=0x7f050002;
        public static final int text=0x7f050005;
        public static final int toast_layout_root=0x7f050003;
        public static final int webview=0x7f050001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int notification_toast=0x7f030001;
        public static final int splash=0x7f030002;
        public static final int tab_button=0x7f030003;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class raw {
        public static final int banshee1=0x7f040000;
        public static final int banshee2=0x7f040001;
        public static final int banshee3=0x7f040002;
        public static final int banshee4=0x7f040003;
        public static final int banshee5=0x7f040004;
        public static final int banshee6=0x7f040005;
        public static final int banshee7=0x7f040006;
        public static final int music1=0x7f040007;
        public static final int music2=0x7f040008;
        public static final int music3=0x7f040009;
        public static final int music4=0x7f04000a;
        public static final int tap=0x7f04000b;
        public static final int zombie1=0x7f04000c;
        public static final int zombie2=0x7f04000d;
        public static final int zombie3=0x7f04000e;
        public static final int zombie4=0x7f04000f;
        public static final int zombie5=0x7f040010;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class style {
        public static final int Theme_NoBackground=0x7f090000;
    }
}

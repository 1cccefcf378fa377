package fr.tallano.viewcustoms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        /**  custom font for button
         */
        public static final int font_bttoun=0x7f010003;
        /**  custom font for edittext
         */
        public static final int font_edit=0x7f010002;
        /**  begin custom attrs
         */
        public static final int font_text=0x7f010000;
        public static final int rotation=0x7f010001;
        public static final int img_height=0x7f010007;
        public static final int img_off=0x7f010005;
        /**  params for checkbox layout
         */
        public static final int img_on=0x7f010004;
        public static final int img_width=0x7f010006;
        public static final int order=0x7f01000d;
        public static final int text=0x7f010008;
        public static final int text_color=0x7f01000a;
        public static final int text_gravity=0x7f01000c;
        public static final int text_padding_bottom=0x7f010011;
        public static final int text_padding_left=0x7f01000e;
        public static final int text_padding_right=0x7f010010;
        public static final int text_padding_top=0x7f01000f;
        public static final int text_size=0x7f01000b;
        public static final int text_style=0x7f010009;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        /**  Application theme. 
         */
        public static final int AppBaseTheme=0x7f070000;
        /**  Application theme. 
         */
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /**  Attributes that are used with the [code]ButtonTallano[/code] component.
         */
        public static final int[] ButtonTallano={
            0x7f010003
        };
        /**  ref ButtonTallano
         */
        public static final int ButtonTallano_font_bttoun=0;
        /**  Attributes that are used with the [code]EditTextTallano[/code] component.
         */
        public static final int[] EditTextTallano={
            0x7f010002
        };
        /**  ref EditTextTallano
         */
        public static final int EditTextTallano_font_edit=0;
        /**  Attributes that are used with the [code]TallanoCheckBox[/code] component.
         */
        public static final int[] TallanoCheckBox={
            0x7f010004,0x7f010005,0x7f010006,0x7f010007,
            0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,
            0x7f01000c,0x7f01000d,0x7f01000e,0x7f01000f,
            0x7f010010,0x7f010011
        };
        /**  ref TallanoCheckBox, the order in arrays (img_on, img_off....)
         */
        public static final int TallanoCheckBox_img_height=3;
        public static final int TallanoCheckBox_img_off=1;
        /**  params for checkbox layout
         */
        public static final int TallanoCheckBox_img_on=0;
        public static final int TallanoCheckBox_img_width=2;
        public static final int TallanoCheckBox_order=9;
        public static final int TallanoCheckBox_text=4;
        public static final int TallanoCheckBox_text_color=6;
        public static final int TallanoCheckBox_text_gravity=8;
        public static final int TallanoCheckBox_text_padding_bottom=13;
        public static final int TallanoCheckBox_text_padding_left=10;
        public static final int TallanoCheckBox_text_padding_right=12;
        public static final int TallanoCheckBox_text_padding_top=11;
        public static final int TallanoCheckBox_text_size=7;
        public static final int TallanoCheckBox_text_style=5;
        /**  Attributes that are used with the [code]TextViewTallano[/code] component.
         */
        public static final int[] TextViewTallano={
            0x7f010000,0x7f010001
        };
        /**  begin custom attrs
         */
        public static final int TextViewTallano_font_text=0;
        public static final int TextViewTallano_rotation=1;
    };
}

package com.welvenex.core_db_api;

public final class R
{
    private R()
    {
    }

    public static final class styleable
    {
        private styleable()
        {
        }

        public static final int[] FontFamily = new int[] { 2130968810,
                2130968811, 2130968812, 2130968813, 2130968814, 2130968815 };

        public static final int[] FontFamilyFont = new int[] { 16844082,
                16844083, 16844095, 16844143, 16844144, 2130968808, 2130968816,
                2130968817, 2130968818, 2130969147 };

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;
    }

    public static final class style
    {
        private style()
        {
        }

        public static final int TextAppearance_Compat_Notification = 2131951901;

        public static final int TextAppearance_Compat_Notification_Info = 2131951902;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131951904;

        public static final int TextAppearance_Compat_Notification_Time = 2131951907;

        public static final int TextAppearance_Compat_Notification_Title = 2131951909;

        public static final int Widget_Compat_NotificationActionContainer = 2131952082;

        public static final int Widget_Compat_NotificationActionText = 2131952083;
    }

    public static final class string
    {
        private string()
        {
        }

        public static final int app_name = 2131886130;

        public static final int status_bar_notification_info_overflow = 2131886245;
    }

    public static final class layout
    {
        private layout()
        {
        }

        public static final int notification_action = 2131558472;

        public static final int notification_action_tombstone = 2131558473;

        public static final int notification_template_custom_big = 2131558480;

        public static final int notification_template_icon_group = 2131558481;

        public static final int notification_template_part_chronometer = 2131558485;

        public static final int notification_template_part_time = 2131558486;
    }

    public static final class integer
    {
        private integer()
        {
        }

        public static final int status_bar_notification_info_maxnum = 2131427344;
    }

    public static final class id
    {
        private id()
        {
        }

        public static final int action_container = 2131361808;

        public static final int action_divider = 2131361810;

        public static final int action_image = 2131361811;

        public static final int action_text = 2131361823;

        public static final int actions = 2131361824;

        public static final int async = 2131361839;

        public static final int blocking = 2131361845;

        public static final int chronometer = 2131361857;

        public static final int forever = 2131361910;

        public static final int icon = 2131361922;

        public static final int icon_group = 2131361923;

        public static final int info = 2131361930;

        public static final int italic = 2131361932;

        public static final int line1 = 2131361944;

        public static final int line3 = 2131361945;

        public static final int normal = 2131361973;

        public static final int notification_background = 2131361974;

        public static final int notification_main_column = 2131361975;

        public static final int notification_main_column_container = 2131361976;

        public static final int right_icon = 2131361998;

        public static final int right_side = 2131361999;

        public static final int text = 2131362062;

        public static final int text2 = 2131362063;

        public static final int time = 2131362072;

        public static final int title = 2131362073;
    }

    public static final class drawable
    {
        private drawable()
        {
        }

        public static final int notification_action_background = 2131230940;

        public static final int notification_bg = 2131230941;

        public static final int notification_bg_low = 2131230942;

        public static final int notification_bg_low_normal = 2131230943;

        public static final int notification_bg_low_pressed = 2131230944;

        public static final int notification_bg_normal = 2131230945;

        public static final int notification_bg_normal_pressed = 2131230946;

        public static final int notification_icon_background = 2131230947;

        public static final int notification_template_icon_bg = 2131230948;

        public static final int notification_template_icon_low_bg = 2131230949;

        public static final int notification_tile_bg = 2131230950;

        public static final int notify_panel_notification_icon_bg = 2131230951;
    }

    public static final class dimen
    {
        private dimen()
        {
        }

        public static final int compat_button_inset_horizontal_material = 2131165273;

        public static final int compat_button_inset_vertical_material = 2131165274;

        public static final int compat_button_padding_horizontal_material = 2131165275;

        public static final int compat_button_padding_vertical_material = 2131165276;

        public static final int compat_control_corner_material = 2131165277;

        public static final int notification_action_icon_size = 2131165404;

        public static final int notification_action_text_size = 2131165405;

        public static final int notification_big_circle_margin = 2131165406;

        public static final int notification_content_margin_start = 2131165407;

        public static final int notification_large_icon_height = 2131165408;

        public static final int notification_large_icon_width = 2131165409;

        public static final int notification_main_column_padding_top = 2131165410;

        public static final int notification_media_narrow_margin = 2131165411;

        public static final int notification_right_icon_size = 2131165412;

        public static final int notification_right_side_padding_top = 2131165413;

        public static final int notification_small_icon_background_padding = 2131165414;

        public static final int notification_small_icon_size_as_large = 2131165415;

        public static final int notification_subtext_size = 2131165416;

        public static final int notification_top_pad = 2131165417;

        public static final int notification_top_pad_large_text = 2131165418;
    }

    public static final class color
    {
        private color()
        {
        }

        public static final int notification_action_color_filter = 2131099784;

        public static final int notification_icon_bg_color = 2131099785;

        public static final int ripple_material_light = 2131099796;

        public static final int secondary_text_default_material_light = 2131099800;
    }

    public static final class bool
    {
        private bool()
        {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr
    {
        private attr()
        {
        }

        public static final int font = 2130968808;

        public static final int fontProviderAuthority = 2130968810;

        public static final int fontProviderCerts = 2130968811;

        public static final int fontProviderFetchStrategy = 2130968812;

        public static final int fontProviderFetchTimeout = 2130968813;

        public static final int fontProviderPackage = 2130968814;

        public static final int fontProviderQuery = 2130968815;

        public static final int fontStyle = 2130968816;

        public static final int fontWeight = 2130968818;
    }
}

package com.android.databinding.library;

public final class R {
  private R() { }

  public static final class bool {
    private bool() { }

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() { }

    public static final int notification_action_color_filter = 0x7f060088;

    public static final int notification_icon_bg_color = 0x7f060089;

    public static final int ripple_material_light = 0x7f060094;

    public static final int secondary_text_default_material_light = 0x7f060098;
  }

  public static final class dimen {
    private dimen() { }

    public static final int notification_action_icon_size = 0x7f0700dc;

    public static final int notification_action_text_size = 0x7f0700dd;

    public static final int notification_big_circle_margin = 0x7f0700de;

    public static final int notification_content_margin_start = 0x7f0700df;

    public static final int notification_large_icon_height = 0x7f0700e0;

    public static final int notification_large_icon_width = 0x7f0700e1;

    public static final int notification_main_column_padding_top = 0x7f0700e2;

    public static final int notification_media_narrow_margin = 0x7f0700e3;

    public static final int notification_right_icon_size = 0x7f0700e4;

    public static final int notification_right_side_padding_top = 0x7f0700e5;

    public static final int notification_small_icon_background_padding = 0x7f0700e6;

    public static final int notification_small_icon_size_as_large = 0x7f0700e7;

    public static final int notification_subtext_size = 0x7f0700e8;

    public static final int notification_top_pad = 0x7f0700e9;

    public static final int notification_top_pad_large_text = 0x7f0700ea;

    public static final int compat_button_inset_horizontal_material = 0x7f070059;

    public static final int compat_button_inset_vertical_material = 0x7f07005a;

    public static final int compat_button_padding_horizontal_material = 0x7f07005b;

    public static final int compat_button_padding_vertical_material = 0x7f07005c;

    public static final int compat_control_corner_material = 0x7f07005d;
  }

  public static final class drawable {
    private drawable() { }

    public static final int notification_action_background = 0x7f0800dc;

    public static final int notification_bg = 0x7f0800dd;

    public static final int notification_bg_low = 0x7f0800de;

    public static final int notification_bg_low_normal = 0x7f0800df;

    public static final int notification_bg_low_pressed = 0x7f0800e0;

    public static final int notification_bg_normal = 0x7f0800e1;

    public static final int notification_bg_normal_pressed = 0x7f0800e2;

    public static final int notification_icon_background = 0x7f0800e3;

    public static final int notification_template_icon_bg = 0x7f0800e4;

    public static final int notification_template_icon_low_bg = 0x7f0800e5;

    public static final int notification_tile_bg = 0x7f0800e6;

    public static final int notify_panel_notification_icon_bg = 0x7f0800e7;
  }

  public static final class id {
    private id() { }

    public static final int action_container = 0x7f0a0010;

    public static final int action_divider = 0x7f0a0012;

    public static final int action_image = 0x7f0a0013;

    public static final int action_text = 0x7f0a001f;

    public static final int actions = 0x7f0a0020;

    public static final int async = 0x7f0a002f;

    public static final int blocking = 0x7f0a0035;

    public static final int chronometer = 0x7f0a0041;

    public static final int forever = 0x7f0a0076;

    public static final int icon = 0x7f0a0082;

    public static final int icon_group = 0x7f0a0083;

    public static final int info = 0x7f0a008a;

    public static final int italic = 0x7f0a008c;

    public static final int line1 = 0x7f0a0098;

    public static final int line3 = 0x7f0a0099;

    public static final int normal = 0x7f0a00b5;

    public static final int notification_background = 0x7f0a00b6;

    public static final int notification_main_column = 0x7f0a00b7;

    public static final int notification_main_column_container = 0x7f0a00b8;

    public static final int right_icon = 0x7f0a00ce;

    public static final int right_side = 0x7f0a00cf;

    public static final int text = 0x7f0a010e;

    public static final int text2 = 0x7f0a010f;

    public static final int time = 0x7f0a0118;

    public static final int title = 0x7f0a0119;

    public static final int dataBinding = 0x7f0a0051;
  }

  public static final class integer {
    private integer() { }

    public static final int status_bar_notification_info_maxnum = 0x7f0b0010;
  }

  public static final class layout {
    private layout() { }

    public static final int notification_action = 0x7f0d0048;

    public static final int notification_action_tombstone = 0x7f0d0049;

    public static final int notification_template_custom_big = 0x7f0d0050;

    public static final int notification_template_icon_group = 0x7f0d0051;

    public static final int notification_template_part_chronometer = 0x7f0d0055;

    public static final int notification_template_part_time = 0x7f0d0056;
  }

  public static final class string {
    private string() { }

    public static final int status_bar_notification_info_overflow = 0x7f1200a5;
  }

  public static final class style {
    private style() { }

    public static final int TextAppearance_Compat_Notification = 0x7f13011d;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f13011e;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130120;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f130123;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f130125;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f1301d2;

    public static final int Widget_Compat_NotificationActionText = 0x7f1301d3;
  }

  public static final class styleable {
    private styleable() { }

    public static final int[] FontFamily = {
      0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed,
      0x7f0400ee, 0x7f0400ef
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {
      0x1010532, 0x1010533, 0x101053f, 0x101056f,
      0x1010570, 0x7f0400e8, 0x7f0400f0, 0x7f0400f1,
      0x7f0400f2, 0x7f04023b
    };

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
  }

  public static final class attr {
    private attr() { }

    public static final int font = 0x7f0400e8;

    public static final int fontProviderAuthority = 0x7f0400ea;

    public static final int fontProviderCerts = 0x7f0400eb;

    public static final int fontProviderFetchStrategy = 0x7f0400ec;

    public static final int fontProviderFetchTimeout = 0x7f0400ed;

    public static final int fontProviderPackage = 0x7f0400ee;

    public static final int fontProviderQuery = 0x7f0400ef;

    public static final int fontStyle = 0x7f0400f0;

    public static final int fontWeight = 0x7f0400f2;
  }
}

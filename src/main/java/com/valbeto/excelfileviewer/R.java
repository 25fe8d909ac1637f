package com.valbeto.excelfileviewer;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int dark_blue = 0x7f05002f;
    public static final int light_blue = 0x7f050095;
    public static final int white = 0x7f050285;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_add = 0x7f070064;
    public static final int ic_add_file = 0x7f070065;
    public static final int ic_contace = 0x7f070067;
    public static final int ic_email = 0x7f070068;
    public static final int ic_file = 0x7f070069;
    public static final int ic_love = 0x7f07006b;
    public static final int ic_menu = 0x7f07006f;
    public static final int ic_privacy = 0x7f070074;
    public static final int icon = 0x7f070075;
    public static final int icon1 = 0x7f070076;
    public static final int icons_app = 0x7f070077;
    public static final int icons_app1 = 0x7f070078;
    public static final int image = 0x7f070079;
    public static final int rect1 = 0x7f0700d5;
    public static final int shape_blue_white_r0 = 0x7f0700d6;
    public static final int shape_rd_20 = 0x7f0700d7;
    public static final int shape_rd_50 = 0x7f0700d8;
    public static final int shape_rect_green = 0x7f0700d9;
    public static final int xls_icon = 0x7f0700de;

    private drawable() {}
  }

  public static final class id {
    public static final int RelativeLayout1 = 0x7f09000b;
    public static final int btn = 0x7f09007f;
    public static final int choosefile = 0x7f090095;
    public static final int close = 0x7f09009c;
    public static final int contact_us = 0x7f0900a3;
    public static final int drawer = 0x7f0900e5;
    public static final int editText = 0x7f0900ec;
    public static final int email = 0x7f0900ef;
    public static final int header = 0x7f09012c;
    public static final int home_logo = 0x7f090131;
    public static final int home_scroll_view = 0x7f090132;
    public static final int hscrll1 = 0x7f090136;
    public static final int image = 0x7f09013c;
    public static final int item_Rlayout = 0x7f09014c;
    public static final int list = 0x7f090179;
    public static final int mainLLayout = 0x7f09017e;
    public static final int mainLayout = 0x7f09017f;
    public static final int menu_btn = 0x7f0901a4;
    public static final int navigationView = 0x7f0901c8;
    public static final int privacy_policy = 0x7f0901fc;
    public static final int scrollView1 = 0x7f090216;
    public static final int show_us_love = 0x7f09022f;
    public static final int start = 0x7f090245;
    public static final int tableMain = 0x7f090252;
    public static final int toolbar = 0x7f09027e;
    public static final int tvContact = 0x7f09028d;

    private id() {}
  }

  public static final class layout {
    public static final int act_contact_us = 0x7f0c001c;
    public static final int act_table_show = 0x7f0c001d;
    public static final int activity_main = 0x7f0c001e;
    public static final int app_privacy_policy = 0x7f0c001f;
    public static final int customlayout = 0x7f0c0021;
    public static final int home = 0x7f0c0031;
    public static final int loader_layout = 0x7f0c006d;
    public static final int vavigation_header = 0x7f0c00be;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_items = 0x7f0d0002;

    private menu() {}
  }

  public static final class string {
    public static final int app_name = 0x7f10001c;
    public static final int nav_close = 0x7f1000a3;
    public static final int nav_open = 0x7f1000a4;

    private string() {}
  }

  public static final class style {
    public static final int Theme_CSVViewer = 0x7f11020b;

    private style() {}
  }
}

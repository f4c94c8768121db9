package com.didi.drn;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black=0x7f06003f;
    public static final int purple_200=0x7f060616;
    public static final int purple_500=0x7f060617;
    public static final int purple_700=0x7f060618;
    public static final int teal_200=0x7f060688;
    public static final int teal_700=0x7f060689;
    public static final int white=0x7f0606c8;

    private color() {
    }
  }
  public static final class drawable {
    public static final int ic_launcher_background=0x7f0805b5;
    public static final int ic_launcher_foreground=0x7f0805b6;
    public static final int icon_rn_error_connectfail=0x7f0805d9;
    public static final int icon_rn_error_notfound=0x7f0805da;
    public static final int rn_error_reload_btn_bg=0x7f080ac9;

    private drawable() {
    }
  }
  public static final class id {
    public static final int rn_error_image=0x7f090c74;
    public static final int rn_error_reload=0x7f090c75;
    public static final int rn_error_text=0x7f090c76;
    public static final int rn_error_view=0x7f090c77;
    public static final int root_view=0x7f090c85;
    public static final int web_title_bar=0x7f09118c;

    private id() {
    }
  }
  public static final class layout {
    public static final int activity_rn_layout=0x7f0c0044;
    public static final int error_layout=0x7f0c0120;
    public static final int fragment_rn_layout=0x7f0c014f;
    public static final int main_layout1=0x7f0c034d;

    private layout() {
    }
  }
  public static final class mipmap {
    public static final int ic_launcher=0x7f0d002f;
    public static final int ic_launcher_round=0x7f0d0030;

    private mipmap() {
    }
  }
  public static final class string {
    public static final int app_name=0x7f1100bf;
    public static final int rn_error_reload=0x7f110a19;
    public static final int rn_error_text_default=0x7f110a1a;

    private string() {
    }
  }
  public static final class style {
    public static final int Theme_MyApplication=0x7f1202e4;

    private style() {
    }
  }
  public static final class xml {
    public static final int backup_rules=0x7f140000;
    public static final int data_extraction_rules=0x7f140001;

    private xml() {
    }
  }
}

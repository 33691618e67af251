package com.talrirel.webkit.controller;

public final class R {
  private R() {}

  public static final class drawable {
    public static int drawable_loader = 2131230962;

    private drawable() {
    }
  }

  public static final class id {
    public static int progressBar = 2131362719;

    private id() {
    }
  }

  public static final class layout {
    public static int layout_full_screen_loader = 2131558505;

    public static int view_loader = 2131558648;

    private layout() {
    }
  }

  public static final class string {
    public static int cancel_button = 2131886135;

    public static int default_error_title = 2131886235;

    public static int gpe_default_error_message = 2131886373;

    public static int network_error_message = 2131886533;

    public static int network_error_title = 2131886534;

    public static int ok_button = 2131886537;

    public static int operation_failed_message = 2131886787;

    public static int operation_failed_title = 2131886788;

    public static int retry_button = 2131886811;

    public static int server_error_message = 2131886817;

    private string() {
    }
  }
}

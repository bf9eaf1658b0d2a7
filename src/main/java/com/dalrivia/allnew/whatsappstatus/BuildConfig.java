package com.dalrivia.allnew.whatsappstatus;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}

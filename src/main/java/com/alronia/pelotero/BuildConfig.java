package com.alronia.pelotero;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}

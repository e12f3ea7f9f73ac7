package com.jalvetia.news;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

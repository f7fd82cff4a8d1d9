package com.ixlevan.recipe;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

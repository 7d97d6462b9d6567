package com.example.appk;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.example.slpt;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

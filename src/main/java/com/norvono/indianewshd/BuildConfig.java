package com.norvono.indianewshd;

public final class BuildConfig {
    public final static boolean DEBUG = false;

}

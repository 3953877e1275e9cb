package com.draralia.cuentospremium;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

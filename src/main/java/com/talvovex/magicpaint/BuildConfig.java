package com.talvovex.magicpaint;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

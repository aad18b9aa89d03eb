package com.dormevan.ccy.utils.prefs;

import a.a.e;

public final class ImplPreferencesHelper_Factory implements e<ImplPreferencesHelper> {
    private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

    @Override
    public ImplPreferencesHelper get() {
        // create() shares one factory; each get() still builds a new helper.
        return new ImplPreferencesHelper();
    }

    public static e<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}

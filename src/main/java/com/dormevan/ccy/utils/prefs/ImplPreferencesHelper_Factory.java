/*
 * Supplies ImplPreferencesHelper through one shared factory object; each get() builds a new
 * helper, but all helpers open the same preferences file.
 */
package com.dormevan.ccy.utils.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}

/*
 * Dagger factory. create() always returns the one static factory, and get() builds a helper that
 * needs no dependencies.
 */
package com.dormevan.ccy.utils.prefs;

import dagger.internal.Factory;

public final class NoClearSPHelper_Factory implements Factory<NoClearSPHelper> {
    private static final NoClearSPHelper_Factory INSTANCE = new NoClearSPHelper_Factory();

    @Override
    public NoClearSPHelper get() {
        // create() shares one factory; each get() still builds a new helper on the same file.
        return new NoClearSPHelper();
    }

    public static Factory<NoClearSPHelper> create() {
        return INSTANCE;
    }
}

package com.melvetia.coin.util;

/**
 * App-wide switches read at start. The maintenance check (Remote Config "Android_Maintenance") is on.
 */
public class AppSetup {

    private static final AppSetup INSTANCE = new AppSetup();

    /**
     * There is no setter, so isEnabled always returns true.
     */
    private boolean enabled = true;

    public static AppSetup getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

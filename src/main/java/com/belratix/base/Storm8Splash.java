/*
 * Splash screen that keeps itself in a static field so that a finished page load in the main
 * activity can close it; close clears the field, so repeat calls do nothing.
 */
package com.belratix.base;

import android.app.Activity;
import android.os.Bundle;

public abstract class Storm8Splash extends Activity {

    private static Storm8Splash shown;

    public abstract int getSplashLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSplashLayoutId());
        shown = this;
    }

    static void close() {
        if (shown != null) {
            shown.finish();
            shown = null;
        }
    }
}

/*
 * Registers the push sender with the base receiver, and its static block fills c2dmNotification's
 * toast layout, text id, icon, app name and launch class once, at class load.
 */
package com.belratix.zombies12;

public class C2DMReceiver extends com.google.android.c2dm.C2DMBaseReceiver {

    public static final String C2DM_SENDER = "push-sender@mail.example";

    static {
        c2dmNotification.toastLayout = R.layout.notification_toast;
        c2dmNotification.toastTextId = R.id.text;
        c2dmNotification.iconDrawable = R.drawable.icon;
        c2dmNotification.appName = Main.APP_NAME;
        c2dmNotification.mainClass = Main.class;
    }

    public C2DMReceiver() {
        super(C2DM_SENDER);
    }
}

/*
 * Stand-in for Google's C2DM client base class, which no registry serves. Google's push service
 * is not rebuilt: a run plays its part by sending its broadcasts to the app.
 */
package com.google.android.c2dm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Unlike the C2DM base receiver in Google's public sample code, which is an IntentService whose
 * subclasses override message, error and registration callbacks, this stub is a BroadcastReceiver
 * that saves the registration ID and shows each received message itself.
 */
public class C2DMBaseReceiver extends BroadcastReceiver {

    public static class NotificationSettings {
        public int toastLayout;
        public int toastTextId;
        public int iconDrawable;
        public String appName;
        public Class<?> mainClass;
    }

    public static final NotificationSettings c2dmNotification = new NotificationSettings();

    private final String sender;

    public C2DMBaseReceiver(String sender) {
        this.sender = sender;
    }

    public static void register(Context context, String sender) {
        context.startService(new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gsf")
                .putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0)).putExtra("sender", sender));
    }

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences("c2dm", Context.MODE_PRIVATE).getString("registration_id", null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
            String registrationId = intent.getStringExtra("registration_id");
            if (registrationId != null) {
                context.getSharedPreferences("c2dm", Context.MODE_PRIVATE).edit()
                        .putString("registration_id", registrationId).commit();
            } else if (intent.getStringExtra("error") != null) {
                register(context, sender);
            }
        } else if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            showMessage(context, intent.getStringExtra("message"));
        }
    }

    private static void showMessage(Context context, String text) {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(c2dmNotification.iconDrawable)
                .setContentTitle(c2dmNotification.appName)
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, c2dmNotification.mainClass), 0))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);

        View view = LayoutInflater.from(context).inflate(c2dmNotification.toastLayout, null);
        ((TextView) view.findViewById(c2dmNotification.toastTextId)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.show();
    }
}

/*
 * Robolectric tests that drive the shell through Main with a fixed device id, checking loaded URLs
 * against HOST plus QUERY, tab selection, the menu, per-page backgrounds, script sounds and C2DM
 * handling. Helpers feed events straight to the WebView's client or broadcast C2DM intents, then
 * run the main looper so receivers act before the assertions.
 */
package com.belratix.zombies12;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static final String HOST = "http://game.example/";
    /**
     * Expected query for device1; pf depends on that id and on Main's secret, so changing either
     * changes this string.
     */
    private static final String QUERY = "?version=a1.56&udid=device1&pf=69f8fbf8d49fa2e3a1c99ef4f39616b0";
    private static final String C2DM = "com.google.android.c2dm.intent.";
    private final Application app = RuntimeEnvironment.getApplication();
    private Main main;
    private ShadowWebView web;

    @Before
    public void start() {
        // Set before the activity is built, since onCreate already loads home.php with this id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        main = Robolectric.buildActivity(Main.class).setup().get();
        web = shadowOf((WebView) main.findViewById(R.id.webview));
    }

    private View tabButtonBg(int index) {
        return ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(index).findViewById(R.id.button_bg);
    }

    private int backgroundOnStart(String page) {
        // Calls the client directly with a null view, which onPageStarted doesn't use, and reads
        // the drawable id set on the content view.
        web.getWebViewClient().onPageStarted(null, HOST + page, null);
        return shadowOf(main.findViewById(R.id.content).getBackground()).getCreatedFromResId();
    }

    private void broadcast(String action, String extra, String value) {
        app.sendBroadcast(new Intent(C2DM + action).putExtra(extra, value));
        // Broadcasts are delivered on the main looper, so it is idled for the receiver to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsHomeAndSplashStaysUntilItHasLoaded() {
        assertEquals(HOST + "home.php" + QUERY, web.getLastLoadedUrl());
        assertTrue(tabButtonBg(0).isSelected());
        // The intent onCreate started must resolve to Splash, which closes only when a page
        // finishes.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Splash.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        assertNotNull(splash.findViewById(R.id.splashscreen));
        assertFalse(splash.isFinishing());
        web.getWebViewClient().onPageFinished(null, HOST);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabLoadsItsPageAndMovesSelection() {
        tabButtonBg(3).performClick();
        assertEquals(HOST + "equipment.php" + QUERY, web.getLastLoadedUrl());
        assertFalse(tabButtonBg(0).isSelected());
        assertTrue(tabButtonBg(3).isSelected());
    }

    @Test
    public void menuLoadsItsPage() {
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        // A known item must load its page and give true; an item id Main doesn't handle must give
        // false.
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.investment)));
        assertEquals(HOST + "investment.php" + QUERY, web.getLastLoadedUrl());
        assertFalse(main.onOptionsItemSelected(new RoboMenuItem(1)));
    }

    @Test
    public void pageStartSetsItsBackground() {
        assertEquals(R.drawable.bg_attack, backgroundOnStart("fight.php" + QUERY));
        assertEquals(R.drawable.bg_default, backgroundOnStart("home.php"));
    }

    @Test
    public void pageScriptPlaysSoundsByName() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // A 100 ms duration with no preparation delay lets MediaPlayer.create succeed, and the
        // listener collects each player created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Main.Sound sound = (Main.Sound) web.getJavascriptInterface("Sound");
        // An unknown name must create no player at all.
        sound.playSound("unknown");
        assertTrue(players.isEmpty());
        sound.playSound("tap");
        assertEquals(R.raw.tap, players.get(0).getSourceResId());
        assertTrue(players.get(0).isReallyPlaying());
    }

    @Test
    public void c2dmRegistrationGoesOnPageUrls() {
        // The first service started is the REGISTER request from onCreate, carrying the sender id.
        assertEquals(main.getC2DMSenderId(), shadowOf(app).getNextStartedService().getStringExtra("sender"));
        broadcast("REGISTRATION", "registration_id", "reg1");
        main.loadPage("/home.php");
        assertEquals(HOST + "home.php" + QUERY + "&c2dm=reg1", web.getLastLoadedUrl());
        // A registration error must send REGISTER again with the same sender.
        broadcast("REGISTRATION", "error", "SERVICE_NOT_AVAILABLE");
        Intent register = shadowOf(app).getNextStartedService();
        assertEquals(C2DM + "REGISTER", register.getAction());
        assertEquals(C2DMReceiver.C2DM_SENDER, register.getStringExtra("sender"));
    }

    @Test
    public void c2dmMessageShowsNotificationAndToast() {
        broadcast("RECEIVE", "message", "Horde ahead");
        // Index 0, because the receiver always notifies with id 0.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Horde ahead", shown.extras.getString(Notification.EXTRA_TEXT));
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("Horde ahead", text.getText().toString());
    }
}

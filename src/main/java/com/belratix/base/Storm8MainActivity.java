/*
 * Base activity for a WebView game shell whose subclasses supply names, host, secret, resource ids
 * and tabs. Tab clicks and other callers go through loadPage, which adds the version, the device
 * id, a hash of that id with the secret and, once registered, the push id. Each page start picks
 * the content background by file name. The first finished page closes the splash, and page scripts
 * play sounds through Sound.
 */
package com.belratix.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.c2dm.C2DMBaseReceiver;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Storm8MainActivity extends Activity {

    public record TabButtonInfo(int drawable, String label, String url) {
    }

    protected int packageNumber;

    private WebView webView;
    private ViewGroup tabBar;
    private TabButtonInfo[] tabs;

    public abstract String getAppName();
    public abstract String getHostPrefix();
    public abstract String getClientVersion();
    public abstract String getPfSecret();
    public abstract String getC2DMSenderId();
    public abstract int getMainLayout();
    public abstract int getContentId();
    public abstract int getWebViewId();
    public abstract int getMenuId();
    public abstract int getBankBg();
    public abstract int getDefaultBg();
    public abstract int getEquipmentBg();
    public abstract int getFightBg();
    public abstract int getHospitalBg();
    public abstract int getMissionsBg();
    public abstract int getSoundResource(String fileName);
    public abstract int getTabBarId();
    public abstract int getTabButtonLayout();
    public abstract int getTabButtonBgId();
    public abstract int getTabButtonImageId();
    public abstract int getTabButtonLabelId();
    public abstract TabButtonInfo[] getTabButtons();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps only the trailing digits, with "0" put in front for the case of none:
        // com.belratix.zombies12 gives "012", so 12, and a name ending in a letter gives 0.
        packageNumber = Integer.parseInt("0" + getPackageName().replaceAll("^.*?(\\d*)$", "$1"));
        setTitle(getAppName());
        setContentView(getMainLayout());

        webView = findViewById(getWebViewId());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // getLastPathSegment drops the query and is null for a bare host, which
                // String.valueOf turns into "null", so the default applies instead of a throw;
                // fight.php?version=a1.56 gives the fight background. The WebView is transparent,
                // so this shows behind the page.
                findViewById(getContentId()).setBackgroundResource(switch (String.valueOf(Uri.parse(url).getLastPathSegment())) {
                    case "bank.php" -> getBankBg();
                    case "equipment.php" -> getEquipmentBg();
                    case "fight.php" -> getFightBg();
                    case "hospital.php" -> getHospitalBg();
                    case "missions.php" -> getMissionsBg();
                    default -> getDefaultBg();
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Storm8Splash.close();
            }
        });
        webView.addJavascriptInterface(new Sound(), "Sound");

        tabBar = findViewById(getTabBarId());
        tabs = getTabButtons();
        for (int i = 0; i < tabs.length; i++) {
            // Not attached on inflate: each button is filled and wired first and then added, which
            // keeps child i equal to tabs[i].
            View button = getLayoutInflater().inflate(getTabButtonLayout(), tabBar, false);
            ((ImageView) button.findViewById(getTabButtonImageId())).setImageResource(tabs[i].drawable());
            ((TextView) button.findViewById(getTabButtonLabelId())).setText(tabs[i].label());
            final int tab = i;
            button.setOnClickListener(v -> {
                new Sound().playSound("tap");
                selectTab(tab);
            });
            tabBar.addView(button);
        }

        // Starts the launch intent again; in the tested app it resolves to Splash, which stays
        // until the first page finishes.
        startActivity(getIntent());
        C2DMBaseReceiver.register(this, getC2DMSenderId());
        // Must follow the loop, since selectTab walks tabBar's children.
        selectTab(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuId(), menu);
        return true;
    }

    private void selectTab(int tab) {
        // Child i is taken as tabs[i], so the bar must hold only these buttons, in order.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).findViewById(getTabButtonBgId()).setSelected(i == tab);
        }
        loadPage(tabs[tab].url());
    }

    public class Sound {
        @JavascriptInterface
        public void playSound(String name) {
            int sound = getSoundResource(name);
            // An id of 0 or a null from create ends silently; otherwise each call gets its own
            // player, released on completion.
            MediaPlayer player = sound == 0 ? null : MediaPlayer.create(Storm8MainActivity.this, sound);
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        }
    }

    public boolean loadPage(String path) {
        String udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Uri.Builder url = Uri.parse("http://" + getHostPrefix() + path).buildUpon()
                .appendQueryParameter("version", getClientVersion())
                .appendQueryParameter("udid", udid)
                .appendQueryParameter("pf", md5(udid + getPfSecret()));
        // Null until a REGISTRATION broadcast stores an id, so c2dm is added only after that.
        String registrationId = C2DMBaseReceiver.getRegistrationId(this);
        if (registrationId != null) {
            url.appendQueryParameter("c2dm", registrationId);
        }
        webView.loadUrl(url.toString());
        return true;
    }

    private static String md5(String text) {
        try {
            // Signum 1 keeps the 16-byte digest positive, and %032x restores the leading zeros
            // BigInteger drops, so the result is always 32 hex digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

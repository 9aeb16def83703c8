/*
 * Supplies this app's concrete values to Storm8MainActivity through getters: name, server host,
 * client version, layout, view and menu ids, section backgrounds, tab buttons and the push sender
 * id. Options-menu selections map item ids to server page paths, which are passed to loadPage, and
 * the tab buttons reuse those paths. The splash intent and the sound lookup both build a package
 * name from packageNumber, so they change together when that number does.
 */
package com.belratix.zombies12;

import android.content.Intent;
import android.view.MenuItem;

import com.belratix.base.Storm8MainActivity;

public class Main extends Storm8MainActivity {
    static final String APP_NAME = "Zombies Live";

    /**
     * Fixed at false, so getHostPrefix picks HOST_PREFIX; setting it true sends host lookups to
     * QA_HOST_PREFIX.
     */
    private static final boolean IS_QA = false;
    public static final String HOST_PREFIX = "game.example";
    public static final String QA_HOST_PREFIX = "qa.game.example";

    public static final String CLIENT_VERSION = "a1.56";
    public static final String PF_SECRET = "YOUR_PF_SECRET";

    public String getAppName() {
        return APP_NAME;
    }

    public boolean isQA() {
        return IS_QA;
    }

    public String getHostPrefix() {
        return isQA() ? QA_HOST_PREFIX : HOST_PREFIX;
    }

    public String getClientVersion() {
        return CLIENT_VERSION;
    }

    public String getPfSecret() {
        return PF_SECRET;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the default branch leaves url null, and it returns before loadPage, so loadPage
        // always gets a path; for example R.id.battle yields "/fight.php".
        String url = null;
        switch (item.getItemId()) {
            case R.id.home:
                url = "/home.php";
                break;
            case R.id.missions:
                url = "/missions.php";
                break;
            case R.id.battle:
                url = "/fight.php";
                break;
            case R.id.equipment:
                url = "/equipment.php";
                break;
            case R.id.investment:
                url = "/investment.php";
                break;
            case R.id.recruit:
                url = "/group.php";
                break;
            default:
                // Returning false tells Android this handler did not consume the item.
                return false;
        }

        // The handled flag comes from loadPage rather than being fixed at true.
        return loadPage(url);
    }

	@Override
    public int getMainLayout() {
        return R.layout.main;
    }

    public int getContentId() {
        return R.id.content;
    }

    public int getWebViewId() {
        return R.id.webview;
    }

    public int getMenuId() {
        return R.menu.menu;
    }


    /**
     * Section backgrounds are plain drawable ids; the fight section uses bg_attack.
     */
    public int getBankBg() {
        return R.drawable.bg_bank;
    }

    public int getDefaultBg() {
        return R.drawable.bg_default;
    }

    public int getEquipmentBg() {
        return R.drawable.bg_equipment;
    }

    public int getFightBg() {
        return R.drawable.bg_attack;
    }

    public int getHospitalBg() {
        return R.drawable.bg_hospital;
    }

    public int getMissionsBg() {
        return R.drawable.bg_missions;
    }

    /**
     * Builds the splash action from the package name. A packageNumber of 12 gives
     * "com.belratix.zombies12.SPLASH"; zero adds no suffix.
     */
    public Intent getIntent() {
        String packageName = "com.belratix.zombies";

        if (packageNumber != 0) {
            packageName += packageNumber;
        }

        return new Intent(packageName + ".SPLASH");
    }

    /**
     * Looks up a raw resource by name in the same suffixed package, so "tap" with value 12 is
     * searched in com.belratix.zombies12. getIdentifier returns 0 when nothing matches.
     */
    public int getSoundResource(String fileName) {

        String packageName = "com.belratix.zombies";

        if (packageNumber != 0) {
            packageName += packageNumber;
        }

        return getApplicationContext().getResources().getIdentifier(fileName, "raw", packageName);
    }

    public int getTabBarId() {
        return R.id.tab_bar;
    }

    public int getTabButtonLayout() {
        return R.layout.tab_button;
    }

    public int getTabButtonBgId() {
        return R.id.button_bg;
    }

    public int getTabButtonImageId() {
        return R.id.button_image;
    }

    public int getTabButtonLabelId() {
        return R.id.button_label;
    }

    /**
     * Builds a new five-element array on each call, each entry pairing an icon drawable, a label
     * and a server path. Labels differ from the menu names: "Attack" opens /fight.php and
     * "Abilities" opens /equipment.php, and the investment page has no tab.
     */
    public TabButtonInfo[] getTabButtons() {
        return new TabButtonInfo[] {
                new TabButtonInfo(
                        R.drawable.tab_button_home,
                        "Home",
                        "/home.php"
                ),
                new TabButtonInfo(
                        R.drawable.tab_button_missions,
                        "Missions",
                        "/missions.php"
                ),
                new TabButtonInfo(
                        R.drawable.tab_button_attack,
                        "Attack",
                        "/fight.php"
                ),
                new TabButtonInfo(
                        R.drawable.tab_button_equipment,
                        "Abilities",
                        "/equipment.php"
                ),
                new TabButtonInfo(
                        R.drawable.tab_button_recruit,
                        "Recruit",
                        "/group.php"
                ),
        };
    }

    /**
     * Reads the same constant that C2DMReceiver passes to its base constructor, so the two cannot
     * drift apart.
     */
    public String getC2DMSenderId() {
        return C2DMReceiver.C2DM_SENDER;
    }

    public String getAdMobId() {
        return "";
    }
}

/*
 * Checks the dashboard that a guest reaches by skipping login: the home request and its list, the
 * screens its tiles open, the profile menu for guests and signed-in users, the language switch and
 * logout.
 */
package com.jalvanix.vilasguruji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.AdView;
import com.jalvanix.vilasguruji.helpers.DatabaseHelper;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTest {

    /**
     * No session is stored, so the launcher shows login, and skip leads here.
     */
    private Activity dashboard() throws Exception {
        return follow(click(launch(), R.id.skip));
    }

    @Test
    public void showsUpcomingShubhDivasAndOpensEachScreen() throws Exception {
        reply("get_home_data", "{\"shubhDivas\":[{\"date\":\"2027-03-29\",\"name\":\"Gudi Padwa\"}]}");
        Activity dashboard = dashboard();
        // The first request is the home data in Marathi, the language used when none was picked.
        assertEquals("/api/get_home_data.php?lang=mr ", requests.get(0));
        // The server's "2027-03-29" is shown as "29-03-2027".
        assertEquals("29-03-2027", text(row(dashboard, R.id.dashbord_muhurt_list, 0), R.id.tv_shubh_Date));
        assertEquals("Gudi Padwa", text(row(dashboard, R.id.dashbord_muhurt_list, 0), R.id.tv_shubhdivas));
        // views and screens pair by index; opened takes each started intent, so every click is
        // checked against its own screen.
        int[] views = {R.id.card_muhurt, R.id.tv_muhurt, R.id.card_puja_samagri, R.id.tv_pujavidhi, R.id.btn_aboutUs, R.id.shanka_nirasan, R.id.viewall};
        String[] screens = {"Muhurt", "Muhurt", "AllPujaList", "AllPujaList", "AboutUs", "ShankaNirasan", "AllShubhDivas"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(".activities." + screens[i] + "Activity", opened(click(dashboard, views[i])));
        }
        assertTrue(((AdView) dashboard.findViewById(R.id.adView)).isLoading());
    }

    @Test
    public void profileIsForSignedInUsersOnly() throws Exception {
        Activity dashboard = dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.action_profile);
        // A guest gets a dialog and no screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(opened(dashboard));
        signIn();
        // With a session the launcher opens the dashboard directly, so it is followed from launch
        // without skip.
        dashboard = follow(launch());
        shadowOf(dashboard).clickMenuItem(R.id.action_profile);
        Activity profile = follow(dashboard);
        assertEquals("Ram ram@x.in 9822", text(profile, R.id.tv_profileName) + " " + text(profile, R.id.tv_profileUsername) + " " + text(profile, R.id.tv_profileContacts));
    }

    @Test
    public void languageSwitchRelabelsAndRefetchesIntoTheCache() throws Exception {
        reply("get_all_puja", "{\"pujas\":[{\"pujaVidhiId\":\"3\",\"name\":\"Satyanarayan\"}]}");
        reply("get_all_data", "{\"categories\":[{\"muhurtCategoryId\":\"2\",\"category\":\"Marriage\"}]}");
        Activity dashboard = dashboard();
        // The label starts in Marathi.
        assertEquals("मुहूर्त", text(dashboard, R.id.tv_muhurt));
        shadowOf(dashboard).clickMenuItem(R.id.action_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lang_english).performClick();
        dialog.findViewById(R.id.lang_submit).performClick();
        idle();
        assertEquals("Muhurt", text(dashboard, R.id.tv_muhurt));
        // Switching to English refetches home, puja and category data, each with lang=en.
        assertTrue(requests.containsAll(java.util.Arrays.asList("/api/get_home_data.php?lang=en ", "/api/get_all_puja.php?lang=en ", "/api/get_all_data.php?lang=en ")));
        // A new helper on the same context reads what the refetch cached.
        DatabaseHelper cache = new DatabaseHelper(dashboard);
        assertEquals("Satyanarayan", cache.showAllPujaVidhi().get(0).getName());
        assertEquals("Marriage", cache.showAllMuhurtCategory().get(0).getCategory());
        // A fresh dashboard also shows English, so the choice outlasts the activity.
        assertEquals("Muhurt", text(dashboard(), R.id.tv_muhurt));
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        signIn();
        Activity dashboard = follow(launch());
        shadowOf(dashboard).clickMenuItem(R.id.action_logout);
        assertEquals(".activities.LoginActivity", opened(dashboard));
        // Logout finishes the dashboard and leaves LoginStatus as an empty string.
        assertTrue(dashboard.isFinishing());
        assertEquals("", SharedPrefsHelper.getInstance(dashboard).getStringVal("LoginStatus"));
    }
}

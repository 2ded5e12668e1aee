/*
 * Checks how a new push token, delivered through PushTokenService, reaches update_fcm_token, and
 * what is kept in shared preferences under FCM_TOKEN and FCM_TOKEN_SYNCED.
 */
package com.jalvanix.vilasguruji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.services.PushTokenService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTokenTest extends AppTest {
    /**
     * Created through Robolectric so that the service has its lifecycle and context.
     */
    private final PushTokenService service = Robolectric.setupService(PushTokenService.class);

    private SharedPrefsHelper prefs() {
        return SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    private void newToken(String token) throws Exception {
        service.onNewToken(token);
        idle();
    }

    @Test
    public void newTokenIsSentOnceWithTheSignedInUser() throws Exception {
        signIn();
        launch();
        reply("update_fcm_token", "{\"result\":\"true\"}");
        newToken("tok1");
        // Sent as a GET with the signed-in user's id 7 and userTypeId 2.
        assertEquals("/api/update_fcm_token.php?userId=7&userTypeId=2&fcmToken=tok1 ", requests.get(0));
        assertEquals("tok1", prefs().getStringVal("FCM_TOKEN"));
        assertTrue(prefs().getBooleanVal("FCM_TOKEN_SYNCED"));
        newToken("tok1");
        newToken("");
        // The same synced token and an empty one send nothing more: one request in all.
        assertEquals(1, requests.size());
    }

    @Test
    public void unsyncedTokenIsSentAgainUntilTheServerSaysTrue() throws Exception {
        // No one is signed in here, yet the token is still sent.
        reply("update_fcm_token", "{\"result\":\"false\"}");
        newToken("tok2");
        assertFalse(prefs().getBooleanVal("FCM_TOKEN_SYNCED"));
        refuse("update_fcm_token", "down");
        newToken("tok2");
        assertFalse(prefs().getBooleanVal("FCM_TOKEN_SYNCED"));
        reply("update_fcm_token", "{\"result\":\"true\"}");
        newToken("tok2");
        newToken("tok2");
        // A "false" result and a 400 both leave the token unsynced, so it is sent again; after
        // "true" the fourth call sends nothing, giving three requests.
        assertEquals(3, requests.size());
        assertTrue(prefs().getBooleanVal("FCM_TOKEN_SYNCED"));
    }
}

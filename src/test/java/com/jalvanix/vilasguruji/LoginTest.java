/*
 * Checks the launcher's login screen: the stored-session redirect, the first-start language
 * picker, login and sign-up requests with their form bodies, errors as toasts, email checks that
 * send nothing, and the guest skip.
 */
package com.jalvanix.vilasguruji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Launches login, fills both fields and taps the button, waiting for the answer.
     */
    private Activity logIn(String email, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        return click(login, R.id.btnLogin);
    }

    @Test
    public void storedSessionGoesOnToDashboard() throws Exception {
        // With no stored session the launcher stays on login.
        assertNull(opened(launch()));
        signIn();
        assertEquals(".activities.DashboardActivity", opened(launch()));
    }

    @Test
    public void firstStartAsksForTheLanguageOnce() throws Exception {
        Activity login = launch();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.lang_english).performClick();
        picker.findViewById(R.id.lang_submit).performClick();
        assertFalse(picker.isShowing());
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(login);
        assertEquals("en 1", prefs.getStringVal("lang") + " " + prefs.getIntVal("alertstatus"));
        follow(click(login, R.id.skip));
        // The chosen language reaches requests: home data is asked for with lang=en.
        assertEquals("/api/get_home_data.php?lang=en ", requests.get(0));
        launch();
        // A second launch shows no new dialog; the latest is still the first picker.
        assertSame(picker, ShadowDialog.getLatestDialog());
    }

    @Test
    public void knownUserIsSavedAndOpensDashboard() throws Exception {
        reply("login", "{\"user\":" + USER + "}");
        Activity login = logIn("ram@x.in", "pw");
        // Sent form-encoded in the body, with "@" escaped as %40.
        assertEquals("/api/login.php username=ram%40x.in&password=pw", requests.get(0));
        assertEquals(".activities.DashboardActivity", opened(login));
        assertTrue(SharedPrefsHelper.getInstance(login).getStringVal("LoginStatus").contains("\"userId\":\"7\""));
    }

    @Test
    public void wrongPasswordShowsIncorrect() throws Exception {
        // The reply has no user, so the presenter hands the view an empty UserModel, which ends in
        // the error toast and no new screen.
        reply("login", "{\"message\":\"Incorrect\"}");
        Activity login = logIn("ram@x.in", "bad");
        assertEquals("Username and Password is incorret..", ShadowToast.getTextOfLatestToast());
        assertNull(opened(login));
    }

    @Test
    public void malformedEmailSendsNothing() throws Exception {
        logIn("ram.x.in", "pw");
        assertEquals("Pls Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        // The email check fails before any request.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void guestOpensDashboard() throws Exception {
        Activity login = click(launch(), R.id.skip);
        assertEquals(".activities.DashboardActivity", opened(login));
        // Skipping also finishes login, so it leaves the back stack.
        assertTrue(login.isFinishing());
    }

    private Activity signUp(String email) throws Exception {
        Activity signUp = follow(click(launch(), R.id.btnSingUp));
        int[] fields = {R.id.edtName, R.id.edtEmail, R.id.edtContact, R.id.edtDob, R.id.edtPassword};
        String[] values = {"Sita", email, "9811", "01-05-1990", "pw"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) signUp.findViewById(fields[i])).setText(values[i]);
        }
        return click(signUp, R.id.btnSignUp);
    }

    @Test
    public void signUpThenLogIn() throws Exception {
        reply("sign_up", "{\"user\":{\"userId\":\"9\",\"name\":\"Sita\"}}");
        Activity signUp = signUp("sita@x.in");
        // The form's "01-05-1990" goes out as "1990-05-01", the DOB_DATE shape turned into
        // DB_DATE.
        assertEquals("/api/sign_up.php name=Sita&emailId=sita%40x.in&contact=9811&dob=1990-05-01&password=pw", requests.get(0));
        assertEquals(".activities.DashboardActivity", opened(signUp));
        // A new launch opens the dashboard, so sign-up stored the session.
        assertEquals(".activities.DashboardActivity", opened(launch()));
    }

    @Test
    public void signUpRefusalShowsServerMessage() throws Exception {
        // A malformed email sends nothing, so the refusal set below meets the only request.
        signUp("sita.x.in");
        assertTrue(requests.isEmpty());
        refuse("sign_up", "Email taken");
        Activity signUp = signUp("sita@x.in");
        // The message field of a 400 answer is shown as it is.
        assertEquals("Email taken", ShadowToast.getTextOfLatestToast());
        assertNull(opened(signUp));
    }
}

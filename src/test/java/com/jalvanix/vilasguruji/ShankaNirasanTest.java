/*
 * Checks the query form opened from the dashboard. A guest must log in first and comes back to the
 * form; a signed-in user finds name, email and contact filled in, submits, and sees the server's
 * message.
 */
package com.jalvanix.vilasguruji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShankaNirasanTest extends AppTest {

    private Activity form() throws Exception {
        // Callers sign in first, so the launcher opens the dashboard directly.
        Activity dashboard = follow(launch());
        return follow(click(dashboard, R.id.shanka_nirasan));
    }

    private String filledIn(Activity form) {
        return text(form, R.id.name) + " " + text(form, R.id.email_id) + " " + text(form, R.id.mobile_no);
    }

    @Test
    public void guestLogsInAndComesBackToTheForm() throws Exception {
        Activity form = follow(click(launch(), R.id.skip));
        form = follow(click(form, R.id.shanka_nirasan));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Activity login = follow(form);
        reply("login", "{\"user\":" + USER + "}");
        ((EditText) login.findViewById(R.id.edtEmail)).setText("ram@x.in");
        // Only the email is typed. After login the next screen is the form again, not the
        // dashboard, filled from the returned user.
        form = follow(click(login, R.id.btnLogin));
        assertEquals("Ram ram@x.in 9822", filledIn(form));
    }

    @Test
    public void submitStoresTheQueryAndReturnsToDashboard() throws Exception {
        signIn();
        Activity form = form();
        assertEquals("Ram ram@x.in 9822", filledIn(form));
        ((EditText) form.findViewById(R.id.message)).setText("When");
        reply("submit_query", "{\"message\":\"Thank you\"}");
        click(form, R.id.btn_submit);
        // The last request carries the user's id, name, contact and email, with the typed message
        // as description.
        assertEquals("/api/submit_query.php userId=7&name=Ram&mobile=9822&emailId=ram%40x.in&description=When", requests.get(requests.size() - 1));
        assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
        // After the thank-you toast, the form opens the dashboard.
        assertEquals(".activities.DashboardActivity", opened(form));
    }

    @Test
    public void refusalShowsTheServerMessage() throws Exception {
        signIn();
        Activity form = form();
        refuse("submit_query", "Write your question");
        click(form, R.id.btn_submit);
        assertEquals("Write your question", ShadowToast.getTextOfLatestToast());
        assertNull(opened(form));
    }
}

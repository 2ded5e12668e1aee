/*
 * Base class for the app's tests. Before each test a MockWebServer starts, logs every request as
 * its path, a space and its body, and answers from a table keyed by path without the query, or
 * with "{}". Helpers launch activities, follow the intents they start, and wait in idle() until
 * both looper and server fall quiet, so each step sees the answers its own requests caused.
 */
package com.jalvanix.vilasguruji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Runs the app from its launcher against a MockWebServer that answers each API path with short JSON. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String USER = "{\"userId\":\"7\",\"name\":\"Ram\",\"username\":\"ram@x.in\",\"contacts\":[{\"contactNo\":\"9822\"}]}";
    protected final MockWebServer server = new MockWebServer();
    /**
     * Filled from the server's thread and read by tests; a GET shows as
     * "/api/get_home_data.php?lang=mr ", with a trailing space for its empty body.
     */
    protected final List<String> requests = new ArrayList<>();
    private final Map<String, MockResponse> replies = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath() + " " + request.getBody().readUtf8());
                // The query is cut off, so one reply serves every query string of a path.
                MockResponse reply = replies.get(request.getPath().split("\\?")[0]);
                return reply != null ? reply : new MockResponse().setBody("{}");
            }
        });
        server.start();
        // Set before any activity launches, so code that reads this property for its base URL
        // reaches this server.
        System.setProperty("api.base.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * reply("login", ...) fills the key "/api/login.php"; a later call for the same api replaces
     * the earlier one.
     */
    protected void reply(String api, String json) {
        replies.put("/api/" + api + ".php", new MockResponse().setBody(json));
    }

    protected void refuse(String api, String message) {
        replies.put("/api/" + api + ".php", new MockResponse().setResponseCode(400).setBody("{\"message\":\"" + message + "\"}"));
    }

    protected void signIn() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).saveStringVal("LoginStatus", USER);
    }

    /** Starts the manifest's launcher activity, as the device does. */
    protected Activity launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    protected Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for last. */
    protected Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed, or checked with opened, only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected Activity click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        idle();
        return activity;
    }

    protected String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started since the last look; otherwise a name such as
        // ".activities.DashboardActivity".
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** Lets answers arrive and the main looper handle them, until nothing has happened for 20 rounds. */
    protected void idle() throws InterruptedException {
        // Each round sleeps 10 ms of real time for the server's threads and counts as busy if the
        // looper had work or a new request arrived. It then advances the looper 100 ms. Twenty
        // quiet rounds in a row end the wait, and 500 rounds cap it.
        for (int quiet = 0, round = 0; quiet < 20 && round < 500; round++) {
            int seen = requests.size();
            Thread.sleep(10);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || requests.size() != seen;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = busy ? 0 : quiet + 1;
        }
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View row(Activity activity, int list, int position) {
        // findViewByPosition gives null for a row that is not laid out, so only rows on screen can
        // be read.
        return ((RecyclerView) activity.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }
}

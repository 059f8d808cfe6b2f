/*
 * Robolectric tests of the application built from the manifest: its class and package, the device
 * UUID kept in the "prefs" SharedPreferences, the push calls made at start and ten seconds later,
 * and the defaults of a new Urls. Push checks read log lines through logMessages, and the main
 * looper's fake clock drives the delayed login.
 */
package com.weltera.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** The app as Robolectric starts it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class GlobalAppClassTest {

    /**
     * Gathers the message text of each ShadowLog entry for the tag, in logging order; the list is
     * empty when nothing used that tag.
     */
    private static List<String> logMessages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void hostCreatesGlobalAppClassAndRunsOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GlobalAppClass);
        assertEquals("com.wjbe.player", app.getPackageName());
        // Robolectric has already run onCreate before the test body, so its log line is there.
        assertTrue(logMessages("CIRRUSDEBUG").contains("GlobalAppClass onCreate"));
    }

    @Test
    public void deviceIdIsStoredOnFirstLaunchAndKeptAfter() {
        GlobalAppClass app = (GlobalAppClass) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String first = app.deviceUuid;
        // Parsing and reprinting gives back the same text only for a canonical lowercase UUID
        // string.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(first, prefs.getString("device_uuid", null));

        // With the field cleared, a second onCreate must read the stored value back instead of
        // making a new one.
        app.deviceUuid = null;
        app.onCreate();
        assertEquals(first, app.deviceUuid);
        assertEquals(first, prefs.getString("device_uuid", null));

        // commit writes synchronously, so the next onCreate finds no key and must store a fresh,
        // different UUID.
        prefs.edit().clear().commit();
        app.onCreate();
        assertNotEquals(first, app.deviceUuid);
        assertEquals(app.deviceUuid, prefs.getString("device_uuid", null));
    }

    @Test
    public void pushServiceIsSetUpThenLogsInAsDeviceAfterTenSeconds() {
        GlobalAppClass app = (GlobalAppClass) RuntimeEnvironment.getApplication();
        assertEquals(List.of("setLogLevel VERBOSE",
                "initWithContext com.wjbe.player YOUR_ONESIGNAL_APP_ID"),
                logMessages("OneSignal"));

        // At 9999 ms of fake time the delayed task has not run, so only the two setup lines exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(2, logMessages("OneSignal").size());

        // One more millisecond reaches 10000 ms, which runs logout and then login with the device
        // UUID.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("setLogLevel VERBOSE",
                "initWithContext com.wjbe.player YOUR_ONESIGNAL_APP_ID",
                "logout", "login " + app.deviceUuid), logMessages("OneSignal"));
    }

    @Test
    public void urlsStartWithTheirDefaultsAndEverythingElseNull() throws Exception {
        Urls urls = new Urls();
        assertEquals("https://radio.streamhost.example/dx/v11/config_app.cfm"
                + "?stationcallsign=WJBE&authtoken=YOUR_AUTH_TOKEN", urls.config.toString());
        assertEquals("https://radio.streamhost.example/images/album-art-transparent.png",
                urls.albumArtGeneric);
        assertEquals("https://radio.streamhost.example/v5/scripts/song_request.cfm",
                urls.songRequest);
        assertEquals("https://radio.streamhost.example/v5/scripts/web_service_interchange.cfm",
                urls.webService);
        // These three default to "", not null, so they are in the given set and skipped below.
        assertEquals("", urls.backgroundImage);
        assertEquals("", urls.liveStream);
        assertEquals("", urls.geoCheck);

        Set<String> given = Set.of("config", "albumArtGeneric", "songRequest", "webService",
                "backgroundImage", "liveStream", "geoCheck");
        // Any other declared field, read by reflection, must be null; the field name is the
        // failure message.
        for (Field field : Urls.class.getDeclaredFields()) {
            if (!given.contains(field.getName())) {
                assertNull(field.getName(), field.get(urls));
            }
        }
    }
}

/*
 * Holds app-wide state as public mutable fields on the Application object, which Android creates
 * once per process before any activity, service or receiver, so other classes read and write these
 * fields directly. At start-up it loads or creates a per-install device UUID and then ties that
 * UUID to OneSignal push messaging. The UUID must be set before the delayed OneSignal login runs,
 * because the login uses it.
 */
package com.weltera.player;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GlobalAppClass extends Application {

    // Menu id for grouped items
    public static final int MENU_ID_HOME = 900;
    public static final int MENU_ID_SONG_HISTORY = 901;
    public static final int MENU_ID_SONG_ALERTS = 902;
    public static final int MENU_ID_SHOUTOUT = 903;
    public static final int MENU_ID_SONG_REQUEST = 904;
    public static final int MENU_ID_PODCAST = 905;
    public static final int MENU_ID_INFO_CONTACT = 906;
    public static final int MENU_ID_OTHER_STATIONS = 907;
    public static final int MENU_ID_FACEBOOK = 908;
    public static final int MENU_ID_INSTAGRAM = 909;
    public static final int MENU_ID_THREADS = 910;
    public static final int MENU_ID_TWITTER = 911;
    public static final int MENU_ID_YOUTUBE = 912;
    public static final int MENU_ID_NEWS = 913;
    public static final int MENU_ID_SPORTS = 914;
    public static final int MENU_ID_ENTERTAINMENT = 915;
    public static final int MENU_ID_ALARM_CLOCK = 916;
    public static final int MENU_ID_SLEEP_TIMER = 917;
    public static final int MENU_ID_SHARE = 918;
    public static final int MENU_ID_PRIVACY = 919;
    public static final int MENU_ID_EXIT = 920;
    /**
     * Start/end pairs mark id ranges rather than single items, and they sit above the fixed
     * 900–920 ids, so ids drawn from these ranges cannot clash with the fixed menu entries.
     */
    public static final int MENU_ID_POLLING_BLOCK_START = 1000;
    public static final int MENU_ID_POLLING_BLOCK_END = 1020;
    public static final int MENU_ID_CUSTOM_BLOCK_START = 2000;
    public static final int MENU_ID_CUSTOM_BLOCK_END = 2999;

    // Menu/device/station properties
    public List<MenuItem> menuList;
    /**
     * Tag passed to every Log call in this class, so its output can be filtered together.
     */
    public final String DEBUG_TAG = "CIRRUSDEBUG";
    public String deviceType = "p";
    public String deviceOrientation = "p";
    public Boolean isInCarMode = false;
    public Boolean isInBackup = false;
    public Boolean userIsLoggedIn = false;
    public String currentStreamMode = "";
    public String streamStartMode;
    public Boolean enableStream = true;
    public Long metadataUpdateOffset = 0L;
    public String stationSlogan = "";
    public Double splashDisplayTime = 0.0;

    // Strings
    public String callSign;
    public String songAlertsPrefix_en;
    public String songAlertsPrefix_es;
    public String otherStationsTitle;
    public String liveStreamMenuTitle;
    public String podcastViewTitle;
    public String stationInfo;
    public String brandText;
	public Drawable albumArtDefaultDrawable;
    public String initialCallSign;
    public String authToken;

    // Collections
    public ArrayList<Station> stations;
    public ArrayList<PodcastChannel> podcasts;
    public ArrayList<ListenerPoll> listenerPolls;
    public List<Map<String, String>> customMenuItems;
	public ArrayList<SongAlertItem> currentSongAlerts;

    // Android permission request codes
    public static final int LOCATION_REQUEST_CODE = 456;
    public static final int NOTIFICATION_REQUEST_CODE = 789;
	
	// OneSignal ID
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Set in onCreate and stays the same across launches because it is persisted in preferences.
     */
    public String deviceUuid;

    // Boolean feature properties
    public Boolean persistSongInfo = false;
    /**
     * Boolean fields without an initializer start as null, so unboxing one before it is assigned
     * throws NullPointerException.
     */
    public Boolean enableAccessControl;
    public Boolean enableSongAlerts;
    public Boolean enableAlbumArtUnderAd = true;
    public Boolean enableShoutout;
    public Boolean enableSongRequest;
    public Boolean enableAlarmClock;
    public Boolean enableSleepTimer;
    public Boolean enableCustomAlarmSound;
    public Boolean enableDemographics;
    public Boolean enableMediaRating;
    public Boolean enableAppStoreLinkShare;
    public Boolean didSendMediaRating = false;
    public Boolean isSleepTimerRunning = false;
    public Boolean showStationMenuFirst;
    public Boolean podcastAutoStart = false;
    public Boolean hasHostedPodcasts = false;
    public Boolean enableAlbumArt;
    public int podcastLimitAuto = 50;

    // Int properties
    public int shoutoutMaxDuration;
    public int currentPoll = 0;

    // String URLS and props
    public String currentFilePlaying;
    public String playSessionId;

    // Global URL objects
    public Urls urls;

	// Classes
    public Advertising ads;
	public Colors colors;
    public Double curLat;
    public Double curLon;

    /**
     * Plain value holder whose fields are package-private, so only classes in this package can
     * read them.
     */
    public static class MenuItem {
        int groupId;
        int id;
        String label;
        int iconRes;
        public MenuItem(int groupId, int id, String label, int iconRes) {
            this.groupId = groupId;
            this.id = id;
            this.label = label;
            this.iconRes = iconRes;
        }
    }

    @Override
    public void onCreate(){
        super.onCreate();

		Log.d(DEBUG_TAG, "GlobalAppClass onCreate");

        // Get or generate new device UUID (in any case)
        SharedPreferences sp = getApplicationContext().getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // On first launch nothing is stored, so a random UUID is generated and saved with commit,
        // which writes synchronously; later launches take the else branch and reuse the saved
        // value.
        if (sp.getString("device_uuid", null) == null) {
            deviceUuid = UUID.randomUUID().toString();
            editor.putString("device_uuid", deviceUuid);
            editor.commit();
        } else {
            deviceUuid = sp.getString("device_uuid", null);
        }
        Log.d(DEBUG_TAG, "Getting device UUID = " + deviceUuid);

		// OneSignal Initialization
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        // Must run before the logout and login calls below.
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        // Allow 10 seconds for initialization to fully complete
        Log.d(DEBUG_TAG, "Waiting 10s for OneSignal initialization to complete");
        // A no-argument Handler uses the calling thread's Looper, which is the main thread here,
        // so the lambda runs on the main thread 10000 ms later. Logging out first drops any
        // previous user, then login binds this device UUID. If the process ends within those 10 s,
        // this launch never logs in.
        new Handler().postDelayed( () -> {
            OneSignal.logout();
            OneSignal.login(deviceUuid);
        }, 10000);
    }
}

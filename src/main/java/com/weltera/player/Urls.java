/*
 * Holds the station's endpoint addresses, some as URL objects and some as plain strings. The
 * constructor fills in a few fixed defaults and leaves every other field null until other code
 * assigns it.
 */
package com.weltera.player;

import java.net.MalformedURLException;
import java.net.URL;

public class Urls {

    // URLs and URL objects
    public URL config;
    public URL configAuto;
    public URL status;
	public String logo;
    public String backgroundImage;
    public URL brandImage;
    public String albumArtDefault;
    public String albumArtGeneric;
    public String liveStream;
    public URL blackoutCheck;
    public String adRequest;
    public String adRenderUrl;
    public String songAlert;
    public URL playlist;
    public String songRequest;
    public String geoCheck;
    public String mediaRate;
    public URL newsRss;
    public URL sportsRss;
    public URL entertainmentRss;
    public URL currentRss;
    public String webService;
    public URL blackoutBed;
    public URL appStore;
    public URL threads;
    public URL youtube;
    public URL facebook;
    public URL twitter;
    public URL instagram;
    public URL podcastRss;
    public URL currentStream;
    public String listenerPolling;
    public String shoutout;
	public String customAlarmSound;

    public Urls() {
        try {
            // Only this address is parsed into a URL; if parsing fails, the stack trace is printed
            // and config stays null.
            config = new URL("https://radio.streamhost.example/dx/v11/config_app.cfm?stationcallsign=WJBE&authtoken=YOUR_AUTH_TOKEN");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // These fields start as empty strings rather than null, so string calls on them do not
        // throw before real values are assigned.
        backgroundImage = "";
        albumArtGeneric = "https://radio.streamhost.example/images/album-art-transparent.png"; // TODO: Update this as needed
        liveStream = "";
        songRequest = "https://radio.streamhost.example/v5/scripts/song_request.cfm";
        geoCheck = "";
        webService = "https://radio.streamhost.example/v5/scripts/web_service_interchange.cfm";
    }
}

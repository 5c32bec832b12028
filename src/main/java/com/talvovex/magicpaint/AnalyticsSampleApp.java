package com.talvovex.magicpaint;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Your application class used to track Analytics.
 */
public class AnalyticsSampleApp extends Application {
	
	/**
	 * Public static counter with no reads or writes in this class.
	 */
	public static int refCount = 0;
	
    /**
     * Caches one Tracker per TrackerName so each is built at most once per application instance.
     */
    HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     *
     * Trackers are stored in the Application object so that they are created only once per
     * application instance.
     */
    public enum TrackerName {
        APP_TRACKER // Tracker used only in this app.
    }

    private static final String trackingId = "UA-XXXXXXXX-X";
    
    /**
     * Synchronized so two threads asking at once cannot each build a tracker and overwrite the
     * other's map entry.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {
        // A missing key creates the tracker; later calls return the cached one.
        if (!trackers.containsKey(trackerId)) {

        	GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        	Tracker tracker = analytics.newTracker(trackingId);
            trackers.put(trackerId, tracker);

        }
        return trackers.get(trackerId);
    }
}

/*
 * Keeps Google Analytics trackers keyed by TrackerName. Each tracker is made on first request from
 * the tracking id string resource, and the same one is returned after that.
 */
package ralrirex.belajar.abjad;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application object named in the manifest; holds one Google Analytics tracker per name.
 */
public class AnalyticsApp extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    /**
     * Synchronized so that the containsKey check and the put happen under one lock, and two
     * callers asking at once for a missing name cannot both make a tracker.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this)
                    .newTracker(getString(R.string.ga_trackingId)));
        }
        return mTrackers.get(trackerId);
    }
}

/*
 * Reads the position once, in the constructor, with no listener, so the value never refreshes and
 * may be null.
 */
package com.dalvevik.dpe.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

/**
 * Takes the phone's last known position from the GPS or network provider when it is made.
 */
public class GPSTracker {
    private static final String TAG = GPSTracker.class.getSimpleName() + " xxx";

    private Location location;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried first, and the network provider only when GPS has no cached fix.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            Log.e(TAG, "GPSTracker: location permission not granted", e);
        }
        Log.d(TAG, "GPSTracker: last known location: " + location);
    }
}

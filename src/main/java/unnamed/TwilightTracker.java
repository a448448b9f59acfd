/*
 * Reports a two-state value through getId, 2 or 1, and supplies the broadcasts that should prompt
 * a recheck, with the source chosen by the constructor. Mode 0 reads the power manager and returns
 * 2 while power save mode is on. Mode 1 decides whether it is night from the device's last known
 * location and computed sun times. It caches that answer in the twilight state together with a
 * next-update time. In both modes reload asks the shared updater to refresh.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightTracker extends ReceiverBackedHandler {
    public final AppContextHolder updater;
    /**
     * Holds the PowerManager in mode 0 and the AddPlayerAction in mode 1, and getId casts it to
     * match the mode.
     */
    public final Object state;
    public final int mode;

    public TwilightTracker(AppContextHolder updater, AddPlayerAction state) {
        super(updater);
        this.mode = 1;
        this.updater = updater;
        this.state = state;
    }
    
    public TwilightTracker(AppContextHolder updater, Context context) {
        super(updater);
        this.mode = 0;
        this.updater = updater;
        // Only the power manager is kept, and it is fetched through the application context rather
        // than the passed context.
        this.state = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
    
    @Override
    public final IntentFilter createIntentFilter() {
        switch (this.mode) {
            case 0:
                IntentFilter filter1 = new IntentFilter();
                // Mode 0 reacts only to changes of power save mode.
                filter1.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter1;
            default:
                IntentFilter filter2 = new IntentFilter();
                // Mode 1 reacts to clock and time zone changes and to the per-minute tick, so the
                // time-based answer can be recomputed once the cached nextUpdate passes.
                filter2.addAction("android.intent.action.TIME_SET");
                filter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter2.addAction("android.intent.action.TIME_TICK");
                return filter2;
        }
    }
    
    @Override
    public final int getId() {
        switch (this.mode) {
            case 0:
                return PowerSaveChecker.isPowerSaveMode((PowerManager) this.state) ? 2 : 1;
            default:
                AddPlayerAction action = (AddPlayerAction) this.state;
                TwilightState state = (TwilightState) action.twilightState;
                boolean isNight = state.isNight;
                // While nextUpdate is still in the future, the cached isNight is returned without
                // any location lookup.
                if (state.nextUpdate > System.currentTimeMillis()) {
                    return isNight ? 2 : 1;
                }
                Context context = (Context) action.context;
                int permissionStatus = LiveCache.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
                LocationManager manager = (LocationManager) action.locationManager;
                Location location = null;
                // A status of 0 means granted. Coarse permission gates the network provider lookup
                // and fine permission gates the GPS lookup.
                if (permissionStatus == 0) {
                    try {
                        if (manager.isProviderEnabled("network")) {
                            location = manager.getLastKnownLocation("network");
                        }
                    } catch (Exception e) {
                        // A failed provider query is logged and treated as having no location from
                        // that provider.
                        Log.d("TwilightManager", "Failed to get last known location", e);
                    }
                }
                if (LiveCache.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    try {
                        if (manager.isProviderEnabled("gps")) {
                            Location gpsLoc = manager.getLastKnownLocation("gps");
                            if (gpsLoc != null) {
                                // The newer fix wins. A GPS fix replaces the network fix only when
                                // its time is later, or when there is no network fix.
                                location = (location == null || gpsLoc.getTime() > location.getTime()) ? gpsLoc : location;
                            }
                        }
                    } catch (Exception ex) {
                        Log.d("TwilightManager", "Failed to get last known location", ex);
                    }
                }
                if (location != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (WindowCounter.sharedInstance == null) {
                        WindowCounter.sharedInstance = new WindowCounter();
                    }
                    WindowCounter sunTimeCalculator = WindowCounter.sharedInstance;
                    // Sun times are computed for yesterday, today and tomorrow, each one day
                    // (86400000 ms) apart. The yesterday results are overwritten by the next call
                    // before anything is read.
                    sunTimeCalculator.computeSunTimes(location.getLatitude(), location.getLongitude(), currentTimeMillis - 86400000);
                    sunTimeCalculator.computeSunTimes(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                    // streamId of 1 after the today call is taken as night. acknowledged and total
                    // then hold today's sunrise and sunset.
                    isNight = sunTimeCalculator.streamId == 1;
                    long sunriseOfDay = sunTimeCalculator.acknowledged;
                    long sunsetOfDay = sunTimeCalculator.total;
                    sunTimeCalculator.computeSunTimes(location.getLatitude(), location.getLongitude(), currentTimeMillis + 86400000);
                    // After the tomorrow call, acknowledged holds tomorrow's sunrise, used when
                    // today's sunset has already passed.
                    long todaySunriseOrNextSunriseTime = sunTimeCalculator.acknowledged;
                    // Keep the cached result until one minute after the next change, or 12 hours if unknown
                    long updateTime;
                    // If sunrise or sunset is -1, the cache lasts 12 hours (43200000 ms) from now.
                    if (sunriseOfDay == -1 || sunsetOfDay == -1) {
                        updateTime = currentTimeMillis + 43200000;
                    } else {
                        // Example with sunrise at 06:00 and sunset at 18:00. At 20:00 the next
                        // change is tomorrow's sunrise, at 12:00 it is today's sunset, and at
                        // 04:00 it is today's sunrise. One minute is then added in each case.
                        if (currentTimeMillis > sunsetOfDay) {
                            updateTime = todaySunriseOrNextSunriseTime;
                        } else if (currentTimeMillis > sunriseOfDay) {
                            updateTime = sunsetOfDay;
                        } else {
                            updateTime = sunriseOfDay;
                        }
                        updateTime += 60000;
                    }
                    // Both cached values are written together, so the next call within the window
                    // returns this isNight.
                    state.isNight = isNight;
                    state.nextUpdate = updateTime;
                } else {
                    Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                    // Calendar field 11 is HOUR_OF_DAY, so night here runs from 22:00 through
                    // 05:59. This fallback leaves the cached state and nextUpdate untouched, so
                    // the next call tries location again.
                    int hour = Calendar.getInstance().get(11);
                    isNight = hour < 6 || hour >= 22;
                }
                // In both modes, 2 stands for night or power save and 1 for day or normal.
                return isNight ? 2 : 1;
        }
    }
    
    @Override
    public final void reload() {
        switch (this.mode) {
            case 0:
                // Both modes trigger the same refresh on the shared updater, with both flags true.
                this.updater.refresh(true, true);
                return;
            default:
                this.updater.refresh(true, true);
                return;
        }
    }
}

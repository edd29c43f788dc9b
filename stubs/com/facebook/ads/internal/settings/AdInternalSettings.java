/**
 * Stand-in for the Facebook Audience Network SDK's AdInternalSettings (the real SDK can't be had
 * here): test devices are kept, no ad differs by them.
 */
package com.facebook.ads.internal.settings;

import java.util.HashSet;
import java.util.Set;

public final class AdInternalSettings {
    static final Set<String> testDevices = new HashSet<>();

    private AdInternalSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}

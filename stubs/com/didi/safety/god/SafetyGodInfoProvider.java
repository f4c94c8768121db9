// Stands in for the SafetyGod identity SDK's info provider (com.didi.safety.god.SafetyGodInfoProvider): where the driver is.
package com.didi.safety.god;

public interface SafetyGodInfoProvider {

    double getLatitude();

    double getLongitude();

    String getExtra();
}

// Stand-in for the navigation engine's location fix.
package com.didi.navi.outer.navigation;

public class NaviLocation {
    public double latitude;
    public double longitude;
    public float accuracy;
    public float speed;
    public float direction;
    public float heading;
    public long time;
    public int satelliteCount;
    public int coordinateType;
    public long localTime;
    public long elapsedRealtime;
    public String provider;
    public String buildingId;
    public int floor;
    public double totalTime;
    public int vdrConfidence;
    public float maxSpeed;
    public int sourceFlag;
    public long timestamp;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getAccuracy() { return accuracy; }
    public float getSpeed() { return speed; }
    public float getDirection() { return direction; }
    public float getHeading() { return heading; }
    public long getTime() { return time; }
    public int getSatelliteCount() { return satelliteCount; }
    public int getCoordinateType() { return coordinateType; }
    public long getLocalTime() { return localTime; }
    public long getElapsedRealtime() { return elapsedRealtime; }
    public String getProvider() { return provider; }

    public boolean isValid() {
        return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && !(latitude == 0 && longitude == 0);
    }

    public boolean isSamePosition(NaviLocation other) {
        return other != null && other.latitude == latitude && other.longitude == longitude;
    }
}

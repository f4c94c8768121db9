package com.didi.nav.driving.sdk.params;

/** The self-driving page's parameters: the current city. */
public class DrivingParams {
    private static final DrivingParams INSTANCE = new DrivingParams();

    private City city = new City(0, "");

    public static DrivingParams getInstance() {
        return INSTANCE;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city == null ? new City(0, "") : city;
    }

    public static class City {
        private final int cityId;
        private final String cityName;

        public City(int cityId, String cityName) {
            this.cityId = cityId;
            this.cityName = cityName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}

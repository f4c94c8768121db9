package com.didi.safety.god;

/**
 * 定位数据提供.
 * 
 */
public interface LocationProvider {

    /**
     * 获取经度
     * 
     * @return double
     */
    double getLongitude();

    /**
     * 获取纬度
     * 
     * @return double
     */
    double getLatitude();

    /**
     * 获取城市码
     * 
     * @return String
     */
    String getCityCode();
}

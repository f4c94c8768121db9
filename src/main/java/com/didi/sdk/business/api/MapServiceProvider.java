package com.didi.sdk.business.api;

/**
 * 订单模块所见的地图服务。
 */
public interface MapServiceProvider {

    /** 订单路线上的兴趣点（POI）。 */
    interface Poi {
    }

    /** 地图打开或导航的目标地点，按 id 和页面：id、url、标题、来源、附加数据。 */
    class PushConfig {
        public final String id;
        public final String url;
        public final String title;
        public final int source;
        public final Object extra;

        public PushConfig(String id, String url, String title, int source, Object extra) {
            this.id = id;
            this.url = url;
            this.title = title;
            this.source = source;
            this.extra = extra;
        }
    }

    /** 导航目标地点，按坐标：纬度、经度、标题、来源、附加数据。 */
    class NaviTarget {
        public final double lat;
        public final double lng;
        public final String title;
        public final int source;
        public final Object extra;

        public NaviTarget(double lat, double lng, String title, int source, Object extra) {
            this.lat = lat;
            this.lng = lng;
            this.title = title;
            this.source = source;
            this.extra = extra;
        }
    }
}

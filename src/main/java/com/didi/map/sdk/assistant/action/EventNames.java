/*
 * Holds string constants that name assistant events, grouped into nested static classes for
 * traffic reporting, suggestions, navigation and miscellaneous actions. Each value is the
 * snake_case form of its field name, and the classes define no state or behaviour. Because every
 * field is a static final String set from a literal, it is a compile-time constant that Java
 * inlines into callers. Changing a value therefore needs those callers rebuilt before they see it.
 */
package com.didi.map.sdk.assistant.action;

public class EventNames {
    /**
     * This class holds only one constant; the traffic-report request type, position and success
     * strings live in NaviEvents, so search both classes for traffic_report_ events.
     */
    public static class TrafficReportEvents {
        public static final String trafficReportExit = "traffic_report_exit";//退出打开上报
    }

    public static class SuggestionEvents {
        public static final String sugFuncStart = "sug_func_start";
        public static final String recFuncStar = "rec_func_star";
        public static final String sugExaFuncStart = "sug_exa_func_start";
    }

    /**
     * Covers navigation-session events: start and stop, position correction, end-point
     * replacement, route, view, voice, broadcast, traffic layer and traffic-report steps.
     */
    public static class NaviEvents {
        public static final String naviFuncStart = "navi_func_start";

        public static final String naviPositionCorrect = "navi_position_correct";

        /**
         * Six constants share the navi_end_replace_ prefix and differ only in suffix (confirm,
         * cancel, ignore, multiple, single, null), so a prefix match on navi_end_replace_ covers
         * all six.
         */
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        public static final String naviEndReplaceNull = "navi_end_replace_null";

        public static final String naviRouteSwitch = "navi_route_switch";

        public static final String naviViewFull = "navi_view_full";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviVoiceOn = "navi_voice_on";
        public static final String turnOnVoiceSquare = "turn_on_voice_square";

        public static final String naviModeSwitch = "navi_mode_switch";
        public static final String naviBroadcastChange  = "navi_broadcast_change";
        public static final String naviBroadcastNext  = "navi_broadcast_next";
        public static final String changeRoad = "change_road";
        public static final String refreshRoad = "refresh_road";
        public static final String roadConditionBroadcast = "road_condition_broadcast";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviTrafficOff = "navi_traffic_off";

        public static final String trafficReportRequestType = "traffic_report_request_type";//路况类型
        public static final String trafficReportRequestPosition = "traffic_report_request_position";//上报确认位置
        public static final String trafficReportSuccess = "traffic_report_success";//上报成功

        public static final String etaFuncStart = "eta_func_start";//预估到达
        public static final String edaFuncStart = "eda_func_start";//预估出发
        public static final String naviPoiFuncStart = "navi_poi_func_start";//导航到XX

        public static final String naviFuncStop = "navi_func_stop";//退出导航

    }

    /**
     * Covers events not tied to a navigation session: exceptions, ignore, shutdown, volume and
     * brightness changes, map theme, scale and route-outline display, generic pop-up confirm and
     * cancel, and chat broadcast.
     */
    public static class MiscEvents {
        public static final String exception = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String ignore = "ignore";
        public static final String shutdown = "shutdown";//关机

        public static final String volumeChange = "volume_change";
        public static final String brightChange = "bright_change";
        public static final String mapThemeChange = "map_theme_change";
        public static final String mapScaleChange = "map_scale_change";
        public static final String showNaviLine = "show_navi_line"; //是否显示路线轮廓
        public static final String televiChange = "televi_change";

        //通用 确认/取消
        public static final String popOptConfirm = "pop_opt_confirm";
        public static final String popOptCancel = "pop_opt_cancel";

        public static final String chatBroadcast = "chat_broadcast";

    }
}

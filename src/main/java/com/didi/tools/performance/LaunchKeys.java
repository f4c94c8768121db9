/*
 * Defines the string keys and integer launch-mode codes that name fields in the launch and page
 * tracking maps, plus a lookup that turns a mode code into its display name. The launch-info keys
 * and the three mode codes are written by SafetyModeMonitor into LaunchMonitor.launchInfo, with
 * the name from getLaunchModeName stored next to the code.
 */
package com.didi.tools.performance;

public class LaunchKeys {
    //埋点上传平台
    public static final String PLATFORM_ANDROID = "android";

    //埋点类型key
    public static final String KEY_TYPE = "type";
    //============================ launch type ================================
    //埋点类型 页面跳转
    public static final String TAG_PAGE = "tech_dagger_page";
    //埋点类型 启动耗时
    public static final String TAG_LAUNCH = "tech_dagger_launch";

    //============ page fields ===================
    //主页名称
    public static final String KEY_MAIN_PAGE_NAME = "main_page_name";
    //页面访问路径
    public static final String KEY_PAGES = "pages";
    //页面内部阶段
    public static final String KEY_STAGES = "stages";

    //============ cost fields =======================
    public static final String KEY_CUSTOMS = "customs";
    public static final String KEY_TOTAL_COST = "total_cost";
    //点火到首次用户可见
    public static final String KEY_FIRST_LOAD_COST = "first_load_cost";
    public static final String KEY_PROCESS1 = "process1";
    public static final String KEY_PROCESS2 = "process2";
    //点火到完全自渲染
    public static final String KEY_ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String KEY_APIS = "apis";
    public static final String KEY_API_TOTAL_COST = "api_total_cost";
    public static final String KEY_PAGE_TOTAL_COST = "page_total_cost";
    public static final String KEY_STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String KEY_EXCLUDE_TIMES = "excludeTimes";
    public static final String KEY_NAME = "name";
    public static final String KEY_BASICS = "basics";
    public static final String KEY_EXTRAS = "extras";


    //============ launch info =========================
    //启动类型（launch启动、拉端启动\自启动）
    public static final String KEY_LAUNCH_MODE = "launchMode";
    //启动类型名称
    public static final String KEY_LAUNCH_MODE_NAME = "launchModeName";
    //前后台状态
    public static final String KEY_IMPORTANCE = "importance";

    //启动类型：启动
    public static final int LAUNCH_MODE_LAUNCH = 1;
    //启动类型：拉活
    public static final int LAUNCH_MODE_PULL = 2;
    //启动类型：自启动
    public static final int LAUNCH_MODE_SELF = 3;


    /**
     * 根据启动类型获取启动类型名称
     */
    public static String getLaunchModeName(int launchMode) {
        // Maps each of the three mode constants to its label; for example launchMode 2 matches
        // LAUNCH_MODE_PULL and returns the pull label, while 3 returns the self-start label.
        switch (launchMode) {
            case LAUNCH_MODE_PULL:
                return "拉端启动";
            case LAUNCH_MODE_SELF:
                return "自启动";
            case LAUNCH_MODE_LAUNCH:
                return "launch启动";
        }
        // Any code other than 1, 2 or 3, such as 0, falls through to an empty string rather than
        // null, so callers can store or concatenate the result without a null check.
        return "";
    }
}

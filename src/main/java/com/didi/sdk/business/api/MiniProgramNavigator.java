package com.didi.sdk.business.api;

/**
 * 按 url 打开应用自身的页面；这些页面使用此 scheme。
 */
public final class MiniProgramNavigator {

    private static final MiniProgramNavigator INSTANCE = new MiniProgramNavigator();

    public static MiniProgramNavigator getInstance() {
        return INSTANCE;
    }

    private MiniProgramNavigator() {
    }

    /** 应用页面会打开的系统页面（设置、开关）的 url。 */
    public String getSystemPath(String page) {
        return getScheme() + "://system/" + page;
    }

    public String getScheme() {
        return "peltelindriver";
    }

    /** 在栈顶页面打开 {@code url} 对应的页面；给出 {@code path} 时追加到 url 后。页面类型
     *  （{@code type}）由 url 本身决定。 */
    public void navigate(String url, int type, String path) {
        android.app.Activity top = ActivityStackManager.getInstance().getTopActivity();
        AppRouter.getInstance().openUrl(top, android.text.TextUtils.isEmpty(path) ? url : url + path);
    }

    /** 按 url 打开小程序页面，与应用自身页面一样经由路由。 */
    public void open(String url) {
        AppRouter.getInstance().openUrl(BusinessApi.getInstance().getContext(), url);
    }
}

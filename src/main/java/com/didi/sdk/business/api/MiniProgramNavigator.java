package com.didi.sdk.business.api;

/**
 * Opens the app's own pages by url; they use this scheme.
 */
public final class MiniProgramNavigator {

    private static final MiniProgramNavigator INSTANCE = new MiniProgramNavigator();

    public static MiniProgramNavigator getInstance() {
        return INSTANCE;
    }

    private MiniProgramNavigator() {
    }

    /** The url of a system page (settings, switches) that the app's pages open. */
    public String getSystemPath(String page) {
        return getScheme() + "://system/" + page;
    }

    public String getScheme() {
        return "peltelindriver";
    }

    /** Opens the page at {@code url} on the top screen; {@code path}, when given, is added to it. The page's kind
     *  ({@code type}) is told by the url itself. */
    public void navigate(String url, int type, String path) {
        android.app.Activity top = ActivityStackManager.getInstance().getTopActivity();
        AppRouter.getInstance().openUrl(top, android.text.TextUtils.isEmpty(path) ? url : url + path);
    }

    /** Opens a mini-program page by its url, through the router like the app's own pages. */
    public void open(String url) {
        AppRouter.getInstance().openUrl(BusinessApi.getInstance().getContext(), url);
    }
}

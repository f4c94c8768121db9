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

    public String getScheme() {
        return "peltelindriver";
    }

    /** Opens a mini-program page by its url, through the router like the app's own pages. */
    public void open(String url) {
        AppRouter.getInstance().openUrl(BusinessApi.getInstance().getContext(), url);
    }
}

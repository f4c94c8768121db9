// Stand-in for the DiDi push SDK's client: holds the connection options (the token the push connection got).
package com.didi.sdk.push;

public final class PushClient {

    public static final class Option {
        public volatile String token;
    }

    private static final PushClient CLIENT = new PushClient();

    public final Option option = new Option();

    public static PushClient getClient() {
        return CLIENT;
    }
}

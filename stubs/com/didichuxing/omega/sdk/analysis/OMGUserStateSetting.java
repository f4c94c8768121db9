// Stand-in for the Omega analytics SDK (com.didichuxing.omega): the user's consent states.
package com.didichuxing.omega.sdk.analysis;

public final class OMGUserStateSetting {

    public enum OMGUserState {
        OMGUserStateUnauthorized,
        OMGUserStatePartialAuthorized
    }

    private OMGUserStateSetting() {
    }
}

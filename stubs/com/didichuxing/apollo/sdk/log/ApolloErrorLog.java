// Stands in for the Apollo toggle SDK's error log (com.didichuxing.apollo.sdk.log.ApolloErrorLog): a failed toggle fetch.
package com.didichuxing.apollo.sdk.log;

public class ApolloErrorLog {

    private final String message;

    public ApolloErrorLog(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

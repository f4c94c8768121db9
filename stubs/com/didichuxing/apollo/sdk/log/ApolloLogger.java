// Stands in for the Apollo toggle SDK's logger type (com.didichuxing.apollo.sdk.log.ApolloLogger): told of each toggle read and each failed fetch.
package com.didichuxing.apollo.sdk.log;

public interface ApolloLogger {
    void saveLog(ApolloLog log);

    void saveErrorLog(ApolloErrorLog errorLog);
}

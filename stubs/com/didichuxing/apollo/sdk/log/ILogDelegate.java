// Stands in for the Apollo toggle SDK's log delegate (com.didichuxing.apollo.sdk.log.ILogDelegate): the logger an app supplies.
package com.didichuxing.apollo.sdk.log;

public interface ILogDelegate extends ApolloLogger {
}

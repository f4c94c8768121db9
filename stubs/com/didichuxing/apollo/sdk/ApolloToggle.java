// Stands in for the Apollo toggle SDK's toggle type under its older name (com.didichuxing.apollo.sdk.ApolloToggle).
package com.didichuxing.apollo.sdk;

public interface ApolloToggle extends IToggle {
}

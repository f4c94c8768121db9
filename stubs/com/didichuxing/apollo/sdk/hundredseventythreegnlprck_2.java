// Stands in for the Apollo toggle SDK's entry under the renamed name its callers spell: reads the toggles of ApolloSdk.
package com.didichuxing.apollo.sdk;

public final class hundredseventythreegnlprck_2 {

    private hundredseventythreegnlprck_2() {
    }

    /** getToggle(name) */
    public static hundredseventythreeexeea hundredseventythreegnlprck(String name) {
        return ApolloSdk.getToggle(name);
    }

    /** getToggle(name, defaultAllow) */
    public static hundredseventythreeexeea hundredseventythreegnlprck(String name, boolean defaultAllow) {
        return ApolloSdk.getToggle(name, defaultAllow);
    }
}

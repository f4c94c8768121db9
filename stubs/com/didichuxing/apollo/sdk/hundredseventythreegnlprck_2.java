// Stand-in for the Apollo toggle SDK under the renamed name its caller (MapVendorUtil) spells: the toggle store, as ApolloSdk.
package com.didichuxing.apollo.sdk;

public final class hundredseventythreegnlprck_2 {

    private hundredseventythreegnlprck_2() {
    }

    public static hundredseventythreeexeea hundredseventythreegnlprck(String name) {
        return new hundredseventythreeexeea(ApolloSdk.getToggle(name));
    }

    public static hundredseventythreeexeea hundredseventythreegnlprck(String name, boolean defaultAllow) {
        return new hundredseventythreeexeea(ApolloSdk.getToggle(name, defaultAllow));
    }
}

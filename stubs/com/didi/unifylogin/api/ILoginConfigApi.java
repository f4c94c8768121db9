// Stand-in for the login SDK (com.didi.unifylogin): the legal documents that its login page links to.
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {

    final class Law {
        public final String name;
        public final String url;

        public Law(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    void updateLaws(List<Law> laws);
}

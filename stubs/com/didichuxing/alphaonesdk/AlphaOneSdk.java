// Stand-in for the AlphaOne model runtime (com.didichuxing.alphaonesdk): the listener through which a model load reports its result.
package com.didichuxing.alphaonesdk;

public final class AlphaOneSdk {

    public interface ModelLoadListener {
        void onResult(int code, String msg);
    }
}

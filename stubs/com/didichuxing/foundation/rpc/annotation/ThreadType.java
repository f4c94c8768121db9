// Stand-in for DiDi's foundation RPC library annotation type: the thread on which a request's callback runs.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}

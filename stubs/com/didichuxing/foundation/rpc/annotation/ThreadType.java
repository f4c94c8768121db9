// Stand-in for the foundation RPC library (com.didichuxing.foundation): the thread on which a callback runs.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN, WORKER
}

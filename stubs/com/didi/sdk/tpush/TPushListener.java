// Stand-in for the DiDi push SDK's TPush channel listener type.
package com.didi.sdk.tpush;

public interface TPushListener {
}

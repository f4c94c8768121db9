package com.sdk.poibase;

import java.io.Serializable;

public interface SearchTextCallback extends Serializable {
}

package com.sdk.poibase;

import java.io.Serializable;

public interface ManagerCallback extends Serializable {
}

package com.didi.sdk.view.picker;

import java.util.List;

/**
 * Gives a picker the items of its column.
 */
public interface IPickerDataInject<T> {

    List<T> getData(List<T> options);
}

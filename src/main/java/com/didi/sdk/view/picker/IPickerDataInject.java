package com.didi.sdk.view.picker;

import java.util.List;

/**
 * 为选择器提供其所在列的数据项。
 */
public interface IPickerDataInject<T> {

    List<T> getData(List<T> options);
}

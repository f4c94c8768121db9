/*
 * Declares two no-argument callbacks an implementer receives: onConfirm and onCancel.
 */
package com.peltelin.driver.other.upgrade;

public interface OnUpdateActionListener {
    void onConfirm();

    void onCancel();
}

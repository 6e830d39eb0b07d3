/*
 * Both hooks do nothing by default, so subclasses override only the actions they need.
 */
package com.dalvono.calendarzhonggu.listener;

/**
 * 通用对话框回调
 */
public abstract class IDialogCallback {
    public void onCancel() {
    }

    public void onSure() {
    }
}

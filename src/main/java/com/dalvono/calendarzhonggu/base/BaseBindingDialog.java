/*
 * Base dialog with the bsdialog style. Its constructor calls getViewBinding, sets that binding's
 * root as the content view, and then calls initData. Both abstract methods therefore run before
 * the subclass constructor body and before its field initializers.
 */
package com.dalvono.calendarzhonggu.base;

import android.app.Dialog;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.dalvono.calendarzhonggu.R;

public abstract class BaseBindingDialog<B extends ViewBinding> extends Dialog {
    protected B dialogBinding;

    public BaseBindingDialog(Context context) {
        super(context, R.style.bsdialog);
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        initData();
    }

    public abstract B getViewBinding();

    public abstract void initData();
}

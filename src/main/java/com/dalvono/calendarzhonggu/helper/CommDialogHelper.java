/*
 * Shows a bottom consent dialog for the user agreement and privacy policy, with a second, centred
 * dialog as a fallback if the user declines. Agreeing in either dialog records consent through
 * SaveInfoManager.doAgreePolicy and then calls onSure on the callback. Declining in the first
 * dialog only opens the second, and exiting from the second calls onCancel, so the caller hears
 * exactly one of onSure or onCancel unless the dialogs are left another way. Both dialogs put two
 * MyClickableSpan links into their text: type 0 for the user agreement and type 1 for the privacy
 * policy.
 */
package com.dalvono.calendarzhonggu.helper;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.base.BaseBindingDialog;
import com.dalvono.calendarzhonggu.databinding.DialogPrivacyBinding;
import com.dalvono.calendarzhonggu.databinding.DialogRetentionBinding;
import com.dalvono.calendarzhonggu.listener.IDialogCallback;
import com.dalvono.calendarzhonggu.risk.SaveInfoManager;

public class CommDialogHelper {

    /**
     * Entry point; dialogCallback may be null, and every use of it is guarded.
     */
    public static void showPrivacyDialog(BaseActivity activity, IDialogCallback dialogCallback) {
        BaseBindingDialog<DialogPrivacyBinding> privacyDialog = new BaseBindingDialog<DialogPrivacyBinding>(activity) {

            @Override
            public DialogPrivacyBinding getViewBinding() {
                return DialogPrivacyBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Consent is recorded before the dialog is dismissed and before onSure
                        // runs, so code in onSure can already see the agreement as saved.
                        SaveInfoManager.doAgreePolicy();
                        dismiss();
                        if (dialogCallback != null) {
                            dialogCallback.onSure();
                        }
                    }
                });

                dialogBinding.btnNoAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // Declining does not call the callback here; the decision passes on to the
                        // retention dialog, which gets the same activity and callback.
                        showRetentionPrivacyDialog(activity, dialogCallback);
                    }
                });


                String privacyTips = activity.getString(R.string.policy_tips);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyTips);
                MyClickableSpan spanUserPolicy = new MyClickableSpan(0, activity);
                MyClickableSpan spanPrivacyPolicy = new MyClickableSpan(1, activity);

                // The span ranges are fixed character offsets into policy_tips, end exclusive: 18
                // to 24 covers six characters and 25 to 32 seven. If the string's wording changes
                // these must move with it, and a string shorter than 32 characters makes setSpan
                // throw IndexOutOfBoundsException.
                spannableStringBuilder.setSpan(spanUserPolicy, 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(spanPrivacyPolicy, 25, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan,
                // so the links would not open.
                dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight hides the background that would otherwise mark a pressed
                // link.
                dialogBinding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvContent.setText(spannableStringBuilder);
            }
        };

        // Touches outside do not close the dialog, so the user has to pick one of the buttons.
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.getWindow().setGravity(Gravity.BOTTOM);
        privacyDialog.show();
    }

    // 显示留存的隐私协议对话框
    private static void showRetentionPrivacyDialog(BaseActivity activity, IDialogCallback dialogCallback) {
        BaseBindingDialog<DialogRetentionBinding> retentionPrivacyDialog = new BaseBindingDialog<DialogRetentionBinding>(activity) {

            @Override
            public DialogRetentionBinding getViewBinding() {
                return DialogRetentionBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnContinueAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the dialog is dismissed before consent is saved; in both orders
                        // onSure runs only after both steps.
                        dismiss();
                        SaveInfoManager.doAgreePolicy();
                        if (dialogCallback != null) {
                            dialogCallback.onSure();
                        }
                    }
                });

                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (dialogCallback != null) {
                            // Exiting is the only path in this helper that reports onCancel.
                            dialogCallback.onCancel();
                        }
                    }
                });

                String retentionTips = activity.getString(R.string.retention_tips);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(retentionTips);
                MyClickableSpan spanUserPolicy = new MyClickableSpan(0, activity);
                MyClickableSpan spanPrivacyPolicy = new MyClickableSpan(1, activity);
                // Offsets into retention_tips: 3 to 9 for the user agreement link and 10 to 16 for
                // the privacy link, each six characters, end exclusive; they must match that
                // string's text.
                spannableStringBuilder.setSpan(spanUserPolicy, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(spanPrivacyPolicy, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvContent.setText(spannableStringBuilder);
            }
        };

        retentionPrivacyDialog.setCanceledOnTouchOutside(false);
        // Unlike the first dialog, which sits at the bottom, this one is centred.
        retentionPrivacyDialog.getWindow().setGravity(Gravity.CENTER);
        retentionPrivacyDialog.show();
    }
}

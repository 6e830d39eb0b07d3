package com.dalvono.calendarzhonggu.helper;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.other.PolicyActivity;

/**
 * Clickable link span that opens PolicyActivity; type is passed on unchanged as the "type" extra,
 * with 0 used for the user agreement link and 1 for the privacy policy link in the dialogs.
 */
public class MyClickableSpan extends ClickableSpan {

    private int type;
    private BaseActivity activity;

    public MyClickableSpan(int type, BaseActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the color is set and super is not called, so the link text shows no underline.
        ds.setColor(Color.parseColor("#2b43f0"));
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Holds the activity for as long as the span lives, so the span should not outlive the
        // text it is set on.
        activity.startActivity(PolicyActivity.class, bundle);
    }
}

/*
 * Dialog that inflates its layout in onCreate and makes the first occurrence of the link string in
 * the message clickable. It also wires the yes and no buttons. All three actions forward to
 * listeners set through the setters, and a listener left null makes its tap do nothing. The fields
 * are read at tap time, so setters may be called before or after show.
 */
package com.dormevan.ccy.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.R;

/**
 * 首次启动的用户协议弹窗：同意、不同意，正文中的《用户协议》可点开；返回键和点外部都关不掉
 */
public class UserProtocolDialog extends Dialog {

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onUserProtocolOnclickListener userProtocolOnclickListener;

    public UserProtocolDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_protocol);
        // Neither button dismisses the dialog here, so it stays open until a listener closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView message = findViewById(R.id.protocol_message);
        String text = message.getText().toString();
        String link = getContext().getString(R.string.widget_protocol_link);
        // The message text must contain the link string. Otherwise indexOf gives -1, and setSpan
        // throws for a negative start.
        int start = text.indexOf(link);
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (userProtocolOnclickListener != null) {
                    userProtocolOnclickListener.onUserProtocolOnclick();
                }
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setText(span);
        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.protocol_yes).setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        });
        findViewById(R.id.protocol_no).setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    public void setUserProtocolOnclickListener(onUserProtocolOnclickListener listener) {
        userProtocolOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onUserProtocolOnclickListener {
        void onUserProtocolOnclick();
    }
}

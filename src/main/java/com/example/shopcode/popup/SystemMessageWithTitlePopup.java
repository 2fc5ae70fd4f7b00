/*
 * System message popup with title, content, confirm and footer views. setContentWithLinks puts
 * text into titleText. It turns the first occurrence of the user-protocol string and the first of
 * the privacy-policy string into clickable spans, each opening WebActivity on its agreement page.
 * The confirm view gets a BindClickListener bound to this popup.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.activity.web.WebActivity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindClickListener;
import unnamed.ColorCompatHolder;

/**
 * 带标题的系统消息弹窗
 * */
public class SystemMessageWithTitlePopup extends BasePopupWindow {
    public static final int DEFAULT_FLAG = 0;
    public Context context;
    public TextView titleText;
    public TextView subtitleText;
    public TextView linkText;
    public TextView footerText;

    public SystemMessageWithTitlePopup(Context context) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.system_message_with_title_layout);
        titleText = findViewById(R.id.title_text);
        subtitleText = findViewById(R.id.content_text);
        linkText = findViewById(R.id.confirm_text);
        footerText = findViewById(R.id.footer_text);
        getContentView().findViewById(R.id.confirm_text).setOnClickListener(new BindClickListener(this));
    }

    /**
     * Both keyword strings must occur in content. On a miss, indexOf returns -1, the span start
     * becomes negative, and setSpan throws IndexOutOfBoundsException.
     */
    public void setContentWithLinks(String content) {
            // This plain text is replaced by the spannable version below once the spans are set.
            titleText.setText(content);
            String userProtocol = context.getString(R.string.user_protocol);
            String privatePolicy = context.getString(R.string.private_policy);
            //设置关键词的起始位置
            int startUserIndex = content.indexOf(userProtocol);
            // The end index is exclusive: a 6-character keyword found at index 10 spans characters
            // 10 to 16.
            int endUserIndex = startUserIndex + userProtocol.length();
            int startPrivateIndex = content.indexOf(privatePolicy);
            int endPrivateIndex = startPrivateIndex + privatePolicy.length();
            //创建一个spannable对象
            SpannableString spannable = new SpannableString(content);
            //设置部分文字的点击事件
            ClickableSpan userClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //响应事件
                    Intent intent = new Intent((Activity) context,WebActivity.class);
                    intent.putExtra("title", "");
                    // The two spans differ only in the path's type value, 1 here and 2 in the
                    // privacy span.
                    intent.putExtra("path","https://m.shopmall.example/#/pages/support/agreement?status=1&type=1");
                    context.startActivity(intent);
                }
            };
            // EXCLUSIVE_EXCLUSIVE stops the span from taking in text inserted at either edge.
            spannable.setSpan(userClickableSpan,startUserIndex,endUserIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置部分文字的点击事件
            ClickableSpan privateClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //响应事件
                    Intent intent = new Intent((Activity)context,WebActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("path","https://m.shopmall.example/#/pages/support/agreement?status=1&type=2");
                    context.startActivity(intent);
                }
            };
            spannable.setSpan(privateClickableSpan,startPrivateIndex,endPrivateIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setLinkTextColor(ColorCompatHolder.ColorResolver.getColor(context,R.color.points_color));  //设置部分文字点击的颜色
            //配置给TextView
            titleText.setText(spannable);
            titleText.setMovementMethod(LinkMovementMethod.getInstance());  //设置部分文字点击事件生效
    }
}

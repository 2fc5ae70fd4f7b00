/*
 * Shows a titled notice whose HTML body is rendered in a WebView. The constructor configures the
 * WebView and rewrites the video controls attributes in the content. It then puts the result in
 * place of the [content_body] marker in the assets index.html template read by readIndexHtml. The
 * page is loaded with a null base URL, and both the action text and the close icon dismiss the
 * popup.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shopcode.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import razerdp.basepopup.BasePopupWindow;

/**
 * 系统公告弹窗(网页内容)
 * */
public class SystemNoticePopup extends BasePopupWindow {
    public Context context;
    public WebView webView;
    public TextView titleView;

    public SystemNoticePopup(Context context,String title,String content) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.dialog_web_tv_layout);
        webView = findViewById(R.id.webView2);
        titleView = findViewById(R.id.title_view);
        WebSettings settings;
        webView.setBackgroundColor(0);   //设置背景不为白色
        settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);            //支持js
        settings.setAppCacheEnabled(true);      //开启应用缓存
        settings.setSupportZoom(true);        //支持缩放
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Every empty controls attribute becomes controls plus a controlslist that hides the
        // download, fullscreen and remote-playback buttons. The match is literal and
        // case-sensitive, so other spellings pass through unchanged.
        String replacedUrl = content.replace("controls=\"\"", "controls controlslist=\"nodownload nofullscreen noremoteplayback\"");
        try {
            String html = readIndexHtml();
            // Every occurrence of the literal [content_body] marker is replaced; a template
            // without it loads without the notice body.
            html = html.replace("[content_body]",  replacedUrl);
            // With a null base URL the WebView loads the page as about:blank, so relative links in
            // the content have no base.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleView.setText(title);
        findViewById(R.id.action_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        findViewById(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
    }

    /**
     * @description: 读取assets index.html文件
     * @return: String
     */
    public String readIndexHtml() {
        try {
            InputStream descStream = context.getAssets().open("index.html");
            BufferedReader br = new BufferedReader(new InputStreamReader(descStream,"UTF-8"));
            StringBuffer html = new StringBuffer();
            String line = null;
            // readLine strips line terminators and none are added back, so the returned HTML is
            // the file's lines joined with nothing between them.
            while ((line = br.readLine()) != null) {
                html.append(line);
            }
            br.close();
            return html.toString();
        }catch (IOException e) {
            // On an IOException the stack trace is printed and control falls through to the return
            // below.
            e.printStackTrace();
        }
        return "";
    }
}

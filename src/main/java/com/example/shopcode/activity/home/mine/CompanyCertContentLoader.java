/*
 * Turns a certificate response into page content. On code 1 it puts the response text into the
 * activity's asset HTML template and loads the result into the activity's WebView. Any other code
 * toasts the server message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.CompanyCertEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CompanyCertContentLoader implements ThrowingConsumer {
    public final CompanyCertActivity activity;

    public CompanyCertContentLoader(CompanyCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        CompanyCertEntity entity = (CompanyCertEntity) o;
        if (entity.getCode() == 1) {
            String text = entity.getData().getText();
            // Any exception from reading the template or loading the page is only printed, so no
            // toast appears and the WebView gets no new content.
            try {
                // Fill the page template with the certificate body and the onload script
                String html = activity.readAssetHtml().replace("[content_body]", text)
                        .replace("[web_onload]", "javascript:addImgClick(true);");
                activity.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}

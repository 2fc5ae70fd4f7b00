/*
 * A clickable text span that, when tapped, starts the company certificate screen from the about
 * page activity reached through its consumer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.text.style.ClickableSpan;

import com.example.shopcode.activity.home.mine.AboutweActivity;
import com.example.shopcode.activity.home.mine.AboutweCertLinkConsumer;
import com.example.shopcode.activity.home.mine.CompanyCertActivity;

/**
 * The 《证照信息》 link on the about page: opens the company certificate page.
 */
public final class CertClickSpan extends ClickableSpan {
    public final AboutweCertLinkConsumer consumer;

    public CertClickSpan(AboutweCertLinkConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View widget) {
        // The activity is read from the consumer on each click, so the span keeps only the
        // consumer reference.
        AboutweActivity activity = consumer.activity;
        activity.startActivity(new Intent(activity, CompanyCertActivity.class));
    }
}

// Stand-in for the 7moor customer-service SDK's KfStartHelper (not served): remembers the card and visitor; starting a chat only logs, no chat screen or connection is opened.
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

import com.m7.imkfsdk.chat.model.CardInfo;

public class KfStartHelper {
    private CardInfo card;

    public KfStartHelper(Activity activity) {
    }

    public void setCard(CardInfo card) {
        this.card = card;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Log.i("KfStartHelper", "7moor chat not available here; visitor=" + userName + " id=" + userId
                + (card != null ? " card=" + card.title : ""));
    }
}

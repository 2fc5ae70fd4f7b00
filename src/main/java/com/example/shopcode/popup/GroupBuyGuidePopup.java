/*
 * Urges the user to invite friends to complete a group buy. It loads the given avatar and shows
 * how many more people are needed, with that number in red and in a custom font. It also starts
 * the countdown view, converting the countdown argument from seconds to milliseconds (90 becomes
 * 90000). Cancel dismisses the popup. The invite view is handled by a PopupConfirmListener built
 * from this popup and the InviteListener.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.views.ShareCodeCountdownView;
import com.google.android.material.imageview.ShapeableImageView;
import com.soltenor.junelibrary.widget.CustomTypefaceSpan;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;
import unnamed.PopupConfirmListener;

/**
 * 拼团引导
 *
 */
public class GroupBuyGuidePopup extends BasePopupWindow {

    public Context context;
    public ShapeableImageView avatarView;
    public ShareCodeCountdownView countdownView;
    public TextView hintView;

    public GroupBuyGuidePopup(Context context, String hint, String avatar, long countdown, InviteListener listener) {
        super(context, 0, 0);

        this.context = context;
        setContentView(R.layout.c_group_buy_guide);

        avatarView = findViewById(R.id.avatarView);
        countdownView = findViewById(R.id.countdownView);
        hintView = findViewById(R.id.tipView);

        ImageLoader.loadImage(this.context, avatar, avatarView);
        // The font and color spans both run from index 2, right after the two-character prefix
        // "还差", to hint.length() + 2, so they cover exactly the inserted number; for example, hint
        // "3" gives the range 2 to 3.
        String content = "还差" + hint + "人，赶快邀请好友来拼团吧";
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(content);
        builder.typefaceSpans = new TypefaceSpan[]{new CustomTypefaceSpan("", MyApplication.instance2.dinMediumFont)};
        builder.typefaceStarts = new int[]{2};
        builder.typefaceEnds = new int[]{hint.length() + 2};
        // The red is read from the Palette_Red1 color resource using the stored context.
        builder.colors = new int[]{ColorCompatHolder.ColorReader.getColor(this.context, R.color.Palette_Red1)};
        builder.colorStarts = new int[]{2};
        builder.colorEnds = new int[]{hint.length() + 2};
        hintView.setText(builder.build());

        // 设置倒计时
        countdownView.setCountDown(countdown * 1000L);

        // 取消
        findViewById(R.id.cancelView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        // 邀请好友来拼团
        findViewById(R.id.inviteView).setOnClickListener(new PopupConfirmListener(this, listener));

    }

    public interface InviteListener {
        void onInvite();
    }
}

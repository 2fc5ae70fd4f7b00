/*
 * Reads a code from the first plain-text clipboard item and turns it into a server request. The
 * text must carry the marker " C100 " or " C101 ". The link from its first "http" to the next
 * space is cut out and the clipboard is cleared. Query parameters from that link then feed the
 * matching ApiService request, which runs on the IO scheduler, and its result goes to a consumer
 * on the main thread. Nothing happens when the clip_board_p_deny config flag is true or no marker
 * is found.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.example.shopcode.ErrorIgnoreConsumer;
import com.example.shopcode.GoodsShareConsumer;
import com.example.shopcode.MainActivity;
import com.example.shopcode.beans.CommandLine;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

/**
 * 剪切板链接处理事件
 */
public class ClipboardLinkHandler implements Runnable {

    public final MainActivity activity;

    public ClipboardLinkHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Context context = this.activity;
        CommandLine commandLine = null;
        // When this flag is set the clipboard is never read, commandLine stays null and run ends
        // without doing anything.
        boolean denyClip = ConfigManager.getInstance().getBoolean("clip_board_p_deny");
        if (!denyClip) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 是否有内容
            if (cm != null
                    && cm.hasPrimaryClip()
                    && cm.getPrimaryClip() != null
                    && cm.getPrimaryClip().getItemCount() != 0
                    && cm.getPrimaryClipDescription() != null
            ) {
                // Any exception in this block, including from the substring calls, lands in the
                // outer catch; if it happens before commandLine is assigned, no request is made.
                try {
                    if (cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                        if (item != null
                                && item.getText() != null
                                && !TextUtils.isEmpty(item.getText())
                                && (item.getText().toString().contains(" C100 ")
                                || item.getText().toString().contains(" C101 "))
                        ) {
                            // 取出从 http 开始到下一个空格的链接
                            String share = item.getText().toString();
                            // If the text has no "http", or no space follows the link, indexOf
                            // gives -1 and substring throws, so nothing is handled.
                            String realShare = share.substring(share.indexOf("http"));
                            realShare = realShare.substring(0, realShare.indexOf(" "));
                            // C101 is checked first, so text carrying both markers becomes action
                            // 2; C100 alone gives action 1.
                            if (item.getText().toString().contains(" C101 ")) {
                                commandLine = new CommandLine(2, realShare);
                            } else {
                                commandLine = new CommandLine(1, realShare);
                            }
                            // 读取后清空剪切板
                            ClipboardManager cmp = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmp != null) {
                                try {
                                    // Failures while clearing are ignored; commandLine is already
                                    // set, so the request still goes ahead.
                                    cmp.setPrimaryClip(cmp.getPrimaryClip());
                                    cmp.setText(null);
                                } catch (Exception e1) {
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 做跳转
        if (commandLine != null) {
            // share
            if (commandLine.getAction() == 1) {
                String shareUrl = commandLine.getContent();
                // 去掉链接中的 /#/
                if (shareUrl.contains("/#/")) {
                    // Uri.parse treats everything after '#' as the fragment, so without this
                    // replacement getQueryParameter would not see parameters that follow a hash
                    // route.
                    shareUrl = shareUrl.replace("/#/", "/");
                }
                Uri gIntentUri = Uri.parse(shareUrl);
                String proId = gIntentUri.getQueryParameter("id");
                String u_id = gIntentUri.getQueryParameter("u_id");
                String skuId = gIntentUri.getQueryParameter("sku_id");

                int currentPageID = MainActivity.DEFAULT_PAGE;

                MainActivity activity = (MainActivity) this.activity;
                Map<String, String> getOneShowGoodsParams = new HashMap<>();
                getOneShowGoodsParams.put("share", "share");
                getOneShowGoodsParams.put("pro_id", proId);
                // The same params map is passed to the factory, together with the u_id key and
                // value and the base URL, and then to the request itself.
                ApiService getOneShowGoodsApi = ApiServiceFactory.create(getOneShowGoodsParams, "u_id", u_id, "https://api.shop.example/", ApiService.class);
                // subscribe gets onNext, onError, an empty onComplete and an empty onSubscribe;
                // the returned Disposable is handed to activity.addCallback.
                activity.addCallback(getOneShowGoodsApi.getOneShowGoods(getOneShowGoodsParams)
                        .subscribeOn(AppSchedulers.IO)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(
                                new GoodsShareConsumer(activity, proId, u_id, skuId),
                                new ErrorIgnoreConsumer(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer())
                );
            } else if (commandLine.getAction() == 2) {
                String shareUrl = commandLine.getContent();
                // 去掉链接中的 /#/
                if (shareUrl.contains("/#/")) {
                    shareUrl = shareUrl.replace("/#/", "/");
                }
                Uri gIntentUri = Uri.parse(shareUrl);
                // A parameter missing from the link comes back as null and is passed on to the
                // request as null.
                String iv = gIntentUri.getQueryParameter("group_buy_id");
                String ekeyId = gIntentUri.getQueryParameter("sku_id");

                int currentPageID = MainActivity.DEFAULT_PAGE;
                MainActivity activity = (MainActivity) this.activity;
                // Unlike the action 1 branch, this builds the service directly from
                // RetrofitFactory and sends errors to ErrorHandlers.INSTANCE.
                activity.addCallback(RetrofitFactory.builder()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .getTeamWorkInfo(iv, ekeyId)
                        .subscribeOn(AppSchedulers.IO)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(
                                new GroupBuyInviteConsumer(activity, ekeyId, iv),
                                ErrorHandlers.INSTANCE,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer())
                );
            }

        }
    }
}

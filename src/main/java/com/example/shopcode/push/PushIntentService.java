/*
 * Receives Getui push callbacks and forwards results to MyApplication.messageHandler, each tagged
 * with a what code. The codes are 0 for a pass-through payload, 1 for the client id, 2 for the
 * online state as "true" or "false", and 3 for the localized result text of a tag or alias
 * command. Pass-through messages are acknowledged through sendFeedbackMessage before their payload
 * is dispatched. Notification arrival is only logged, and a notification click posts its payload
 * on the default EventBus as a PushClickEvent. Feedback command results are logged but not
 * dispatched.
 */
package com.example.shopcode.push;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.event.PushClickEvent;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import org.greenrobot.eventbus.EventBus;

import unnamed.LogHelper;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class PushIntentService extends GTIntentService {

  /**
   * 为了观察透传数据变化.
   */
  public static int testMessageCount;

  /**
   * 通过 Handler 派发消息
   *
   * @param data payload 消息数据
   * @param flag 消息标志位
   */
  public final void dispatchToHandler(String data, int flag) {
    // Message.obtain takes a message from the shared pool instead of allocating one; after the
    // handler processes it, the message is recycled, so it must not be touched once sent.
    Message message = Message.obtain();
    message.what = flag;
    message.obj = data;
    // sendMessage only queues the message; the handler runs it later on its own looper's thread,
    // not inside this callback.
    MyApplication.messageHandler.sendMessage(message);
  }

  @Override
  public void onReceiveServicePid(Context context, int pid) {
    LogHelper.logInt("onReceiveServicePid -> ", pid, "PushIntentService");
  }

  /**
   * 接收 cid
   *
   * @param context  context
   * @param clientId cid
   */
  @Override
  public void onReceiveClientId(Context context, String clientId) {
    Log.e("PushIntentService", "onReceiveClientId -> " + "clientid = " + clientId);
    dispatchToHandler(clientId, 1);
  }

  /**
   * 接收透传消息
   *
   * @param context         context
   * @param transmitMessage 透传消息
   */
  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage transmitMessage) {
    String appId = transmitMessage.getAppid();
    String taskId = transmitMessage.getTaskId();
    String messageId = transmitMessage.getMessageId();
    byte[] payload = transmitMessage.getPayload();
    String pkgName = transmitMessage.getPkgName();
    String clientId = transmitMessage.getClientId();

    // 第三方回执调用接口
    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
    // Feedback is sent before the payload is checked, so even a message with a null payload is
    // acknowledged; its outcome only reaches the log.
    Log.d("PushIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

    Log.d("PushIntentService", "onReceiveMessageData -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = " + pkgName
        + "\ncid = " + clientId);

    // 处理消息数据
    String data;
    // A null payload is logged and nothing is dispatched to the handler.
    if (payload == null) {
      Log.e("PushIntentService", "receiver payload = null");
    } else {
      // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
      data = new String(payload);
      Log.d("PushIntentService", "receiver payload = " + data);
      // 测试消息为了观察数据变化
      if (data.equals("\u6536\u5230\u4e00\u6761\u900f\u4f20\u6d4b\u8bd5\u6d88")) {
        // Post-increment gives the first matching test message the suffix "-0" and the next "-1".
        // Because the counter is static, it counts across service instances and resets only when
        // the process restarts.
        data = data + "-" + (testMessageCount++);
      }
      dispatchToHandler(data, 0);
    }

    Log.d("PushIntentService", "----------------------------------------------------------------------------------------------");
  }

  /**
   * 接收 cid 在线状态
   *
   * @param context context
   * @param online  是否在线
   */
  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    Log.d("PushIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    // String.valueOf turns the flag into "true" or "false", so the handler receives a String here
    // as it does for every other what code.
    dispatchToHandler(String.valueOf(online), 2);
  }

  /**
   * 各种事件处理回执
   *
   * @param context    context
   * @param cMessage   各种事件处理回执消息
   */
  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cMessage) {
    Log.d("PushIntentService", "onReceiveCommandResult -> " + cMessage);

    // Each branch casts cMessage to the subclass that matches its action code; codes with no
    // branch are only logged above.
    int action = cMessage.getAction();

    if (action == 10009) {
      SetTagCmdMessage tagCMessage = (SetTagCmdMessage) cMessage;
      String sn = tagCMessage.getSn();
      String code = tagCMessage.getCode();

      // The unknown-exception text is the default, so any unlisted code such as "20005" keeps it,
      // while "20003" selects add_tag_error_repeat. The chosen text goes to the handler with what
      // 3.
      int text = R.string.add_tag_unknown_exception;
      // Integer.parseInt throws NumberFormatException when the code is not a decimal integer,
      // which ends this callback before anything is dispatched.
      switch (Integer.parseInt(code)) {
        case 0:
          text = R.string.add_tag_success;
          break;
        case 20001:
          text = R.string.add_tag_error_count;
          break;
        case 20002:
          text = R.string.add_tag_error_freq;
          break;
        case 20003:
          text = R.string.add_tag_error_repeat;
          break;
        case 20004:
          text = R.string.add_tag_error_unbind;
          break;
        case 20006:
          text = R.string.add_tag_error_null;
          break;
        case 20008:
          text = R.string.add_tag_error_black_list;
          break;
        case 20009:
          text = R.string.add_tag_error_exceed;
          break;
        case 20010:
          text = R.string.add_tag_error_too_long;
          break;
        case 20011:
          text = R.string.add_tag_error_invalid;
          break;
      }
      dispatchToHandler(getResources().getString(text), 3);
      Log.d("PushIntentService", "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    } else if (action == 10010) {
      BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cMessage;
      String sn = bindAliasCmdMessage.getSn();
      String code = bindAliasCmdMessage.getCode();

      // Bind results follow the same scheme: 0 maps to success, listed 3000x codes map to their
      // own strings, and an unlisted code such as 30004 keeps the unknown-exception text.
      int text = R.string.bind_alias_unknown_exception;
      switch (Integer.parseInt(code)) {
        case 0:
          text = R.string.bind_alias_success;
          break;
        case 30001:
          text = R.string.bind_alias_error_frequency;
          break;
        case 30002:
          text = R.string.bind_alias_error_param_error;
          break;
        case 30003:
          text = R.string.bind_alias_error_request_filter;
          break;
        case 30005:
          text = R.string.bind_alias_error_connect_lost;
          break;
        case 30006:
          text = R.string.bind_alias_error_alias_invalid;
          break;
        case 30007:
          text = R.string.bind_alias_error_cid_lost;
          break;
        case 30008:
          text = R.string.bind_alias_error_sn_invalid;
          break;
      }
      dispatchToHandler(getResources().getString(text), 3);
      Log.d("PushIntentService", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    } else if (action == 10011) {
      UnBindAliasCmdMessage unBindAliasCmdMessage = (UnBindAliasCmdMessage) cMessage;
      String sn = unBindAliasCmdMessage.getSn();
      String code = unBindAliasCmdMessage.getCode();

      // Unbind results use the same codes as bind but resolve to the unbind_alias strings.
      int text = R.string.unbind_alias_unknown_exception;
      switch (Integer.parseInt(code)) {
        case 0:
          text = R.string.unbind_alias_success;
          break;
        case 30001:
          text = R.string.unbind_alias_error_frequency;
          break;
        case 30002:
          text = R.string.unbind_alias_error_param_error;
          break;
        case 30003:
          text = R.string.unbind_alias_error_request_filter;
          break;
        case 30005:
          text = R.string.unbind_alias_error_connect_lost;
          break;
        case 30006:
          text = R.string.unbind_alias_error_alias_invalid;
          break;
        case 30007:
          text = R.string.unbind_alias_error_cid_lost;
          break;
        case 30008:
          text = R.string.unbind_alias_error_sn_invalid;
          break;
      }
      dispatchToHandler(getResources().getString(text), 3);
      Log.d("PushIntentService", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    } else if (action == 10006) {
      // Feedback receipts are only written to the log; nothing goes to the handler.
      FeedbackCmdMessage feedbackCmdMsg = (FeedbackCmdMessage) cMessage;
      String appid = feedbackCmdMsg.getAppid();
      String taskid = feedbackCmdMsg.getTaskId();
      String actionid = feedbackCmdMsg.getActionId();
      String result = feedbackCmdMsg.getResult();
      long timestamp = feedbackCmdMsg.getTimeStamp();
      String cid = feedbackCmdMsg.getClientId();

      Log.d("PushIntentService", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
          + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
  }

  /**
   * 通知到达
   *
   * @param context      context
   * @param gtNotificationMessage 通知消息
   */
  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    // Arrival is only logged; unlike a click, it posts no event and dispatches nothing.
    String appId = gtNotificationMessage.getAppid();
    String taskId = gtNotificationMessage.getTaskId();
    String messageId = gtNotificationMessage.getMessageId();
    String pkgName = gtNotificationMessage.getPkgName();
    String clientId = gtNotificationMessage.getClientId();
    String title = gtNotificationMessage.getTitle();
    String content = gtNotificationMessage.getContent();
    Log.d("PushIntentService", "onNotificationMessageArrived -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = "
        + pkgName + "\ncid = " + clientId + "\ntitle = " + title + "\ncontent = " + content + "\n extra = ");
  }

  /**
   * 通知点击
   *
   * @param context      context
   * @param gtNotificationMessage 通知消息
   */
  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    String appId = gtNotificationMessage.getAppid();
    String taskId = gtNotificationMessage.getTaskId();
    String messageId = gtNotificationMessage.getMessageId();
    String pkgName = gtNotificationMessage.getPkgName();
    String clientId = gtNotificationMessage.getClientId();
    String title = gtNotificationMessage.getTitle();
    String content = gtNotificationMessage.getContent();
    Log.d("PushIntentService", "onNotificationMessageClicked -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId
        + "\npkg = " + pkgName + "\ncid = " + clientId + "\ntitle = " + title + "\ncontent = " + content);
    String payload = gtNotificationMessage.getPayload();
    // Every PushClickEvent subscriber on the default EventBus receives the click payload as given,
    // which may be null; clicks are not routed through messageHandler.
    EventBus.getDefault().post(new PushClickEvent(payload));

  }
}

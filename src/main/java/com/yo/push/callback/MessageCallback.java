/*
 * Turns pushed messages into system notifications: pushMessage records each message in PushData
 * under its messageID, then, unless the message is shown inside the app, posts a notification from
 * buildNotification. The messageID must parse as an int, since it serves as notification id and as
 * broadcast request code; otherwise parseInt throws NumberFormatException. A later message with
 * the same id replaces the earlier notification.
 */
package com.yo.push.callback;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.yo.push.PushData;
import com.yo.push.YOPush;
import com.yo.push.i.IMessageDelegate;
import com.yo.push.models.Message;

public final class MessageCallback implements IMessageDelegate {
    private Context context = null;
    private String TAG = "MsgCallback";
    /**
     * On Android 8.0 and later notifications are posted to this channel id; this class does not
     * create the channel.
     */
    private final String CHANNEL_ID = "YOPushServer";
    public MessageCallback(Context ctx) {
        context = ctx;
    }

    @Override
    public void pushMessage(Message msg) {
        Context ctx = context.getApplicationContext();
        PushData.getInstance().setData(msg.messageID, msg);
        if(msg.insideDisplay) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        int msgID = Integer.parseInt(msg.messageID);

        notificationManager.notify(msgID, buildNotification(ctx, msg));
    }

    @Override
    public void customMessage(int type, String message) {

    }

    private Notification buildNotification(Context ctx, Message msg) {
        NotificationCompat.Builder builder = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder( ctx, CHANNEL_ID);
        } else{
            builder = new NotificationCompat.Builder( ctx);
        }
        builder.setContentTitle(msg.title);
        builder.setContentText(msg.content);
        builder.setAutoCancel(true);
        int smallIcon = YOPush.getSmallIcon();
        if(smallIcon > 0) {
            builder.setSmallIcon(smallIcon);
        }
        else {
            builder.setSmallIcon(ctx.getResources().getIdentifier("push", "drawable", ctx.getPackageName()));
        }
        builder.setDefaults(Notification.DEFAULT_ALL );
        // eventType chooses the tap action: 0 sends a click broadcast to this package, 1 opens the
        // launcher activity, 2 and 3 open eventValue as a URI; any other value leaves no tap
        // action.
        if(msg.eventType == 0){
            Intent intent=new Intent("com.yo.push.CLICK_MESSAGE");
            intent.putExtra("event_type", 1);
            intent.putExtra("event_value", msg.messageID);
            intent.setPackage(ctx.getPackageName());
            // FLAG_UPDATE_CURRENT refreshes the extras if a PendingIntent with this request code
            // and action already exists.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(msg.messageID), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        else if(msg.eventType == 1){
            //直接打开应用
            Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            // Apps without a launcher activity get no tap action.
            if (launchIntent != null) {
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                ctx,
                                0 ,
                                launchIntent,
                                0);
                builder.setContentIntent(pendingIntent);
            }
        }
        else if(msg.eventType == 2){
            //打开指定链接
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.eventValue));
                // Activity PendingIntents share request code 0 with flags 0, so an equal intent,
                // same action and URI, reuses the existing PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent, 0);
                builder.setContentIntent(pendingIntent);
            }catch (Exception ex) {
                Log.d("MessageCallback", ex.getMessage());
            }
        }
        else if(msg.eventType ==3){
            // 打开指定web页面，或者第三方应用
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.eventValue));
            PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent, 0);
            builder.setContentIntent(pendingIntent);
        }

        // The delete broadcast uses the same request code as the click broadcast, e.g. 42 for
        // messageID "42", but its different action keeps the two PendingIntents apart.
        Intent intent=new Intent("com.yo.push.DELETE_MESSAGE");
        intent.putExtra("event_type", 3);
        intent.putExtra("event_value", msg.messageID);
        intent.setPackage(ctx.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(msg.messageID), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(pendingIntent);

        return builder.build();
    }
}

// Stand-in for the TPNS push SDK's XGPushClickedResult: a notification action with its title, content and custom JSON.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    /** Action type of a tap on the notification. */
    public static final int NOTIFACTION_CLICKED_TYPE = 0;

    private final String title;
    private final String content;
    private final String customContent;
    private final int actionType;
    private final int notificationActionType;

    public XGPushClickedResult(String title, String content, String customContent, int actionType, int notificationActionType) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.actionType = actionType;
        this.notificationActionType = notificationActionType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getActionType() {
        return actionType;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }
}

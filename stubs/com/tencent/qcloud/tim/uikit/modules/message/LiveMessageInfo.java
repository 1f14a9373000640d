// Stand-in for TUIKit's LiveMessageInfo (the app's customised copy): a live-room invitation message.
// The app only names the type, in helper methods that are empty.
package com.tencent.qcloud.tim.uikit.modules.message;

public class LiveMessageInfo {
}

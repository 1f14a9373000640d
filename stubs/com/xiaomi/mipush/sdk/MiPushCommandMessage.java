// Stand-in for the Xiaomi push SDK's MiPushCommandMessage (vendor channel bean).
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
    private String command;

    public String getCommand() {
        return command;
    }
}

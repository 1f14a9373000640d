// Stand-in for the vivo push SDK's UnvarnishedMessage (vendor channel bean).
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}

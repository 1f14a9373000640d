package com.welberex.common.event;

/**
 * Posted when the login state changes; isLogin() is true after a successful login.
 */
public class LoginEvent {
    private final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}

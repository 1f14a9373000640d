package com.welberex.common.view.gridpass;

/**
 * What the keyboard of a GridPasswordView offers.
 */
public enum PasswordType {
    NUMBER, TEXT
}

// Stand-in for the Advance ad aggregator's AdvanceError: why an ad failed.
package com.advance.model;

public class AdvanceError {
    public String code;
    public String msg;

    public AdvanceError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

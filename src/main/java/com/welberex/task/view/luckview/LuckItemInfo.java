/*
 * Holds one item's prize name as a public field.
 */
package com.welberex.task.view.luckview;

public class LuckItemInfo {
    public String prize_name;
}

/*
 * Holds a list of LuckItemInfo details, each carrying a prize name.
 */
package com.welberex.task.view.luckview;

import java.util.List;

public class LuckBean {
    public List<LuckItemInfo> details;
}

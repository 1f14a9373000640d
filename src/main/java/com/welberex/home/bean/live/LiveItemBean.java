/*
 * List entry whose getItemType reports 1 after setHeader(true) and 2 otherwise, including before
 * any setter call.
 */
package com.welberex.home.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveItemBean implements MultiItemEntity {
    private boolean isHeader;

    public void setHeader(boolean header) {
        isHeader = header;
    }

    @Override
    public int getItemType() {
        return isHeader ? 1 : 2;
    }
}

package com.welberex.home.bean.follow;

import com.welberex.common.bean.video.ListBean;
import com.welberex.home.bean.BaseCustomViewModel;
import java.util.List;

/**
 * The newest posts of followed users, one section of the follow page (act more_dynamic).
 */
public class MoreNewsBean extends BaseCustomViewModel {

    private int status;
    private String msg;
    private List<ListBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getData() {
        return data;
    }
}

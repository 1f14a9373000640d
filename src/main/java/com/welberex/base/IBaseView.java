package com.welberex.base;

/**
 * Page states a screen can show; implementations switch between them.
 */
public interface IBaseView {
    void showContent();//显示内容

    void showLoading();//显示加载

    void showEmpty();//显示为空

    void showNotLogin();//未登录

    void showNetwordTime();//超时

    void showFailure(String msg);//加载失败
}

package com.welberex.common.event

/**
 * @Describe 登录状态改变的时候使用
 */
data class LoginStateEvent(var state: Boolean = false)

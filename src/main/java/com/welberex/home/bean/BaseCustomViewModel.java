package com.welberex.home.bean;

import java.io.Serializable;

/**
 *  自定义view 基类
 */
public class BaseCustomViewModel implements Serializable {
}

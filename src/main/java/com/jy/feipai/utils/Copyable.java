package com.jy.feipai.utils;

/**
 * 所有的实体类需要使用克隆规则，只需要实现这个借口即可
 */
public interface  Copyable {
    /**
     * 克隆对象的复制方法，根据这个方法自实现对象的深克隆
     */
    public Object copy();
}

package com.jy.feipai.moduleInterface;

/**
 * 模块之间的代理，用于实现模块之间的，通信
 */
public interface ModuleDelegeate {

}

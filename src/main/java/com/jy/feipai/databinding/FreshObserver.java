package com.jy.feipai.databinding;

/**
 * Type of BaseActivity's refresh observer field, which nothing assigns.
 */
public interface FreshObserver {
}

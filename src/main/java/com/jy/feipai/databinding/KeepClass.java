package com.jy.feipai.databinding;

/**
 * Marker for classes that must keep their names (e.g. from code shrinking).
 */
public interface KeepClass {
}

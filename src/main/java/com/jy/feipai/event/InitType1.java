package com.jy.feipai.event;

/**
 * Tells the nanny screen that the filter data has loaded.
 */
public class InitType1 {
}

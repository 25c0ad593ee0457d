package com.quanoto.feipai.app.beans;

/**
 * Type of the unused binding variables dataNfr and dataNfr2; no member is read.
 */
public class NannyBean {
}

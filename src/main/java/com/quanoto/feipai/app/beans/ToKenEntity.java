/*
 * Serializable holder of one boolean result, false by default.
 */
package com.quanoto.feipai.app.beans;

import java.io.Serializable;

public class ToKenEntity implements Serializable {
    public boolean result;

    @Override
    public String toString() {
        return "ToKenEntity{" +
                "result=" + result +
                '}';
    }
}

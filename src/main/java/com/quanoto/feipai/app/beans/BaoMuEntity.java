/*
 * Serializable holder for a single phone number string, null until set.
 */
package com.quanoto.feipai.app.beans;

import java.io.Serializable;

public class BaoMuEntity implements Serializable
{
    public String phone;
}

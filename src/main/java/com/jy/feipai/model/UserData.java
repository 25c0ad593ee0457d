/*
 * User model whose name is always the fixed value "test".
 */
package com.jy.feipai.model;

public class UserData {
    private String name = "test";

    public String getName() {
        return name;
    }
}

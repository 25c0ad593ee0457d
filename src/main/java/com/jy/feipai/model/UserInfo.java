package com.jy.feipai.model;

/**
 * The user shown by the entrance screen's binding.
 */
public class UserInfo {
    private String name;

    public UserInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

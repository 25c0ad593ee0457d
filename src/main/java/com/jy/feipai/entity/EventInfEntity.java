package com.jy.feipai.entity;

/**
 * General EventBus event: id tells what happened, string carries an optional text.
 */
public class EventInfEntity {
    public int id;
    public String string;

    public int getId() {
        return id;
    }

    public EventInfEntity setId(int id) {
        this.id = id;
        return this;
    }

    public String getString() {
        return string;
    }
}

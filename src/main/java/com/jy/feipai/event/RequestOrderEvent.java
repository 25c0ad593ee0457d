package com.jy.feipai.event;

/**
 * A booking request for the nanny with these ids and name.
 */
public class RequestOrderEvent {
    public String ids;
    public String name;
}

package com.jy.feipai.event;

/**
 * Patch update state: start true while the update is applied, false when it is over.
 */
public class PatchEvent {
    public boolean start;
}

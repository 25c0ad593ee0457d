/*
 * Declares an empty marker interface with no members.
 */
package com.jy.feipai;

public interface Tag {
}

/*
 * Generic response wrapper: a payload of type T plus an integer code, a message and two
 * timestamps, all public fields with null, zero or empty defaults.
 */
package com.quanoto.feipai.app.beans;

public class BaseEntity<T>
{
    public T data = null;
    public int code = 0;
    public String message = "";
    public long timestampDate  = 0L;
    public long timestamp  = 0L;

    @Override
    public String toString() {
        // Prints data under the label filterData, so the log text and the field name differ.
        return "BaseEntity{" +
                "filterData=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", timestampDate=" + timestampDate +
                ", timestamp=" + timestamp +
                '}';
    }
}

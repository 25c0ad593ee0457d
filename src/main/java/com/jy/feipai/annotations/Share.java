/*
 * A class-level marker annotation with no members, kept at runtime so it can be read through
 * reflection.
 */
package com.jy.feipai.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)//元素是作用于类上
@Retention(RetentionPolicy.RUNTIME)//存在时期。保留在运行时。所以我们可以用反射去获取值。
public @interface Share {
}

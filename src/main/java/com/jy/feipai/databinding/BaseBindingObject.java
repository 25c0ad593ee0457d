package com.jy.feipai.databinding;

/**
 * The binding variable "obj" of the title layouts. It carries no data of its own.
 */
public class BaseBindingObject {
}

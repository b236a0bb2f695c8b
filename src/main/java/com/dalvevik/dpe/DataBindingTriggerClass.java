package com.dalvevik.dpe;

/**
 * Empty class tied to Data Binding code generation.
 */
public class DataBindingTriggerClass {
}

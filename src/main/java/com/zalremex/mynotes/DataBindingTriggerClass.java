package com.zalremex.mynotes;

/**
 * A stub class that you can reference in your XML to trigger data binding generation for this
 * module.
 */
public class DataBindingTriggerClass {
}

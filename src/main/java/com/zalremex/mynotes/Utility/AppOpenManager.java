/*
 * Declares an empty class with no fields or methods.
 */
package com.zalremex.mynotes.Utility;

public class AppOpenManager {}

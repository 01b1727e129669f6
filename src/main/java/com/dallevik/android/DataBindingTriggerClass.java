/*
 * Empty public class with no members or behavior.
 */
package com.dallevik.android;

public class DataBindingTriggerClass {

}

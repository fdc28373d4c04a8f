/*
 * Empty public class declaring no fields, methods or constructors.
 */
package com.renravex.ehome;

public class DataBindingTriggerClass {
}

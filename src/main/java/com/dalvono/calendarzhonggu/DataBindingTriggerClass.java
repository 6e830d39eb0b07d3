/*
 * Empty class with no fields, methods or constructors declared.
 */
package com.dalvono.calendarzhonggu;

public class DataBindingTriggerClass {
}

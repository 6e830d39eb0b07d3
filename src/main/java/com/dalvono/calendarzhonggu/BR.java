/*
 * Integer ids for bindable properties; DataBinderMapperImpl maps them back to names.
 */
package com.dalvono.calendarzhonggu;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int dateDetail = 2;
    public static final int isSelectYi = 3;
}

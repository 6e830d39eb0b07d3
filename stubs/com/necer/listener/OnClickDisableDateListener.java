// Replacement for the necer calendar library (not served): tap on a day outside the allowed range.
package com.necer.listener;

import java.time.LocalDate;

public interface OnClickDisableDateListener {
    void onClickDisableDate(LocalDate localDate);
}

// Stand-in for the date picker library's label formatter (com.github.gzuliyujiang.wheelpicker).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}

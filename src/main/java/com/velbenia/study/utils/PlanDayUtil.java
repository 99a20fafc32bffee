/*
 * Builds the choices for a reading plan: the words-per-day options for a book of totalWords words,
 * and the distinct day counts those options give.
 */
package com.velbenia.study.utils;

import java.util.ArrayList;
import java.util.List;

public class PlanDayUtil {

    /**
     * Steps go by 5 up to 100, by 25 up to 400 and by 50 up to 1000, stopping below totalWords.
     * totalWords itself is appended when it is 1000 or less, so 150 gives 5, 10, …, 100, 125, 150.
     */
    public static List<Integer> getDayCountList(int totalWords) {
        List<Integer> nums = new ArrayList<>();
        if (totalWords <= 100) {
            for (int i = 5; i < totalWords; i += 5) {
                nums.add(i);
            }
            nums.add(totalWords);
        }
        if (totalWords > 100 && totalWords <= 400) {
            for (int i = 5; i <= 100; i += 5) {
                nums.add(i);
            }
            for (int i = 125; i < totalWords; i += 25) {
                nums.add(i);
            }
            nums.add(totalWords);
        }
        if (totalWords > 400 && totalWords <= 1000) {
            for (int i = 5; i <= 100; i += 5) {
                nums.add(i);
            }
            for (int i = 125; i <= 400; i += 25) {
                nums.add(i);
            }
            for (int i = 450; i < totalWords; i += 50) {
                nums.add(i);
            }
            nums.add(totalWords);
        }
        if (totalWords > 1000) {
            for (int i = 5; i <= 100; i += 5) {
                nums.add(i);
            }
            for (int i = 125; i <= 400; i += 25) {
                nums.add(i);
            }
            for (int i = 450; i <= 1000; i += 50) {
                nums.add(i);
            }
        }
        return nums;
    }

    /**
     * Walks nums from last to first, taking the ceiling of totalWords over each, and skips a value
     * equal to the last one added. With ascending nums the days come out ascending, so for nums 5,
     * 10, 12 and 12 words the result is 1, 2, 3.
     */
    public static List<Integer> getDaysList(List<Integer> nums, int totalWords) {
        List<Integer> days = new ArrayList<>();
        for (int i = nums.size() - 1; i >= 0; i--) {
            int remainder = totalWords % nums.get(i);
            int day = totalWords / nums.get(i);
            if (remainder != 0) {
                day++;
            }
            if (i == nums.size() - 1) {
                days.add(day);
            } else {
                if (day != days.get(days.size() - 1)) {
                    days.add(day);
                }
            }
        }
        return days;
    }
}

/*
 * Formats and parses dates with SimpleDateFormat in the device's default time zone, computes dates
 * a given number of days from now, and builds the current month as text from month names held in
 * string resources. The month lookups reach resources through ContextWrapper.getContext(), so that
 * context must be available before they are called. A new formatter is created on each call.
 */
package com.velbenia.base.utils;

import com.velbenia.base.R;
import com.velbenia.base.context.ContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/**
	 * 日期转为简单形式的字符串
	 *
	 * @param date 日期
	 * @return String
	 */
	public static String simpleFormatDate(Date date) {
		// For example, 5 March 2024 gives "2024-03-05".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(date);
	}

	/**
	 * 字符串转化为日期
	 *
	 * @param date 日期字符串
	 * @return 日期
	 */
	public static Date strFormatDate(String date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date dateTime = null;
		try {
			// Parsing is lenient and reads only a leading match, so "2024-13-01" rolls into
			// January 2025 and trailing text is ignored. On failure the error is printed and null
			// is returned.
			dateTime = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dateTime;
	}

	/**
	 * 获取多少天后的日期
	 *
	 * @param value 天数
	 * @return 日期
	 */
	public static String getDateAfterDays(int value) {
		SimpleDateFormat bjSdf = new SimpleDateFormat("yyyy年MM月dd日");
		// 当前时间
		Date date = new Date();
		// Calendar.add carries across month and year ends, so 30 January 2024 plus 3 days is 2
		// February; negative values go back in time.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// value天后的日期
		cal.add(Calendar.DAY_OF_MONTH, value);
		return bjSdf.format(cal.getTime());
	}

	/**
	 * 获取多少天后的日期
	 *
	 * @param value 天数
	 * @return 日期
	 */
	public static String getDateAfterDays1(int value) {
		// Works the same way as getDateAfterDays but uses the yyyy-MM-dd pattern, so 3 days after
		// 30 January 2024 gives "2024-02-02".
		SimpleDateFormat bjSdf = new SimpleDateFormat("yyyy-MM-dd");
		// 当前时间
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// value天后的日期
		cal.add(Calendar.DAY_OF_MONTH, value);
		return bjSdf.format(cal.getTime());
	}


	/**
	 * 获取当月
	 *
	 * @return yyyy 月份
	 */
	public static String getNowMonthCn() {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1 to get the 1 to 12 value that the lookups
		// expect.
		int date = c.get(Calendar.MONTH) + 1;

		// The result is the year, a space, then the month name from resources.
		return c.get(Calendar.YEAR) + " " + getMonthCn(date);
	}

	public static String getNowMonthEn() {
		Calendar c = Calendar.getInstance();
		int date = c.get(Calendar.MONTH) + 1;
		int year = c.get(Calendar.YEAR);

		// The result is the month name, a comma with no space, then the year.
		return getMonthEn(date) + "," + year;
	}

	public static String getMonthCn(int date) {
		// Values outside 1 to 12 match no case and return the empty string.
		String month = "";
		switch (date) {
			case 1:
				month = ContextWrapper.getContext().getString(R.string.january_cn);
				break;
			case 2:
				month = ContextWrapper.getContext().getString(R.string.february_cn);
				break;
			case 3:
				month = ContextWrapper.getContext().getString(R.string.march_cn);
				break;
			case 4:
				month = ContextWrapper.getContext().getString(R.string.april_cn);
				break;
			case 5:
				month = ContextWrapper.getContext().getString(R.string.may_cn);
				break;
			case 6:
				month = ContextWrapper.getContext().getString(R.string.june_cn);
				break;
			case 7:
				month = ContextWrapper.getContext().getString(R.string.july_cn);
				break;
			case 8:
				month = ContextWrapper.getContext().getString(R.string.august_cn);
				break;
			case 9:
				month = ContextWrapper.getContext().getString(R.string.september_cn);
				break;
			case 10:
				month = ContextWrapper.getContext().getString(R.string.october_cn);
				break;
			case 11:
				month = ContextWrapper.getContext().getString(R.string.november_cn);
				break;
			case 12:
				month = ContextWrapper.getContext().getString(R.string.december_cn);
				break;
		}
		return month;
	}

	public static String getMonthEn(int date) {
		// As in getMonthCn, out-of-range values return an empty string, and each case reads one
		// string resource.
		String month = "";
		switch (date) {
			case 1:
				month = ContextWrapper.getContext().getString(R.string.january_en);
				break;
			case 2:
				month = ContextWrapper.getContext().getString(R.string.february_en);
				break;
			case 3:
				month = ContextWrapper.getContext().getString(R.string.march_en);
				break;
			case 4:
				month = ContextWrapper.getContext().getString(R.string.april_en);
				break;
			case 5:
				month = ContextWrapper.getContext().getString(R.string.may_en);
				break;
			case 6:
				month = ContextWrapper.getContext().getString(R.string.june_en);
				break;
			case 7:
				month = ContextWrapper.getContext().getString(R.string.july_en);
				break;
			case 8:
				month = ContextWrapper.getContext().getString(R.string.august_en);
				break;
			case 9:
				month = ContextWrapper.getContext().getString(R.string.september_en);
				break;
			case 10:
				month = ContextWrapper.getContext().getString(R.string.october_en);
				break;
			case 11:
				month = ContextWrapper.getContext().getString(R.string.november_en);
				break;
			case 12:
				month = ContextWrapper.getContext().getString(R.string.december_en);
				break;
		}
		return month;
	}

}

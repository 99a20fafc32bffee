/*
 * Holds one int id per bindable property name, which Android data binding uses as the key when a
 * layout variable is set or a property change is reported. Names run in alphabetical order with
 * values counting up by one from 0, so each name maps to its own number.
 */
package com.velbenia.home;

/**
 * Ids are read as BR.name, so renaming or removing a constant breaks any reference to it at
 * compile time.
 */
public class BR {
  /**
   * Id 0 stands for the whole object rather than one property; a change reported with it refreshes
   * every bound field at once.
   */
  public static final int _all = 0;

  public static final int academyName = 1;

  public static final int account = 2;

  public static final int age = 3;

  public static final int analysis = 4;

  public static final int answer = 5;

  public static final int avatar = 6;

  public static final int chineseStudyGold = 7;

  public static final int clockIn = 8;

  public static final int college = 9;

  public static final int content = 10;

  public static final int creator = 11;

  public static final int detail = 12;

  public static final int englishLevel = 13;

  public static final int englishRequirementName = 14;

  public static final int englishStudyGold = 15;

  public static final int enrollYear = 16;

  public static final int gender = 17;

  public static final int giveALike = 18;

  public static final int id = 19;

  public static final int learnTime = 20;

  public static final int major = 21;

  public static final int majorName = 22;

  public static final int mathStudyGold = 23;

  public static final int maxNumber = 24;

  public static final int medal = 25;

  public static final int myAmount = 26;

  public static final int nickName = 27;

  public static final int notice = 28;

  public static final int online = 29;

  public static final int onlineNum = 30;

  public static final int paper = 31;

  public static final int question = 32;

  public static final int questionNum = 33;

  public static final int ranking = 34;

  public static final int require = 35;

  public static final int res = 36;

  public static final int result = 37;

  public static final int runningDays = 38;

  public static final int season = 39;

  public static final int share = 40;

  public static final int shareUrl = 41;

  public static final int size = 42;

  public static final int status = 43;

  public static final int studyGold = 44;

  public static final int task = 45;

  public static final int time = 46;

  public static final int title = 47;

  public static final int total = 48;

  public static final int type = 49;

  public static final int unReadMessage = 50;

  public static final int user = 51;

  public static final int username = 52;

  public static final int view = 53;

  /**
   * Ids share one number space, so 54 means vm in any binding of this module, whichever model owns
   * the property.
   */
  public static final int vm = 54;

  public static final int word = 55;
}

/*
 * Holds one calendar cell: its shown text, whether it belongs to the displayed month, and the diet
 * state, date string and date that DietDayCalculator gives its own days.
 */
package com.taltero.calendardietapp.customcalendar;

import java.util.Date;

public class Day {
  public enum DAY_STATE {
    DARK_RED, DARK_ORANGE, LIGHT_ORANGE, GREEN, BLUE
  }

  private String mText;
  private boolean mActive;
  /**
   * Null for plain calendar cells until the diet lookup sets it.
   */
  private DAY_STATE mState;
  private String mDateString;
  private Date mDietDate;

  public Day(String text, boolean active, DAY_STATE state) {
    mText = text;
    mActive = active;
    mState = state;
  }

  /**
   * Copies every field; the Date reference is shared with the source rather than duplicated.
   */
  public Day(Day copyDay) {
    mText = copyDay.getText();
    mActive = copyDay.isActive();
    mDateString = copyDay.getDateString();
    mDietDate = copyDay.getDietDate();
    mState = copyDay.getState();
  }

  public String getText() {
    return mText;
  }

  public void setText(String text) {
    mText = text;
  }

  public DAY_STATE getState() {
    return mState;
  }

  public void setState(DAY_STATE state) {
    mState = state;
  }

  public boolean isActive() {
    return mActive;
  }

  public void setActive(boolean active) {
    mActive = active;
  }
  
  public String getDateString() {
    return mDateString;
  }

  public void setDateString(String dateString) {
    mDateString = dateString;
  }
  
  public Date getDietDate() {
    return mDietDate;
  }

  public void setDietDate(Date dietDate) {
    mDietDate = dietDate;
  }

}

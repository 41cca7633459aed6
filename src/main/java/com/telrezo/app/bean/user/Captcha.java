/*
 * Holds a captcha string and a changeBinding flag that defaults to false; both change only through
 * the setters.
 */
package com.telrezo.app.bean.user;

public class Captcha {

  private String captcha;
  private boolean changeBinding;

  public String getCaptcha() {
    return captcha;
  }

  public boolean isChangeBinding() {
    return changeBinding;
  }

  public void setCaptcha(String captcha) {
    this.captcha = captcha;
  }

  public void setChangeBinding(boolean changeBinding) {
    this.changeBinding = changeBinding;
  }
}

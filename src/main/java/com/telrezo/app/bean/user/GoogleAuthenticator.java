/*
 * Holds two Strings, a key and a QR-code URL, each null until its setter runs; the class has no
 * logic beyond these accessors.
 */
package com.telrezo.app.bean.user;

public class GoogleAuthenticator {

  private String googleAuthenticatorKey;
  private String googleAuthenticatorQrCodeUrl;

  public String getGoogleAuthenticatorKey() {
    return googleAuthenticatorKey;
  }

  public String getGoogleAuthenticatorQrCodeUrl() {
    return googleAuthenticatorQrCodeUrl;
  }

  public void setGoogleAuthenticatorKey(String googleAuthenticatorKey) {
    this.googleAuthenticatorKey = googleAuthenticatorKey;
  }

  public void setGoogleAuthenticatorQrCodeUrl(String googleAuthenticatorQrCodeUrl) {
    this.googleAuthenticatorQrCodeUrl = googleAuthenticatorQrCodeUrl;
  }
}
